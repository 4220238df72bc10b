/*
 * Abstract binding for one picture item in a recycler list. It exposes three views of the
 * card_show_taken_picture_view_image_recycle_item layout and three bindable variables: a handler
 * adapter, a card state and the image shown. Callers get an instance through inflate or bind, then
 * push values with the abstract setters. The Impl subclass overrides those setters to store the
 * value, mark a dirty bit and schedule a rebind. The getters only return the last value set and
 * stay null until the matching setter runs.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureViewImagesAdapter;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Holds the view references and variable values shared by the factories below and the concrete
 * subclass that does the actual binding work.
 */
public abstract class CardShowTakenPictureViewImageRecycleItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views the subclass has already located in the inflated
     * layout, so these are non-null for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout cardShowTakenPictureContainerConstraintLayout;
    @NonNull
    public final CircularImageView cardShowTakenPictureViewGeneralCircularImageView;
    @NonNull
    public final CardView cardShowTakenPicturesItemDeleteIconContainerCardView;
    /**
     * Backing fields for the bindable variables; written by the subclass setters, read by the
     * getters and, in the subclass, by the click callback at click time.
     */
    @Bindable
    protected CardShowTakenPictureViewImagesAdapter mHandler;
    @Bindable
    protected CardShowTakenPictureStateEnum mCardStateEnum;
    @Bindable
    protected CardShowTakenImage mCardShowTakenImage;

    /**
     * Receives views already resolved by the subclass; _localFieldCount is the number of
     * observable fields tracked, which the Impl passes as 0.
     */
    protected CardShowTakenPictureViewImageRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardShowTakenPictureContainerConstraintLayout, CircularImageView cardShowTakenPictureViewGeneralCircularImageView, CardView cardShowTakenPicturesItemDeleteIconContainerCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardShowTakenPictureContainerConstraintLayout = cardShowTakenPictureContainerConstraintLayout;
        this.cardShowTakenPictureViewGeneralCircularImageView = cardShowTakenPictureViewGeneralCircularImageView;
        this.cardShowTakenPicturesItemDeleteIconContainerCardView = cardShowTakenPicturesItemDeleteIconContainerCardView;
    }

    /**
     * Abstract so the subclass can flag the change and request a rebind in addition to storing the
     * value.
     */
    public abstract void setHandler(@Nullable CardShowTakenPictureViewImagesAdapter handler);

    @Nullable
    public CardShowTakenPictureViewImagesAdapter getHandler() {
        return mHandler;
    }

    public abstract void setCardStateEnum(@Nullable CardShowTakenPictureStateEnum cardState);

    public abstract void setCardShowTakenImage(@Nullable CardShowTakenImage cardShowTakenImage);

    @Nullable
    public CardShowTakenImage getCardShowTakenImage() {
        return mCardShowTakenImage;
    }

    @Nullable
    public CardShowTakenPictureStateEnum getCardStateEnum() {
        return mCardStateEnum;
    }

    /**
     * Inflates with the default binding component; with a null root there is no parent to attach
     * to, so the view comes back detached whatever attachToRoot says.
     */
    @NonNull
    public static CardShowTakenPictureViewImageRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component, passed straight to
     * inflateInternal together with this item's layout id.
     */
    @NonNull
    @Deprecated
    public static CardShowTakenPictureViewImageRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_show_taken_picture_view_image_recycle_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving layout params to whatever container
     * later adds the view, such as a RecyclerView.
     */
    @NonNull
    public static CardShowTakenPictureViewImageRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardShowTakenPictureViewImageRecycleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_show_taken_picture_view_image_recycle_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static CardShowTakenPictureViewImageRecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must have been inflated from this item layout.
     */
    @Deprecated
    public static CardShowTakenPictureViewImageRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardShowTakenPictureViewImageRecycleItemBinding) bind(component, view, R.layout.card_show_taken_picture_view_image_recycle_item);
    }
}
