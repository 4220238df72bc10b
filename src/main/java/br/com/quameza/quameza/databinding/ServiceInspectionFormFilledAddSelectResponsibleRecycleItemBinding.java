/*
 * Exposes the six views of one row in the responsible list, plus a bindable TeamMemberDto that the
 * concrete subclass renders into the row. Static inflate and bind factories produce an instance
 * for the row layout. The caller then hands it a member through setTeamMember, and a later rebind
 * fills the image, name and role views from it. getTeamMember reads back the same field, so the
 * row's data and its views stay linked through this one reference.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Abstract so that the subclass controls how setting the member marks the binding dirty and
 * schedules the view update.
 */
public abstract class ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor; the subclass supplies each one from
   * its mapped view array.
   */
  @NonNull
  public final ImageView selectResponsibleItemNotHaveImage;

  @NonNull
  public final CircularImageView selectResponsiblePersonImage;

  @NonNull
  public final TextView selectResponsiblePersonName;

  @NonNull
  public final TextView selectResponsiblePersonRole;

  @NonNull
  public final ImageView selectResponsibleSelectedIcon;

  @NonNull
  public final LinearLayout serviceInspectionResponsibleRecycleItem;

  @Bindable
  protected TeamMemberDto mTeamMember;

  /**
   * _localFieldCount is 0 from the subclass, since the member is a plain object and not an
   * observable field.
   */
  protected ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView selectResponsibleItemNotHaveImage,
      CircularImageView selectResponsiblePersonImage, TextView selectResponsiblePersonName,
      TextView selectResponsiblePersonRole, ImageView selectResponsibleSelectedIcon,
      LinearLayout serviceInspectionResponsibleRecycleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectResponsibleItemNotHaveImage = selectResponsibleItemNotHaveImage;
    this.selectResponsiblePersonImage = selectResponsiblePersonImage;
    this.selectResponsiblePersonName = selectResponsiblePersonName;
    this.selectResponsiblePersonRole = selectResponsiblePersonRole;
    this.selectResponsibleSelectedIcon = selectResponsibleSelectedIcon;
    this.serviceInspectionResponsibleRecycleItem = serviceInspectionResponsibleRecycleItem;
  }

  /**
   * Implementations must store the value, flag it dirty and request a rebind; null is allowed and
   * clears the row's text on the next pass.
   */
  public abstract void setTeamMember(@Nullable TeamMemberDto teamMember);

  @Nullable
  public TeamMemberDto getTeamMember() {
    return mTeamMember;
  }

  /**
   * Passes a null parent, so the row is detached. For RecyclerView rows, the overload taking the
   * parent with attachToRoot false lets the row use the parent's layout params.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the non-deprecated overloads pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_responsible_recycle_item, null, false, component);
  }

  /**
   * With attachToRoot true the row is added to root at once, which a RecyclerView adapter must not
   * do because the RecyclerView adds rows itself.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_responsible_recycle_item, root, attachToRoot, component);
  }

  /**
   * Attaches to a row view already inflated from this layout, so no inflation takes place.
   */
  public static ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding; the cast narrows it to this row type.
    return (ServiceInspectionFormFilledAddSelectResponsibleRecycleItemBinding)bind(component, view, R.layout.service_inspection_form_filled_add_select_responsible_recycle_item);
  }
}
