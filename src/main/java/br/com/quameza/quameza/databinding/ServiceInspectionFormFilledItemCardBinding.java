/*
 * Exposes the views and variables of the service inspection item card layout as a typed binding:
 * public final references to each view with an id, four bindable variables (handler, form data,
 * unit measurement text and executed percentage) with getters, and abstract setters that a
 * concrete subclass implements to store values and schedule a rebind. The static inflate and bind
 * factories create or attach an instance through ViewDataBinding and DataBindingUtil using the
 * service_inspection_form_filled_item_card layout, so callers work with this type and its fields
 * instead of looking views up. Values should be given through the setters, since the getters only
 * return what a setter last stored.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard.ServiceInspectionFormFilledItemCard;

public abstract class ServiceInspectionFormFilledItemCardBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from a view already taken out of the
     * inflated layout; callers read these fields instead of searching the view tree.
     */
    @NonNull
    public final TextView idLabelTextView;
    @NonNull
    public final TextView idValueTextView;
    @NonNull
    public final TextView inspectionItemCardInspectedAtTextView;
    @NonNull
    public final TextView itemObservationValueTextView;
    @NonNull
    public final LinearLayout placeDescriptionContainerLinearLayout;
    /**
     * The two progress views are typed as plain View, so only View methods are reachable through
     * them without a cast.
     */
    @NonNull
    public final View serviceInspectionFormFilledItemCardMissingProgressView;
    @NonNull
    public final View serviceInspectionFormFilledItemCardProgressView;
    @NonNull
    public final LinearLayout serviceInspectionsFormFilledItemDatesContainerLinearLayout;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemEndDateTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemEndDateValueTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemPerformedPercentageLabelTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemPerformedPercentageTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemPlaceDescriptionValueTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemPlaceTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemQuantityValueTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemServiceTitleValueTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemStartDateTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemStartDateValueTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemTitleTextView;
    @NonNull
    public final TextView serviceInspectionsFormFilledItemUnityValueTextView;
    @NonNull
    public final LinearLayout serviceTitleContainerLinearLayout;
    @Bindable
    protected ServiceInspectionFormFilledItemCard mHandler;
    @Bindable
    protected ServiceInspectionFormFilledDto mServiceInspectionFormFilled;
    /**
     * Plain text for the unit measurement, separate from the form data object.
     */
    @Bindable
    protected String mUnitMeasurement;
    /**
     * A boxed Float, so it is null until a value is set.
     */
    @Bindable
    protected Float mExecutedPercentage;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
     * it; the views arrive already cast to their final types.
     */
    protected ServiceInspectionFormFilledItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView idLabelTextView, TextView idValueTextView, TextView inspectionItemCardInspectedAtTextView, TextView itemObservationValueTextView, LinearLayout placeDescriptionContainerLinearLayout, View serviceInspectionFormFilledItemCardMissingProgressView, View serviceInspectionFormFilledItemCardProgressView, LinearLayout serviceInspectionsFormFilledItemDatesContainerLinearLayout, TextView serviceInspectionsFormFilledItemEndDateTextView, TextView serviceInspectionsFormFilledItemEndDateValueTextView, TextView serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView, TextView serviceInspectionsFormFilledItemPerformedPercentageLabelTextView, TextView serviceInspectionsFormFilledItemPerformedPercentageTextView, TextView serviceInspectionsFormFilledItemPlaceDescriptionValueTextView, TextView serviceInspectionsFormFilledItemPlaceTextView, TextView serviceInspectionsFormFilledItemQuantityValueTextView, TextView serviceInspectionsFormFilledItemServiceTitleValueTextView, TextView serviceInspectionsFormFilledItemStartDateTextView, TextView serviceInspectionsFormFilledItemStartDateValueTextView, TextView serviceInspectionsFormFilledItemTitleTextView, TextView serviceInspectionsFormFilledItemUnityValueTextView, LinearLayout serviceTitleContainerLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLabelTextView = idLabelTextView;
        this.idValueTextView = idValueTextView;
        this.inspectionItemCardInspectedAtTextView = inspectionItemCardInspectedAtTextView;
        this.itemObservationValueTextView = itemObservationValueTextView;
        this.placeDescriptionContainerLinearLayout = placeDescriptionContainerLinearLayout;
        this.serviceInspectionFormFilledItemCardMissingProgressView = serviceInspectionFormFilledItemCardMissingProgressView;
        this.serviceInspectionFormFilledItemCardProgressView = serviceInspectionFormFilledItemCardProgressView;
        this.serviceInspectionsFormFilledItemDatesContainerLinearLayout = serviceInspectionsFormFilledItemDatesContainerLinearLayout;
        this.serviceInspectionsFormFilledItemEndDateTextView = serviceInspectionsFormFilledItemEndDateTextView;
        this.serviceInspectionsFormFilledItemEndDateValueTextView = serviceInspectionsFormFilledItemEndDateValueTextView;
        this.serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView = serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView;
        this.serviceInspectionsFormFilledItemPerformedPercentageLabelTextView = serviceInspectionsFormFilledItemPerformedPercentageLabelTextView;
        this.serviceInspectionsFormFilledItemPerformedPercentageTextView = serviceInspectionsFormFilledItemPerformedPercentageTextView;
        this.serviceInspectionsFormFilledItemPlaceDescriptionValueTextView = serviceInspectionsFormFilledItemPlaceDescriptionValueTextView;
        this.serviceInspectionsFormFilledItemPlaceTextView = serviceInspectionsFormFilledItemPlaceTextView;
        this.serviceInspectionsFormFilledItemQuantityValueTextView = serviceInspectionsFormFilledItemQuantityValueTextView;
        this.serviceInspectionsFormFilledItemServiceTitleValueTextView = serviceInspectionsFormFilledItemServiceTitleValueTextView;
        this.serviceInspectionsFormFilledItemStartDateTextView = serviceInspectionsFormFilledItemStartDateTextView;
        this.serviceInspectionsFormFilledItemStartDateValueTextView = serviceInspectionsFormFilledItemStartDateValueTextView;
        this.serviceInspectionsFormFilledItemTitleTextView = serviceInspectionsFormFilledItemTitleTextView;
        this.serviceInspectionsFormFilledItemUnityValueTextView = serviceInspectionsFormFilledItemUnityValueTextView;
        this.serviceTitleContainerLinearLayout = serviceTitleContainerLinearLayout;
    }

    /**
     * The base class only declares the contract; storing the value and triggering a rebind happen
     * in the subclass.
     */
    public abstract void setHandler(@Nullable ServiceInspectionFormFilledItemCard Handler);

    /**
     * Returns the last handler stored by setHandler, or null if none was set.
     */
    public ServiceInspectionFormFilledItemCard getHandler() {
        return mHandler;
    }

    /**
     * Implemented by the subclass, which stores the form object and marks the views that read it
     * for a rebind.
     */
    public abstract void setServiceInspectionFormFilled(@Nullable ServiceInspectionFormFilledDto ServiceInspectionFormFilled);

    /**
     * Null until setServiceInspectionFormFilled has been called.
     */
    public ServiceInspectionFormFilledDto getServiceInspectionFormFilled() {
        return mServiceInspectionFormFilled;
    }

    /**
     * Implemented by the subclass; the stored text is returned unchanged by getUnitMeasurement.
     */
    public abstract void setUnitMeasurement(@Nullable String UnitMeasurement);

    /**
     * Null until setUnitMeasurement has been called.
     */
    public String getUnitMeasurement() {
        return mUnitMeasurement;
    }

    /**
     * Implemented by the subclass, which stores the boxed value and requests a rebind.
     */
    public abstract void setExecutedPercentage(@Nullable Float ExecutedPercentage);

    /**
     * Returns the stored boxed value, so callers must handle null before unboxing.
     */
    public Float getExecutedPercentage() {
        return mExecutedPercentage;
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    @NonNull
    public static ServiceInspectionFormFilledItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component; inflateInternal inflates the layout, optionally
     * attaches it to root as LayoutInflater does, and returns the binding built for its root view.
     */
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceInspectionFormFilledItemCardBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_item_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the layout root is returned detached.
     */
    @NonNull
    public static ServiceInspectionFormFilledItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated counterpart that takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means LayoutInflater has no parent to resolve the layout root's layout
        // parameters against.
        return ViewDataBinding.<ServiceInspectionFormFilledItemCardBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_item_card, null, false, component);
    }

    /**
     * Attaches a binding to a view that was already inflated from this layout, using the default
     * component.
     */
    public static ServiceInspectionFormFilledItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceInspectionFormFilledItemCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding class registered for the given layout id, and the cast
        // assumes the view came from this layout.
        return (ServiceInspectionFormFilledItemCardBinding)bind(component, view, R.layout.service_inspection_form_filled_item_card);
    }
}
