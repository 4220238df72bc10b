/*
 * Keeps a multiple-select list row in step with a PickerItem. The checkbox shows whether the item
 * is selected, the root background is gray_dark when selected and white otherwise, and the
 * TextView shows the item's value. setPickerItem stores the item, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings later snapshots and clears the flags
 * under the lock, then writes all three views when either bit is set. No listener is registered on
 * the item itself, so edits to an existing PickerItem appear only after setPickerItem or
 * invalidateAll is called again.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.quameza.quameza.R;

public class MultipleSelectRecycleItemBindingImpl extends MultipleSelectRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueTextView;

    public MultipleSelectRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the value TextView, 2 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultipleSelectRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        this.appCompatCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueTextView = (android.widget.TextView) bindings[1];
        this.valueTextView.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass after construction, so a fresh row shows defaults even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, separate from bit 0x1, which the item setter uses;
                // executeBindings treats either as a reason to update.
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
        // Only this id is accepted. Any other id returns false so the caller can tell the variable
        // was not taken by this layout.
        if (95 == variableId) {
            setPickerItem((br.com.quameza.quameza.components.pickerdialog.PickerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPickerItem(@Nullable br.com.quameza.quameza.components.pickerdialog.PickerItem PickerItem) {
        this.mPickerItem = PickerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the pickerItem property first, then requestRebind schedules
        // executeBindings rather than updating views immediately.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        boolean pickerItemSelected = false;
        int colorsPickerItemSelectedBgColorElse = 0;
        br.com.quameza.quameza.components.pickerdialog.PickerItem pickerItem = mPickerItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: selected is false, the text is null and the
                // background resolves to white.
                if (pickerItem != null) {
                    // read pickerItem.selected
                    pickerItemSelected = pickerItem.isSelected();
                    // read pickerItem.value
                    stringValue = pickerItem.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pickerItemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read colorsPickerItemSelectedBgColorElse
                colorsPickerItemSelectedBgColorElse = pickerItemSelected ? getColorFromResource(rootLayout, R.color.gray_dark) : getColorFromResource(rootLayout, R.color.white);
        }
        // Example: after setPickerItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // checkbox, background and text are all rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.appCompatCheckBox, pickerItemSelected);
            // The resolved int color is wrapped in a drawable because setBackground takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsPickerItemSelectedBgColorElse));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, stringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
