/*
 * Base for screens built from a data-binding layout and a view model. Its final onCreate picks a
 * theme from the shared preferences and inflates the layout from getLayoutId(). It then obtains
 * the binding from the content root and a view model of getViewModelClass(), and hands both to
 * bindViewModel, which subclasses implement to wire them together.
 */
package app.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.s0_2;

import com.miladex.pratidin.R;

import app.view.NewsStore;

import compat.CompatActivity;

public abstract class DataBindingActivity<VM extends androidx.lifecycle.ViewModel, B extends androidx.databinding.ViewDataBinding> extends CompatActivity {
   public abstract void bindViewModel(VM viewModel, B binding);

   public abstract int getLayoutId();

   public abstract Class getViewModelClass();

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      boolean lightTheme = NewsStore.getInstance().prefs.getBoolean("is_dark", false);
      int theme;
      if (lightTheme) {
         theme = R.style.AppTheme;
      } else {
         theme = R.style.DarkTheme;
      }

      // The theme is set before setContentView so the inflated views pick it up.
      this.setTheme(theme);
      int layoutId = this.getLayoutId();
      this.setContentView(layoutId);
      ViewGroup content = this.getWindow().getDecorView().findViewById(android.R.id.content);
      androidx.databinding.e_2 binding = androidx.databinding.b_2.b(content, 0, layoutId);
      s0_2 viewModel = (new androidx.activity.result.d_2(this)).u(this.getViewModelClass());
      this.bindViewModel((VM) viewModel, (B) binding);
   }
}
