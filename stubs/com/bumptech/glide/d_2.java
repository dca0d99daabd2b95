// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (android:text), under a Glide name.
package com.bumptech.glide;

import android.text.TextUtils;
import android.widget.TextView;

public class d_2 {
    /** setText: skipped when the text is unchanged, null and "" counting as equal. */
    public static void t(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spans are ignored here, unlike data binding's equals check on Spanned text.
        if (TextUtils.isEmpty(text) ? TextUtils.isEmpty(old) : text.toString().equals(old == null ? null : old.toString())) return;
        view.setText(text);
    }
}
