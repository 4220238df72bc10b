/*
 * Declares the binding type for the select_construction_site_recycle_item layout. It holds a final
 * reference to each view that has an id, a @Bindable ConstructionSiteDto slot, and static
 * factories. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass supplies setConstructionSite and
 * copies the DTO's values into these views.
 */
package br.com.quameza.quameza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.selectconstructionsite.dto.ConstructionSiteDto;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Callers hold this abstract type. The concrete subclass resolves every view from the inflated
 * tree and passes it to the constructor.
 */
public abstract class SelectConstructionSiteRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout cardViewGrid;

  @NonNull
  public final FrameLayout constructionSiteContainerFrameLayout;

  @NonNull
  public final ConstraintLayout constructionSiteItemBlurImageContainerConstraintLayout;

  @NonNull
  public final ImageView constructionSiteItemBlurImageImageView;

  @NonNull
  public final CircularImageView constructionSiteItemCenterImageCircularImageView;

  @NonNull
  public final ImageView constructionSiteItemDaysToDeliverIcImageView;

  @NonNull
  public final TextView constructionSiteItemDaysToDeliverTextView;

  @NonNull
  public final TextView constructionSiteItemDaysToDeliverValueTextView;

  @NonNull
  public final TextView constructionSiteItemExecutedServicesTextViewA;

  @NonNull
  public final TextView constructionSiteItemExecutedServicesValueTextViewA;

  @NonNull
  public final CardView constructionSiteItemGeneralContainerCardView;

  @NonNull
  public final TextView constructionSiteItemLastSyncDateTextView;

  @NonNull
  public final ImageView constructionSiteItemPercentCompleteIcImageView;

  @NonNull
  public final TextView constructionSiteItemPercentCompleteTextView;

  @NonNull
  public final TextView constructionSiteItemPercentCompleteValueTextView;

  @NonNull
  public final ImageView constructionSiteItemServicesExecutedIcImageViewA;

  @NonNull
  public final TextView constructionSiteItemTitleTextView;

  @Bindable
  protected ConstructionSiteDto mConstructionSite;

  /**
   * Only stores the view references it is given. The subclass must pass them in exactly this
   * parameter order, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected SelectConstructionSiteRecycleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout cardViewGrid,
      FrameLayout constructionSiteContainerFrameLayout,
      ConstraintLayout constructionSiteItemBlurImageContainerConstraintLayout,
      ImageView constructionSiteItemBlurImageImageView,
      CircularImageView constructionSiteItemCenterImageCircularImageView,
      ImageView constructionSiteItemDaysToDeliverIcImageView,
      TextView constructionSiteItemDaysToDeliverTextView,
      TextView constructionSiteItemDaysToDeliverValueTextView,
      TextView constructionSiteItemExecutedServicesTextViewA,
      TextView constructionSiteItemExecutedServicesValueTextViewA,
      CardView constructionSiteItemGeneralContainerCardView,
      TextView constructionSiteItemLastSyncDateTextView,
      ImageView constructionSiteItemPercentCompleteIcImageView,
      TextView constructionSiteItemPercentCompleteTextView,
      TextView constructionSiteItemPercentCompleteValueTextView,
      ImageView constructionSiteItemServicesExecutedIcImageViewA,
      TextView constructionSiteItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewGrid = cardViewGrid;
    this.constructionSiteContainerFrameLayout = constructionSiteContainerFrameLayout;
    this.constructionSiteItemBlurImageContainerConstraintLayout = constructionSiteItemBlurImageContainerConstraintLayout;
    this.constructionSiteItemBlurImageImageView = constructionSiteItemBlurImageImageView;
    this.constructionSiteItemCenterImageCircularImageView = constructionSiteItemCenterImageCircularImageView;
    this.constructionSiteItemDaysToDeliverIcImageView = constructionSiteItemDaysToDeliverIcImageView;
    this.constructionSiteItemDaysToDeliverTextView = constructionSiteItemDaysToDeliverTextView;
    this.constructionSiteItemDaysToDeliverValueTextView = constructionSiteItemDaysToDeliverValueTextView;
    this.constructionSiteItemExecutedServicesTextViewA = constructionSiteItemExecutedServicesTextViewA;
    this.constructionSiteItemExecutedServicesValueTextViewA = constructionSiteItemExecutedServicesValueTextViewA;
    this.constructionSiteItemGeneralContainerCardView = constructionSiteItemGeneralContainerCardView;
    this.constructionSiteItemLastSyncDateTextView = constructionSiteItemLastSyncDateTextView;
    this.constructionSiteItemPercentCompleteIcImageView = constructionSiteItemPercentCompleteIcImageView;
    this.constructionSiteItemPercentCompleteTextView = constructionSiteItemPercentCompleteTextView;
    this.constructionSiteItemPercentCompleteValueTextView = constructionSiteItemPercentCompleteValueTextView;
    this.constructionSiteItemServicesExecutedIcImageViewA = constructionSiteItemServicesExecutedIcImageViewA;
    this.constructionSiteItemTitleTextView = constructionSiteItemTitleTextView;
  }

  /**
   * Implementations store the DTO and schedule a rebind; the views are not updated inside this
   * call.
   */
  public abstract void setConstructionSite(@Nullable ConstructionSiteDto constructionSite);

  @Nullable
  public ConstructionSiteDto getConstructionSite() {
    return mConstructionSite;
  }

  @NonNull
  public static SelectConstructionSiteRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static SelectConstructionSiteRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. The component is passed on as an Object, without a type
    // check here.
    return ViewDataBinding.<SelectConstructionSiteRecycleItemBinding>inflateInternal(inflater, R.layout.select_construction_site_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectConstructionSiteRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static SelectConstructionSiteRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false produce a standalone view.
    return ViewDataBinding.<SelectConstructionSiteRecycleItemBinding>inflateInternal(inflater, R.layout.select_construction_site_recycle_item, null, false, component);
  }

  @NonNull
  public static SelectConstructionSiteRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static SelectConstructionSiteRecycleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id and casts the result to this type.
    return (SelectConstructionSiteRecycleItemBinding)bind(component, view, R.layout.select_construction_site_recycle_item);
  }
}
