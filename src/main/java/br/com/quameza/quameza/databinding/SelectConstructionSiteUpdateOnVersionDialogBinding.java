/*
 * Holds typed references to eight views of the update-on-version dialog layout and three bindable
 * variables: a CheckPlayStoreVersionDialog handler and two version strings. It also offers static
 * factories that inflate that layout or attach to a view already inflated from it. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views. The getters only
 * return the value last stored in the protected fields. Callers get an instance from inflate or
 * bind rather than the protected constructor, then set the variables; the views change on the
 * following binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.checkplaystoreversiondialog.CheckPlayStoreVersionDialog;
import br.com.quameza.quameza.views.QuamezaTextView;

public abstract class SelectConstructionSiteUpdateOnVersionDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout endDateConfirmationDialogSecondSeparationLineLinearLayout;

  @NonNull
  public final TextView updateOnVersionCancelTextView;

  @NonNull
  public final QuamezaTextView updateOnVersionDialogMsgValueTextView;

  @NonNull
  public final QuamezaTextView updateOnVersionDialogQuestionMsgValueTextView;

  @NonNull
  public final RelativeLayout updateOnVersionDialogRelativeLayout;

  @NonNull
  public final LinearLayout updateOnVersionDialogSeparationLine;

  @NonNull
  public final TextView updateOnVersionDialogUpdateTextView;

  @NonNull
  public final QuamezaTextView updateOnVersionDialogUserVersionTextView;

  /**
   * Object whose click methods the dialog's two buttons forward to; written by the subclass setter
   * and read back unchanged by getHandler.
   */
  @Bindable
  protected CheckPlayStoreVersionDialog mHandler;

  @Bindable
  protected String mUserVersionText;

  /**
   * Text shown in the dialog's message view; null is allowed and clears that view's text on the
   * next pass.
   */
  @Bindable
  protected String mAppVersionText;

  /**
   * Receives views already located by the subclass and stores each one; the subclass must pass
   * them in exactly this parameter order, since every argument has a matching field and several
   * share a type.
   */
  protected SelectConstructionSiteUpdateOnVersionDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      LinearLayout endDateConfirmationDialogSecondSeparationLineLinearLayout,
      TextView updateOnVersionCancelTextView, QuamezaTextView updateOnVersionDialogMsgValueTextView,
      QuamezaTextView updateOnVersionDialogQuestionMsgValueTextView,
      RelativeLayout updateOnVersionDialogRelativeLayout,
      LinearLayout updateOnVersionDialogSeparationLine,
      TextView updateOnVersionDialogUpdateTextView,
      QuamezaTextView updateOnVersionDialogUserVersionTextView) {
    // _localFieldCount tells the parent how many observable objects this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.endDateConfirmationDialogSecondSeparationLineLinearLayout = endDateConfirmationDialogSecondSeparationLineLinearLayout;
    this.updateOnVersionCancelTextView = updateOnVersionCancelTextView;
    this.updateOnVersionDialogMsgValueTextView = updateOnVersionDialogMsgValueTextView;
    this.updateOnVersionDialogQuestionMsgValueTextView = updateOnVersionDialogQuestionMsgValueTextView;
    this.updateOnVersionDialogRelativeLayout = updateOnVersionDialogRelativeLayout;
    this.updateOnVersionDialogSeparationLine = updateOnVersionDialogSeparationLine;
    this.updateOnVersionDialogUpdateTextView = updateOnVersionDialogUpdateTextView;
    this.updateOnVersionDialogUserVersionTextView = updateOnVersionDialogUserVersionTextView;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter below depends on the
   * field being written.
   */
  public abstract void setHandler(@Nullable br.com.quameza.quameza.checkplaystoreversiondialog.CheckPlayStoreVersionDialog handler);

  @Nullable
  public br.com.quameza.quameza.checkplaystoreversiondialog.CheckPlayStoreVersionDialog getHandler() {
    return mHandler;
  }

  public abstract void setUserVersionText(@Nullable String userVersionText);

  @Nullable
  public String getUserVersionText() {
    return mUserVersionText;
  }

  public abstract void setAppVersionText(@Nullable String appVersionText);

  @Nullable
  public String getAppVersionText() {
    return mAppVersionText;
  }

  @NonNull
  public static SelectConstructionSiteUpdateOnVersionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectConstructionSiteUpdateOnVersionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters, and the binding's root view is left unattached.
    return ViewDataBinding.<SelectConstructionSiteUpdateOnVersionDialogBinding>inflateInternal(inflater, R.layout.select_construction_site_update_on_version_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectConstructionSiteUpdateOnVersionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectConstructionSiteUpdateOnVersionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<SelectConstructionSiteUpdateOnVersionDialogBinding>inflateInternal(inflater, R.layout.select_construction_site_update_on_version_dialog, null, false, component);
  }

  public static SelectConstructionSiteUpdateOnVersionDialogBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from this same layout, since the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectConstructionSiteUpdateOnVersionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the layout id matches this binding type; a view from another layout
    // cannot yield this class.
    return (SelectConstructionSiteUpdateOnVersionDialogBinding)bind(component, view, R.layout.select_construction_site_update_on_version_dialog);
  }
}
