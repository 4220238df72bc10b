/*
 * Typed access to the omnisearch_card layout: six TextViews for the begin date, final date,
 * inspection, item, method and status, plus a bindable OmniSearchCardDto. A subclass sets the DTO
 * through setOmniSearchCardDto, and getOmniSearchCardDto returns it. Instances come from the
 * static inflate overloads, which resolve the layout id through inflateInternal, or from bind on a
 * view already inflated from that layout. The overloads without a component pass the default
 * binding component.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.omnisearchcard.dto.OmniSearchCardDto;

public abstract class OmnisearchCardBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set once in the constructor, so they always refer to the
   * views of this one inflated card.
   */
  @NonNull
  public final TextView omnisearchCardBeginDateTextView;

  @NonNull
  public final TextView omnisearchCardFinalDateTextView;

  @NonNull
  public final TextView omnisearchCardInspectionTextView;

  @NonNull
  public final TextView omnisearchCardItemTextView;

  @NonNull
  public final TextView omnisearchCardMethodTextView;

  @NonNull
  public final TextView omnisearchCardStatusTextView;

  /**
   * Null until the subclass's setOmniSearchCardDto runs; getOmniSearchCardDto returns it
   * unchanged.
   */
  @Bindable
  protected OmniSearchCardDto mOmniSearchCardDto;

  /**
   * Takes the six text views in alphabetical field order. A caller passing them by position must
   * keep that order, because all of them share the TextView type and a swap would still compile.
   */
  protected OmnisearchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView omnisearchCardBeginDateTextView, TextView omnisearchCardFinalDateTextView,
      TextView omnisearchCardInspectionTextView, TextView omnisearchCardItemTextView,
      TextView omnisearchCardMethodTextView, TextView omnisearchCardStatusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.omnisearchCardBeginDateTextView = omnisearchCardBeginDateTextView;
    this.omnisearchCardFinalDateTextView = omnisearchCardFinalDateTextView;
    this.omnisearchCardInspectionTextView = omnisearchCardInspectionTextView;
    this.omnisearchCardItemTextView = omnisearchCardItemTextView;
    this.omnisearchCardMethodTextView = omnisearchCardMethodTextView;
    this.omnisearchCardStatusTextView = omnisearchCardStatusTextView;
  }

  public abstract void setOmniSearchCardDto(@Nullable OmniSearchCardDto omniSearchCardDto);

  @Nullable
  public OmniSearchCardDto getOmniSearchCardDto() {
    return mOmniSearchCardDto;
  }

  @NonNull
  public static OmnisearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<OmnisearchCardBinding>inflateInternal(inflater, R.layout.omnisearch_card, root, attachToRoot, component);
  }

  @NonNull
  public static OmnisearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OmnisearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OmnisearchCardBinding>inflateInternal(inflater, R.layout.omnisearch_card, null, false, component);
  }

  public static OmnisearchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OmnisearchCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (OmnisearchCardBinding)bind(component, view, R.layout.omnisearch_card);
  }
}
