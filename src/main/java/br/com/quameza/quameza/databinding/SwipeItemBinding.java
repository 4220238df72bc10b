/*
 * Binds one swipe_item row: an image caption text view plus a bindable InspectionDataImage
 * variable. The setter is abstract and left to a subclass, and the getter returns whatever it last
 * stored. Static factories forward the default binding component to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.swipe_item, so every way
 * of getting a binding is tied to that one layout.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.R;

public abstract class SwipeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageCaption;
    @Bindable
    protected InspectionDataImage mInspectionDataImage;
    protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView imageCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCaption = imageCaption;
    }
    /**
     * Implementations decide how the image data reaches the caption; null is allowed by the
     * annotation.
     */
    public abstract void setInspectionDataImage(@Nullable InspectionDataImage inspectionDataImage);
    @Nullable
    public InspectionDataImage getInspectionDataImage() {
        // Null until setInspectionDataImage has been called.
        return mInspectionDataImage;
    }
    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root inflates the layout detached, whatever attachToRoot is.
        return ViewDataBinding.<SwipeItemBinding>inflateInternal(inflater, R.layout.swipe_item, root, attachToRoot, component);
    }
    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false inflates without parent layout params and leaves the view
        // unattached.
        return ViewDataBinding.<SwipeItemBinding>inflateInternal(inflater, R.layout.swipe_item, null, false, component);
    }
    public static SwipeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SwipeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from swipe_item, the layout id passed to bind.
        return (SwipeItemBinding)bind(component, view, R.layout.swipe_item);
    }
}
