/*
 * Declares the binding type for the five-ball severity layout. It has five public final ball
 * views, a protected handler field and static inflate and bind helpers. The constructor takes the
 * balls in alphabetical order of their names (fifth, first, fourth, second, third), not in ball
 * order, so a subclass must pass its views in that order. setHandler is abstract and left to the
 * subclass; getHandler only reads the field. SeverityLevelIndicatorView reads the five ball fields
 * to paint them and passes itself as the handler.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview.SeverityLevelIndicatorView;

/**
 * Base binding for severity_level_indicator_view. It exposes the five ball views, first (very
 * light) to fifth (grave), and the bindable handler whose click methods the subclass wires.
 */
public abstract class SeverityLevelIndicatorViewBinding extends ViewDataBinding {
  @NonNull
  public final View severityLevelIndicatorViewFifthBallView;

  @NonNull
  public final View severityLevelIndicatorViewFirstBallView;

  @NonNull
  public final View severityLevelIndicatorViewFourthBallView;

  @NonNull
  public final View severityLevelIndicatorViewSecondBallView;

  @NonNull
  public final View severityLevelIndicatorViewThirdBallView;

  @Bindable
  protected SeverityLevelIndicatorView mHandler;

  /**
   * Parameters are ordered by name, not by position. Passing views by position would change which
   * ball SeverityLevelIndicatorView paints at each index.
   */
  protected SeverityLevelIndicatorViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View severityLevelIndicatorViewFifthBallView,
      View severityLevelIndicatorViewFirstBallView, View severityLevelIndicatorViewFourthBallView,
      View severityLevelIndicatorViewSecondBallView, View severityLevelIndicatorViewThirdBallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.severityLevelIndicatorViewFifthBallView = severityLevelIndicatorViewFifthBallView;
    this.severityLevelIndicatorViewFirstBallView = severityLevelIndicatorViewFirstBallView;
    this.severityLevelIndicatorViewFourthBallView = severityLevelIndicatorViewFourthBallView;
    this.severityLevelIndicatorViewSecondBallView = severityLevelIndicatorViewSecondBallView;
    this.severityLevelIndicatorViewThirdBallView = severityLevelIndicatorViewThirdBallView;
  }

  /**
   * Called by SeverityLevelIndicatorView with itself during init, right after inflation.
   */
  public abstract void setHandler(@Nullable SeverityLevelIndicatorView handler);

  @Nullable
  public SeverityLevelIndicatorView getHandler() {
    // Returns whatever setHandler last stored, or null before the first call.
    return mHandler;
  }

  @NonNull
  public static SeverityLevelIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeverityLevelIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // SeverityLevelIndicatorView inflates through DataBindingUtil directly, with attachToRoot
    // true, rather than through these helpers.
    return DataBindingUtil.<SeverityLevelIndicatorViewBinding>inflate(inflater, R.layout.severity_level_indicator_view, root, attachToRoot, component);
  }

  @NonNull
  public static SeverityLevelIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeverityLevelIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root element's layout parameters are not applied until the caller adds
    // the view to a parent.
    return DataBindingUtil.<SeverityLevelIndicatorViewBinding>inflate(inflater, R.layout.severity_level_indicator_view, null, false, component);
  }

  @NonNull
  public static SeverityLevelIndicatorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeverityLevelIndicatorViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view of this layout that is already inflated. The result is cast to this type.
    return (SeverityLevelIndicatorViewBinding)bind(component, view, R.layout.severity_level_indicator_view);
  }
}
