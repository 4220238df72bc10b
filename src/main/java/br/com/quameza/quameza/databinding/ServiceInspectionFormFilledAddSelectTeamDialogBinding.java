/*
 * Holds the eight views of the select-team dialog, with static factories that inflate the team
 * layout or attach to a view already built from it. Its shape matches the select-responsible
 * dialog binding: a search EditText with its container and bottom line, a RecyclerView, a
 * TextView, a close icon inside a RelativeLayout, and a save button. Every inflate overload
 * funnels into inflateInternal with the team dialog layout resource, and both bind overloads go to
 * the inherited bind with that same resource.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

/**
 * Abstract; the concrete subclass casts the mapped views into this constructor, and callers only
 * ever see this type.
 */
public abstract class ServiceInspectionFormFilledAddSelectTeamDialogBinding extends ViewDataBinding {
  /**
   * The name follows the id empty_select_responsible_text_view, which this team layout shares with
   * the responsible dialog, so any lookup by id must use that id.
   */
  @NonNull
  public final TextView emptySelectResponsibleTextView;

  @NonNull
  public final RelativeLayout selectTeamCloseIconContainer;

  @NonNull
  public final ImageView selectTeamCloseIconImageView;

  @NonNull
  public final RecyclerView selectTeamRecyclerView;

  @NonNull
  public final Button selectTeamSaveButton;

  @NonNull
  public final LinearLayout selectTeamSearchContainerLinearLayout;

  /**
   * A plain EditText here, unlike the AppCompatEditText in the responsible dialog, so
   * AppCompat-only methods need a cast on this field.
   */
  @NonNull
  public final EditText selectTeamSearchEditText;

  @NonNull
  public final LinearLayout selectTeamSearchHorizontalBottomLine;

  /**
   * _localFieldCount is 0 from the subclass because the layout binds no data.
   */
  protected ServiceInspectionFormFilledAddSelectTeamDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView emptySelectResponsibleTextView,
      RelativeLayout selectTeamCloseIconContainer, ImageView selectTeamCloseIconImageView,
      RecyclerView selectTeamRecyclerView, Button selectTeamSaveButton,
      LinearLayout selectTeamSearchContainerLinearLayout, EditText selectTeamSearchEditText,
      LinearLayout selectTeamSearchHorizontalBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySelectResponsibleTextView = emptySelectResponsibleTextView;
    this.selectTeamCloseIconContainer = selectTeamCloseIconContainer;
    this.selectTeamCloseIconImageView = selectTeamCloseIconImageView;
    this.selectTeamRecyclerView = selectTeamRecyclerView;
    this.selectTeamSaveButton = selectTeamSaveButton;
    this.selectTeamSearchContainerLinearLayout = selectTeamSearchContainerLinearLayout;
    this.selectTeamSearchEditText = selectTeamSearchEditText;
    this.selectTeamSearchHorizontalBottomLine = selectTeamSearchHorizontalBottomLine;
  }

  /**
   * A null parent with attachToRoot false returns a detached root view that has no parent layout
   * params.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectTeamDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectTeamDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledAddSelectTeamDialogBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_team_dialog, null, false, component);
  }

  /**
   * Give root so that layout params resolve against it; attachToRoot true also adds the view to
   * root.
   */
  @NonNull
  public static ServiceInspectionFormFilledAddSelectTeamDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInspectionFormFilledAddSelectTeamDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceInspectionFormFilledAddSelectTeamDialogBinding>inflateInternal(inflater, R.layout.service_inspection_form_filled_add_select_team_dialog, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from the team layout instead of inflating a new one.
   */
  public static ServiceInspectionFormFilledAddSelectTeamDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInspectionFormFilledAddSelectTeamDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the cast narrows it to the team
    // dialog type.
    return (ServiceInspectionFormFilledAddSelectTeamDialogBinding)bind(component, view, R.layout.service_inspection_form_filled_add_select_team_dialog);
  }
}
