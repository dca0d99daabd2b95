/*
 * Keeps its own popupShowing flag and flips it on each accepted tap, then shows or dismisses the
 * dropdown and sets the icon to match. tapPending and lastTapTime decide whether a tap is
 * swallowed. This class never sets tapPending to true or writes lastTapTime; onTap only reads or
 * clears them.
 */
package app.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.news.ActionClickListener;
import app.news.TouchListener;

/**
 * Dropdown end icon of an auto-complete field: a tap on the field (TouchListener kind 1) or the icon
 * (ActionClickListener kind 7) shows or hides the dropdown. A tap within 300 ms of the previous field tap is
 * consumed, as that tap already toggled the popup.
 */
public class DoubleTapDetector {
    public final AutoCompleteTextView autoCompleteView;
    public final View endIcon;
    public boolean popupShowing;
    public boolean tapPending;
    public long lastTapTime;

    public DoubleTapDetector(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new ActionClickListener(7, this));
        autoCompleteView.setOnTouchListener(new TouchListener(1, this));
    }

    public void onTap() {
        long elapsed = System.currentTimeMillis() - lastTapTime;
        // A negative gap, from the clock moving back, or a gap over 300 ms drops a pending tap.
        // For example, a gap of 120 keeps it and a gap of 450 clears it.
        if (elapsed < 0 || elapsed > 300L) {
            tapPending = false;
        }
        // A pending tap inside the window is consumed once, and the popup is left as it is.
        if (tapPending) {
            tapPending = false;
            return;
        }
        popupShowing = !popupShowing;
        updateIcon(popupShowing);
        if (popupShowing) {
            autoCompleteView.requestFocus();
            autoCompleteView.showDropDown();
        } else {
            autoCompleteView.dismissDropDown();
        }
    }

    /**
     * Mirrors popupShowing on the icon's activated state.
     */
    public void updateIcon(boolean checked) {
        endIcon.setActivated(checked);
    }
}
