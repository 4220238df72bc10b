/*
 * Builds an inspection-item card from a layout and keeps its views in step with a set of
 * variables. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock,
 * then requests a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * writes only the views whose inputs changed. The situation enum decides which containers are
 * visible, and the status color paints two backgrounds. Three image variables feed three circular
 * image views, and the handler is wrapped in three reused click listeners for the edit, remove and
 * details containers.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.quameza.quameza.R;

/**
 * Concrete binding for the card layout; the superclass holds the public view fields and the
 * variable fields (mDescription, mHandler and so on) that this class assigns and reads.
 */
public class ItemMethodInspectionDetailInspectionItemCardBindingImpl extends ItemMethodInspectionDetailInspectionItemCardBinding  {

    /**
     * No other layouts are included in this card, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps eight layout view ids to array slots 19 to 26, so mapBindings can place those views by
     * id; slots 0 to 18 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inspection_item_card_severity_balls, 19);
        sViewsWithIds.put(R.id.item_method_inspection_item_no_image_container_relative_layout, 20);
        sViewsWithIds.put(R.id.item_method_inspection_item_has_more_then_one_image_frame_layout, 21);
        sViewsWithIds.put(R.id.item_method_inspection_item_photos_quantity_text_view, 22);
        sViewsWithIds.put(R.id.item_method_inspection_text_container, 23);
        sViewsWithIds.put(R.id.item_method_inspection_reproved_has_occurrence_image_container_linear_layout, 24);
        sViewsWithIds.put(R.id.inspection_item_card_edit_text_view, 25);
        sViewsWithIds.put(R.id.inspection_item_card_remove_text_view, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // OnClickListeners for the handlers
    private OnClickListenerImpl mHandlerEditClickListener;
    private OnClickListenerImpl1 mHandlerRemoveClickListener;
    private OnClickListenerImpl2 mHandlerDetailsClickListener;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x1000L;
     * all reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemMethodInspectionDetailInspectionItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering slots 0 to 26 from both the tagged views
        // and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemMethodInspectionDetailInspectionItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked local fields, which matches onFieldChange always returning false. Each
        // cast slot must line up with the superclass constructor's parameter order; a wrong index
        // hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[12]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[14]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Removes the binding tags that located each view in slots 0 to 18, so none of them still
        // carries a marker once mapping is done.
        this.inspectionItemCardDetailsButtonContainer.setTag(null);
        this.inspectionItemCardEditButtonContainer.setTag(null);
        this.inspectionItemCardEffectivenessContainer.setTag(null);
        this.inspectionItemCardErrorsQuantityContainer.setTag(null);
        this.inspectionItemCardInspectedAtTextView.setTag(null);
        this.inspectionItemCardRemoveButtonContainer.setTag(null);
        this.inspectionItemCardReworkTimeContainer.setTag(null);
        this.inspectionItemCardSeverityLevelContainer.setTag(null);
        this.inspectionItemCardStatusColoredView.setTag(null);
        this.itemMethodInspectionDescriptionTextView.setTag(null);
        this.itemMethodInspectionItemHasImageCircularImageView.setTag(null);
        this.itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView.setTag(null);
        this.itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView.setTag(null);
        this.itemMethodInspectionReprovedErrorCountTextView.setTag(null);
        this.itemMethodInspectionReprovedReworkTimeValueTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x1000, but every test in executeBindings includes it in its mask
                // (0x1001, 0x1002 … 0x1800), so this one bit makes every block run on the next
                // pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial -1 before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id and casts the value to the setter's type; a value of the
        // wrong type throws ClassCastException, and an unknown id leaves this false so the caller
        // can tell nothing was set.
        boolean variableSet = true;
        if (117 == variableId) {
            setSecondInspectionDataImage((br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage) variable);
        }
        else if (68 == variableId) {
            setInspectionDataSituationEnum((br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum) variable);
        }
        else if (138 == variableId) {
            setSingleInspectionDataImage((br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage) variable);
        }
        else if (69 == variableId) {
            setInspectionImage((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setInspectedAt((java.lang.String) variable);
        }
        else if (109 == variableId) {
            setReprovedErrorsQuantity((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setFirstInspectionDataImage((br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage) variable);
        }
        else if (39 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setApprovedReworkTime((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setApprovedEffectiveness((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard) variable);
        }
        else if (71 == variableId) {
            // The Integer is unboxed here for the int parameter, so a null value throws
            // NullPointerException.
            setInspectionSituationStatusColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store, set its bit under the lock, notify the id,
     * request a rebind. The bits are second image 0x1, situation 0x2, status color 0x4, single
     * image 0x8, rework time 0x10, inspected at 0x20, effectiveness 0x80, errors 0x100,
     * description 0x200, first image 0x400 and handler 0x800.
     */
    @Override
    public void setSecondInspectionDataImage(@Nullable br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage SecondInspectionDataImage) {
        this.mSecondInspectionDataImage = SecondInspectionDataImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setInspectionDataSituationEnum(@Nullable br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum InspectionDataSituationEnum) {
        this.mInspectionDataSituationEnum = InspectionDataSituationEnum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setSingleInspectionDataImage(@Nullable br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage SingleInspectionDataImage) {
        this.mSingleInspectionDataImage = SingleInspectionDataImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setInspectionImage(@Nullable java.lang.String InspectionImage) {
        this.mInspectionImage = InspectionImage;
    }
    @Override
    public void setInspectedAt(@Nullable java.lang.String InspectedAt) {
        this.mInspectedAt = InspectedAt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setReprovedErrorsQuantity(@Nullable java.lang.Integer ReprovedErrorsQuantity) {
        this.mReprovedErrorsQuantity = ReprovedErrorsQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setFirstInspectionDataImage(@Nullable br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage FirstInspectionDataImage) {
        this.mFirstInspectionDataImage = FirstInspectionDataImage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setApprovedReworkTime(@Nullable java.lang.String ApprovedReworkTime) {
        this.mApprovedReworkTime = ApprovedReworkTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setApprovedEffectiveness(@Nullable java.lang.String ApprovedEffectiveness) {
        this.mApprovedEffectiveness = ApprovedEffectiveness;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setInspectionSituationStatusColor(int InspectionSituationStatusColor) {
        this.mInspectionSituationStatusColor = InspectionSituationStatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A setter that runs during this pass
        // then sets its bit for the next pass, and the change is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondInspectionDataImageLocalImage = null;
        br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage secondInspectionDataImage = mSecondInspectionDataImage;
        br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum inspectionDataSituationEnum = mInspectionDataSituationEnum;
        int inspectionSituationStatusColor = mInspectionSituationStatusColor;
        br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage singleInspectionDataImage = mSingleInspectionDataImage;
        java.lang.String approvedReworkTime = mApprovedReworkTime;
        java.lang.String inspectedAt = mInspectedAt;
        java.lang.String secondInspectionDataImageImageUrl = null;
        java.lang.String approvedEffectiveness = mApprovedEffectiveness;
        java.lang.Integer reprovedErrorsQuantity = mReprovedErrorsQuantity;
        br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage firstInspectionDataImage = mFirstInspectionDataImage;
        java.lang.String description = mDescription;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard handler = mHandler;

        int approvedVisibility = 0;
        int disapprovedVisibility = 0;
        java.lang.String singleInspectionDataImageLocalImage = null;
        boolean approved = false;
        boolean disapproved = false;
        java.lang.String singleInspectionDataImageImageUrl = null;
        java.lang.String firstInspectionDataImageImageUrl = null;
        android.view.View.OnClickListener handlerEditClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String firstInspectionDataImageLocalImage = null;
        android.view.View.OnClickListener handlerRemoveClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerDetailsClickListenerAndroidViewViewOnClickListener = null;

        // Each block tests its variable's bit together with 0x1000. Example: after only
        // setDescription, dirtyFlags is 0x200, so only the 0x1200 test (the description text)
        // passes.
        if ((dirtyFlags & 0x1001L) != 0) {


                // A null image leaves both strings null, and they are still passed to the image
                // adapter below.
                if (secondInspectionDataImage != null) {
                    // read secondInspectionDataImage.localImage
                    secondInspectionDataImageLocalImage = secondInspectionDataImage.getLocalImage();
                    // read secondInspectionDataImage.imageUrl
                    secondInspectionDataImageImageUrl = secondInspectionDataImage.getImageUrl();
                }
        }
        // A null enum matches neither constant, so approved and disapproved are both false and
        // both container groups end up GONE.
        if ((dirtyFlags & 0x1002L) != 0) {


                // read inspectionDataSituationEnum == InspectionDataSituationEnum.APPROVED
                approved = (inspectionDataSituationEnum) == (br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.APPROVED);
                // read inspectionDataSituationEnum == InspectionDataSituationEnum.DISAPPROVED
                disapproved = (inspectionDataSituationEnum) == (br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum.DISAPPROVED);
            if((dirtyFlags & 0x1002L) != 0) {
                if(approved) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1002L) != 0) {
                if(disapproved) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read inspectionDataSituationEnum == InspectionDataSituationEnum.APPROVED ? View.VISIBLE : View.GONE
            approvedVisibility = (approved) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read inspectionDataSituationEnum == InspectionDataSituationEnum.DISAPPROVED ? View.VISIBLE : View.GONE
            disapprovedVisibility = (disapproved) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Same null handling as the second image: both strings stay null when the single image is
        // null.
        if ((dirtyFlags & 0x1008L) != 0) {


                if (singleInspectionDataImage != null) {
                    // read singleInspectionDataImage.localImage
                    singleInspectionDataImageLocalImage = singleInspectionDataImage.getLocalImage();
                    // read singleInspectionDataImage.imageUrl
                    singleInspectionDataImageImageUrl = singleInspectionDataImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x1400L) != 0) {


                if (firstInspectionDataImage != null) {
                    // read firstInspectionDataImage.imageUrl
                    firstInspectionDataImageImageUrl = firstInspectionDataImage.getImageUrl();
                    // read firstInspectionDataImage.localImage
                    firstInspectionDataImageLocalImage = firstInspectionDataImage.getLocalImage();
                }
        }
        // When the handler is null, all three listeners stay null, and the block at 385 sets null
        // listeners on the three containers.
        if ((dirtyFlags & 0x1800L) != 0) {



                if (handler != null) {
                    // read handler::onClickEditButton
                    handlerEditClickListenerAndroidViewViewOnClickListener = (((mHandlerEditClickListener == null) ? (mHandlerEditClickListener = new OnClickListenerImpl()) : mHandlerEditClickListener).setValue(handler));
                    // read handler::onClickRemoveButton
                    handlerRemoveClickListenerAndroidViewViewOnClickListener = (((mHandlerRemoveClickListener == null) ? (mHandlerRemoveClickListener = new OnClickListenerImpl1()) : mHandlerRemoveClickListener).setValue(handler));
                    // read handler::onClickDetailsButton
                    handlerDetailsClickListenerAndroidViewViewOnClickListener = (((mHandlerDetailsClickListener == null) ? (mHandlerDetailsClickListener = new OnClickListenerImpl2()) : mHandlerDetailsClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // Passes both the remote URL and the local image, with the same size value and
            // fallback drawable used for the other two image views.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView, firstInspectionDataImageImageUrl, firstInspectionDataImageLocalImage, 100, AppCompatResources.getDrawable(this.itemMethodInspectionItemHasMoreThenOneImageCircularFirstPhotoImageView.getContext(), R.drawable.quameza_city));
        }
        // Runs on the handler bit or a full invalidate, so a new handler replaces all three click
        // listeners together.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.inspectionItemCardDetailsButtonContainer.setOnClickListener(handlerDetailsClickListenerAndroidViewViewOnClickListener);
            this.inspectionItemCardEditButtonContainer.setOnClickListener(handlerEditClickListenerAndroidViewViewOnClickListener);
            this.inspectionItemCardRemoveButtonContainer.setOnClickListener(handlerRemoveClickListenerAndroidViewViewOnClickListener);
        }
        // Approved shows the effectiveness and rework-time containers. Disapproved shows the
        // errors-quantity and severity-level containers. Any other situation hides all four.
        if ((dirtyFlags & 0x1002L) != 0) {

            this.inspectionItemCardEffectivenessContainer.setVisibility(approvedVisibility);
            this.inspectionItemCardErrorsQuantityContainer.setVisibility(disapprovedVisibility);
            this.inspectionItemCardReworkTimeContainer.setVisibility(approvedVisibility);
            this.inspectionItemCardSeverityLevelContainer.setVisibility(disapprovedVisibility);
        }
        // Shows the inspection date string as given; null is passed straight to the adapter.
        if ((dirtyFlags & 0x1020L) != 0) {

            TextViewBindingAdapter.setText(this.inspectionItemCardInspectedAtTextView, inspectedAt);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // The color int becomes a ColorDrawable and is set on both the status strip and the
            // RelativeLayout in slot 2, so the two always share one color.
            ViewBindingAdapter.setBackground(this.inspectionItemCardStatusColoredView, Converters.convertColorToDrawable(inspectionSituationStatusColor));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(inspectionSituationStatusColor));
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            TextViewBindingAdapter.setText(this.itemMethodInspectionDescriptionTextView, description);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // Fills the single-image view from the single image's fields, independent of the two
            // multi-image views.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.itemMethodInspectionItemHasImageCircularImageView, singleInspectionDataImageImageUrl, singleInspectionDataImageLocalImage, 100, AppCompatResources.getDrawable(this.itemMethodInspectionItemHasImageCircularImageView.getContext(), R.drawable.quameza_city));
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Fills the second of the two multi-image views from the second image's fields.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView, secondInspectionDataImageImageUrl, secondInspectionDataImageLocalImage, 100, AppCompatResources.getDrawable(this.itemMethodInspectionItemHasMoreThenOneImageCircularSecondPhotoImageView.getContext(), R.drawable.quameza_city));
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // Uses the app's own TextBinding adapter because the value is an Integer, not a
            // String.
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.itemMethodInspectionReprovedErrorCountTextView, reprovedErrorsQuantity);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            // Shows the rework time string as given.
            TextViewBindingAdapter.setText(this.itemMethodInspectionReprovedReworkTimeValueTextView, approvedReworkTime);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // Shows the effectiveness string in the TextView taken from slot 7.
            TextViewBindingAdapter.setText(this.mboundView7, approvedEffectiveness);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the handler whose remove callback runs on click.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard value;
        /**
         * Returns null for a null handler, so no listener gets attached. Otherwise it returns
         * this, and the same instance is reused across binds.
         */
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class, setValue is only called with a non-null handler, so value is set
            // whenever this listener is attached.
            this.value.onClickRemoveButton(arg0); 
        }
    }
    /**
     * Same pattern as the remove listener, but forwards clicks to the details callback.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard value;
        public OnClickListenerImpl2 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDetailsButton(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to the edit callback.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.views.inspectionitemcard.InspectionItemCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEditButton(arg0); 
        }
    }
}
