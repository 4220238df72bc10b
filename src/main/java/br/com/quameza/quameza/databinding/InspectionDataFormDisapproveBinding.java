/*
 * Declares the binding type for the disapprove form layout. It exposes twenty view references and
 * four bindable variables: the handling fragment, a severity level, an error count and a multisite
 * flag. The constructor only stores the views it is given. Setting the variables is left to a
 * subclass, while the getters return whatever that subclass last stored, or null before any setter
 * runs. The static inflate overloads create the binding by inflating the layout. The bind
 * overloads attach it to an already inflated root view; both families resolve to the same layout
 * resource.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView;
import br.com.quameza.libraries.uilibrary.components.increasedecreasebuttonsview.IncreaseDecreaseButtonsView;
import br.com.quameza.libraries.uilibrary.components.selectdatepickerview.SelectDatePickerView;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelEnum;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform.InspectionDataDisapproveFormFragment;

/**
 * Callers hold this abstract type; the concrete subclass created by inflateInternal or bind
 * supplies the setter bodies and the binding logic.
 */
public abstract class InspectionDataFormDisapproveBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so a reference stays fixed
     * for the life of the binding.
     */
    @NonNull
    public final LinearLayout inspectionDataFormDisapproveAttitudeContainerLinearLayout;
    @NonNull
    public final EditText inspectionDataFormDisapproveAttitudeEditText;
    @NonNull
    public final TextView inspectionDataFormDisapproveAttitudeRequiredFieldTextView;
    @NonNull
    public final ScrollView inspectionDataFormDisapproveContentScrollView;
    @NonNull
    public final Switch inspectionDataFormDisapproveCreateOccurrenceStateSwitch;
    @NonNull
    public final LinearLayout inspectionDataFormDisapproveDeadlineAtDateLinearLayout;
    @NonNull
    public final SelectDatePickerView inspectionDataFormDisapproveDeadlineAtSelectDatePickerView;
    @NonNull
    public final LinearLayout inspectionDataFormDisapproveDescriptionContainerLinearLayout;
    @NonNull
    public final EditText inspectionDataFormDisapproveDescriptionEditText;
    @NonNull
    public final TextView inspectionDataFormDisapproveDescriptionRequiredFieldTextView;
    @NonNull
    public final LinearLayout inspectionDataFormDisapproveErrorCountContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataFormDisapproveErrorsCountTextView;
    @NonNull
    public final IncreaseDecreaseButtonsView inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView;
    @NonNull
    public final LinearLayout inspectionDataFormDisapproveInnerScrollContentContainerLinearLayout;
    @NonNull
    public final SelectDatePickerView inspectionDataFormDisapproveInspectionAtSelectDatePickerView;
    @NonNull
    public final CardShowTakenPictureView inspectionDataFormDisapprovePicturesCardShowTakenPictureView;
    @NonNull
    public final Button inspectionDataFormDisapproveSaveButton;
    @NonNull
    public final IncreaseDecreaseButtonsView inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView;
    @NonNull
    public final SeverityLevelIndicatorView inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected InspectionDataDisapproveFormFragment mHandler;
    @Bindable
    protected SeverityLevelEnum mSeverityLevel;
    /**
     * A boxed Integer, so it can be null until setErrorsCount is called.
     */
    @Bindable
    protected Integer mErrorsCount;
    /**
     * A boxed Boolean; null is distinct from false here, and how it is unboxed is up to the
     * subclass.
     */
    @Bindable
    protected Boolean mIsConstructionSiteMultisite;
    /**
     * Receives the views in the fixed parameter order that the subclass passes them; swapping two
     * arguments of the same type would silently bind the wrong view.
     */
    protected InspectionDataFormDisapproveBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout inspectionDataFormDisapproveAttitudeContainerLinearLayout,
        EditText inspectionDataFormDisapproveAttitudeEditText,
        TextView inspectionDataFormDisapproveAttitudeRequiredFieldTextView,
        ScrollView inspectionDataFormDisapproveContentScrollView, Switch inspectionDataFormDisapproveCreateOccurrenceStateSwitch,
        LinearLayout inspectionDataFormDisapproveDeadlineAtDateLinearLayout,
        SelectDatePickerView inspectionDataFormDisapproveDeadlineAtSelectDatePickerView,
        LinearLayout inspectionDataFormDisapproveDescriptionContainerLinearLayout,
        EditText inspectionDataFormDisapproveDescriptionEditText,
        TextView inspectionDataFormDisapproveDescriptionRequiredFieldTextView,
        LinearLayout inspectionDataFormDisapproveErrorCountContainerLinearLayout,
        TextView inspectionDataFormDisapproveErrorsCountTextView,
        IncreaseDecreaseButtonsView inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView,
        LinearLayout inspectionDataFormDisapproveInnerScrollContentContainerLinearLayout,
        SelectDatePickerView inspectionDataFormDisapproveInspectionAtSelectDatePickerView,
        CardShowTakenPictureView inspectionDataFormDisapprovePicturesCardShowTakenPictureView,
        Button inspectionDataFormDisapproveSaveButton,
        IncreaseDecreaseButtonsView inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView,
        SeverityLevelIndicatorView inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView,
        TextView textView) {
        // The local field count is passed through to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.inspectionDataFormDisapproveAttitudeContainerLinearLayout = inspectionDataFormDisapproveAttitudeContainerLinearLayout;
        this.inspectionDataFormDisapproveAttitudeEditText = inspectionDataFormDisapproveAttitudeEditText;
        this.inspectionDataFormDisapproveAttitudeRequiredFieldTextView = inspectionDataFormDisapproveAttitudeRequiredFieldTextView;
        this.inspectionDataFormDisapproveContentScrollView = inspectionDataFormDisapproveContentScrollView;
        this.inspectionDataFormDisapproveCreateOccurrenceStateSwitch = inspectionDataFormDisapproveCreateOccurrenceStateSwitch;
        this.inspectionDataFormDisapproveDeadlineAtDateLinearLayout = inspectionDataFormDisapproveDeadlineAtDateLinearLayout;
        this.inspectionDataFormDisapproveDeadlineAtSelectDatePickerView = inspectionDataFormDisapproveDeadlineAtSelectDatePickerView;
        this.inspectionDataFormDisapproveDescriptionContainerLinearLayout = inspectionDataFormDisapproveDescriptionContainerLinearLayout;
        this.inspectionDataFormDisapproveDescriptionEditText = inspectionDataFormDisapproveDescriptionEditText;
        this.inspectionDataFormDisapproveDescriptionRequiredFieldTextView = inspectionDataFormDisapproveDescriptionRequiredFieldTextView;
        this.inspectionDataFormDisapproveErrorCountContainerLinearLayout = inspectionDataFormDisapproveErrorCountContainerLinearLayout;
        this.inspectionDataFormDisapproveErrorsCountTextView = inspectionDataFormDisapproveErrorsCountTextView;
        this.inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView = inspectionDataFormDisapproveErrorsQuantityIncreaseDecreaseButtonsView;
        this.inspectionDataFormDisapproveInnerScrollContentContainerLinearLayout = inspectionDataFormDisapproveInnerScrollContentContainerLinearLayout;
        this.inspectionDataFormDisapproveInspectionAtSelectDatePickerView = inspectionDataFormDisapproveInspectionAtSelectDatePickerView;
        this.inspectionDataFormDisapprovePicturesCardShowTakenPictureView = inspectionDataFormDisapprovePicturesCardShowTakenPictureView;
        this.inspectionDataFormDisapproveSaveButton = inspectionDataFormDisapproveSaveButton;
        this.inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView = inspectionDataFormDisapproveSeverityLevelIncreaseDecreaseButtonsView;
        this.inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView = inspectionDataFormDisapproveSeverityLevelSeverityLevelIndicatorView;
        this.textView = textView;
    }
    /**
     * Only declared here; the subclass decides whether the new value triggers a rebind.
     */
    public abstract void setHandler(@Nullable InspectionDataDisapproveFormFragment Handler);
    /**
     * Returns the stored fragment without any checks, so it is null until setHandler has been
     * called.
     */
    @Nullable
    public InspectionDataDisapproveFormFragment getHandler() {
        return mHandler;
    }
    /**
     * Abstract like the other setters; the matching getter reflects the value only after the
     * subclass stores it.
     */
    public abstract void setSeverityLevel(@Nullable SeverityLevelEnum SeverityLevel);
    @Nullable
    public SeverityLevelEnum getSeverityLevel() {
        return mSeverityLevel;
    }
    /**
     * Accepts null, so callers should not assume getErrorsCount returns a number.
     */
    public abstract void setErrorsCount(@Nullable Integer ErrorsCount);
    @Nullable
    public Integer getErrorsCount() {
        return mErrorsCount;
    }
    /**
     * The multisite flag, stored by the subclass into mIsConstructionSiteMultisite.
     */
    public abstract void setIsConstructionSiteMultisite(@Nullable Boolean IsConstructionSiteMultisite);
    @Nullable
    public Boolean getIsConstructionSiteMultisite() {
        return mIsConstructionSiteMultisite;
    }
    @NonNull
    public static InspectionDataFormDisapproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionDataFormDisapproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.inspection_data_form_disapprove into the given parent; with
        // attachToRoot false the parent only provides layout parameters.
        return ViewDataBinding.<InspectionDataFormDisapproveBinding>inflateInternal(inflater, R.layout.inspection_data_form_disapprove, root, attachToRoot, component);
    }
    @NonNull
    public static InspectionDataFormDisapproveBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: the layout is inflated without being attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionDataFormDisapproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.<InspectionDataFormDisapproveBinding>inflateInternal(inflater, R.layout.inspection_data_form_disapprove, null, false, component);
    }
    /**
     * Binds an existing view that was inflated from this layout, using the default component.
     */
    public static InspectionDataFormDisapproveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionDataFormDisapproveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout, and the lookup is keyed by the same
        // layout id as inflate.
        return (InspectionDataFormDisapproveBinding)bind(component, view, R.layout.inspection_data_form_disapprove);
    }
}
