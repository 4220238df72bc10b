/*
 * Gives typed access to the single drawing canvas inside the draw_on_touch_custom_canvas layout.
 * Instances come from an inflate overload, which inflates that layout, or from bind, which wraps a
 * view already inflated from it. DrawOnTouchCustomCanvasBindingImpl locates the canvas and passes
 * it to the constructor.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.drawontouch.CustomCanvasForDraw;

/**
 * A frame holding one drawing canvas.
 */
public abstract class DrawOnTouchCustomCanvasBinding extends ViewDataBinding {
  @NonNull
  public final CustomCanvasForDraw drawOnTouchCustomCanvasView;

  /**
   * The canvas reference is final and set once. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track.
   */
  protected DrawOnTouchCustomCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCanvasForDraw drawOnTouchCustomCanvasView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawOnTouchCustomCanvasView = drawOnTouchCustomCanvasView;
  }

  @NonNull
  public static DrawOnTouchCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component. A null component is forwarded to
   * inflateInternal as it is.
   */
  @NonNull
  @Deprecated
  public static DrawOnTouchCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrawOnTouchCustomCanvasBinding>inflateInternal(inflater, R.layout.draw_on_touch_custom_canvas, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no container attaches the root or gives it layout params.
   */
  @NonNull
  public static DrawOnTouchCustomCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawOnTouchCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrawOnTouchCustomCanvasBinding>inflateInternal(inflater, R.layout.draw_on_touch_custom_canvas, null, false, component);
  }

  public static DrawOnTouchCustomCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-typed result of the inherited bind. The view must come from
   * draw_on_touch_custom_canvas.
   */
  @Deprecated
  public static DrawOnTouchCustomCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawOnTouchCustomCanvasBinding)bind(component, view, R.layout.draw_on_touch_custom_canvas);
  }
}
