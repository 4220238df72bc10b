/*
 * Base binding for the navigation_frag layout. Its single view, a FragmentContainerView, is
 * exposed as navHostFragment. The layout declares no bindable variables. Each inflate and bind
 * overload either passes an explicit component or falls back to DataBindingUtil's default
 * component. Each one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.navigation_frag, which returns the concrete binding for this layout.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.quameza.quameza.R;

public abstract class NavigationFragBinding extends ViewDataBinding {
  /**
   * The implementation takes this from bindings[0], so the container is the layout's root view.
   */
  public final FragmentContainerView navHostFragment;

  protected NavigationFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static NavigationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null there is nothing to attach to
    // regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationFragBinding>inflateInternal(inflater, R.layout.navigation_frag, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the container comes back detached and
    // without parent layout parameters.
    return ViewDataBinding.<NavigationFragBinding>inflateInternal(inflater, R.layout.navigation_frag, null, false, component);
  }

  public static NavigationFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects that view to have been inflated from
    // navigation_frag.
    return (NavigationFragBinding)bind(component, view, R.layout.navigation_frag);
  }
}
