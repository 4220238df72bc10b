/*
 * Exposes the approved inspection item layout as a binding, with view fields and static ways to
 * get an instance. The inflate methods create the views from
 * R.layout.item_method_inspection_item_approved, and the bind methods attach to a view that
 * already exists. Each overload without a component argument delegates to its deprecated twin,
 * passing DataBindingUtil's default component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Abstract: a subclass supplies the views through the protected constructor, and each field is
 * final and set exactly once there.
 */
public abstract class ItemMethodInspectionItemApprovedBinding extends ViewDataBinding {

    public final LinearLayout itemMethodInspectionApprovedItemLinearLayout;
    public final CircularImageView itemMethodInspectionItemApprovedCircularImageView;
    public final TextView itemMethodInspectionItemApprovedDateTextView;
    public final RelativeLayout itemMethodInspectionItemApprovedDefaultImageRelativeLayout;
    public final TextView itemMethodInspectionItemApprovedEfficiencyTextView;
    public final RelativeLayout itemMethodInspectionItemApprovedGreenBallRelativeLayout;
    public final View itemMethodInspectionItemApprovedGreenBallView;
    public final TextView itemMethodInspectionItemApprovedReWorkTimeTextView;

    /**
     * The views are passed in by the subclass in this parameter order, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemMethodInspectionItemApprovedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemMethodInspectionApprovedItemLinearLayout,
        CircularImageView itemMethodInspectionItemApprovedCircularImageView,
        TextView itemMethodInspectionItemApprovedDateTextView,
        RelativeLayout itemMethodInspectionItemApprovedDefaultImageRelativeLayout,
        TextView itemMethodInspectionItemApprovedEfficiencyTextView,
        RelativeLayout itemMethodInspectionItemApprovedGreenBallRelativeLayout,
        View itemMethodInspectionItemApprovedGreenBallView,
        TextView itemMethodInspectionItemApprovedReWorkTimeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMethodInspectionApprovedItemLinearLayout = itemMethodInspectionApprovedItemLinearLayout;
        this.itemMethodInspectionItemApprovedCircularImageView = itemMethodInspectionItemApprovedCircularImageView;
        this.itemMethodInspectionItemApprovedDateTextView = itemMethodInspectionItemApprovedDateTextView;
        this.itemMethodInspectionItemApprovedDefaultImageRelativeLayout = itemMethodInspectionItemApprovedDefaultImageRelativeLayout;
        this.itemMethodInspectionItemApprovedEfficiencyTextView = itemMethodInspectionItemApprovedEfficiencyTextView;
        this.itemMethodInspectionItemApprovedGreenBallRelativeLayout = itemMethodInspectionItemApprovedGreenBallRelativeLayout;
        this.itemMethodInspectionItemApprovedGreenBallView = itemMethodInspectionItemApprovedGreenBallView;
        this.itemMethodInspectionItemApprovedReWorkTimeTextView = itemMethodInspectionItemApprovedReWorkTimeTextView;
    }

    @NonNull
    public static ItemMethodInspectionItemApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMethodInspectionItemApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and may be null.
        return (ItemMethodInspectionItemApprovedBinding)ViewDataBinding.<ItemMethodInspectionItemApprovedBinding>inflateInternal(inflater, R.layout.item_method_inspection_item_approved, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMethodInspectionItemApprovedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMethodInspectionItemApprovedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the views are created detached and without parent
        // layout parameters.
        return (ItemMethodInspectionItemApprovedBinding)ViewDataBinding.<ItemMethodInspectionItemApprovedBinding>inflateInternal(inflater, R.layout.item_method_inspection_item_approved, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMethodInspectionItemApprovedBinding bind(@NonNull View view) {
        // Delegates with the default component for a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMethodInspectionItemApprovedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the given view against this layout id and casts the result to this type.
        return (ItemMethodInspectionItemApprovedBinding)bind(bindingComponent, view, R.layout.item_method_inspection_item_approved);
    }
}
