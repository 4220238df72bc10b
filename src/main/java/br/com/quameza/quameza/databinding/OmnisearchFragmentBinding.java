/*
 * Holds typed references to the views of the omnisearch_fragment layout and two bindable
 * variables, a handler fragment and a construction site title, which a concrete subclass applies
 * to the views. Every static inflate and bind factory ends in ViewDataBinding with
 * R.layout.omnisearch_fragment, which creates or attaches the views and returns the binding
 * registered for that layout. The non-deprecated overloads only supply DataBindingUtil's default
 * component before forwarding. Callers change the variables through the abstract setters, and the
 * getters read back the protected fields those setters store.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.omnisearch.OmniSearchFragment;
import br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponent;
import br.com.quameza.quameza.omnisearch.omnisearchfilter.OmniSearchListFilterView;
import br.com.quameza.quameza.omnisearch.omnisearchfilter.OmniSearchListStatusFilterView;

public abstract class OmnisearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final OmniSearchDateFilterComponent datesFilterComponent;

  @NonNull
  public final OmniSearchListFilterView fieldsFilter;

  @NonNull
  public final ImageView filtersDropdown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText omnisearchEditText;

  @NonNull
  public final CardView omnisearchFragmentCardViewDates;

  @NonNull
  public final CardView omnisearchFragmentCardViewFilter;

  @NonNull
  public final CardView omnisearchFragmentCardViewStatusFilter;

  @NonNull
  public final RecyclerView omnisearchFragmentRecyclerView;

  @NonNull
  public final ScrollView omnisearchFragmentScrollView;

  @NonNull
  public final TextView omnisearchTitleTextView;

  @NonNull
  public final Toolbar omnisearchToolbar;

  @NonNull
  public final OmniSearchListStatusFilterView statusFilter;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stored by the subclass's setHandler and returned by getHandler; it is protected so the
   * subclass can write it. It stays null until a handler is set.
   */
  @Bindable
  protected OmniSearchFragment mHandler;

  /**
   * Stored by the subclass's setConstructionSiteTitle and returned as-is by
   * getConstructionSiteTitle. It stays null until set, so the getter can return null.
   */
  @Bindable
  protected String mConstructionSiteTitle;

  /**
   * Receives the views the subclass has already found and keeps each one in a final public field,
   * so callers reach views without findViewById. The first three arguments go unchanged to
   * ViewDataBinding; _localFieldCount is the number of observable fields the binding tracks.
   */
  protected OmnisearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, OmniSearchDateFilterComponent datesFilterComponent,
      OmniSearchListFilterView fieldsFilter, ImageView filtersDropdown, ImageView imageView,
      EditText omnisearchEditText, CardView omnisearchFragmentCardViewDates,
      CardView omnisearchFragmentCardViewFilter, CardView omnisearchFragmentCardViewStatusFilter,
      RecyclerView omnisearchFragmentRecyclerView, ScrollView omnisearchFragmentScrollView,
      TextView omnisearchTitleTextView, Toolbar omnisearchToolbar,
      OmniSearchListStatusFilterView statusFilter, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.datesFilterComponent = datesFilterComponent;
    this.fieldsFilter = fieldsFilter;
    this.filtersDropdown = filtersDropdown;
    this.imageView = imageView;
    this.omnisearchEditText = omnisearchEditText;
    this.omnisearchFragmentCardViewDates = omnisearchFragmentCardViewDates;
    this.omnisearchFragmentCardViewFilter = omnisearchFragmentCardViewFilter;
    this.omnisearchFragmentCardViewStatusFilter = omnisearchFragmentCardViewStatusFilter;
    this.omnisearchFragmentRecyclerView = omnisearchFragmentRecyclerView;
    this.omnisearchFragmentScrollView = omnisearchFragmentScrollView;
    this.omnisearchTitleTextView = omnisearchTitleTextView;
    this.omnisearchToolbar = omnisearchToolbar;
    this.statusFilter = statusFilter;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Abstract so the subclass decides whether a new handler needs a rebind. Null is accepted.
   */
  public abstract void setHandler(@Nullable OmniSearchFragment handler);

  @Nullable
  public OmniSearchFragment getHandler() {
    return mHandler;
  }

  /**
   * Null is accepted, and the subclass decides how the new value reaches the title view.
   */
  public abstract void setConstructionSiteTitle(@Nullable String constructionSiteTitle);

  @Nullable
  public String getConstructionSiteTitle() {
    return mConstructionSiteTitle;
  }

  /**
   * Inflates the layout for an optional parent. When root is non-null and attachToRoot is false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static OmnisearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OmnisearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource lets ViewDataBinding choose the binding class for this layout. The
    // explicit type argument types the result as this abstract class.
    return ViewDataBinding.<OmnisearchFragmentBinding>inflateInternal(inflater, R.layout.omnisearch_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OmnisearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OmnisearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<OmnisearchFragmentBinding>inflateInternal(inflater, R.layout.omnisearch_fragment, null, false, component);
  }

  @NonNull
  public static OmnisearchFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from omnisearch_fragment instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static OmnisearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id matches the view to this layout's binding, and the cast relies on that binding
    // extending this class.
    return (OmnisearchFragmentBinding)bind(component, view, R.layout.omnisearch_fragment);
  }
}
