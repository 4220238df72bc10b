/*
 * Implements the contact card binding by copying the handler and the contact record into the views
 * whenever either one changes. Each setter stores its value, raises one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits and
 * reapplies only the groups of views they cover. A handler change rewires the phone and email icon
 * click listeners, which are small reusable objects that forward clicks to the handler. A record
 * change rewrites the name and role texts.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto;
import br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard;

public class ContactsInformationItemCardBindingImpl extends ContactsInformationItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the click handler frame layout is located by id, and mapBindings puts it at slot 5;
        // the other slots are filled from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_information_click_handler_frame_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ContactsInformationItemCardBindingImpl.OnClickListenerImpl mHandlerMakeAPhoneCallAndroidViewViewOnClickListener;
    private ContactsInformationItemCardBindingImpl.OnClickListenerImpl1 mHandlerSendAnEmailAndroidViewViewOnClickListener;

    public ContactsInformationItemCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 6 views, indexed as the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactsInformationItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags these views carried from the layout, since mapping has already located
        // them.
        this.contactInformationEmailIconImageView.setTag(null);
        this.contactInformationFullNameTextView.setTag(null);
        this.contactInformationPhoneIconImageView.setTag(null);
        this.contactInformationRoleTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil can find it later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 meets both masks used in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are
                // both 4), so the next pass refreshes the listeners and the texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 54 = handler, 30 = contactInformation
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by id; an id other than 54 or 30 returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (54 == variableId) {
            setHandler((ContactsInformationItemCard) variable);
        }
        else if (30 == variableId) {
            setContactInformation((ContactPersonDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ContactsInformationItemCard Handler) {
        this.mHandler = Handler;
        // The bit is raised under the same lock that executeBindings uses to take and clear the
        // flags, so a change that arrives during a pass stays set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for id 54 about the new handler; requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setContactInformation(@Nullable ContactPersonDto ContactInformation) {
        this.mContactInformation = ContactInformation;
        // Bit 0x2 marks only the text group. With flags 0x2, the check 0x2 & 0x5 gives 0 and
        // leaves the listeners untouched, while 0x2 & 0x6 gives 2 and rewrites the name and role.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, the binding observes no fields, so no field
        // change starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means this pass handles exactly the
        // changes made before it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactInformationFullName = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String contactInformationRole = null;
        // Reads each variable once into a local, so the whole pass uses one value of each.
        br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard handler = mHandler;
        br.com.quameza.quameza.contactsinformation.dto.ContactPersonDto contactInformation = mContactInformation;
        android.view.View.OnClickListener handlerSendAnEmailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each listener object is created on first use and then reused, with only its
                // target replaced. With a null handler both listeners stay null, and the later
                // setOnClickListener calls remove the icons' listeners.
                if (handler != null) {
                    // read handler::makeAPhoneCall
                    androidViewViewOnClickListener = (((mHandlerMakeAPhoneCallAndroidViewViewOnClickListener == null) ? (mHandlerMakeAPhoneCallAndroidViewViewOnClickListener = new ContactsInformationItemCardBindingImpl.OnClickListenerImpl()) : mHandlerMakeAPhoneCallAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::sendAnEmail
                    handlerSendAnEmailAndroidViewViewOnClickListener = (((mHandlerSendAnEmailAndroidViewViewOnClickListener == null) ? (mHandlerSendAnEmailAndroidViewViewOnClickListener = new ContactsInformationItemCardBindingImpl.OnClickListenerImpl1()) : mHandlerSendAnEmailAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves both strings null, so the name and role views receive null
                // text.
                if (contactInformation != null) {
                    // read contactInformation.fullName
                    contactInformationFullName = contactInformation.getFullName();
                    // read contactInformation.role
                    contactInformationRole = contactInformation.getRole();
                }
        }
        // Assignment uses the same mask as the computation above, so listeners change only when
        // the handler bit or the full-refresh bit was set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.contactInformationEmailIconImageView.setOnClickListener(handlerSendAnEmailAndroidViewViewOnClickListener);
            this.contactInformationPhoneIconImageView.setOnClickListener(androidViewViewOnClickListener);
        }
        // The texts are written only when bit 0x2 or the full-refresh bit 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInformationFullNameTextView, contactInformationFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInformationRoleTextView, contactInformationRole);
        }
    }
    /**
     * Forwards a click to the held handler's makeAPhoneCall, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard value;
        /**
         * Returns null for a null target, so the caller ends up with no listener at all.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.makeAPhoneCall(arg0);
        }
    }
    /**
     * Same forwarding shape as OnClickListenerImpl, but it calls sendAnEmail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.contactsinformation.views.ContactsInformationItemCard value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendAnEmail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): contactInformation
        flag 2 (0x4L): null
    flag mapping end*/
}
