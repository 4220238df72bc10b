/*
 * Exposes the title and subtitle text views of the basic_toolbar_view layout and holds the two
 * bindable strings shown in them. The setters are abstract and left to a subclass, while the
 * getters read the protected fields directly. The inflate and bind overloads route through
 * DataBindingUtil with the library's layout resource and cast the result. The versions without a
 * component delegate to the component-taking ones with the default component.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;

@SuppressLint({"UnknownNullness", "RestrictedApi"})
public abstract class BasicToolbarViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicToolbarSubtitleTextView;

  @NonNull
  public final TextView basicToolbarTitleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  // Both view fields are final and set only here from views already resolved by the caller.
  protected BasicToolbarViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView basicToolbarSubtitleTextView, TextView basicToolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicToolbarSubtitleTextView = basicToolbarSubtitleTextView;
    this.basicToolbarTitleTextView = basicToolbarTitleTextView;
  }

  // Abstract so that a subclass can mark the title dirty and schedule a rebind along with storing
  // it.
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
  @NonNull
  public static BasicToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasicToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid only because this layout resource binds to this class.
    return (BasicToolbarViewBinding) DataBindingUtil.inflate(inflater, R.layout.basic_toolbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static BasicToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Passes a null parent and false, so the view comes back detached.
  @NonNull
  public static BasicToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (BasicToolbarViewBinding) DataBindingUtil.inflate(inflater, R.layout.basic_toolbar_view, null, false, component);
  }

  public static BasicToolbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Checks the existing view against basic_toolbar_view through the layout id before casting.
  public static BasicToolbarViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (BasicToolbarViewBinding)bind(component, view, R.layout.basic_toolbar_view);
  }
}
