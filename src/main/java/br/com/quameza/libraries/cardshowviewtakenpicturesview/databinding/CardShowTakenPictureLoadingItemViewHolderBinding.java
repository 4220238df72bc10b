/*
 * Binding for the loading item of the picture list, exposing only its progress bar. Each inflate
 * and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * card_show_taken_picture_loading_item_view_holder layout. Callers take the returned binding's
 * root as the item view; with no variables, nothing needs setting afterward.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

/**
 * Binding for the card_show_taken_picture_loading_item_view_holder layout, the list item shown while pictures are on their way. It has no variables.
 */
public abstract class CardShowTakenPictureLoadingItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar cardShowTakenPictureLoadingItemProgressBar;

    protected CardShowTakenPictureLoadingItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar cardShowTakenPictureLoadingItemProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass hands in the progress bar from its mapped views, so it is set once here and
        // never replaced.
        this.cardShowTakenPictureLoadingItemProgressBar = cardShowTakenPictureLoadingItemProgressBar;
    }

    @NonNull
    public static CardShowTakenPictureLoadingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShowTakenPictureLoadingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardShowTakenPictureLoadingItemViewHolderBinding>inflateInternal(inflater, R.layout.card_show_taken_picture_loading_item_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static CardShowTakenPictureLoadingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, for the overload without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShowTakenPictureLoadingItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<CardShowTakenPictureLoadingItemViewHolderBinding>inflateInternal(inflater, R.layout.card_show_taken_picture_loading_item_view_holder, null, false, component);
    }

    public static CardShowTakenPictureLoadingItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardShowTakenPictureLoadingItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view; the cast holds only when the view was inflated
        // from this layout.
        return (CardShowTakenPictureLoadingItemViewHolderBinding) bind(component, view, R.layout.card_show_taken_picture_loading_item_view_holder);
    }
}
