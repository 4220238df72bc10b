/*
 * Concrete binding for the agreement screen. It has no binding expressions: mapBindings locates
 * the root plus four views by id into a five-slot array, and the constructor hands them to the
 * parent. Because there is nothing to bind, setVariable stores nothing and executeBindings only
 * resets the dirty flags, which invalidateAll sets to 0x1.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.drawontouch.CustomCanvasForDraw;

public class ServiceInspectionFormFilledAgreementFragmentBindingImpl extends ServiceInspectionFormFilledAgreementFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4; slot 0 is the root layout, so mapBindings gets a size of 5.
        sViewsWithIds.put(R.id.customCanvas, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
        sViewsWithIds.put(R.id.eraseButton, 4);
    }

    public ServiceInspectionFormFilledAgreementFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledAgreementFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 2 back button, 0 root, 1 canvas, 4 erase button, 3 save button.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (CustomCanvasForDraw) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's binding tag once mapping is done.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Stores nothing and returns true whatever the id or value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags so hasPendingBindings reports false afterwards; no view is
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x1L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
