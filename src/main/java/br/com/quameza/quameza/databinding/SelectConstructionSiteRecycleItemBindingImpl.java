/*
 * Fills one list item from a ConstructionSiteDto: its title, percent complete, days to deliver,
 * two quantities, a last-sync line and two project images. setConstructionSite sets bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears those bits,
 * reads the DTO when either bit is set, and then chooses between a "not synchronized" string and a
 * formatted sync date. It makes that choice with bits 0x4 and 0x8, which it adds only to its local
 * copy of the flags. The constructor maps 18 view slots and calls invalidateAll, so a new item
 * binds once even before a DTO is set.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.selectconstructionsite.dto.ConstructionSiteDto;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

import com.github.siyamed.shapeimageview.CircularImageView;

public class SelectConstructionSiteRecycleItemBindingImpl extends SelectConstructionSiteRecycleItemBinding {

  /**
   * No included layout gets a nested binding of its own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no expression are found by id and go to slots 9–17. Slots 0–8 are
    // the tagged views that have expressions, giving 18 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.construction_site_item_general_container_card_view, 9);
    sViewsWithIds.put(R.id.construction_site_item_blur_image_container_constraint_layout, 10);
    sViewsWithIds.put(R.id.card_view_grid, 11);
    sViewsWithIds.put(R.id.construction_site_item_percent_complete_ic_image_view, 12);
    sViewsWithIds.put(R.id.construction_site_item_percent_complete_text_view, 13);
    sViewsWithIds.put(R.id.construction_site_item_services_executed_ic_image_view_a, 14);
    sViewsWithIds.put(R.id.construction_site_item_executed_services_text_view_a, 15);
    sViewsWithIds.put(R.id.construction_site_item_days_to_deliver_ic_image_view, 16);
    sViewsWithIds.put(R.id.construction_site_item_days_to_deliver_text_view, 17);
  }

  // views
  @NonNull
  private final TextView mboundView8;

  /**
   * Starts with every bit set, so everything counts as pending until the constructor's
   * invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SelectConstructionSiteRecycleItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SelectConstructionSiteRecycleItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example, slot 0 is
    // the FrameLayout root container, and slot 11 is the grid that appears first in the parameter
    // list.
    super(bindingComponent, root, 0, (GridLayout) bindings[11], (FrameLayout) bindings[0], (ConstraintLayout) bindings[10], (ImageView) bindings[1], (CircularImageView) bindings[2], (ImageView) bindings[16], (TextView) bindings[17], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[6], (CardView) bindings[9], (TextView) bindings[4], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[5], (ImageView) bindings[14], (TextView) bindings[3]);
    // The tags were only used for mapBindings to locate these views; clearing them frees each
    // view's tag.
    this.constructionSiteContainerFrameLayout.setTag(null);
    this.constructionSiteItemBlurImageImageView.setTag(null);
    this.constructionSiteItemCenterImageCircularImageView.setTag(null);
    this.constructionSiteItemDaysToDeliverValueTextView.setTag(null);
    this.constructionSiteItemExecutedServicesValueTextViewA.setTag(null);
    this.constructionSiteItemLastSyncDateTextView.setTag(null);
    this.constructionSiteItemPercentCompleteValueTextView.setTag(null);
    this.constructionSiteItemTitleTextView.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    // Links this binding to the root view so it can later be looked up from an item view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is covered by the 0x3 mask in executeBindings, so after invalidateAll every view is
      // rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 28 is the same id that setConstructionSite notifies. Any other id returns false, and a value
    // of the wrong type fails at the cast.
    if (28 == variableId) {
      setConstructionSite((ConstructionSiteDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConstructionSite(@Nullable ConstructionSiteDto ConstructionSite) {
    // The field is written first and the views change only on the next executeBindings. Setting
    // the same DTO again still schedules a full rebind.
    this.mConstructionSite = ConstructionSite;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String constructionSiteLastSyncAtFormatted = null;
    java.lang.String constructionSiteExpiredSiffQuantity = null;
    java.lang.String constructionSiteDaysToDeliverString = null;
    java.lang.String constructionSiteToExpireSiffQuantity = null;
    java.lang.String constructionSiteTitle = null;
    br.com.quameza.quameza.selectconstructionsite.dto.ConstructionSiteDto constructionSite = mConstructionSite;
    java.lang.String stringFormatConstructionSiteItemLastSyncDateTextViewConstructionSiteLastSyncDate = null;
    // Stays false when the DTO is null. A null DTO therefore takes the formatted-date path with a
    // null date, and String.format receives null as its argument.
    boolean constructionSiteLastSyncIsNull = false;
    java.lang.String constructionSitePercentCompleteFormatted = null;
    java.lang.String constructionSiteProjectImage = null;

    // Mask 0x3 is either the DTO bit or the invalidateAll bit; both lead to the same full read.
    if ((dirtyFlags & 0x3L) != 0) {



      if (constructionSite != null) {
        // read constructionSite.lastSyncIsNull()
        constructionSiteLastSyncIsNull = constructionSite.lastSyncIsNull();
        // read constructionSite.expiredSiffQuantity
        constructionSiteExpiredSiffQuantity = constructionSite.getExpiredSiffQuantity();
        // read constructionSite.daysToDeliverString
        constructionSiteDaysToDeliverString = constructionSite.getDaysToDeliverString();
        // read constructionSite.toExpireSiffQuantity
        constructionSiteToExpireSiffQuantity = constructionSite.getToExpireSiffQuantity();
        // read constructionSite.title
        constructionSiteTitle = constructionSite.getTitle();
        // read constructionSite.percentCompleteFormatted
        constructionSitePercentCompleteFormatted = constructionSite.getPercentCompleteFormatted();
        // read constructionSite.projectImage
        constructionSiteProjectImage = constructionSite.getProjectImage();
      }


      // the formatted last sync date is only needed when a last sync exists
      if (constructionSiteLastSyncIsNull) {
        // These bits are added only to the local copy and are never stored in mDirtyFlags, so they
        // cannot leak into the next pass.
        dirtyFlags |= 0x8L;
      } else {
        dirtyFlags |= 0x4L;
      }
    }
    // This is set only when lastSyncIsNull() returned false or the DTO was null, so
    // getLastSyncAtFormatted is never called for an item that has not synced.
    if ((dirtyFlags & 0x4L) != 0) {



        if (constructionSite != null) {
          // read constructionSite.getLastSyncAtFormatted()
          constructionSiteLastSyncAtFormatted = constructionSite.getLastSyncAtFormatted();
        }


        // read String.format(@string/select_const_site_recycle_item_construction_site_last_sync, constructionSite.getLastSyncAtFormatted())
        stringFormatConstructionSiteItemLastSyncDateTextViewConstructionSiteLastSyncDate = String.format(constructionSiteItemLastSyncDateTextView.getResources().getString(R.string.select_const_site_recycle_item_construction_site_last_sync), constructionSiteLastSyncAtFormatted);
    }
    // For example, lastSyncIsNull() true shows the not_synchronized string and ignores the date.
    // False keeps the template that was formatted above with the DTO's formatted date.
    if ((dirtyFlags & 0x3L) != 0) {
      // read constructionSite.lastSyncIsNull() ? @string/select_const_site_recycle_item_construction_site_not_synchronized : the formatted last sync date
      stringFormatConstructionSiteItemLastSyncDateTextViewConstructionSiteLastSyncDate = ((constructionSiteLastSyncIsNull) ? (constructionSiteItemLastSyncDateTextView.getResources().getString(R.string.select_const_site_recycle_item_construction_site_not_synchronized)) : stringFormatConstructionSiteItemLastSyncDateTextViewConstructionSiteLastSyncDate);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same projectImage path feeds both images, with size 500 for the blurred background
        // and 200 for the centre circle, and the same quameza_city drawable for both.
        ImageView imageView = this.constructionSiteItemBlurImageImageView;
        String nullString = (String) null;
        ImageViewBindingAdapter.setLocalImage(imageView, constructionSiteProjectImage,
                nullString, 500, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.quameza_city));


      CircularImageView circularImageView = this.constructionSiteItemCenterImageCircularImageView;
      ImageViewBindingAdapter
              .setLocalImage(circularImageView, constructionSiteProjectImage,
                      nullString, 200, AppCompatResources.getDrawable(circularImageView.getContext(), R.drawable.quameza_city));


      // The ExecutedServices value view shows toExpireSiffQuantity, and slot 8 shows
      // expiredSiffQuantity. With a null DTO, all of these texts are set to null.
      TextViewBindingAdapter.setText(this.constructionSiteItemDaysToDeliverValueTextView, constructionSiteDaysToDeliverString);
      TextViewBindingAdapter.setText(this.constructionSiteItemExecutedServicesValueTextViewA, constructionSiteToExpireSiffQuantity);
      TextViewBindingAdapter.setText(this.constructionSiteItemLastSyncDateTextView, stringFormatConstructionSiteItemLastSyncDateTextViewConstructionSiteLastSyncDate);
      TextViewBindingAdapter.setText(this.constructionSiteItemPercentCompleteValueTextView, constructionSitePercentCompleteFormatted);
      TextViewBindingAdapter.setText(this.constructionSiteItemTitleTextView, constructionSiteTitle);
      TextViewBindingAdapter.setText(this.mboundView8, constructionSiteExpiredSiffQuantity);
    }
  }
}
