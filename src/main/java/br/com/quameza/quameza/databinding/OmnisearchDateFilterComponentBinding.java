/*
 * Typed handle for the omnisearch date filter layout. It exposes six of the layout's views and
 * holds the bindable DTO that a concrete subclass writes into them. Callers get an instance
 * through the static inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the
 * omnisearch_date_filter_component layout id to ViewDataBinding. The DTO setter is abstract, so
 * the concrete class decides how setting it triggers a rebind.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto;

/**
 * Date filter chip of the omnisearch: empty title, or the chosen start and end dates.
 */
public abstract class OmnisearchDateFilterComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView omnisearchDateComponentCardBeginDateTextView;

  @NonNull
  public final ImageView omnisearchDateComponentCardDot;

  @NonNull
  public final TextView omnisearchDateComponentCardFinalDateTextView;

  @NonNull
  public final ConstraintLayout omnisearchDateComponentDateFilledConstraint;

  @NonNull
  public final ConstraintLayout omnisearchDateComponentTitleConstraint;

  @NonNull
  public final CardView omnisearchDateComponentViewContainerCardView;

  @Bindable
  protected OmniSearchDateFilterComponentDto mOmnisearchDateFilterComponentDto;

  protected OmnisearchDateFilterComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView omnisearchDateComponentCardBeginDateTextView,
      ImageView omnisearchDateComponentCardDot,
      TextView omnisearchDateComponentCardFinalDateTextView,
      ConstraintLayout omnisearchDateComponentDateFilledConstraint,
      ConstraintLayout omnisearchDateComponentTitleConstraint,
      CardView omnisearchDateComponentViewContainerCardView) {
    // _localFieldCount is the number of observable fields the subclass watches, passed to
    // ViewDataBinding as is.
    super(_bindingComponent, _root, _localFieldCount);
    this.omnisearchDateComponentCardBeginDateTextView = omnisearchDateComponentCardBeginDateTextView;
    this.omnisearchDateComponentCardDot = omnisearchDateComponentCardDot;
    this.omnisearchDateComponentCardFinalDateTextView = omnisearchDateComponentCardFinalDateTextView;
    this.omnisearchDateComponentDateFilledConstraint = omnisearchDateComponentDateFilledConstraint;
    this.omnisearchDateComponentTitleConstraint = omnisearchDateComponentTitleConstraint;
    this.omnisearchDateComponentViewContainerCardView = omnisearchDateComponentViewContainerCardView;
  }

  /**
   * getOmnisearchDateFilterComponentDto reads mOmnisearchDateFilterComponentDto, so an
   * implementation that does not store the value there leaves the getter returning the old one.
   */
  public abstract void setOmnisearchDateFilterComponentDto(@Nullable OmniSearchDateFilterComponentDto omnisearchDateFilterComponentDto);

  @Nullable
  public OmniSearchDateFilterComponentDto getOmnisearchDateFilterComponentDto() {
    return mOmnisearchDateFilterComponentDto;
  }

  @NonNull
  public static OmnisearchDateFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchDateFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated component is added to root;
    // otherwise root only provides layout params.
    return ViewDataBinding.<OmnisearchDateFilterComponentBinding>inflateInternal(inflater, R.layout.omnisearch_date_filter_component, root, attachToRoot, component);
  }

  @NonNull
  public static OmnisearchDateFilterComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchDateFilterComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached component that the caller must attach.
    return ViewDataBinding.<OmnisearchDateFilterComponentBinding>inflateInternal(inflater, R.layout.omnisearch_date_filter_component, null, false, component);
  }

  public static OmnisearchDateFilterComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OmnisearchDateFilterComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from omnisearch_date_filter_component.
    return (OmnisearchDateFilterComponentBinding)bind(component, view, R.layout.omnisearch_date_filter_component);
  }
}
