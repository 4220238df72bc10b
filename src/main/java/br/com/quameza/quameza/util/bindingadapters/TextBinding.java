package br.com.quameza.quameza.util.bindingadapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that put numbers and string resources into text views.
 */
public class TextBinding {

    /**
     * A number shown as text; null shows nothing.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView textView, Integer value) {
        textView.setText(value == null ? "" : String.valueOf(value));
    }

    /**
     * A string resource id; null or 0 leaves the text as it is.
     */
    @BindingAdapter("stringResource")
    public static void setStringResource(TextView textView, Integer stringId) {
        if (stringId != null && stringId != 0) {
            textView.setText(stringId);
        }
    }
}
