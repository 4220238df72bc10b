/*
 * Gives typed access to one team-member row layout: a root LinearLayout holding a circular image
 * and two text views, one for the person's name and one for their function. The static inflate
 * overloads build the row from its layout resource, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. A concrete subclass supplies the constructor
 * arguments and the rebinding logic.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class ServiceInspectionFormFilledDetailTeamDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceInspectionFormFilledDetailTeamDialogItemTeamPersonFunction;

  @NonNull
  public final CircularImageView serviceInspectionFormFilledDetailTeamDialogItemTeamPersonImage;

  @NonNull
  public final TextView serviceInspectionFormFilledDetailTeamDialogItemTeamPersonName;

  @NonNull
  public final LinearLayout serviceInspectionTeamRecycleItem;

  /**
   * The subclass passes in each view already found in the inflated hierarchy. The fields are
   * final, so these view references stay fixed for the life of the binding.
   */
  protected ServiceInspectionFormFilledDetailTeamDialogItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView serviceInspectionFormFilledDetailTeamDialogItemTeamPersonFunction,
      CircularImageView serviceInspectionFormFilledDetailTeamDialogItemTeamPersonImage,
      TextView serviceInspectionFormFilledDetailTeamDialogItemTeamPersonName,
      LinearLayout serviceInspectionTeamRecycleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceInspectionFormFilledDetailTeamDialogItemTeamPersonFunction = serviceInspectionFormFilledDetailTeamDialogItemTeamPersonFunction;
    this.serviceInspectionFormFilledDetailTeamDialogItemTeamPersonImage = serviceInspectionFormFilledDetailTeamDialogItemTeamPersonImage;
    this.serviceInspectionFormFilledDetailTeamDialogItemTeamPersonName = serviceInspectionFormFilledDetailTeamDialogItemTeamPersonName;
    this.serviceInspectionTeamRecycleItem = serviceInspectionTeamRecycleItem;
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailTeamDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailTeamDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailTeamDialogItemBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_team_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInspectionFormFilledDetailTeamDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledDetailTeamDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ServiceInspectionFormFilledDetailTeamDialogItemBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_detail_team_dialog_item, null, false, component);
  }

  public static ServiceInspectionFormFilledDetailTeamDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledDetailTeamDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the team dialog item layout, because the result is cast to
    // this binding type.
    return (ServiceInspectionFormFilledDetailTeamDialogItemBinding)bind(component, view, R.layout.service_inspection_form_filled_detail_team_dialog_item);
  }
}
