package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent;

import android.graphics.drawable.Drawable;

/**
 * Setters a filter component accepts for its shape and bar drawables, text color and title.
 */
public interface ServiceInspectionsFormFilledFilterComponentContract {
    void setBgColorBar(Drawable drawable);

    void setShape(Drawable drawable);

    /**
     * Boxed Integer, so callers can pass null.
     */
    void setTextColor(Integer color);

    void setTitle(String categoryTitle);
}
