/*
 * Binds a SelectFormFieldDto to the select field: its name becomes the hint of the
 * TextInputLayout, and nothing else is written. Bit 0x1 marks a new DTO and bit 0x2 a full
 * invalidation; both are set under synchronized(this) and followed by requestRebind, and
 * executeBindings takes and clears them in one locked step.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Select field of a dynamic form: a drop-down text field titled with the field name.
 */
public class SingleSelectFormFieldComponentBindingImpl extends SingleSelectFormFieldComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the drop-down is found by id, into slot 2; slots 0 and 1, the root and the input
        // layout, are filled without the map.
        sViewsWithIds.put(R.id.select_form_field_auto_complete_text_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SingleSelectFormFieldComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleSelectFormFieldComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectFormFieldTextInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x2 alone rebinds everything.
                mDirtyFlags = 0x2L;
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
        // 120 is the only id accepted here, the same id the setter reports to listeners; other ids
        // return false and change nothing.
        if (120 == variableId) {
            setSelectFormFieldDto((br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectFormFieldDto(@Nullable br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto SelectFormFieldDto) {
        this.mSelectFormFieldDto = SelectFormFieldDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told of id 120 before the rebind is scheduled.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a concurrent set from being lost: it sets a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto selectFormFieldDto = mSelectFormFieldDto;
        // Example: after setSelectFormFieldDto dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // hint is rewritten; with a null DTO the hint becomes null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectFormFieldTextInputLayout.setHint(selectFormFieldDto != null ? selectFormFieldDto.getName() : null);
        }
    }
}
