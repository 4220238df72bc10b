/*
 * Drives one filter row from three variables: isSelected checks the radio button, item supplies
 * the text, and isDefaultItem picks the text colour. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock and
 * updates only the views whose bits, or the full-rebind bit, are set. Values are computed first
 * and applied to views afterwards, so each view is written at most once per pass.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.omnisearch.item.Item;

public class OmnisearchBottomSheetFilterViewComponentBindingImpl extends OmnisearchBottomSheetFilterViewComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings fills all three slots from the layout's bound
        // views, with the text view at index 1 and the radio button at index 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 isSelected, 0x2 item, 0x4 isDefaultItem, and 0x8 a full rebind set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OmnisearchBottomSheetFilterViewComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OmnisearchBottomSheetFilterViewComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(android.widget.RadioButton) bindings[2]
            ,(android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the three bound views are cleared once their references are held in fields.
        this.omnisearchBottomSheetFilterRadioBox.setTag(null);
        this.omnisearchBottomSheetFilterTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setItem((br.com.quameza.quameza.omnisearch.item.Item) variable);
        }
        else if (74 == variableId) {
            setIsDefaultItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setIsDefaultItem(@Nullable Boolean IsDefaultItem) {
        this.mIsDefaultItem = IsDefaultItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        br.com.quameza.quameza.omnisearch.item.Item item = mItem;
        int viewComponentGetIsDefaultItemQuamezaOrangeOmnisearchBottomSheetFilterTextViewAndroidColorColorDark = 0;
        boolean isSelectedBoolean = false;
        java.lang.String itemGetValueAsString = null;
        java.lang.Boolean isDefaultItem = mIsDefaultItem;
        boolean isDefaultItemBoolean = false;

        // 0x9 covers an isSelected change or a full rebind. A null isSelected is unboxed to false,
        // so the radio button ends up unchecked.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read isSelected
                    isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // 0xa covers an item change or a full rebind. A null item leaves the string null, so
        // setText clears the row's text.
        if ((dirtyFlags & 0xaL) != 0) {



            if (item != null) {
                // read item.getValueAsString()
                itemGetValueAsString = item.getValueAsString();
            }
        }
        // 0xc is isDefaultItem or a full rebind. Default rows get orange_quameza and all others get
        // dark, including rows where the flag is null.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read isDefaultItem
                    isDefaultItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isDefaultItem);
            if((dirtyFlags & 0xcL) != 0) {
                if(isDefaultItemBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isDefaultItem ? @color/orange_quameza : @color/dark
                viewComponentGetIsDefaultItemQuamezaOrangeOmnisearchBottomSheetFilterTextViewAndroidColorColorDark = ((isDefaultItemBoolean) ? (getColorFromResource(omnisearchBottomSheetFilterTextView, R.color.orange_quameza)) : (getColorFromResource(omnisearchBottomSheetFilterTextView, R.color.dark)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only under the 0x9 mask, so changing item or isDefaultItem alone does not
            // re-check the radio button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.omnisearchBottomSheetFilterRadioBox, isSelectedBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.omnisearchBottomSheetFilterTextView, itemGetValueAsString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the colour computed above; on a pass where only 0x1 or 0x2 is set, the
            // previous colour stays.
            this.omnisearchBottomSheetFilterTextView.setTextColor(viewComponentGetIsDefaultItemQuamezaOrangeOmnisearchBottomSheetFilterTextViewAndroidColorColorDark);
        }
    }
}
