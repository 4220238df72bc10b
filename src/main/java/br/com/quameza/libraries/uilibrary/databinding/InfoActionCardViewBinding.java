/*
 * Declares typed view references and bindable variables for the info_action_card_view layout, plus
 * the static factories that inflate or bind it. Overloads without a DataBindingComponent fall back
 * to DataBindingUtil's default component and delegate to the overloads that take one, which pass
 * the layout id to DataBindingUtil. The three setters are abstract, so a subclass decides how a
 * new handler, info text or action text reaches the views. The getters only return the last stored
 * field value.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.infoactioncardview.InfoActionCardView;

public abstract class InfoActionCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoActionCardActionContainerLinearLayout;

  @NonNull
  public final TextView infoActionCardViewActionText;

  @NonNull
  public final TextView infoActionCardViewTitleText;

  @Bindable
  protected InfoActionCardView mHandler;

  @Bindable
  protected String mInfoText;

  @Bindable
  protected String mActionText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views must be the matching ones
   * from the inflated layout, in parameter order.
   */
  protected InfoActionCardViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoActionCardActionContainerLinearLayout, TextView infoActionCardViewActionText,
      TextView infoActionCardViewTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoActionCardActionContainerLinearLayout = infoActionCardActionContainerLinearLayout;
    this.infoActionCardViewActionText = infoActionCardViewActionText;
    this.infoActionCardViewTitleText = infoActionCardViewTitleText;
  }

  /**
   * Subclasses implement this and the other setters; nothing in this class touches the views when
   * a value changes.
   */
  public abstract void setHandler(@Nullable InfoActionCardView handler);

  @Nullable
  public InfoActionCardView getHandler() {
    return mHandler;
  }

  public abstract void setInfoText(@Nullable String infoText);

  @Nullable
  public String getInfoText() {
    return mInfoText;
  }

  public abstract void setActionText(@Nullable String actionText);

  @Nullable
  public String getActionText() {
    return mActionText;
  }

  @NonNull
  public static InfoActionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoActionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null; attachToRoot decides whether the inflated view is added to it, as with
    // LayoutInflater.
    return DataBindingUtil.<InfoActionCardViewBinding>inflate(inflater, R.layout.info_action_card_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InfoActionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoActionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return DataBindingUtil.<InfoActionCardViewBinding>inflate(inflater, R.layout.info_action_card_view, null, false, bindingComponent);
  }

  @NonNull
  public static InfoActionCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InfoActionCardViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from info_action_card_view, the layout id passed to
    // bind.
    return (InfoActionCardViewBinding)bind(bindingComponent, view, R.layout.info_action_card_view);
  }
}
