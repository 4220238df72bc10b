/*
 * Declares the binding for the header entity card layout: nine view references filled by the
 * subclass constructor, seven bindable values with getters and abstract setters, and static
 * factories. The inflate overloads inflate the header_entity_card_view resource through
 * DataBindingUtil. The bind overloads attach to a view that is already inflated. Both return the
 * concrete binding typed as this class, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.headerentitycardview.HeaderEntityCardView;

/**
 * Extended by HeaderEntityCardViewBindingImpl, which maps layout slots to these fields and
 * implements the setters that turn value changes into view updates.
 */
public abstract class HeaderEntityCardViewBinding extends ViewDataBinding {
    /**
     * The view fields are final, set once by the constructor and marked non-null, so callers can
     * use them without checks.
     */
    @NonNull
    public final ImageView headerEntityCardArrowImageView;
    @NonNull
    public final FrameLayout headerEntityCardCriticalIcon;
    @NonNull
    public final FrameLayout headerEntityCardSecondDateFrameLayout;
    @NonNull
    public final LinearLayout headerEntityCardViewContainerLinearLayout;
    @NonNull
    public final TextView headerEntityCardViewEndAtDate;
    @NonNull
    public final TextView headerEntityCardViewStartAtDate;
    @NonNull
    public final TextView headerEntityCardViewTypeText;
    @NonNull
    public final TextView headerEntityFirstQuantity;
    @NonNull
    public final TextView headerEntitySecondQuantity;
    @Bindable
    protected HeaderEntityCardView mHandler;
    /**
     * The six string and visibility values are written by the subclass setters, which also call
     * notifyPropertyChanged with the matching BR id and schedule a rebind.
     */
    @Bindable
    protected String mStartAt;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mEndAt;
    @Bindable
    protected String mQuantity1;
    @Bindable
    protected String mQuantity2;
    /**
     * Passed straight to setVisibility, so it should hold View.VISIBLE, INVISIBLE or GONE; the int
     * default of 0 equals View.VISIBLE.
     */
    @Bindable
    protected int mCriticalIconVisibility;

    protected HeaderEntityCardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView headerEntityCardArrowImageView, FrameLayout headerEntityCardCriticalIcon,
            FrameLayout headerEntityCardSecondDateFrameLayout,
            LinearLayout headerEntityCardViewContainerLinearLayout, TextView headerEntityCardViewEndAtDate,
            TextView headerEntityCardViewStartAtDate, TextView headerEntityCardViewTypeText,
            TextView headerEntityFirstQuantity, TextView headerEntitySecondQuantity) {
        // _localFieldCount sizes the base class's tracking of observable fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerEntityCardArrowImageView = headerEntityCardArrowImageView;
        this.headerEntityCardCriticalIcon = headerEntityCardCriticalIcon;
        this.headerEntityCardSecondDateFrameLayout = headerEntityCardSecondDateFrameLayout;
        this.headerEntityCardViewContainerLinearLayout = headerEntityCardViewContainerLinearLayout;
        this.headerEntityCardViewEndAtDate = headerEntityCardViewEndAtDate;
        this.headerEntityCardViewStartAtDate = headerEntityCardViewStartAtDate;
        this.headerEntityCardViewTypeText = headerEntityCardViewTypeText;
        this.headerEntityFirstQuantity = headerEntityFirstQuantity;
        this.headerEntitySecondQuantity = headerEntitySecondQuantity;
    }

    public abstract void setHandler(@Nullable HeaderEntityCardView handler);

    @Nullable
    public HeaderEntityCardView getHandler() {
        return mHandler;
    }

    public abstract void setStartAt(@Nullable String startAt);

    @Nullable
    public String getStartAt() {
        return mStartAt;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setEndAt(@Nullable String endAt);

    @Nullable
    public String getEndAt() {
        return mEndAt;
    }

    public abstract void setQuantity1(String quantity1);

    @Nullable
    public String getQuantity1() {
        return mQuantity1;
    }

    public abstract void setQuantity2(String quantity2);

    @Nullable
    public String getQuantity2() {
        return mQuantity2;
    }

    public abstract void setCriticalIconVisibility(int criticalIconVisibility);

    public int getCriticalIconVisibility() {
        return mCriticalIconVisibility;
    }

    @NonNull
    public static HeaderEntityCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderEntityCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderEntityCardViewBinding) DataBindingUtil.<HeaderEntityCardViewBinding>inflate(inflater, R.layout.header_entity_card_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderEntityCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderEntityCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (HeaderEntityCardViewBinding) DataBindingUtil.<HeaderEntityCardViewBinding>inflate(inflater, R.layout.header_entity_card_view, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderEntityCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderEntityCardViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (HeaderEntityCardViewBinding)bind(bindingComponent, view, R.layout.header_entity_card_view);
    }
}
