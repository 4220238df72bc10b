/*
 * Writes the DTO's title and the quantity string into the signature field layout. Each setter
 * stores its value, ORs in a dirty bit (0x1 for the DTO, 0x2 for quantity), notifies its property
 * id and requests a rebind. invalidateAll sets 0x4 instead. executeBindings takes and clears the
 * bits under the lock and rewrites only the text views whose inputs changed. The add button and
 * RecyclerView are located here but never written.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldDto;

public class SignatureFormFieldComponentBindingImpl extends SignatureFormFieldComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views without expressions, at array slots 3 and 4. Slots 0 to 2 hold the
        // root and the two text views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signature_form_field_component_add_signature_button, 3);
        sViewsWithIds.put(R.id.signature_form_field_component_recyclerview, 4);
    }
    /**
     * Root LinearLayout. It is kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Title text view, filled from the DTO's getTitle().
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts at -1 so the binding is pending until the first executeBindings, even before
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public SignatureFormFieldComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: root at 0, title text at 1, quantity text at 2, button at 3, list
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignatureFormFieldComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared on each view the binding writes to, before setRootTag links the binding
        // to the root.
        this.signatureFormFieldComponentQuantityTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks used below, 0x5 and 0x6, include it, so
                // the next pass rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // Accepts the two ids this layout declares and returns false for any other, so the caller
        // can tell an unknown variable apart.
        if (137 == variableId) {
            setSignatureFormFieldDto((SignatureFormFieldDto) variable);
        }
        else if (104 == variableId) {
            setQuantity((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignatureFormFieldDto(@Nullable SignatureFormFieldDto SignatureFormFieldDto) {
        this.mSignatureFormFieldDto = SignatureFormFieldDto;
        synchronized(this) {
            // ORing keeps a bit already set by the other setter, so two calls before a rebind
            // update both views in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, telling this binding's property observers
        // that the value changed.
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setQuantity(@Nullable String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // 0x2 marks only the quantity view for update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
            // The flags are copied and zeroed inside the lock. A setter that runs during the
            // update then sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SignatureFormFieldDto signatureFormFieldDto = mSignatureFormFieldDto;
        String signatureFormFieldDtoTitle = null;
        String quantity = mQuantity;

        // Example: after setSignatureFormFieldDto alone the flags are 0x1. Since 0x1 & 0x5 is
        // non-zero the title is read, and since 0x1 & 0x6 is zero the quantity view is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null DTO leaves the title null, so the title view is cleared.
                if (signatureFormFieldDto != null) {
                    // read signatureFormFieldDto.title
                    signatureFormFieldDtoTitle = signatureFormFieldDto.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.signatureFormFieldComponentQuantityTextView, quantity);
        }
        // Uses the same mask as the read above, so the title view is written only in a pass that
        // computed the title.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, signatureFormFieldDtoTitle);
        }
    }
}
