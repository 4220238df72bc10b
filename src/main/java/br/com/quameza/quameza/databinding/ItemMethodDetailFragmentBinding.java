/*
 * Declares the binding type for the item-method detail layout. It exposes each named view of that
 * layout as a public final field and holds the handler fragment for subclasses to bind. All the
 * static inflate and bind methods resolve to R.layout.item_method_detail_fragment. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the actual inflation or binding through ViewDataBinding.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.ItemMethodInspectionDetailFragment;
import br.com.quameza.quameza.components.imagepreviewpager.ImagePreviewPager;
import br.com.quameza.quameza.components.spannabletextview.SpannableTextView;

/**
 * Abstract: setHandler and the rebinding logic come from a subclass such as
 * ItemMethodDetailFragmentBindingImpl.
 */
public abstract class ItemMethodDetailFragmentBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout itemMethodDetailInspectionToggleApplicableRelativeLayout;

  @NonNull public final FrameLayout itemMethodInspectionDetailFooterContainerFrameLayout;

  @NonNull public final LinearLayout itemMethodInspectionDetailFrag;

  @NonNull public final Button itemMethodInspectionDetailFragAddItemMethodInspectionButton;

  @NonNull public final Switch itemMethodInspectionDetailFragApplicableSwitch;

  @NonNull public final SpannableTextView itemMethodInspectionDetailFragDescriptionTextView;

  @NonNull public final LinearLayout itemMethodInspectionDetailFragEmptyLinearLayout;

  @NonNull public final RelativeLayout itemMethodInspectionDetailFragHeaderRelativeLayout;

  @NonNull public final RecyclerView itemMethodInspectionDetailFragInspectionsRecycler;

  @NonNull public final TextView itemMethodInspectionDetailFragTitleTextView;

  @NonNull public final TextView itemMethodInspectionDetailFragToggleApplicableTextView;

  @NonNull public final Toolbar itemMethodInspectionDetailFragToolbar;

  @NonNull public final LinearLayout itemMethodInspectionDetailHeaderContainerLinearLayout;

  @NonNull public final ImagePreviewPager itemMethodInspectionDetailImagePreviewPager;

  /**
   * The last handler given to setHandler; it is null until a subclass stores one.
   */
  @Bindable
  protected ItemMethodInspectionDetailFragment mHandler;

  /**
   * Only stores the views it is given, without checking any of them for null. _localFieldCount
   * goes to ViewDataBinding and sets how many observable fields the binding tracks.
   */
  protected ItemMethodDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemMethodDetailInspectionToggleApplicableRelativeLayout,
      FrameLayout itemMethodInspectionDetailFooterContainerFrameLayout,
      LinearLayout itemMethodInspectionDetailFrag,
      Button itemMethodInspectionDetailFragAddItemMethodInspectionButton,
      Switch itemMethodInspectionDetailFragApplicableSwitch,
      SpannableTextView itemMethodInspectionDetailFragDescriptionTextView,
      LinearLayout itemMethodInspectionDetailFragEmptyLinearLayout,
      RelativeLayout itemMethodInspectionDetailFragHeaderRelativeLayout,
      RecyclerView itemMethodInspectionDetailFragInspectionsRecycler,
      TextView itemMethodInspectionDetailFragTitleTextView,
      TextView itemMethodInspectionDetailFragToggleApplicableTextView,
      Toolbar itemMethodInspectionDetailFragToolbar,
      LinearLayout itemMethodInspectionDetailHeaderContainerLinearLayout,
      ImagePreviewPager itemMethodInspectionDetailImagePreviewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMethodDetailInspectionToggleApplicableRelativeLayout = itemMethodDetailInspectionToggleApplicableRelativeLayout;
    this.itemMethodInspectionDetailFooterContainerFrameLayout = itemMethodInspectionDetailFooterContainerFrameLayout;
    this.itemMethodInspectionDetailFrag = itemMethodInspectionDetailFrag;
    this.itemMethodInspectionDetailFragAddItemMethodInspectionButton = itemMethodInspectionDetailFragAddItemMethodInspectionButton;
    this.itemMethodInspectionDetailFragApplicableSwitch = itemMethodInspectionDetailFragApplicableSwitch;
    this.itemMethodInspectionDetailFragDescriptionTextView = itemMethodInspectionDetailFragDescriptionTextView;
    this.itemMethodInspectionDetailFragEmptyLinearLayout = itemMethodInspectionDetailFragEmptyLinearLayout;
    this.itemMethodInspectionDetailFragHeaderRelativeLayout = itemMethodInspectionDetailFragHeaderRelativeLayout;
    this.itemMethodInspectionDetailFragInspectionsRecycler = itemMethodInspectionDetailFragInspectionsRecycler;
    this.itemMethodInspectionDetailFragTitleTextView = itemMethodInspectionDetailFragTitleTextView;
    this.itemMethodInspectionDetailFragToggleApplicableTextView = itemMethodInspectionDetailFragToggleApplicableTextView;
    this.itemMethodInspectionDetailFragToolbar = itemMethodInspectionDetailFragToolbar;
    this.itemMethodInspectionDetailHeaderContainerLinearLayout = itemMethodInspectionDetailHeaderContainerLinearLayout;
    this.itemMethodInspectionDetailImagePreviewPager = itemMethodInspectionDetailImagePreviewPager;
  }

  /**
   * ItemMethodDetailFragmentBindingImpl stores the handler, flags it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setHandler(@Nullable ItemMethodInspectionDetailFragment handler);

  /**
   * Returns the stored fragment without running any bindings; it is null before the first
   * setHandler call.
   */
  @Nullable
  public ItemMethodInspectionDetailFragment getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With a null root, nothing is
   * attached.
   */
  @NonNull
  public static ItemMethodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the work: inflateInternal inflates this layout id and returns its
   * binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemMethodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMethodDetailFragmentBinding>inflateInternal(inflater, R.layout.item_method_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemMethodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemMethodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMethodDetailFragmentBinding>inflateInternal(inflater, R.layout.item_method_detail_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, for example by another inflater.
   */
  @NonNull
  public static ItemMethodDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind looks up the binding for this layout id on the given view, and the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemMethodDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMethodDetailFragmentBinding)bind(component, view, R.layout.item_method_detail_fragment);
  }
}
