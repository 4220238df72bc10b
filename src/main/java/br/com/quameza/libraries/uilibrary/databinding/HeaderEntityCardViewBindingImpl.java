/*
 * Implements the header entity card binding: six text or visibility values are pushed onto seven
 * views, and each setter flags one bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags under the object lock. For each view it tests a mask made of that view's
 * own bit plus the invalidate-all bit 0x80. A pass therefore rewrites only the views whose values
 * changed, unless invalidateAll ran.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;

public class HeaderEntityCardViewBindingImpl extends HeaderEntityCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 7 and 8 hold the arrow image and the second date frame, which are found by id and
        // exposed but not updated by this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_entity_card_arrow_image_view, 7);
        sViewsWithIds.put(R.id.header_entity_card_second_date_frame_layout, 8);
    }

    public HeaderEntityCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, one per numbered view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeaderEntityCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container root, 1 the start date, 2 the end date, 3 the critical icon, 4
        // the title, and 5 and 6 the two quantities.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Only the views in slots 0 to 6 have their tags cleared; the two views found by id are
        // left as they are.
        this.headerEntityCardCriticalIcon.setTag(null);
        this.headerEntityCardViewContainerLinearLayout.setTag(null);
        this.headerEntityCardViewEndAtDate.setTag(null);
        this.headerEntityCardViewStartAtDate.setTag(null);
        this.headerEntityCardViewTypeText.setTag(null);
        this.headerEntityFirstQuantity.setTag(null);
        this.headerEntitySecondQuantity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80; for example 0x80 & 0x81 is non-zero, so
            // the first quantity is rewritten along with all the others.
            mDirtyFlags = 0x80L;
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
        if (BR.quantity1 == variableId) {
            setQuantity1((String) variable);
        } else if (BR.quantity2 == variableId) {
            setQuantity2((String) variable);
        } else if (BR.startAt == variableId) {
            setStartAt((String) variable);
        } else if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.headerentitycardview.HeaderEntityCardView) variable);
        } else if (BR.criticalIconVisibility == variableId) {
            setCriticalIconVisibility((int) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.endAt == variableId) {
            setEndAt((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bits used: quantity1 0x1, quantity2 0x2, startAt 0x4, criticalIconVisibility 0x10, title
     * 0x20, endAt 0x40, invalidate-all 0x80.
     */
    public void setQuantity1(String Quantity1) {
        this.mQuantity1 = Quantity1;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantity1);
        super.requestRebind();
    }

    public void setQuantity2(String Quantity2) {
        this.mQuantity2 = Quantity2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quantity2);
        super.requestRebind();
    }

    public void setStartAt(String StartAt) {
        this.mStartAt = StartAt;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.startAt);
        super.requestRebind();
    }

    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.headerentitycardview.HeaderEntityCardView Handler) {
        this.mHandler = Handler;
    }

    public void setCriticalIconVisibility(int CriticalIconVisibility) {
        this.mCriticalIconVisibility = CriticalIconVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.criticalIconVisibility);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setEndAt(String EndAt) {
        this.mEndAt = EndAt;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.endAt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantity1 = mQuantity1;
        java.lang.String quantity2 = mQuantity2;
        java.lang.String startAt = mStartAt;
        int criticalIconVisibility = mCriticalIconVisibility;
        java.lang.String title = mTitle;
        java.lang.String endAt = mEndAt;

        // setCriticalIconVisibility(View.GONE) sets 0x10; 0x10 & 0x90 is non-zero while every
        // other mask gives zero, so only the icon's visibility is touched.
        if ((dirtyFlags & 0x90L) != 0) {

            this.headerEntityCardCriticalIcon.setVisibility(criticalIconVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null endAt is passed to the adapter unchanged; the same holds for the other text
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEntityCardViewEndAtDate, endAt);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEntityCardViewStartAtDate, startAt);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEntityCardViewTypeText, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEntityFirstQuantity, quantity1);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerEntitySecondQuantity, quantity2);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
