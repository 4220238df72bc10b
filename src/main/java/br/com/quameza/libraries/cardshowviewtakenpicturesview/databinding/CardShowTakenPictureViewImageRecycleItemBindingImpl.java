/*
 * Concrete binding for the picture item: it finds the root, the delete-icon card and the circular
 * image, and tracks changed variables in a bitmask. Each setter stores its value and ORs in a bit
 * (handler 0x1, state 0x2, image 0x4), then notifies observers and schedules a rebind.
 * executeBindings takes and clears the mask under the lock and updates views for the set bits,
 * showing the delete icon only in EDIT state. A click on the delete card goes through mCallback2
 * to _internalCallbackOnClick, which calls removeImage with the current handler and image.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.BR;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureViewImagesAdapter;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.enums.CardShowTakenPictureStateEnum;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.domain.model.CardShowTakenImage;
import br.com.quameza.libraries.cardshowviewtakenpicturesview.generated.callback.OnClickListener;

import com.github.siyamed.shapeimageview.CircularImageView;

public class CardShowTakenPictureViewImageRecycleItemBindingImpl extends CardShowTakenPictureViewImageRecycleItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the circular image's view id to slot 2 of the bindings array; slots 0 and 1, the root
     * and the delete card, are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_show_taken_picture_view_general_circular_image_view, 2);
    }

    /**
     * One click listener, created once and reused, so each full rebind attaches the same instance;
     * its id 1 comes back as sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public CardShowTakenPictureViewImageRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three is the size of the bindings array, the highest slot used (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardShowTakenPictureViewImageRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image view and slot 1 the card, so the arguments follow the parent
        // constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CircularImageView) bindings[2], (CardView) bindings[1]);
        // Clears the binding tags once the views are located so they are not left on the views.
        this.cardShowTakenPictureContainerConstraintLayout.setTag(null);
        this.cardShowTakenPicturesItemDeleteIconContainerCardView.setTag(null);
        setRootTag(root);

        mCallback2 = new OnClickListener(this, 1);
        // Forces a first full pass so the click listener and icon visibility are set even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask, since bit 0x8 on its own makes executeBindings
            // redo every view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through to false, so a caller setting variables by id can tell this
        // layout did not take the value.
        if (BR.handler == variableId) {
            setHandler((CardShowTakenPictureViewImagesAdapter) variable);
        } else if (BR.cardStateEnum == variableId) {
            setCardStateEnum((CardShowTakenPictureStateEnum) variable);
        } else if (BR.cardShowTakenImage == variableId) {
            setCardShowTakenImage((CardShowTakenImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable CardShowTakenPictureViewImagesAdapter handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The handler bit 0x1 and the image bit 0x4 are not tested in executeBindings; these
            // values only matter when the click callback reads them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setCardStateEnum(@Nullable CardShowTakenPictureStateEnum cardState) {
        this.mCardStateEnum = cardState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardStateEnum);
        super.requestRebind();
    }

    @Override
    public void setCardShowTakenImage(@Nullable CardShowTakenImage cardShowTakenImage) {
        this.mCardShowTakenImage = cardShowTakenImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardShowTakenImage);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass re-marks
        // its bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardShowTakenPictureViewImagesAdapter handler = mHandler;
        int androidxDatabindingViewDataBindingSafeUnboxCardStateEnumStateEDIT = 0;
        CardShowTakenPictureStateEnum cardStateEnum = mCardStateEnum;
        CardShowTakenImage cardShowTakenImage = mCardShowTakenImage;

        // 0xa is the state bit 0x2 OR the full bit 0x8, so visibility is recomputed when the state
        // changes or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean cardStateEnumEDIT = cardStateEnum == CardShowTakenPictureStateEnum.EDIT;

            if ((dirtyFlags & 0xaL) != 0) {
                if (cardStateEnumEDIT) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            // The delete icon is only shown while editing
            if (!cardStateEnumEDIT) {
                // 8 is View.GONE and the default 0 is View.VISIBLE; a null state is not EDIT, so
                // it hides the icon too.
                androidxDatabindingViewDataBindingSafeUnboxCardStateEnumStateEDIT = 8;
            }
        }

        // The listener is attached only on a full pass; later state-only passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardShowTakenPicturesItemDeleteIconContainerCardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardShowTakenPicturesItemDeleteIconContainerCardView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCardStateEnumStateEDIT);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time rather than at bind time, so the most recently set handler and image
        // are used.
        CardShowTakenPictureViewImagesAdapter cardShowTakenPictureViewImagesAdaptercallbackArg_0 = mHandler;
        CardShowTakenImage cardShowTakenImagemCardShowTakenImage = mCardShowTakenImage;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandler = false;

        // With no handler the click does nothing; the image, which may be null, is passed on
        // unchanged.
        if ((cardShowTakenPictureViewImagesAdaptercallbackArg_0 != null)) {
            androidxDatabindingViewDataBindingSafeUnboxHandler = true;
        }
        if (androidxDatabindingViewDataBindingSafeUnboxHandler) {
            cardShowTakenPictureViewImagesAdaptercallbackArg_0.removeImage(callbackArg_0, cardShowTakenImagemCardShowTakenImage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
