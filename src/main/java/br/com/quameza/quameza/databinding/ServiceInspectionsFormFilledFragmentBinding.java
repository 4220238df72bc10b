/*
 * Declares the typed binding for the inspections list screen. It exposes twelve views as public
 * final fields, and holds thirteen @Bindable variables covering a handler, a place title, an
 * indicators object and a unit string, plus an icon, title and percentage for each of three
 * quantity cards. The abstract setters are implemented by a concrete subclass, while the getters
 * here return whatever value was last stored in the protected fields. Callers get an instance
 * through the static inflate or bind methods, which all resolve it through the single layout
 * resource service_inspections_form_filled_fragment.
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.ServiceInspectionsFormFilledFragment;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.dto.ServiceInspectionsFormFilledIndicatorsDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Extending ViewDataBinding is what lets instances be produced by inflateInternal and bind, and be
 * cast to this type.
 */
public abstract class ServiceInspectionsFormFilledFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is never null afterwards. Code can
     * reach these views directly without a findViewById lookup.
     */
    @NonNull
    public final Toolbar serviceInspectionsFormFilledBackSearchToolbar;
    @NonNull
    public final ImageView serviceInspectionsFormFilledCloseSelectRemoveStateImageView;
    @NonNull
    public final FloatingActionButton serviceInspectionsFormFilledFloatingActionButton;
    @NonNull
    public final FrameLayout serviceInspectionsFormFilledIndicatorsCardFrameLayout;
    @NonNull
    public final LinearLayout serviceInspectionsFormFilledIndicatorsInnerLinearLayout;
    @NonNull
    public final RecyclerView serviceInspectionsFormFilledListRecyclerView;
    @NonNull
    public final TextView serviceInspectionsFormFilledNoSiffTextView;
    /**
     * These three fields use the app's own IndicatorItemCardView type. They pair with the planned,
     * running and remaining icon, title and percentage variables declared below.
     */
    @NonNull
    public final IndicatorItemCardView serviceInspectionsFormFilledPlannedQuantity;
    @NonNull
    public final IndicatorItemCardView serviceInspectionsFormFilledQuantityRemaining;
    @NonNull
    public final IndicatorItemCardView serviceInspectionsFormFilledRunningQuantity;
    @NonNull
    public final CardView serviceInspectionsFormFilledSelectRemoveStateCardView;
    @NonNull
    public final TextView serviceInspectionsFormFilledToolbarBackSearchTitleTextView;
    @Bindable
    protected ServiceInspectionsFormFilledFragment mHandler;
    @Bindable
    protected String mPlaceTitle;
    @Bindable
    protected ServiceInspectionsFormFilledIndicatorsDto mIndicators;
    @Bindable
    protected String mUnitmeasurement;
    @Bindable
    protected Drawable mIcPlannedQuantity;
    @Bindable
    protected String mTitlePlannedQuantity;
    @Bindable
    protected String mPlannedQuantityPercentage;
    @Bindable
    protected Drawable mIcRunningQuantity;
    @Bindable
    protected String mTitleRunningQuantity;
    @Bindable
    protected String mRunningQuantityPercentage;
    @Bindable
    protected Drawable mIcQuantityRemaining;
    @Bindable
    protected String mTitleQuantityRemaining;
    @Bindable
    protected String mQuantityRemainingPercentage;

    /**
     * The subclass passes in the views it has already found, in this parameter order. Mixing up
     * two arguments of the same type, such as the two TextViews or the three indicator cards,
     * would compile but wire the wrong views.
     */
    protected ServiceInspectionsFormFilledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar serviceInspectionsFormFilledBackSearchToolbar,
            ImageView serviceInspectionsFormFilledCloseSelectRemoveStateImageView,
            FloatingActionButton serviceInspectionsFormFilledFloatingActionButton,
            FrameLayout serviceInspectionsFormFilledIndicatorsCardFrameLayout,
            LinearLayout serviceInspectionsFormFilledIndicatorsInnerLinearLayout,
            RecyclerView serviceInspectionsFormFilledListRecyclerView,
            TextView serviceInspectionsFormFilledNoSiffTextView,
            IndicatorItemCardView serviceInspectionsFormFilledPlannedQuantity,
            IndicatorItemCardView serviceInspectionsFormFilledQuantityRemaining,
            IndicatorItemCardView serviceInspectionsFormFilledRunningQuantity,
            CardView serviceInspectionsFormFilledSelectRemoveStateCardView,
            TextView serviceInspectionsFormFilledToolbarBackSearchTitleTextView) {
        // The superclass is initialised with the component, the root view and the number of
        // observable fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceInspectionsFormFilledBackSearchToolbar = serviceInspectionsFormFilledBackSearchToolbar;
        this.serviceInspectionsFormFilledCloseSelectRemoveStateImageView = serviceInspectionsFormFilledCloseSelectRemoveStateImageView;
        this.serviceInspectionsFormFilledFloatingActionButton = serviceInspectionsFormFilledFloatingActionButton;
        this.serviceInspectionsFormFilledIndicatorsCardFrameLayout = serviceInspectionsFormFilledIndicatorsCardFrameLayout;
        this.serviceInspectionsFormFilledIndicatorsInnerLinearLayout = serviceInspectionsFormFilledIndicatorsInnerLinearLayout;
        this.serviceInspectionsFormFilledListRecyclerView = serviceInspectionsFormFilledListRecyclerView;
        this.serviceInspectionsFormFilledNoSiffTextView = serviceInspectionsFormFilledNoSiffTextView;
        this.serviceInspectionsFormFilledPlannedQuantity = serviceInspectionsFormFilledPlannedQuantity;
        this.serviceInspectionsFormFilledQuantityRemaining = serviceInspectionsFormFilledQuantityRemaining;
        this.serviceInspectionsFormFilledRunningQuantity = serviceInspectionsFormFilledRunningQuantity;
        this.serviceInspectionsFormFilledSelectRemoveStateCardView = serviceInspectionsFormFilledSelectRemoveStateCardView;
        this.serviceInspectionsFormFilledToolbarBackSearchTitleTextView = serviceInspectionsFormFilledToolbarBackSearchTitleTextView;
    }

    /**
     * Declared abstract here so that each subclass decides how storing a value triggers a view
     * update.
     */
    public abstract void setHandler(@Nullable ServiceInspectionsFormFilledFragment handler);

    /**
     * Returns the stored field directly and does no work. It stays null until setHandler has been
     * called with a value.
     */
    @Nullable
    public ServiceInspectionsFormFilledFragment getHandler() {
        return mHandler;
    }

    public abstract void setPlaceTitle(@Nullable String placeTitle);

    @Nullable
    public String getPlaceTitle() {
        return mPlaceTitle;
    }

    /**
     * The indicators object is stored as one value, so replacing the whole object is the only
     * change this setter can see.
     */
    public abstract void setIndicators(
            @Nullable ServiceInspectionsFormFilledIndicatorsDto indicators);

    @Nullable
    public ServiceInspectionsFormFilledIndicatorsDto getIndicators() {
        return mIndicators;
    }

    public abstract void setUnitmeasurement(@Nullable String unitmeasurement);

    @Nullable
    public String getUnitmeasurement() {
        return mUnitmeasurement;
    }

    public abstract void setIcPlannedQuantity(@Nullable Drawable icPlannedQuantity);

    @Nullable
    public Drawable getIcPlannedQuantity() {
        return mIcPlannedQuantity;
    }

    public abstract void setTitlePlannedQuantity(@Nullable String titlePlannedQuantity);

    @Nullable
    public String getTitlePlannedQuantity() {
        return mTitlePlannedQuantity;
    }

    public abstract void setPlannedQuantityPercentage(@Nullable String plannedQuantityPercentage);

    @Nullable
    public String getPlannedQuantityPercentage() {
        return mPlannedQuantityPercentage;
    }

    public abstract void setIcRunningQuantity(@Nullable Drawable icRunningQuantity);

    @Nullable
    public Drawable getIcRunningQuantity() {
        return mIcRunningQuantity;
    }

    public abstract void setTitleRunningQuantity(@Nullable String titleRunningQuantity);

    @Nullable
    public String getTitleRunningQuantity() {
        return mTitleRunningQuantity;
    }

    public abstract void setRunningQuantityPercentage(@Nullable String runningQuantityPercentage);

    @Nullable
    public String getRunningQuantityPercentage() {
        return mRunningQuantityPercentage;
    }

    public abstract void setIcQuantityRemaining(@Nullable Drawable icQuantityRemaining);

    @Nullable
    public Drawable getIcQuantityRemaining() {
        return mIcQuantityRemaining;
    }

    public abstract void setTitleQuantityRemaining(@Nullable String titleQuantityRemaining);

    @Nullable
    public String getTitleQuantityRemaining() {
        return mTitleQuantityRemaining;
    }

    public abstract void setQuantityRemainingPercentage(
            @Nullable String quantityRemainingPercentage);

    @Nullable
    public String getQuantityRemainingPercentage() {
        return mQuantityRemainingPercentage;
    }

    /**
     * Uses the application-wide default component. Passing a parent with attachToRoot set to false
     * lets the root take its layout params from that parent without being added to it.
     */
    @NonNull
    public static ServiceInspectionsFormFilledFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because the component is typed only as Object. It delegates to inflateInternal
     * with the fixed layout resource, and the generic argument sets the return type.
     */
    @Deprecated
    @NonNull
    public static ServiceInspectionsFormFilledFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ServiceInspectionsFormFilledFragmentBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceInspectionsFormFilledFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent available, this overload later calls inflateInternal with a null root and
        // false, so the inflated root receives no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceInspectionsFormFilledFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same inflateInternal path as the four-argument overload, with the parent
        // fixed to null and attachToRoot fixed to false.
        return ViewDataBinding.<ServiceInspectionsFormFilledFragmentBinding>inflateInternal(inflater, R.layout.service_inspections_form_filled_fragment, null, false, component);
    }

    @NonNull
    public static ServiceInspectionsFormFilledFragmentBinding bind(@NonNull View view) {
        // Binds a view tree that has already been inflated from this layout, using the default
        // component, and does not create any new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceInspectionsFormFilledFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // This calls the protected static bind inherited from ViewDataBinding, passing the layout
        // id. The cast assumes the view was inflated from
        // service_inspections_form_filled_fragment.
        return (ServiceInspectionsFormFilledFragmentBinding)bind(component, view, R.layout.service_inspections_form_filled_fragment);
    }
}
