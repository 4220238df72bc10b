/*
 * Writes four strings, a value and a description for each of two parts, onto four text views of
 * the executed_percent_bar_view layout. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings snapshots and clears the flags,
 * then rewrites each text view only when its own bit or the invalidate bit is set. The green bar
 * layout is located by its id and receives no bound values. The constructor calls invalidateAll so
 * the first pass writes all four views.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;

public class ExecutedPercentBarViewBindingImpl extends ExecutedPercentBarViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.executed_percent_bar_green_bar_percent_linear_layout, 5);
    }

    /**
     * Bits: 0x1 value part 1, 0x2 description part 1, 0x4 value part 2, 0x8 description part 2,
     * 0x10 everything invalidated. Starting at -1 means work is pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ExecutedPercentBarViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root RelativeLayout, 1 and 2 the description texts, 3 and 4 the value
        // texts, and 5 the green bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExecutedPercentBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The green bar in slot 5 is not retagged below, because mapBindings found it through
        // sViewsWithIds rather than a binding tag.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.executedPercentBarPercentNumberValuePt1TextView.setTag(null);
        this.executedPercentBarPercentNumberValuePt2TextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The description views have no public field in the base class, so they are kept here as
        // private references.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is in every mask used by executeBindings (0x11, 0x14, 0x12, 0x18), so this
            // one value refreshes all four text views.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // The ids are distinct, so the order of checks is free. An unknown id returns false, and a
        // non-String value fails at the cast.
        boolean variableSet = true;
        if (BR.percentValuePt1 == variableId) {
            setPercentValuePt1((java.lang.String) variable);
        }
        else if (BR.percentDescriptionPt1 == variableId) {
            setPercentDescriptionPt1((java.lang.String) variable);
        }
        else if (BR.percentValuePt2 == variableId) {
            setPercentValuePt2((java.lang.String) variable);
        }
        else if (BR.percentDescriptionPt2 == variableId) {
            setPercentDescriptionPt2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercentValuePt1(@Nullable java.lang.String PercentValuePt1) {
        this.mPercentValuePt1 = PercentValuePt1;
        // Sharing the lock with the read-and-clear in executeBindings means this bit is either
        // seen by the running pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.percentValuePt1);
        super.requestRebind();
    }
    @Override
    public void setPercentDescriptionPt1(@Nullable java.lang.String PercentDescriptionPt1) {
        this.mPercentDescriptionPt1 = PercentDescriptionPt1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.percentDescriptionPt1);
        super.requestRebind();
    }
    @Override
    public void setPercentValuePt2(@Nullable java.lang.String PercentValuePt2) {
        this.mPercentValuePt2 = PercentValuePt2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.percentValuePt2);
        super.requestRebind();
    }
    @Override
    public void setPercentDescriptionPt2(@Nullable java.lang.String PercentDescriptionPt2) {
        this.mPercentDescriptionPt2 = PercentDescriptionPt2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.percentDescriptionPt2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the field under the lock means setters called later start
            // a fresh set of pending bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String percentValuePt1 = mPercentValuePt1;
        java.lang.String percentDescriptionPt1 = mPercentDescriptionPt1;
        java.lang.String percentValuePt2 = mPercentValuePt2;
        java.lang.String percentDescriptionPt2 = mPercentDescriptionPt2;

        // Mask 0x11 is value part 1 or invalidate. Example: setPercentValuePt2 alone gives flags
        // 0x4, so only mask 0x14 matches and only the part 2 number view is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executedPercentBarPercentNumberValuePt1TextView, percentValuePt1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executedPercentBarPercentNumberValuePt2TextView, percentValuePt2);
        }
        // Mask 0x12 covers description part 1 and mask 0x18 below covers description part 2. Each
        // description view depends on exactly one variable.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, percentDescriptionPt1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, percentDescriptionPt2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because super received a count of 0.
        return false;
    }

}
