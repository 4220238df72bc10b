/*
 * Concrete binding for permission_information_dialog. A static table maps the four child view ids
 * to slots 1 to 4. mapBindings fills a five-slot array with the root in slot 0, and the
 * constructor hands the slots to the parent. Nothing is bound, so executeBindings only clears the
 * dirty mask that invalidateAll sets.
 */
package br.com.quameza.libraries.cardshowviewtakenpicturesview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.libraries.cardshowviewtakenpicturesview.R;

public class PermissionInformationDialogBindingImpl extends PermissionInformationDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot mapping: content layout 1, message text 2, go-to-settings text 3, confirmation
     * text 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permission_information_dialog_content_relative_layout, 1);
        sViewsWithIds.put(R.id.permission_information_dialog_text_view, 2);
        sViewsWithIds.put(R.id.permission_information_dialog_go_to_settings_text_view, 3);
        sViewsWithIds.put(R.id.permission_information_dialog_confirmation_text_view, 4);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PermissionInformationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PermissionInformationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: slot 4 goes to the confirmation field, 1 to the content layout, 3 to
        // go-to-settings and 2 to the message text view, in the parent's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag the root carried for lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
