package br.com.quameza.quameza.util.bindingadapters;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that paints a view's background with a colour resource.
 */
public class BackgroundBindings {

    /**
     * colorId is a colour resource id; null or 0 leaves the background as it is.
     */
    @BindingAdapter("backgroundColorId")
    public static void setBackgroundColor(View view, Integer colorId) {
        if (colorId != null && colorId != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
        }
    }
}
