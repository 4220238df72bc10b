/*
 * Declares the typed binding for the item-with-item-method layout: the three views as final
 * fields, three bindable values with getters, and abstract setters that a concrete subclass
 * implements to push values into those views. The static inflate and bind methods create or attach
 * a binding for this layout. The short overloads supply DataBindingUtil's default component, and
 * the deprecated ones take it explicitly.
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

import br.com.quameza.quameza.R;

/**
 * Abstract, so the concrete layout binding decides how handler, title and observation reach the
 * views; callers work only through these fields and accessors.
 */
public abstract class ServiceInspectionFormFilledDetailItemWithItemMethodBinding extends ViewDataBinding {
    @NonNull
    public final br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView serviceInspectionFormFilledDetailItemObservationExpandableTextView;
    @NonNull
    public final TextView serviceInspectionFormFilledDetailItemWithItemMethodHeaderTitleTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod;
    /**
     * Protected so that subclass setters can store the values these getters return.
     */
    @Bindable
    protected br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailItemDtoAdapter mHandler;
    @Bindable
    protected String mItemMethodTitle;
    @Bindable
    protected String mObservation;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks. The
     * view arguments must arrive in this order to land in the matching fields.
     */
    protected ServiceInspectionFormFilledDetailItemWithItemMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView serviceInspectionFormFilledDetailItemObservationExpandableTextView
        , TextView serviceInspectionFormFilledDetailItemWithItemMethodHeaderTitleTextView
        , androidx.recyclerview.widget.RecyclerView serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceInspectionFormFilledDetailItemObservationExpandableTextView = serviceInspectionFormFilledDetailItemObservationExpandableTextView;
        this.serviceInspectionFormFilledDetailItemWithItemMethodHeaderTitleTextView = serviceInspectionFormFilledDetailItemWithItemMethodHeaderTitleTextView;
        this.serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod = serviceInspectionFormFilledDetailItemWithItemMethodRecyclerItemMethod;
    }
    /**
     * Each getter returns the value last stored by its setter, or null if nothing was set.
     */
    public abstract void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailItemDtoAdapter Handler);
    @Nullable
    public br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailItemDtoAdapter getHandler() {
        return mHandler;
    }
    public abstract void setItemMethodTitle(@Nullable String ItemMethodTitle);
    @Nullable
    public String getItemMethodTitle() {
        return mItemMethodTitle;
    }
    public abstract void setObservation(@Nullable String Observation);
    @Nullable
    public String getObservation() {
        return mObservation;
    }

    /**
     * Passing a parent lets the root take layout parameters from it, and attachToRoot also adds
     * the root to that parent.
     */
    @NonNull
    public static ServiceInspectionFormFilledDetailItemWithItemMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledDetailItemWithItemMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ServiceInspectionFormFilledDetailItemWithItemMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_item_with_item_method, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServiceInspectionFormFilledDetailItemWithItemMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceInspectionFormFilledDetailItemWithItemMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (ServiceInspectionFormFilledDetailItemWithItemMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_item_with_item_method, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated; the view is expected to come from this layout.
     */
    public static ServiceInspectionFormFilledDetailItemWithItemMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceInspectionFormFilledDetailItemWithItemMethodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (ServiceInspectionFormFilledDetailItemWithItemMethodBinding)bind(bindingComponent, view, br.com.quameza.quameza.R.layout.service_inspection_form_filled_detail_item_with_item_method);
    }
}
