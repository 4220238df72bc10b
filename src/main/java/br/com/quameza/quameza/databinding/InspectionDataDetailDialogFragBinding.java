/*
 * Declares the typed view holder for the inspection_data_detail_dialog_frag layout. It keeps one
 * final reference per view with an id in that layout, plus two bindable variables: a handler
 * fragment and a background image. Callers get an instance from the static inflate or bind
 * factories, which pass the layout id to ViewDataBinding. The data binding runtime then builds the
 * implementation class, whose constructor fills every view field. Variables change only through
 * the abstract setters, which the implementation uses to record the change and schedule a rebind.
 * The getters only read back what was last stored.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard.InspectionDataDetailDialogFragment;

/**
 * Abstract because the variable setters and the dirty-flag bookkeeping live in the implementation
 * subclass. This type only holds the view references, the two variable slots and the factory
 * methods.
 */
public abstract class InspectionDataDetailDialogFragBinding extends ViewDataBinding {
    /**
     * Every view field is final, assigned exactly once in the constructor, and marked non-null
     * because each matches a view that always exists in the layout.
     */
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragAttitudeContainerLinearLayout;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragAttitudeEffectivenessContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragAttitudeEffectivenessFieldNameTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragAttitudeEffectivenessValueTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragAttitudeFieldNameTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragAttitudeValueTextView;
    /**
     * The implementation attaches the handler's closeDialog listener to this view.
     */
    @NonNull
    public final ImageView inspectionDataDetailDialogFragBackArrowImageView;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragContentLinearLayout;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragDeadlineAtContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragDeadlineAtFieldNameTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragDeadlineAtValueTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragDescriptionValueTextView;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragErrorsContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragErrorsCountFieldNameTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragErrorsValueTextView;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragInspectableAtContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragInspectableAtFieldNameTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragInspectableAtValueTextView;
    /**
     * The declared type is ViewPager, not ImageView, so code using this field must treat it as a
     * pager.
     */
    @NonNull
    public final ViewPager inspectionDataDetailDialogFragMainImageView;
    /**
     * The implementation attaches the handler's onClickMenu listener to this view.
     */
    @NonNull
    public final ImageView inspectionDataDetailDialogFragMenuActionImageView;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragReworkTimeContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragReworkTimeFieldNameTextView;
    @NonNull
    public final TextView inspectionDataDetailDialogFragReworkTimeValueTextView;
    @NonNull
    public final ScrollView inspectionDataDetailDialogFragScrollView;
    /**
     * Typed only as View, so reaching LinearLayout methods on it needs a cast.
     */
    @NonNull
    public final View inspectionDataDetailDialogFragSeverityLevelBallsContainerLinear;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragSeverityLevelContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragSeverityLevelFieldNameTextView;
    /**
     * Unlike most containers here, this one carries a binding tag in the layout, which the
     * implementation clears after it locates the view.
     */
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragSeverityLevelValueContainerLinearLayout;
    @NonNull
    public final TextView inspectionDataDetailDialogFragSituationValueTextView;
    @NonNull
    public final LinearLayout inspectionDataDetailDialogFragStatusContainerLinearLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar inspectionDataDetailDialogFragToolbarBack2SaveToolbar;
    /**
     * Target of the background image binding, filled from mBackgroundImage whenever that variable
     * changes.
     */
    @NonNull
    public final ImageView inspectionDataDetailFragBgImageView;
    @NonNull
    public final TextView severityBallsSeverityBallTextView;
    /**
     * Fragment whose closeDialog and onClickMenu methods become click listeners during binding. A
     * null value makes the implementation pass null listeners, which removes them.
     */
    @Bindable
    protected InspectionDataDetailDialogFragment mHandler;
    /**
     * Supplies the image URL and local image for the background view. While it is null, both
     * values passed to the image adapter are null.
     */
    @Bindable
    protected InspectionDataImage mBackgroundImage;

    /**
     * Takes the views the subclass already located in the inflated hierarchy. _localFieldCount
     * goes to ViewDataBinding unchanged, and the implementation passes 0 because it observes no
     * fields.
     */
    protected InspectionDataDetailDialogFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout inspectionDataDetailDialogFragAttitudeContainerLinearLayout
        , LinearLayout inspectionDataDetailDialogFragAttitudeEffectivenessContainerLinearLayout
        , TextView inspectionDataDetailDialogFragAttitudeEffectivenessFieldNameTextView
        , TextView inspectionDataDetailDialogFragAttitudeEffectivenessValueTextView
        , TextView inspectionDataDetailDialogFragAttitudeFieldNameTextView
        , TextView inspectionDataDetailDialogFragAttitudeValueTextView
        , ImageView inspectionDataDetailDialogFragBackArrowImageView
        , LinearLayout inspectionDataDetailDialogFragContentLinearLayout
        , LinearLayout inspectionDataDetailDialogFragDeadlineAtContainerLinearLayout
        , TextView inspectionDataDetailDialogFragDeadlineAtFieldNameTextView
        , TextView inspectionDataDetailDialogFragDeadlineAtValueTextView
        , TextView inspectionDataDetailDialogFragDescriptionValueTextView
        , LinearLayout inspectionDataDetailDialogFragErrorsContainerLinearLayout
        , TextView inspectionDataDetailDialogFragErrorsCountFieldNameTextView
        , TextView inspectionDataDetailDialogFragErrorsValueTextView
        , LinearLayout inspectionDataDetailDialogFragInspectableAtContainerLinearLayout
        , TextView inspectionDataDetailDialogFragInspectableAtFieldNameTextView
        , TextView inspectionDataDetailDialogFragInspectableAtValueTextView
        , ViewPager inspectionDataDetailDialogFragMainImageView
        , ImageView inspectionDataDetailDialogFragMenuActionImageView
        , LinearLayout inspectionDataDetailDialogFragReworkTimeContainerLinearLayout
        , TextView inspectionDataDetailDialogFragReworkTimeFieldNameTextView
        , TextView inspectionDataDetailDialogFragReworkTimeValueTextView
        , ScrollView inspectionDataDetailDialogFragScrollView
        , View inspectionDataDetailDialogFragSeverityLevelBallsContainerLinear
        , LinearLayout inspectionDataDetailDialogFragSeverityLevelContainerLinearLayout
        , TextView inspectionDataDetailDialogFragSeverityLevelFieldNameTextView
        , LinearLayout inspectionDataDetailDialogFragSeverityLevelValueContainerLinearLayout
        , TextView inspectionDataDetailDialogFragSituationValueTextView
        , LinearLayout inspectionDataDetailDialogFragStatusContainerLinearLayout
        , androidx.appcompat.widget.Toolbar inspectionDataDetailDialogFragToolbarBack2SaveToolbar
        , ImageView inspectionDataDetailFragBgImageView
        , TextView severityBallsSeverityBallTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment relies on the subclass passing views in this exact parameter order. Many
        // parameters share the type TextView or LinearLayout, so an order mismatch would compile
        // yet put views in the wrong fields.
        this.inspectionDataDetailDialogFragAttitudeContainerLinearLayout = inspectionDataDetailDialogFragAttitudeContainerLinearLayout;
        this.inspectionDataDetailDialogFragAttitudeEffectivenessContainerLinearLayout = inspectionDataDetailDialogFragAttitudeEffectivenessContainerLinearLayout;
        this.inspectionDataDetailDialogFragAttitudeEffectivenessFieldNameTextView = inspectionDataDetailDialogFragAttitudeEffectivenessFieldNameTextView;
        this.inspectionDataDetailDialogFragAttitudeEffectivenessValueTextView = inspectionDataDetailDialogFragAttitudeEffectivenessValueTextView;
        this.inspectionDataDetailDialogFragAttitudeFieldNameTextView = inspectionDataDetailDialogFragAttitudeFieldNameTextView;
        this.inspectionDataDetailDialogFragAttitudeValueTextView = inspectionDataDetailDialogFragAttitudeValueTextView;
        this.inspectionDataDetailDialogFragBackArrowImageView = inspectionDataDetailDialogFragBackArrowImageView;
        this.inspectionDataDetailDialogFragContentLinearLayout = inspectionDataDetailDialogFragContentLinearLayout;
        this.inspectionDataDetailDialogFragDeadlineAtContainerLinearLayout = inspectionDataDetailDialogFragDeadlineAtContainerLinearLayout;
        this.inspectionDataDetailDialogFragDeadlineAtFieldNameTextView = inspectionDataDetailDialogFragDeadlineAtFieldNameTextView;
        this.inspectionDataDetailDialogFragDeadlineAtValueTextView = inspectionDataDetailDialogFragDeadlineAtValueTextView;
        this.inspectionDataDetailDialogFragDescriptionValueTextView = inspectionDataDetailDialogFragDescriptionValueTextView;
        this.inspectionDataDetailDialogFragErrorsContainerLinearLayout = inspectionDataDetailDialogFragErrorsContainerLinearLayout;
        this.inspectionDataDetailDialogFragErrorsCountFieldNameTextView = inspectionDataDetailDialogFragErrorsCountFieldNameTextView;
        this.inspectionDataDetailDialogFragErrorsValueTextView = inspectionDataDetailDialogFragErrorsValueTextView;
        this.inspectionDataDetailDialogFragInspectableAtContainerLinearLayout = inspectionDataDetailDialogFragInspectableAtContainerLinearLayout;
        this.inspectionDataDetailDialogFragInspectableAtFieldNameTextView = inspectionDataDetailDialogFragInspectableAtFieldNameTextView;
        this.inspectionDataDetailDialogFragInspectableAtValueTextView = inspectionDataDetailDialogFragInspectableAtValueTextView;
        this.inspectionDataDetailDialogFragMainImageView = inspectionDataDetailDialogFragMainImageView;
        this.inspectionDataDetailDialogFragMenuActionImageView = inspectionDataDetailDialogFragMenuActionImageView;
        this.inspectionDataDetailDialogFragReworkTimeContainerLinearLayout = inspectionDataDetailDialogFragReworkTimeContainerLinearLayout;
        this.inspectionDataDetailDialogFragReworkTimeFieldNameTextView = inspectionDataDetailDialogFragReworkTimeFieldNameTextView;
        this.inspectionDataDetailDialogFragReworkTimeValueTextView = inspectionDataDetailDialogFragReworkTimeValueTextView;
        this.inspectionDataDetailDialogFragScrollView = inspectionDataDetailDialogFragScrollView;
        this.inspectionDataDetailDialogFragSeverityLevelBallsContainerLinear = inspectionDataDetailDialogFragSeverityLevelBallsContainerLinear;
        this.inspectionDataDetailDialogFragSeverityLevelContainerLinearLayout = inspectionDataDetailDialogFragSeverityLevelContainerLinearLayout;
        this.inspectionDataDetailDialogFragSeverityLevelFieldNameTextView = inspectionDataDetailDialogFragSeverityLevelFieldNameTextView;
        this.inspectionDataDetailDialogFragSeverityLevelValueContainerLinearLayout = inspectionDataDetailDialogFragSeverityLevelValueContainerLinearLayout;
        this.inspectionDataDetailDialogFragSituationValueTextView = inspectionDataDetailDialogFragSituationValueTextView;
        this.inspectionDataDetailDialogFragStatusContainerLinearLayout = inspectionDataDetailDialogFragStatusContainerLinearLayout;
        this.inspectionDataDetailDialogFragToolbarBack2SaveToolbar = inspectionDataDetailDialogFragToolbarBack2SaveToolbar;
        this.inspectionDataDetailFragBgImageView = inspectionDataDetailFragBgImageView;
        this.severityBallsSeverityBallTextView = severityBallsSeverityBallTextView;
    }

    /**
     * Implemented by the subclass, which stores the value, sets a dirty bit and requests a rebind,
     * so views update on the next binding pass rather than immediately.
     */
    public abstract void setHandler(@Nullable InspectionDataDetailDialogFragment handler);

    /**
     * Returns the last handler passed to setHandler, or null if none has been set. Reading it
     * triggers no binding.
     */
    @Nullable
    public InspectionDataDetailDialogFragment getHandler() {
        return mHandler;
    }

    /**
     * Implemented by the subclass the same way as setHandler, but it sets its own dirty bit, so
     * only the background image view is rebound.
     */
    public abstract void setBackgroundImage(@Nullable InspectionDataImage backgroundImage);

    /**
     * Returns the last image given to setBackgroundImage, or null if none has been set.
     */
    @Nullable
    public InspectionDataImage getBackgroundImage() {
        return mBackgroundImage;
    }

    /**
     * Uses DataBindingUtil's default binding component. As with LayoutInflater, when attachToRoot
     * is false the root only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static InspectionDataDetailDialogFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates this class's layout resource and binds it. The explicit component
     * is the one binding adapters receive.
     */
    @NonNull
    @Deprecated
    public static InspectionDataDetailDialogFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<InspectionDataDetailDialogFragBinding>inflateInternal(inflater, R.layout.inspection_data_detail_dialog_frag, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no parent layout parameters until the
     * caller adds it somewhere.
     */
    @NonNull
    public static InspectionDataDetailDialogFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionDataDetailDialogFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and attachToRoot false, so the hierarchy stays detached.
        return ViewDataBinding.<InspectionDataDetailDialogFragBinding>inflateInternal(inflater, R.layout.inspection_data_detail_dialog_frag, null, false, component);
    }
    /**
     * For a view already inflated from this layout, for example by a fragment's own inflation,
     * using the default component.
     */
    public static InspectionDataDetailDialogFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionDataDetailDialogFragBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands this layout's id to the base class, which looks up the binding for that id. The
        // cast assumes the view really was inflated from this layout.
        return (InspectionDataDetailDialogFragBinding)bind(component, view, R.layout.inspection_data_detail_dialog_frag);
    }
}
