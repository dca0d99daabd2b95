/*
 * Turns a change of the theme switch into a stored preference, then runs a task on the home
 * activity.
 */
package app.ui;

import android.widget.CompoundButton;

import app.view.NewsStore;

import com.miladex.pratidin.view.activity.HomeActivity;

/**
 * The drawer's theme switch: checked means the dark theme, which the readers take from is_dark being
 * false (true picks the light AppTheme). Stores the choice and recreates the screen in the new theme.
 */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final HomeActivity activity;

    public ThemeSwitchListener(HomeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The value is stored inverted: checking the switch writes is_dark=false and unchecking it
        // writes true.
        NewsStore.getInstance().putBoolean("is_dark", !isChecked);
        // The flag is written first, so the task run next already finds the new value in
        // NewsStore.
        new androidx.activity.b_2(4, activity).run();
    }
}
