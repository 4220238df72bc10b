/*
 * Connects the contact detail dialog layout to one handler object through click listeners only.
 * setHandler stores the handler and marks bit 0x1, and the next executeBindings gives each of four
 * views a listener that forwards the click to a handler method. The four listener objects are
 * cached per binding in mHandlerListener0 to mHandlerListener3 and reused on later passes, with
 * setValue swapping in the current handler. With a null handler each of the four views gets a null
 * listener and so loses its click handling.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Contact detail dialog: name, role, phones and e-mail, with call and e-mail actions bound to the handler.
 */
public class ContactsInformationDetailDialogBindingImpl extends ContactsInformationDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 are the seven id'd views; slots 1 to 4 have no id entry, and slot 0 is the
        // LinearLayout read as mboundView0.
        sViewsWithIds.put(R.id.contact_information_detail_email_icon_image_view, 5);
        sViewsWithIds.put(R.id.contact_information_detail_email_information_text_view, 6);
        sViewsWithIds.put(R.id.contact_information_detail_full_name_text_view, 7);
        sViewsWithIds.put(R.id.contact_information_detail_landline_information_text_view, 8);
        sViewsWithIds.put(R.id.contact_information_detail_mobile_number_information_text_view, 9);
        sViewsWithIds.put(R.id.contact_information_detail_phone_icon_image_view, 10);
        sViewsWithIds.put(R.id.contact_information_detail_role_text_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener objects are created lazily on the first pass with a non-null handler and reused
     * afterwards; each keeps the last handler it was given, even after its view has been given
     * null.
     */
    private OnClickListenerImpl0 mHandlerListener0;
    private OnClickListenerImpl1 mHandlerListener1;
    private OnClickListenerImpl2 mHandlerListener2;
    private OnClickListenerImpl3 mHandlerListener3;
    /**
     * All ones at construction; the constructor's invalidateAll replaces it with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ContactsInformationDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers slots 0 through 11, the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactsInformationDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: slots 5 to 11 first, then the cellphone layout
        // in slot 3 and the e-mail layout in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The views in slots 0 to 2 are kept here because the base class has no fields for them;
        // slots 1 and 2 later receive click listeners.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are also cleared on the two base-class layouts that get listeners, in addition to
        // the three views held in this class.
        this.contactInformationDetailSendEmailLinearLayout.setTag(null);
        this.contactInformationDetailSendCellphoneLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings tests 0x3, so either this bit or
                // setHandler's 0x1 reinstalls all four listeners.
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
        // 54 is the only accepted id; any other id returns false and changes nothing.
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog Handler) {
        // Stored before the bit is set, so a pass that sees 0x1 reads this handler; id 54 is then
        // reported through notifyPropertyChanged, and a rebind is requested.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // Snapshot and clear under the lock: a setHandler racing with this pass sets 0x1 again
            // and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock, so all four listeners in this pass target the same handler.
        br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog handler = mHandler;
        // The four blocks share the same mask, and each rebuilds one listener; they depend on
        // nothing but the shared handler.
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl0 listener0 = null;
            if (handler != null) {
                // Creates the listener on first use and reuses it after that; setValue returns
                // this for a non-null handler, so listener0 is never null inside this branch.
                listener0 = (((mHandlerListener0 == null) ? (mHandlerListener0 = new OnClickListenerImpl0()) : mHandlerListener0).setValue(handler));
            }
            // With a null handler this passes null, which removes any earlier listener from the
            // slot 1 ImageView.
            this.mboundView1.setOnClickListener(listener0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl1 listener1 = null;
            if (handler != null) {
                listener1 = (((mHandlerListener1 == null) ? (mHandlerListener1 = new OnClickListenerImpl1()) : mHandlerListener1).setValue(handler));
            }
            this.mboundView2.setOnClickListener(listener1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl2 listener2 = null;
            if (handler != null) {
                listener2 = (((mHandlerListener2 == null) ? (mHandlerListener2 = new OnClickListenerImpl2()) : mHandlerListener2).setValue(handler));
            }
            this.contactInformationDetailSendCellphoneLinearLayout.setOnClickListener(listener2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            OnClickListenerImpl3 listener3 = null;
            if (handler != null) {
                listener3 = (((mHandlerListener3 == null) ? (mHandlerListener3 = new OnClickListenerImpl3()) : mHandlerListener3).setValue(handler));
            }
            this.contactInformationDetailSendEmailLinearLayout.setOnClickListener(listener3);
        }
    }
    /**
     * Each listener class forwards onClick to one handler method; this one calls onPressCloseIcon
     * and is installed on the slot 1 ImageView.
     */
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value;
        public OnClickListenerImpl0 setValue(br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value) {
            this.value = value;
            // Returns null for a null handler so a caller could install null directly; in this
            // file setValue is only called with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs from a view, since executeBindings attaches the
            // listener only after setValue with a non-null handler.
            this.value.onPressCloseIcon(arg0); 
        }
    }
    /**
     * Forwards the click to onCancelListener; installed on the slot 2 TextView.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelListener(arg0); 
        }
    }
    /**
     * Forwards the click to makeAPhoneCall; installed on
     * contactInformationDetailSendCellphoneLinearLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value;
        public OnClickListenerImpl2 setValue(br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.makeAPhoneCall(arg0); 
        }
    }
    /**
     * Forwards the click to sendAnEmail; installed on
     * contactInformationDetailSendEmailLinearLayout.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value;
        public OnClickListenerImpl3 setValue(br.com.quameza.quameza.contactsinformation.contactsinformationdetaildialog.ContactInformationDetailDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendAnEmail(arg0); 
        }
    }
}
