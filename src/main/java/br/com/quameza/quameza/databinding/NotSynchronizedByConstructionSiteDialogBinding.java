/*
 * Base binding for the not_synchronized_by_construction_site_dialog layout. It exposes five views,
 * three LinearLayouts, a connection-status TextView and a divider View, plus a bindable
 * NotSynchronizedByConstructionSiteDialog handler. The implementation uses the handler for the
 * online status and for both click callbacks. Static inflate and bind overloads fall back to
 * DataBindingUtil's default component when none is given. They all end in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.not_synchronized_by_construction_site_dialog. setHandler is abstract so the
 * implementation can mark itself dirty and rebind.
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

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog;

public abstract class NotSynchronizedByConstructionSiteDialogBinding extends ViewDataBinding {
  /**
   * Its click listener is set from the handler's goToSelectConstructionSites during binding.
   */
  public final LinearLayout mainMenuDialogBackToSelectConstructionSiteLinearLayout;

  /**
   * Its click listener is set from the handler's showSynchronizationDialog during binding.
   */
  public final LinearLayout mainMenuDialogSyncDataContainerLinearLayout;

  /**
   * Its text and color are rewritten on each pass from handler.isOnline().
   */
  public final TextView mainMenuDialogUserConnectionStatusTextView;

  /**
   * Found by id into bindings[4] and never written by the binding pass.
   */
  public final View mainMenuHorizontalLine;

  /**
   * The implementation takes this from bindings[0], so it is the layout's root view.
   */
  public final LinearLayout syncDialogSynchronizingContainerLinearLayout;

  /**
   * Written only by the subclass setter; a null handler leaves both click targets without
   * listeners.
   */
  @Bindable
  protected NotSynchronizedByConstructionSiteDialog mHandler;

  /**
   * The implementation supplies these views from binding slots 3, 2, 1, 4 and 0, in parameter
   * order.
   */
  protected NotSynchronizedByConstructionSiteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainMenuDialogBackToSelectConstructionSiteLinearLayout,
      LinearLayout mainMenuDialogSyncDataContainerLinearLayout,
      TextView mainMenuDialogUserConnectionStatusTextView, View mainMenuHorizontalLine,
      LinearLayout syncDialogSynchronizingContainerLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMenuDialogBackToSelectConstructionSiteLinearLayout = mainMenuDialogBackToSelectConstructionSiteLinearLayout;
    this.mainMenuDialogSyncDataContainerLinearLayout = mainMenuDialogSyncDataContainerLinearLayout;
    this.mainMenuDialogUserConnectionStatusTextView = mainMenuDialogUserConnectionStatusTextView;
    this.mainMenuHorizontalLine = mainMenuHorizontalLine;
    this.syncDialogSynchronizingContainerLinearLayout = syncDialogSynchronizingContainerLinearLayout;
  }

  public abstract void setHandler(@Nullable NotSynchronizedByConstructionSiteDialog handler);

  @Nullable
  public NotSynchronizedByConstructionSiteDialog getHandler() {
    return mHandler;
  }

  @NonNull
  public static NotSynchronizedByConstructionSiteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root nothing is attached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotSynchronizedByConstructionSiteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<NotSynchronizedByConstructionSiteDialogBinding>inflateInternal(inflater, R.layout.not_synchronized_by_construction_site_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotSynchronizedByConstructionSiteDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotSynchronizedByConstructionSiteDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the dialog content is returned detached and
    // without parent layout parameters.
    return ViewDataBinding.<NotSynchronizedByConstructionSiteDialogBinding>inflateInternal(inflater, R.layout.not_synchronized_by_construction_site_dialog, null, false, component);
  }

  public static NotSynchronizedByConstructionSiteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotSynchronizedByConstructionSiteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects it to come from this dialog layout.
    return (NotSynchronizedByConstructionSiteDialogBinding)bind(component, view, R.layout.not_synchronized_by_construction_site_dialog);
  }
}
