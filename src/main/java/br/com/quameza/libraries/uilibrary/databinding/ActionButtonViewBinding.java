/*
 * Exposes the views of the action_button_view layout and holds the three bindable values (handler,
 * icon and name) that a subclass applies to those views. The setters are abstract, so writes go
 * through a concrete subclass, while the getters read the protected fields directly. The static
 * inflate and bind entry points all route through DataBindingUtil with the library's layout
 * resource and cast the result to this type. The overloads without a component delegate to the
 * component-taking ones with the default component. The layout carries both a horizontal and a
 * vertical container, each with its own icon and title view.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.actionbuttonview.ActionButtonView;

@SuppressLint({"UnknownNullness", "RestrictedApi"})
public abstract class ActionButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionButtonViewHorizontalContainerLinearLayout;

  @NonNull
  public final ImageView actionButtonViewHorizontalIconImageView;

  @NonNull
  public final TextView actionButtonViewHorizontalMainTitleTextView;

  @NonNull
  public final LinearLayout actionButtonViewVerticalContainerLinearLayout;

  @NonNull
  public final ImageView actionButtonViewVerticalIconImageView;

  @NonNull
  public final TextView actionButtonViewVerticalMainTitleTextView;

  // Source of click behaviour; a subclass reads it when wiring the root's click listener.
  @Bindable
  protected ActionButtonView mHandler;

  // One drawable shared by both the horizontal and vertical icon views.
  @Bindable
  protected Drawable mActionIcon;

  // One string shared by both the horizontal and vertical title views.
  @Bindable
  protected String mActionName;

  // Takes every view already resolved, so the final view fields are set once here and never
  // reassigned; _localFieldCount is passed straight to the base class.
  protected ActionButtonViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionButtonViewHorizontalContainerLinearLayout,
      ImageView actionButtonViewHorizontalIconImageView,
      TextView actionButtonViewHorizontalMainTitleTextView,
      LinearLayout actionButtonViewVerticalContainerLinearLayout,
      ImageView actionButtonViewVerticalIconImageView,
      TextView actionButtonViewVerticalMainTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonViewHorizontalContainerLinearLayout = actionButtonViewHorizontalContainerLinearLayout;
    this.actionButtonViewHorizontalIconImageView = actionButtonViewHorizontalIconImageView;
    this.actionButtonViewHorizontalMainTitleTextView = actionButtonViewHorizontalMainTitleTextView;
    this.actionButtonViewVerticalContainerLinearLayout = actionButtonViewVerticalContainerLinearLayout;
    this.actionButtonViewVerticalIconImageView = actionButtonViewVerticalIconImageView;
    this.actionButtonViewVerticalMainTitleTextView = actionButtonViewVerticalMainTitleTextView;
  }

  // Abstract so that the subclass can mark the value dirty and schedule a rebind, not just store
  // it.
  public abstract void setHandler(@Nullable ActionButtonView handler);

  @Nullable
  public ActionButtonView getHandler() {
    return mHandler;
  }

  public abstract void setActionIcon(@Nullable Drawable actionIcon);

  @Nullable
  public Drawable getActionIcon() {
    return mActionIcon;
  }

  public abstract void setActionName(@Nullable String actionName);

  @Nullable
  public String getActionName() {
    return mActionName;
  }

  // Inflates the layout under root; with attachToRoot false, root only supplies layout parameters
  // and the caller must add the view itself.
  @NonNull
  public static ActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout resource binds to this class.
    return (ActionButtonViewBinding) DataBindingUtil.inflate(inflater, R.layout.action_button_view, root, attachToRoot, component);
  }

  // Inflates with no parent, so the root's layout parameters from the XML have no parent to be
  // applied against.
  @NonNull
  public static ActionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActionButtonViewBinding) DataBindingUtil.inflate(inflater, R.layout.action_button_view, null, false, component);
  }

  // Wraps a view that was already inflated from action_button_view instead of inflating a new one.
  public static ActionButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The layout id is passed so the binding lookup can check the view against action_button_view.
  public static ActionButtonViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActionButtonViewBinding)bind(component, view, R.layout.action_button_view);
  }
}
