/*
 * Binds a layout of four views (a root LinearLayout, a FrameLayout, an inner LinearLayout and a
 * TextView) to five variables, and redraws only the views whose inputs changed. Each setter stores
 * its value, sets one bit in mDirtyFlags under a lock and schedules a rebind. executeBindings then
 * takes and clears those bits, and writes each view only when a bit it depends on is set. Bit 0x20
 * is set at construction and by invalidateAll and is included in every check, so it forces every
 * view to be written.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ServiceInspectionsFormFilledFilterComponentBindingImpl extends ServiceInspectionsFormFilledFilterComponentBinding   {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds every view by its tag.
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
    private final android.widget.LinearLayout mboundView0;

    public ServiceInspectionsFormFilledFilterComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array with one slot per tagged view: slot 0 is the
        // root and slots 1 to 3 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionsFormFilledFilterComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields. The casts depend on each slot holding the view
        // type its tag was given in the layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not matched again.
        this.mboundView0.setTag(null);
        this.statusBarFilterFrameLayout.setTag(null);
        this.statusFilterLynearLayout.setTag(null);
        this.statusFilterTextview.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no view would receive a value until some setter was
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. The flag
                // is safe to drop them because every condition in executeBindings also tests 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter passes to notifyPropertyChanged. Any other id
        // returns false and leaves all state unchanged.
        if (13 == variableId) {
            setBgColorBar((android.graphics.drawable.Drawable) variable);
        }
        else if (130 == variableId) {
            setShape((android.graphics.drawable.Drawable) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent) variable);
        }
        else if (159 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgColorBar(@Nullable android.graphics.drawable.Drawable BgColorBar) {
        this.mBgColorBar = BgColorBar;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears the flags, so a change made during a rebind stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setShape(@Nullable android.graphics.drawable.Drawable Shape) {
        this.mShape = Shape;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionsformfilledfiltercomponent.ServiceInspectionFormFilledFilterComponent Handler) {
        // Only stores the value. No bit is set and no rebind is requested, and executeBindings
        // never reads mHandler.
        this.mHandler = Handler;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting the flags and resetting them in one locked step lets setters called
            // during the view writes below queue a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgColorBar = mBgColorBar;
        android.graphics.drawable.Drawable shape = mShape;
        java.lang.String title = mTitle;
        java.lang.Integer textColor = mTextColor;
        int textColorUnboxed = 0;

        if ((dirtyFlags & 0x30L) != 0) {
                    // safeUnbox turns a null Integer into 0, so a null text color becomes colour
                    // value 0 instead of throwing.
                    textColorUnboxed = ViewDataBinding.safeUnbox(textColor);
        }
        // Worked example: after setTitle the flags are 0x8. 0x8 & 0x28 is nonzero, so only the
        // text is set, while the masks 0x21, 0x22 and 0x30 give zero and those views are skipped.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusBarFilterFrameLayout, bgColorBar);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusFilterLynearLayout, shape);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusFilterTextview, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.statusFilterTextview.setTextColor(textColorUnboxed);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgColorBar
        flag 1 (0x2L): shape
        flag 2 (0x4L): handler
        flag 3 (0x8L): title
        flag 4 (0x10L): textColor
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
