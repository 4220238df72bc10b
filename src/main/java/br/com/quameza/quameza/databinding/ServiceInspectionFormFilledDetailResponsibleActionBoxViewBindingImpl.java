/*
 * Implements the binding for the responsible-action box: it captures the layout's 12 views, stores
 * each variable through a setter that sets one bit in mDirtyFlags and schedules a rebind, and
 * applies pending changes in executeBindings. That pass reads the dirty bits once, then computes
 * visibilities, colors and the click listener only for groups whose bits are set, and writes them
 * to the views. Bit 0x200 means a full pass and is part of every mask, so invalidateAll, also
 * called by the constructor, refreshes every view. isButtonActive picks the active or inactive
 * button container; the state enum picks which top container shows.
 */
package br.com.quameza.quameza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxViewStateEnum;

public class ServiceInspectionFormFilledDetailResponsibleActionBoxViewBindingImpl extends ServiceInspectionFormFilledDetailResponsibleActionBoxViewBinding {

    /**
     * Both tables are null: the layout has no included layouts and no extra views mapped by id
     * alone, so mapBindings fills the array only with the views indexed in the private
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Besides the root at index 0, these private views are written by executeBindings: 10 gets
     * responsibleTextStatus, 3 the icon tint, 5 the button text and its color, 9 the drawable and
     * photo.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.github.siyamed.shapeimageview.CircularImageView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickButtonAndroidViewViewOnClickListener;

    public ServiceInspectionFormFilledDetailResponsibleActionBoxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the view array mapBindings returns; the private constructor reads
        // every index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledDetailResponsibleActionBoxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always answers false. The seven public views come from indices 1, 8, 11, 2, 6, 7 and 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Every mapped view, public or private, has its tag reset to null, and setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.github.siyamed.shapeimageview.CircularImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.responsibleActionBoxButtonStateContainerLinearLayout.setTag(null);
        this.responsibleActionBoxResponsibleActionStateContainerLinearLayout.setTag(null);
        this.responsibleActionBoxResponsibleNameTextView.setTag(null);
        this.responsibleActionBoxRoundedButtonLinearLayout.setTag(null);
        this.siffStatusActiveButtonContainerLinearLayout.setTag(null);
        this.siffStatusButtonTitleTextView.setTag(null);
        this.siffStatusInactiveButtonContainerLinearLayout.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; invalidateAll replaces that with the
        // full-pass bit 0x200 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x200 is part of every mask checked in executeBindings, so
     * it alone makes every view update; requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Bindings stay pending as long as any bit is set; executeBindings clears all bits at once
     * when it takes its snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id is the same one that setter passes to
     * notifyPropertyChanged, for example 72 for isButtonActive. An unknown id changes nothing and
     * returns false, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActionButtonActiveIconTextColor((Integer) variable);
        }
        else if (112 == variableId) {
            setResponsibleName((String) variable);
        }
        else if (1 == variableId) {
            setActionButtonActiveColor((Integer) variable);
        }
        else if (3 == variableId) {
            setActionButtonText((String) variable);
        }
        else if (72 == variableId) {
            setIsButtonActive((Boolean) variable);
        }
        else if (54 == variableId) {
            setHandler((ResponsibleActionBoxView) variable);
        }
        else if (114 == variableId) {
            setResponsibleTextStatus((String) variable);
        }
        else if (113 == variableId) {
            setResponsiblePhoto((String) variable);
        }
        else if (111 == variableId) {
            setResponsibleActionBoxViewState((ResponsibleActionBoxViewStateEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes the field first, then sets its own bit under the lock, notifies observers
     * of the property and requests a rebind; views change only in executeBindings. Bit 0x1 feeds
     * mask 0x211: both title colors and the icon tint.
     */
    @Override
    public void setActionButtonActiveIconTextColor(@Nullable Integer ActionButtonActiveIconTextColor) {
        this.mActionButtonActiveIconTextColor = ActionButtonActiveIconTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only mask 0x202, the responsible-name text.
     */
    @Override
    public void setResponsibleName(@Nullable String ResponsibleName) {
        this.mResponsibleName = ResponsibleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches masks 0x214 and 0x204, the rounded-button tint and the active container's
     * tint; visibility is untouched.
     */
    @Override
    public void setActionButtonActiveColor(@Nullable Integer ActionButtonActiveColor) {
        this.mActionButtonActiveColor = ActionButtonActiveColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches mask 0x208, which sets the same text on both button titles.
     */
    @Override
    public void setActionButtonText(@Nullable String ActionButtonText) {
        this.mActionButtonText = ActionButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x211, 0x210 and 0x214, so one toggle updates the text colors, icon
     * tint, background tint and which button container is visible.
     */
    @Override
    public void setIsButtonActive(boolean IsButtonActive) {
        this.mIsButtonActive = IsButtonActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches mask 0x220, which rebuilds the click listener for three views.
     */
    @Override
    public void setHandler(@Nullable ResponsibleActionBoxView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches mask 0x240, the status text only.
     */
    @Override
    public void setResponsibleTextStatus(@Nullable String ResponsibleTextStatus) {
        this.mResponsibleTextStatus = ResponsibleTextStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reaches mask 0x280, the photo loaded into the circular image.
     */
    @Override
    public void setResponsiblePhoto(@Nullable String ResponsiblePhoto) {
        this.mResponsiblePhoto = ResponsiblePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Bit 0x100 reaches mask 0x300, the visibility of the two state containers.
     */
    @Override
    public void setResponsibleActionBoxViewState(@Nullable ResponsibleActionBoxViewStateEnum ResponsibleActionBoxViewState) {
        this.mResponsibleActionBoxViewState = ResponsibleActionBoxViewState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered, since the constructor passes 0, so there is never
     * a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads the variables without it; a
     * setter called during the pass sets fresh bits and requests another rebind, so its change is
     * applied next time. Each view is written only when its mask matches: after setResponsibleName
     * alone the flags are 0x2, and only the name text changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer actionButtonActiveIconTextColor = mActionButtonActiveIconTextColor;
        java.lang.String responsibleName = mResponsibleName;
        java.lang.Integer actionButtonActiveColor = mActionButtonActiveColor;
        java.lang.String actionButtonText = mActionButtonText;
        boolean isButtonActive = mIsButtonActive;
        ResponsibleActionBoxView handler = mHandler;
        java.lang.String responsibleTextStatus = mResponsibleTextStatus;
        java.lang.String responsiblePhoto = mResponsiblePhoto;
        ResponsibleActionBoxViewStateEnum responsibleActionBoxViewState = mResponsibleActionBoxViewState;
        int isButtonActiveViewGONEViewVISIBLE = 0;
        int isButtonActiveViewVISIBLEViewGONE = 0;
        int responsibleBoxStateViewVISIBLEViewGONE = 0;
        int buttonStateViewVISIBLEViewGONE = 0;
        int siffStatusButtonTitleTextViewTextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView3ImageTint = 0;
        int roundedButtonBackgroundTint = 0;
        android.view.View.OnClickListener handlerOnClickButtonAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x215L) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {
                if(isButtonActive) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if(isButtonActive) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if(isButtonActive) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // The two visibilities are opposite, so exactly one button container shows: with
            // isButtonActive true the active container gets VISIBLE and the inactive one GONE.
            if ((dirtyFlags & 0x210L) != 0) {
                // read isButtonActive ? View.GONE : View.VISIBLE
                isButtonActiveViewGONEViewVISIBLE = ((isButtonActive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isButtonActive ? View.VISIBLE : View.GONE
                isButtonActiveViewVISIBLEViewGONE = ((isButtonActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        if ((dirtyFlags & 0x220L) != 0) {



                // With a null handler the listener stays null, and the later setOnClickListener
                // calls clear the click listeners of all three views. Otherwise the cached
                // OnClickListenerImpl is created once and reused, and only its target is replaced.
                if (handler != null) {
                    // read handler::onClickButton
                    handlerOnClickButtonAndroidViewViewOnClickListener = (((mHandlerOnClickButtonAndroidViewViewOnClickListener == null) ? (mHandlerOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickButtonAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Each of the two named states shows exactly one container; a null or any other state
        // leaves both GONE. For example, BUTTON_STATE makes the button container VISIBLE and the
        // responsible container GONE.
        if ((dirtyFlags & 0x300L) != 0) {


            // read (responsibleActionBoxViewState) == (ResponsibleActionBoxViewStateEnum.RESPONSIBLE_BOX_STATE)
            boolean responsibleActionBoxViewStateResponseBoxState = (responsibleActionBoxViewState) == (ResponsibleActionBoxViewStateEnum.RESPONSIBLE_BOX_STATE);
            // read (responsibleActionBoxViewState) == (ResponsibleActionBoxViewStateEnum.BUTTON_STATE)
            boolean responsibleActionBoxViewStateResponseButtonStateBoolean = (responsibleActionBoxViewState) == (ResponsibleActionBoxViewStateEnum.BUTTON_STATE);
            if((dirtyFlags & 0x300L) != 0) {
                if(responsibleActionBoxViewStateResponseBoxState) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x300L) != 0) {
                if(responsibleActionBoxViewStateResponseButtonStateBoolean) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read responsibleActionBoxViewStateResponseBoxState ? View.VISIBLE : View.GONE
                responsibleBoxStateViewVISIBLEViewGONE = ((responsibleActionBoxViewStateResponseBoxState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read responsibleActionBoxViewStateResponseButtonStateBoolean ? View.VISIBLE : View.GONE
                buttonStateViewVISIBLEViewGONE = ((responsibleActionBoxViewStateResponseButtonStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When active, both titles and the icon use actionButtonActiveIconTextColor; when
        // inactive, the titles fall back to the gray resource and the icon to gray_shadow, each
        // looked up through its own view.
        if ((dirtyFlags & 0x211L) != 0) {
            // read isButtonActive ? actionButtonActiveIconTextColor : @color/gray
            siffStatusButtonTitleTextViewTextColor = ((isButtonActive) ? (actionButtonActiveIconTextColor) : (getColorFromResource(siffStatusButtonTitleTextView, R.color.gray)));
            // read isButtonActive ? actionButtonActiveIconTextColor : @color/gray
            mboundView5TextColor = ((isButtonActive) ? (actionButtonActiveIconTextColor) : (getColorFromResource(mboundView5, R.color.gray)));
            // read isButtonActive ? actionButtonActiveIconTextColor : @color/gray_shadow
            mboundView3ImageTint = ((isButtonActive) ? (actionButtonActiveIconTextColor) : (getColorFromResource(mboundView3, R.color.gray_shadow)));
        }
        // The rounded button is tinted with actionButtonActiveColor when active and with the white
        // resource when not.
        if ((dirtyFlags & 0x214L) != 0) {
            // read isButtonActive ? actionButtonActiveColor : @color/white
            roundedButtonBackgroundTint = ((isButtonActive) ? (actionButtonActiveColor) : (getColorFromResource(responsibleActionBoxRoundedButtonLinearLayout, R.color.white)));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, responsibleTextStatus);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Image and background tint lists exist only from API 21, so on older builds the tints
            // are skipped while the text colors below still apply.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(mboundView3ImageTint));
            }
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.siffStatusButtonTitleTextView.setTextColor(siffStatusButtonTitleTextViewTextColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, actionButtonText);
            TextViewBindingAdapter.setText(this.siffStatusButtonTitleTextView, actionButtonText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // This runs only on a full pass: the default drawable is put in the circular image
            // before setLocalImage, which in that same pass is called with responsiblePhoto.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.select_const_site_user));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Runs on a photo change or a full pass; besides the photo path, the other arguments
            // are fixed at null, 180 and null.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.mboundView9, responsiblePhoto, (String) null, 180, (Drawable) null);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.responsibleActionBoxButtonStateContainerLinearLayout.setVisibility(buttonStateViewVISIBLEViewGONE);
            this.responsibleActionBoxResponsibleActionStateContainerLinearLayout.setVisibility(responsibleBoxStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.responsibleActionBoxResponsibleNameTextView, responsibleName);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.responsibleActionBoxRoundedButtonLinearLayout.setBackgroundTintList(Converters.convertColorToColorStateList(roundedButtonBackgroundTint));
            }
        }
        // One listener instance is shared, so a tap on any of the three views calls
        // handler.onClickButton with the tapped view.
        if ((dirtyFlags & 0x220L) != 0) {
            this.responsibleActionBoxRoundedButtonLinearLayout.setOnClickListener(handlerOnClickButtonAndroidViewViewOnClickListener);
            this.siffStatusActiveButtonContainerLinearLayout.setOnClickListener(handlerOnClickButtonAndroidViewViewOnClickListener);
            this.siffStatusInactiveButtonContainerLinearLayout.setOnClickListener(handlerOnClickButtonAndroidViewViewOnClickListener);
        }
        // Runs on every full pass as well, regardless of isButtonActive. An unset
        // actionButtonActiveColor is unboxed safely, as 0.
        if ((dirtyFlags & 0x204L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.siffStatusActiveButtonContainerLinearLayout.setBackgroundTintList(Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(actionButtonActiveColor)));
            }
        }
        // Uses the pair computed above, so the active and inactive containers always get opposite
        // visibility.
        if ((dirtyFlags & 0x210L) != 0) {
            this.siffStatusActiveButtonContainerLinearLayout.setVisibility(isButtonActiveViewVISIBLEViewGONE);
            this.siffStatusInactiveButtonContainerLinearLayout.setVisibility(isButtonActiveViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click; it is replaced on each handler change instead of allocating a new
         * listener.
         */
        private ResponsibleActionBoxView value;
        /**
         * Returns null for a null handler so the binding installs no listener; otherwise returns
         * this same instance.
         */
        public OnClickListenerImpl setValue(ResponsibleActionBoxView value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click, including the clicked view, to the current handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtonActiveIconTextColor
        flag 1 (0x2L): responsibleName
        flag 2 (0x4L): actionButtonActiveColor
        flag 3 (0x8L): actionButtonText
        flag 4 (0x10L): isButtonActive
        flag 5 (0x20L): handler
        flag 6 (0x40L): responsibleTextStatus
        flag 7 (0x80L): responsiblePhoto
        flag 8 (0x100L): responsibleActionBoxViewState
        flag 9 (0x200L): null
        flag 10 (0x400L): !isButtonActive
        flag 11 (0x800L): isButtonActive
        flag 12 (0x1000L): !isButtonActive
        flag 13 (0x2000L): isButtonActive
        flag 14 (0x4000L): !isButtonActive
        flag 15 (0x8000L): isButtonActive
        flag 16 (0x10000L): !isButtonActive
        flag 17 (0x20000L): isButtonActive
        flag 18 (0x40000L): !isButtonActive
        flag 19 (0x80000L): isButtonActive
        flag 20 (0x100000L): !isButtonActive
        flag 21 (0x200000L): isButtonActive
        flag 22 (0x400000L): (responsibleActionBoxViewState) != (ResponsibleActionBoxViewStateEnum.RESPONSIBLE_BOX_STATE)
        flag 23 (0x800000L): (responsibleActionBoxViewState) == (ResponsibleActionBoxViewStateEnum.RESPONSIBLE_BOX_STATE)
        flag 24 (0x1000000L): (responsibleActionBoxViewState) != (ResponsibleActionBoxViewStateEnum.BUTTON_STATE)
        flag 25 (0x2000000L): (responsibleActionBoxViewState) == (ResponsibleActionBoxViewStateEnum.BUTTON_STATE)
    flag mapping end*/
}
