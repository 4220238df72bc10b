/*
 * Holds direct references to the eight views of the select-responsible dialog layout, and offers
 * static factories that either inflate that layout or attach to a view already built from it.
 * Every inflate route ends in ViewDataBinding.inflateInternal with the same layout resource. Every
 * bind route ends in the inherited bind call, so each factory returns an instance whose view
 * fields are already filled. The fields are set once in the constructor, so callers can read them
 * right after inflation to wire the search box, list, close icon and save button.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

/**
 * Abstract so that the concrete subclass maps the inflated view tree into the constructor
 * arguments; callers only ever hold this type.
 */
public abstract class ServiceInspectionFormFilledAddSelectResponsibleDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so these references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final TextView emptySelectResponsibleTextView;

  @NonNull
  public final RelativeLayout selectResponsibleCloseIconContainer;

  @NonNull
  public final ImageView selectResponsibleCloseIconImageView;

  @NonNull
  public final RecyclerView selectResponsibleRecyclerView;

  @NonNull
  public final Button selectResponsibleSaveButton;

  @NonNull
  public final LinearLayout selectResponsibleSearchContainerLinearLayout;

  @NonNull
  public final AppCompatEditText selectResponsibleSearchEditText;

  @NonNull
  public final LinearLayout selectResponsibleSearchHorizontalBottomLine;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0 because this layout binds no data.
   */
  protected ServiceInspectionFormFilledAddSelectResponsibleDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView emptySelectResponsibleTextView,
      RelativeLayout selectResponsibleCloseIconContainer,
      ImageView selectResponsibleCloseIconImageView, RecyclerView selectResponsibleRecyclerView,
      Button selectResponsibleSaveButton, LinearLayout selectResponsibleSearchContainerLinearLayout,
      AppCompatEditText selectResponsibleSearchEditText,
      LinearLayout selectResponsibleSearchHorizontalBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySelectResponsibleTextView = emptySelectResponsibleTextView;
    this.selectResponsibleCloseIconContainer = selectResponsibleCloseIconContainer;
    this.selectResponsibleCloseIconImageView = selectResponsibleCloseIconImageView;
    this.selectResponsibleRecyclerView = selectResponsibleRecyclerView;
    this.selectResponsibleSaveButton = selectResponsibleSaveButton;
    this.selectResponsibleSearchContainerLinearLayout = selectResponsibleSearchContainerLinearLayout;
    this.selectResponsibleSearchEditText = selectResponsibleSearchEditText;
    this.selectResponsibleSearchHorizontalBottomLine = selectResponsibleSearchHorizontalBottomLine;
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view has no parent and gets
   * no layout params from one until the caller adds it somewhere.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectResponsibleDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit binding component; the non-deprecated overloads forward
   * DataBindingUtil.getDefaultComponent() to it.
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectResponsibleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledAddSelectResponsibleDialogBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_responsible_dialog, null, false, component);
  }

  /**
   * With a known parent, layout params resolve against root; with attachToRoot true, the view is
   * also added to root.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectResponsibleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectResponsibleDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledAddSelectResponsibleDialogBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_responsible_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating a new one.
   */
  public static ServiceInspectionFormFilledAddSelectResponsibleDialogBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledAddSelectResponsibleDialogBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to this
    // layout's type.
    return (ServiceInspectionFormFilledAddSelectResponsibleDialogBinding)bind(component, view, R.layout.service_inspection_form_filled_add_select_responsible_dialog);
  }
}
