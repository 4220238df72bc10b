/*
 * Keeps the input layout's hint equal to the name of the bound SelectFormFieldDto.
 * setSelectFormFieldDto stores the DTO, raises dirty bit 0x1, notifies listeners under id 120 and
 * requests a rebind, while invalidateAll raises bit 0x2 instead. executeBindings takes a snapshot
 * of the bits and clears them under the object lock. If either bit was set, it reads the name, or
 * null when there is no DTO, and passes it to setHint. Every flag read and write happens inside a
 * synchronized block.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto;

public class MultipleSelectFormFieldComponentBindingImpl extends MultipleSelectFormFieldComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the autocomplete view has an id entry. The input layout at index 1 is found through
        // its binding tag, and index 0 is the root, so mapBindings gets a size of 3.
        sViewsWithIds.put(R.id.ok_auto, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultipleSelectFormFieldComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultipleSelectFormFieldComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This view was tagged so that mapBindings could find it, and like the root it has that
        // tag cleared once it is mapped.
        this.textFormFieldInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 120 is the id that setSelectFormFieldDto passes to notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable was not taken.
        if (120 == variableId) {
            setSelectFormFieldDto((SelectFormFieldDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectFormFieldDto(@Nullable SelectFormFieldDto SelectFormFieldDto) {
        this.mSelectFormFieldDto = SelectFormFieldDto;
        synchronized(this) {
            // Bit 0x1 marks a DTO change, and the OR keeps any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter call made during this
        // rebind raises a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectFormFieldDtoName = null;
        br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto selectFormFieldDto = mSelectFormFieldDto;

        // Mask 0x3 covers both the DTO bit and the full-invalidate bit. After
        // setSelectFormFieldDto the flags are 0x1, and 0x1 & 0x3 = 1, so the hint is recomputed;
        // after invalidateAll, 0x2 & 0x3 = 2, so it is recomputed too.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectFormFieldDto != null) {
                    // read selectFormFieldDto.name
                    selectFormFieldDtoName = selectFormFieldDto.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null DTO leaves the name null, so the hint is set to null.
            this.textFormFieldInputLayout.setHint(selectFormFieldDtoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectFormFieldDto
        flag 1 (0x2L): null
    flag mapping end*/
}
