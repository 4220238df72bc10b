/*
 * Implements the card binding by mapping fifteen layout views into an array, keeping the eight
 * public ones plus seven private ones, and refreshing them from six variables. Every setter stores
 * its value, sets one bit in mDirtyFlags under the instance lock, notifies property observers and
 * requests a rebind; executeBindings later takes and clears the bits in one locked step and
 * updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 stand for
 * canEditState, updatedAt, pictureByName, handler, cardStateEnum and the quantity text, and 0x40
 * means refresh everything, so each view group is guarded by its own bit OR 0x40.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.BR;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

public class CardShowTakenPictureViewBindingImpl extends CardShowTakenPictureViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array; views with expressions are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_show_taken_picture_edit_icon_container_linear_layout, 11);
        sViewsWithIds.put(R.id.card_show_taken_picture_save_edit_icon_container_linear_layout, 12);
        sViewsWithIds.put(R.id.card_show_taken_picture_container_linear_layout, 13);
        sViewsWithIds.put(R.id.card_show_taken_picture_image_list_recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 sends clicks to showEditStateViewConfiguration and shows when canEditState is
     * true; mboundView5 sends clicks to pickPictureToFinishAction and shows only in the EDIT
     * state.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * mboundView6 and mboundView8 stay hidden unless the handler reports hasUpdatedAt or
     * hasPictureByName; mboundView7 and mboundView9 show the updatedAt and pictureByName text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    private OnClickListenerImpl2 mCancelEditImagesListener;
    /**
     * Each listener object is created the first time a handler is bound and then kept, so later
     * rebinds only swap the handler it points to.
     */
    private OnClickListenerImpl3 mPickPictureListener;
    private OnClickListenerImpl1 mSaveImageListener;
    private OnClickListenerImpl mShowEditStateListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows this to 0x40, which
     * matches every mask in executeBindings, so the first pass fills every view.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardShowTakenPictureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: slots 0 to 10 are resolved from view tags, and 11 to 14 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardShowTakenPictureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order fixes which array slot feeds which public field, e.g. slot 1 is the
        // cancel text view and slot 10 the quantity text, so it must agree with the slot numbers
        // in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapping has located these views, their tags are cleared, leaving the tag free for
        // other code.
        this.cardShowTakenPictureCancelTextView.setTag(null);
        this.cardShowTakenPictureCurrentPhotosQuantityTextView.setTag(null);
        this.cardShowTakenPictureHeaderTitleTextView.setTag(null);
        this.cardShowTakenPictureSaveTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so it can be found from that view later, then queues the
        // first full refresh.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone already selects every view group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.canEditState == variableId) {
            setCanEditState((Boolean) variable);
        }
        else if (BR.updatedAt == variableId) {
            setUpdatedAt((String) variable);
        }
        else if (BR.pictureByName == variableId) {
            setPictureByName((String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView) variable);
        }
        else if (BR.cardStateEnum == variableId) {
            setCardStateEnum((br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum) variable);
        }
        else if (BR.currentAndLimitPhotosQuantityText == variableId) {
            setCurrentAndLimitPhotosQuantityText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanEditState(boolean CanEditState) {
        // The value is stored before the bit is set, so a pass that sees the bit also reads the
        // new value. requestRebind schedules executeBindings instead of running it, so several
        // setters called together end up in one pass.
        this.mCanEditState = CanEditState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canEditState);
        super.requestRebind();
    }
    @Override
    public void setUpdatedAt(@Nullable String UpdatedAt) {
        this.mUpdatedAt = UpdatedAt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.updatedAt);
        super.requestRebind();
    }
    @Override
    public void setPictureByName(@Nullable String PictureByName) {
        this.mPictureByName = PictureByName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pictureByName);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView Handler) {
        // Any handler call, even with the same object, rebinds all four click listeners and both
        // row visibilities, because they share bit 0x8.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setCardStateEnum(@Nullable br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum CardStateEnum) {
        // Bit 0x10 drives four visibilities at once; null is accepted and hides all four.
        this.mCardStateEnum = CardStateEnum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cardStateEnum);
        super.requestRebind();
    }
    @Override
    public void setCurrentAndLimitPhotosQuantityText(@Nullable String CurrentAndLimitPhotosQuantityText) {
        this.mCurrentAndLimitPhotosQuantityText = CurrentAndLimitPhotosQuantityText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currentAndLimitPhotosQuantityText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable variables (local field count 0), so there are no field change
        // events to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing mDirtyFlags in one locked step means a setter running during this
        // pass sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canEditState = mCanEditState;
        java.lang.String updatedAt = mUpdatedAt;
        java.lang.String pictureByName = mPictureByName;
        br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView handler = mHandler;
        br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum cardStateEnum = mCardStateEnum;
        java.lang.String currentAndLimitPhotosQuantityText = mCurrentAndLimitPhotosQuantityText;
        // These defaults matter where a branch is skipped: with a null handler the two has-flags
        // stay false and the four listeners stay null.
        int canEditStateViewVISIBLEViewGONE = 0;
        int hasPictureByNameViewVISIBLEViewGONE = 0;
        int hasUpdatedAtViewVISIBLEViewGONE = 0;
        boolean hasPictureByNamehandlerBooleanTrue = false;
        boolean hasUpdatedAthandlerBooleanTrue = false;
        boolean cardStateEnumIsEDITCardStateEnumEDIT = false;
        boolean cardStateEnumIsNORMALCardStateEnumNORMAL = false;
        OnClickListenerImpl1 handlerSaveImageStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull = null;
        OnClickListenerImpl2 handlerCancelEditImagesStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull = null;
        int cardStateEnumIsEDITContainerLinearLayoutVisibleContainerLinearLayoutGone = 0;
        int cardStateEnumIsNORMALTitlePageTitleVisibleTitlePageTitleGone = 0;
        OnClickListenerImpl3 handlerPickPictureToFinishActionAndroidViewViewAndroidViewOnClickListenerNull = null;
        OnClickListenerImpl handlerShowEditStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull = null;

        // Example: setCanEditState(true) sets 0x1, so 0x41 matches and mboundView3 becomes
        // VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x41L) != 0) {
                if (canEditState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read canEditState ? View.VISIBLE : View.GONE
                canEditStateViewVISIBLEViewGONE = ((canEditState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a handler change or a full refresh. With a handler, each cached listener is
        // pointed at it and both has-queries are asked; with null, the listeners stay null and
        // both rows become GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            if (handler != null) {
                // read handler::showEditStateViewConfiguration
                handlerShowEditStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull = (((mShowEditStateListener == null) ? (mShowEditStateListener = new OnClickListenerImpl()) : mShowEditStateListener).setValue(handler));
                // read handler::saveImageStateViewConfiguration
                handlerSaveImageStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull = (((mSaveImageListener == null) ? (mSaveImageListener = new OnClickListenerImpl1()) : mSaveImageListener).setValue(handler));
                // read handler.hasPictureByName()
                hasPictureByNamehandlerBooleanTrue = handler.hasPictureByName();
                // read handler.hasUpdatedAt()
                hasUpdatedAthandlerBooleanTrue = handler.hasUpdatedAt();
                // read handler::cancelEditImagesStateViewConfiguration
                handlerCancelEditImagesStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull = (((mCancelEditImagesListener == null) ? (mCancelEditImagesListener = new OnClickListenerImpl2()) : mCancelEditImagesListener).setValue(handler));
                // read handler::pickPictureToFinishAction
                handlerPickPictureToFinishActionAndroidViewViewAndroidViewOnClickListenerNull = (((mPickPictureListener == null) ? (mPickPictureListener = new OnClickListenerImpl3()) : mPickPictureListener).setValue(handler));
            }
            if(hasPictureByNamehandlerBooleanTrue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            if(hasUpdatedAthandlerBooleanTrue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }

                // read hasPictureByName ? View.VISIBLE : View.GONE
                hasPictureByNameViewVISIBLEViewGONE = ((hasPictureByNamehandlerBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasUpdatedAt ? View.VISIBLE : View.GONE
                hasUpdatedAtViewVISIBLEViewGONE = ((hasUpdatedAthandlerBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only EDIT and NORMAL are compared, by identity. For example, EDIT shows cancel, save and
        // mboundView5 and hides the header title, NORMAL does the reverse, and null or any other
        // constant hides all four.
        if ((dirtyFlags & 0x50L) != 0) {

                // read cardStateEnum == CardStateEnum.EDIT
                cardStateEnumIsEDITCardStateEnumEDIT = (cardStateEnum) == (br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum.EDIT);
                // read cardStateEnum == CardStateEnum.NORMAL
                cardStateEnumIsNORMALCardStateEnumNORMAL = (cardStateEnum) == (br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum.NORMAL);
            if((dirtyFlags & 0x50L) != 0) {
                if(cardStateEnumIsEDITCardStateEnumEDIT) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(cardStateEnumIsNORMALCardStateEnumNORMAL) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read cardStateEnum == CardStateEnum.EDIT ? View.VISIBLE : View.GONE
                cardStateEnumIsEDITContainerLinearLayoutVisibleContainerLinearLayoutGone = ((cardStateEnumIsEDITCardStateEnumEDIT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read cardStateEnum == CardStateEnum.NORMAL ? View.VISIBLE : View.GONE
                cardStateEnumIsNORMALTitlePageTitleVisibleTitlePageTitleGone = ((cardStateEnumIsNORMALCardStateEnumNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and row visibilities are applied together because both come from the handler;
        // a null listener stops that view's clicks from reaching any handler.
        if ((dirtyFlags & 0x48L) != 0) {
            this.cardShowTakenPictureCancelTextView.setOnClickListener(handlerCancelEditImagesStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull);
            this.cardShowTakenPictureSaveTextView.setOnClickListener(handlerSaveImageStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull);
            this.mboundView3.setOnClickListener(handlerShowEditStateViewConfigurationAndroidViewViewAndroidViewOnClickListenerNull);
            this.mboundView5.setOnClickListener(handlerPickPictureToFinishActionAndroidViewViewAndroidViewOnClickListenerNull);
            this.mboundView6.setVisibility(hasUpdatedAtViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(hasPictureByNameViewVISIBLEViewGONE);
        }
        // mboundView5 also gets its listener in the 0x48 block; here only its visibility follows
        // the card state.
        if ((dirtyFlags & 0x50L) != 0) {
            this.cardShowTakenPictureCancelTextView.setVisibility(cardStateEnumIsEDITContainerLinearLayoutVisibleContainerLinearLayoutGone);
            this.cardShowTakenPictureHeaderTitleTextView.setVisibility(cardStateEnumIsNORMALTitlePageTitleVisibleTitlePageTitleGone);
            this.cardShowTakenPictureSaveTextView.setVisibility(cardStateEnumIsEDITContainerLinearLayoutVisibleContainerLinearLayoutGone);
            this.mboundView5.setVisibility(cardStateEnumIsEDITContainerLinearLayoutVisibleContainerLinearLayoutGone);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
        // repeated value does not reset the view.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardShowTakenPictureCurrentPhotosQuantityTextView, currentAndLimitPhotosQuantityText);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setVisibility(canEditStateViewVISIBLEViewGONE);
        }
        // A null updatedAt shows as empty text; whether its row is visible comes from
        // handler.hasUpdatedAt, not from this string.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, updatedAt);
        }
        // Likewise, the visibility of pictureByName's row comes from handler.hasPictureByName.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pictureByName);
        }
    }
    // Listener stubs that forward clicks to the handler
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value;
        public OnClickListenerImpl2 setValue(br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value) {
            this.value = value;
            // Returning null for a null handler lets the binding pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            value.cancelEditImagesStateViewConfiguration(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to pickPictureToFinishAction.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value;
        public OnClickListenerImpl3 setValue(br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.pickPictureToFinishAction(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to saveImageStateViewConfiguration.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value;
        public OnClickListenerImpl1 setValue(br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.saveImageStateViewConfiguration(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to showEditStateViewConfiguration.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value;
        public OnClickListenerImpl setValue(br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showEditStateViewConfiguration(arg0); 
        }
    }
}
