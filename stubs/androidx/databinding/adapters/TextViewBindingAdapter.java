/* Stand-in for androidx.databinding's runtime (not served by any registry here): the text setter of its adapters. */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it differs, so an unchanged value does not reset the view. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(old, text) || (text == null && old.length() == 0)) {
            return;
        }
        view.setText(text);
    }
}
