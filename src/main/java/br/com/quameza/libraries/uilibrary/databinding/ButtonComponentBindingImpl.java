/*
 * Pushes a label string and two background drawables onto the views of the button_component
 * layout. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings snapshots and clears the bits, then applies only the changed
 * values. Text goes through TextViewBindingAdapter and the drawables through
 * ViewBindingAdapter.setBackground. The constructor calls invalidateAll so the first pass applies
 * all three values, including nulls.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.quameza.libraries.uilibrary.BR;

public class ButtonComponentBindingImpl extends ButtonComponentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 shape, 0x2 shadow shape, 0x4 text, 0x8 everything invalidated. The initial value
     * of -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ButtonComponentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by binding tag. No view is found by id alone, and the layout has
        // no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root frame, 1 the shadow layout, 2 the shape layout and 3 the label. The
        // super argument order differs from the index order, so keep the casts and indices paired
        // when editing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.buttonComponent.setTag(null);
        this.buttonComponentTextview.setTag(null);
        this.buttonShadowShape.setTag(null);
        this.buttonShape.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings (0xc, 0xa, 0x9), so setting it
            // alone refreshes all three views.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // The ids are distinct, so the order of checks does not matter. Unknown ids return false
        // and leave the flags unchanged.
        if (BR.buttonShape == variableId) {
            setButtonShape((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.buttonShadowShape == variableId) {
            setButtonShadowShape((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonShape(@Nullable android.graphics.drawable.Drawable ButtonShape) {
        this.mButtonShape = ButtonShape;
        // Same lock as the read-and-clear in executeBindings, so this bit cannot be wiped out by a
        // pass that is already running.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonShape);
        super.requestRebind();
    }
    @Override
    public void setButtonShadowShape(@Nullable android.graphics.drawable.Drawable ButtonShadowShape) {
        this.mButtonShadowShape = ButtonShadowShape;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonShadowShape);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this clear, any setter called mid-pass re-marks its bit and triggers a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable buttonShape = mButtonShape;
        android.graphics.drawable.Drawable buttonShadowShape = mButtonShadowShape;
        java.lang.String buttonText = mButtonText;

        // Mask 0xc is text 0x4 or invalidate 0x8. Example: after setButtonShape alone the flags
        // are 0x1, only mask 0x9 matches, and only the shape background is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonComponentTextview, buttonText);
        }
        // Mask 0xa is shadow 0x2 or invalidate 0x8. The lowercase l suffix is the same long
        // literal.
        if ((dirtyFlags & 0xal) != 0) {

            // A null drawable clears the layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonShadowShape, buttonShadowShape);
        }
        if ((dirtyFlags & 0x9l) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonShape, buttonShape);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable to watch, so no change is ever reported.
        return false;
    }

}
