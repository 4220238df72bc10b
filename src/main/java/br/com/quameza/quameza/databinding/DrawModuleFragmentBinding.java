/*
 * Holds final references to the drawing screen's canvas, content frame and back, erase and save
 * buttons, so callers reach them without looking views up by id. A caller gets an instance from an
 * inflate overload, which inflates the draw_module_fragment layout, or from bind, which wraps a
 * view already inflated from it. A subclass such as DrawModuleFragmentBindingImpl finds the views
 * and passes them to the constructor. The layout declares no variables, so these fields are all
 * the binding adds to ViewDataBinding.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.drawontouch.CustomCanvasForDraw;

/**
 * Drawing screen: the canvas and its back, erase and save buttons.
 */
public abstract class DrawModuleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CustomCanvasForDraw customCanvas;

  @NonNull
  public final FrameLayout drawModuleContentView;

  @NonNull
  public final Button eraseButton;

  @NonNull
  public final Button saveButton;

  /**
   * Each field is assigned exactly once here. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it must track.
   */
  protected DrawModuleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton,
      CustomCanvasForDraw customCanvas,
      FrameLayout drawModuleContentView,
      Button eraseButton,
      Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.customCanvas = customCanvas;
    this.drawModuleContentView = drawModuleContentView;
    this.eraseButton = eraseButton;
    this.saveButton = saveButton;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller must add the
   * root view itself.
   */
  @NonNull
  public static DrawModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawModuleFragmentBinding>inflateInternal(inflater, R.layout.draw_module_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container gives the root layout params.
   */
  @NonNull
  public static DrawModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawModuleFragmentBinding>inflateInternal(inflater, R.layout.draw_module_fragment, null, false, component);
  }

  public static DrawModuleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from draw_module_fragment. The cast is needed because the
   * inherited bind returns the base type.
   */
  @Deprecated
  public static DrawModuleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawModuleFragmentBinding)bind(component, view, R.layout.draw_module_fragment);
  }
}
