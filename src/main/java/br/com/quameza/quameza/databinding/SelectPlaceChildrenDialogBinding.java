/*
 * Holds typed references to eleven views of the place-children selection dialog layout. These
 * include the header card, the filter edit text, the select-all checkbox and its label, the list's
 * RecyclerView and the save button. The class declares no bindable variables, so callers read
 * these fields directly to attach adapters, listeners and text watchers. Instances come from the
 * static inflate and bind factories, which resolve the layout by its resource id.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;

/**
 * Exposes the views only; nothing here pushes data into them, so all behaviour is set up by the
 * code holding the binding.
 */
public abstract class SelectPlaceChildrenDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton selectPlaceChildrenDialogButtonSave;

  @NonNull
  public final EditText selectPlaceChildrenDialogFilterEditText;

  @NonNull
  public final CardView selectPlaceChildrenDialogHeaderCardView;

  @NonNull
  public final RelativeLayout selectPlaceChildrenDialogHeaderRelativeLayout;

  @NonNull
  public final ImageView selectPlaceChildrenDialogIcLeftImageView;

  @NonNull
  public final LinearLayout selectPlaceChildrenDialogLinearLayoutCheckedAllItems;

  @NonNull
  public final RecyclerView selectPlaceChildrenDialogRecyclerView;

  @NonNull
  public final RelativeLayout selectPlaceChildrenDialogSecondaryHeaderRelativeLayout;

  @NonNull
  public final CheckBox selectPlaceChildrenDialogSelectAllCheckbox;

  @NonNull
  public final AppCompatTextView selectPlaceChildrenDialogSelectAllTextView;

  @NonNull
  public final AppCompatTextView selectPlaceChildrenDialogTitleLabelTextView;

  /**
   * Stores each located view in its final field; the subclass must supply the eleven views in this
   * parameter order, because several parameters share a type and a swap would still compile.
   */
  protected SelectPlaceChildrenDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton selectPlaceChildrenDialogButtonSave,
      EditText selectPlaceChildrenDialogFilterEditText,
      CardView selectPlaceChildrenDialogHeaderCardView,
      RelativeLayout selectPlaceChildrenDialogHeaderRelativeLayout,
      ImageView selectPlaceChildrenDialogIcLeftImageView,
      LinearLayout selectPlaceChildrenDialogLinearLayoutCheckedAllItems,
      RecyclerView selectPlaceChildrenDialogRecyclerView,
      RelativeLayout selectPlaceChildrenDialogSecondaryHeaderRelativeLayout,
      CheckBox selectPlaceChildrenDialogSelectAllCheckbox,
      AppCompatTextView selectPlaceChildrenDialogSelectAllTextView,
      AppCompatTextView selectPlaceChildrenDialogTitleLabelTextView) {
    // _localFieldCount is the number of observable objects the binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPlaceChildrenDialogButtonSave = selectPlaceChildrenDialogButtonSave;
    this.selectPlaceChildrenDialogFilterEditText = selectPlaceChildrenDialogFilterEditText;
    this.selectPlaceChildrenDialogHeaderCardView = selectPlaceChildrenDialogHeaderCardView;
    this.selectPlaceChildrenDialogHeaderRelativeLayout = selectPlaceChildrenDialogHeaderRelativeLayout;
    this.selectPlaceChildrenDialogIcLeftImageView = selectPlaceChildrenDialogIcLeftImageView;
    this.selectPlaceChildrenDialogLinearLayoutCheckedAllItems = selectPlaceChildrenDialogLinearLayoutCheckedAllItems;
    this.selectPlaceChildrenDialogRecyclerView = selectPlaceChildrenDialogRecyclerView;
    this.selectPlaceChildrenDialogSecondaryHeaderRelativeLayout = selectPlaceChildrenDialogSecondaryHeaderRelativeLayout;
    this.selectPlaceChildrenDialogSelectAllCheckbox = selectPlaceChildrenDialogSelectAllCheckbox;
    this.selectPlaceChildrenDialogSelectAllTextView = selectPlaceChildrenDialogSelectAllTextView;
    this.selectPlaceChildrenDialogTitleLabelTextView = selectPlaceChildrenDialogTitleLabelTextView;
  }

  @NonNull
  public static SelectPlaceChildrenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the caller supplies only the inflater,
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPlaceChildrenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller is responsible
    // for adding the returned root view.
    return ViewDataBinding.<SelectPlaceChildrenDialogBinding>inflateInternal(inflater, R.layout.select_place_children_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPlaceChildrenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPlaceChildrenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view is returned detached and without parent layout parameters.
    return ViewDataBinding.<SelectPlaceChildrenDialogBinding>inflateInternal(inflater, R.layout.select_place_children_dialog, null, false, component);
  }

  public static SelectPlaceChildrenDialogBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this dialog layout; the lookup below is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPlaceChildrenDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view from this layout, since the lookup is tied to that layout
    // id.
    return (SelectPlaceChildrenDialogBinding)bind(component, view, R.layout.select_place_children_dialog);
  }
}
