/*
 * Connects a form layout to a fragment handler and a responsible team member. The constructor
 * resolves 40 views into an array, hands them to the superclass, clears their tags and sets a
 * dirty bit so the first pass binds everything. setHandler and setResponsible each store their
 * value, set their own bit in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears the flags under the lock and updates only the view groups whose bits are set. Click
 * listeners are small cached objects, each forwarding every click to one handler method, and the
 * same instances are reused across passes.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

/**
 * Concrete binding: the view references come from the superclass constructor, while this class
 * owns the dirty-flag bookkeeping and the cached listeners.
 */
public class AddMultisiteServiceInspectionFormFilledFragmentBindingImpl extends AddMultisiteServiceInspectionFormFilledFragmentBinding  {

    /**
     * Always null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array;
     * slots 10 to 39 are filled this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 9 are absent from this map; they hold the root and the nine views with
        // expressions, found by their tags instead. Any slot added here must stay below the 40
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_app_bar_layout, 10);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_toolbar, 11);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_toolbar_title_text_view, 12);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_container_scroll_view, 13);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_form_container_linear_layout, 14);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_service_text_view, 15);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_place_text_view, 16);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_verified_unit_container_linear_layout, 17);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_verified_unit_field_name_text_view, 18);
        sViewsWithIds.put(R.id.service_inspection_form_filled_select_place_circular_image, 19);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_verified_unit_edit_text, 20);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_verified_unit_error_text_view, 21);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_quantity_container_linear_layout, 22);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_quantity_field_name_text_view, 23);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_quantity_error_bottom_line_view, 24);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_quantity_error_text_view, 25);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_start_at_container_linear_layout, 26);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_start_at_field_name_text_view, 27);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_end_at_container_linear_layout, 28);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_end_at_field_name_text_view, 29);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_horizontal_select_date_bottom_line_view, 30);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_date_error_text_view, 31);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_team_container_linearLayout, 32);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_team_field_name_text_view, 33);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_horizontal_select_team_bottom_line_view, 34);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_team_error_text_view, 35);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_observation_container_linear_layout, 36);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_select_observation_field_name_text_view, 37);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_observation_edit_text, 38);
        sViewsWithIds.put(R.id.add_multisite_service_inspection_form_filled_observation_bottom_line_view, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener;
    /**
     * One cached listener per handler method, this one and its neighbours alike. Each is created
     * on the first pass with a non-null handler and afterwards only re-pointed through setValue,
     * so views keep the same listener objects between passes.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerShowSelectStartAtDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHandlerShowResponsiblePickerDialogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mHandlerShowSelectEndAtDialogAndroidViewViewOnClickListener;

    /**
     * The 40 passed to mapBindings is the array size, one slot for each index 0 to 39 used in the
     * constructor below.
     */
    public AddMultisiteServiceInspectionFormFilledFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved array. The cast at each position must match the view type in the
     * layout, or a ClassCastException is thrown here.
     */
    private AddMultisiteServiceInspectionFormFilledFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are tracked, which is why
        // onFieldChange always returns false. Views are passed in the superclass parameter order,
        // not in index order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.EditText) bindings[38]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.views.QuantityTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[19]
            );
        // These nine are the expression views in slots 1 to 9, found by tag during mapBindings;
        // their tags are cleared once they are resolved.
        this.addMultisiteServiceInspectionFormFilledBeginAtTextView.setTag(null);
        this.addMultisiteServiceInspectionFormFilledEndAtTextView.setTag(null);
        this.addMultisiteServiceInspectionFormFilledResponsibleCircularImage.setTag(null);
        this.addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout.setTag(null);
        this.addMultisiteServiceInspectionFormFilledSelectEndAtCalendarImageView.setTag(null);
        this.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.setTag(null);
        this.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView.setTag(null);
        this.addMultisiteServiceInspectionFormFilledSelectStartAtCalendarImageView.setTag(null);
        this.addMultisiteServiceInspectionFormFilledSelectTeamTextView.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only here and is not passed to the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), which belongs to no variable. Both masks in
                // executeBindings, 0xa and 0xc, include it, so every view group is refreshed.
                // Plain assignment instead of OR also drops the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x8 left by invalidateAll, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched against the fixed numbers 147, 54 and 110. Any other id returns
        // false so the caller can tell the variable is not in this layout; a value of the wrong
        // type throws ClassCastException in the cast.
        if (147 == variableId) {
            setTestsQuantity((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment) variable);
        }
        else if (110 == variableId) {
            setResponsible((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTestsQuantity(@Nullable java.lang.Integer TestsQuantity) {
        this.mTestsQuantity = TestsQuantity;
    }
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 1 (0x2) selects only the listener block in executeBindings: 0x2 & 0xa is
            // non-zero while 0x2 & 0xc is zero.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 54, the same id setVariable matches for this variable.
        notifyPropertyChanged(54);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // fold into one pass.
        super.requestRebind();
    }
    public void setResponsible(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto Responsible) {
        this.mResponsible = Responsible;
        synchronized(this) {
            // Bit 2 (0x4) selects only the image and name block: 0x4 & 0xc is non-zero while 0x4 &
            // 0xa is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock, so a setter on another thread either
        // lands in this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment handler = mHandler;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto responsible = mResponsible;
        java.lang.String responsibleName = null;
        java.lang.String responsibleProfile = null;
        OnClickListenerImpl1 handlerShowSelectQuantityDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerShowSelectStartAtDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlerShowSelectEndAtDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener = null;

        // Mask 0xa is bit 1 (handler) plus bit 3 (invalidate all). Example: after only setHandler,
        // dirtyFlags is 0x2 and 0x2 & 0xa is 0x2, so this runs; after only setResponsible, 0x4 &
        // 0xa is 0 and it is skipped. With a null handler every listener local stays null.
        if ((dirtyFlags & 0xaL) != 0) {
            // read handler.showTeamMembersPickerDialog(null)
            if (handler != null) {
                // if handler not null
                OnClickListenerImpl oldHandlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener = mHandlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener;
                // Creates the listener only when none is cached; later passes reuse the stored
                // instance.
                if (oldHandlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener == null) {
                    handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mHandlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener = handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener;
                }
                else {
                    handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener = oldHandlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself for a non-null handler, and the handler is
                // non-null here, so the local keeps the instance.
                handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener = handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener.setValue(handler);
            }


            // read handler.showSelectQuantityDialog(null)
            if (handler != null) {
                // if handler not null
                OnClickListenerImpl1 oldHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener = mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener;
                // Same reuse-or-create step as above, for the quantity dialog listener.
                if (oldHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener == null) {
                    handlerShowSelectQuantityDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener = handlerShowSelectQuantityDialogAndroidViewViewOnClickListener;
                }
                else {
                    handlerShowSelectQuantityDialogAndroidViewViewOnClickListener = oldHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener;
                }
                handlerShowSelectQuantityDialogAndroidViewViewOnClickListener = handlerShowSelectQuantityDialogAndroidViewViewOnClickListener.setValue(handler);
            }


            // read handler.showSelectStartAtDialog(null)
            if (handler != null) {
                // if handler not null
                OnClickListenerImpl2 oldHandlerShowSelectStartAtDialogAndroidViewViewOnClickListener = mHandlerShowSelectStartAtDialogAndroidViewViewOnClickListener;
                if (oldHandlerShowSelectStartAtDialogAndroidViewViewOnClickListener == null) {
                    handlerShowSelectStartAtDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mHandlerShowSelectStartAtDialogAndroidViewViewOnClickListener = handlerShowSelectStartAtDialogAndroidViewViewOnClickListener;
                }
                else {
                    handlerShowSelectStartAtDialogAndroidViewViewOnClickListener = oldHandlerShowSelectStartAtDialogAndroidViewViewOnClickListener;
                }
                handlerShowSelectStartAtDialogAndroidViewViewOnClickListener = handlerShowSelectStartAtDialogAndroidViewViewOnClickListener.setValue(handler);
            }


            // read handler.showResponsiblePickerDialog(null)
            if (handler != null) {
                // if handler not null
                OnClickListenerImpl3 oldHandlerShowResponsiblePickerDialogAndroidViewViewOnClickListener = mHandlerShowResponsiblePickerDialogAndroidViewViewOnClickListener;
                if (oldHandlerShowResponsiblePickerDialogAndroidViewViewOnClickListener == null) {
                    handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    mHandlerShowResponsiblePickerDialogAndroidViewViewOnClickListener = handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener;
                }
                else {
                    handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener = oldHandlerShowResponsiblePickerDialogAndroidViewViewOnClickListener;
                }
                handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener = handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener.setValue(handler);
            }


            // read handler.showSelectEndAtDialog(null)
            if (handler != null) {
                // if handler not null
                OnClickListenerImpl4 oldHandlerShowSelectEndAtDialogAndroidViewViewOnClickListener = mHandlerShowSelectEndAtDialogAndroidViewViewOnClickListener;
                if (oldHandlerShowSelectEndAtDialogAndroidViewViewOnClickListener == null) {
                    handlerShowSelectEndAtDialogAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    mHandlerShowSelectEndAtDialogAndroidViewViewOnClickListener = handlerShowSelectEndAtDialogAndroidViewViewOnClickListener;
                }
                else {
                    handlerShowSelectEndAtDialogAndroidViewViewOnClickListener = oldHandlerShowSelectEndAtDialogAndroidViewViewOnClickListener;
                }
                handlerShowSelectEndAtDialogAndroidViewViewOnClickListener = handlerShowSelectEndAtDialogAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        // Mask 0xc is bit 2 (responsible) plus bit 3. With a null responsible, name and profile
        // stay null and those nulls are still pushed to the views below.
        if ((dirtyFlags & 0xcL) != 0) {



                // Both fields are read in the same pass, so the name and picture always come from
                // one responsible object.
                if (responsible != null) {
                    // read responsible.name
                    responsibleName = responsible.getName();
                    // read responsible.profile
                    responsibleProfile = responsible.getProfile();
                }
        }
        // Same mask as the listener block, so the views get exactly the listeners just resolved,
        // and a null handler clears all seven. The end-at text and its calendar icon share one
        // listener, as do the start-at pair.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addMultisiteServiceInspectionFormFilledBeginAtTextView.setOnClickListener(handlerShowSelectStartAtDialogAndroidViewViewOnClickListener);
            this.addMultisiteServiceInspectionFormFilledEndAtTextView.setOnClickListener(handlerShowSelectEndAtDialogAndroidViewViewOnClickListener);
            this.addMultisiteServiceInspectionFormFilledResponsibleContainerLinearLayout.setOnClickListener(handlerShowResponsiblePickerDialogAndroidViewViewOnClickListener);
            this.addMultisiteServiceInspectionFormFilledSelectEndAtCalendarImageView.setOnClickListener(handlerShowSelectEndAtDialogAndroidViewViewOnClickListener);
            this.addMultisiteServiceInspectionFormFilledSelectQuantityValueTextView.setOnClickListener(handlerShowSelectQuantityDialogAndroidViewViewOnClickListener);
            this.addMultisiteServiceInspectionFormFilledSelectStartAtCalendarImageView.setOnClickListener(handlerShowSelectStartAtDialogAndroidViewViewOnClickListener);
            this.addMultisiteServiceInspectionFormFilledSelectTeamTextView.setOnClickListener(handlerShowTeamMembersPickerDialogAndroidViewViewOnClickListener);
        }
        // Runs under the same mask as the reads of name and profile, so these views never receive
        // values from an older responsible.
        if ((dirtyFlags & 0xcL) != 0) {

            com.github.siyamed.shapeimageview.CircularImageView view = this.addMultisiteServiceInspectionFormFilledResponsibleCircularImage;

            // Passes the profile as the image URL, no image name, a size of 100 and a placeholder
            // drawable loaded through the view's own context.
            ImageViewBindingAdapter.setLocalImage(
                view,  // imageView
                responsibleProfile,  // imageUrl
                (String) null,  // imageName
                100,  // imageSize
                AppCompatResources.getDrawable(view.getContext(), R.drawable.select_const_site_user)  // placeholder
            );
            // The androidx adapter compares against the current text and skips setText when it is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addMultisiteServiceInspectionFormFilledSelectResponsibleValueTextView, responsibleName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment this listener forwards to; setValue is only called here with a non-null
         * handler, so it holds the last one given.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener at all instead of
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Depends on value being non-null, which holds because the listener is attached only
            // after setValue with a non-null handler.
            this.value.showTeamMembersPickerDialog(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding each click to showSelectQuantityDialog.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showSelectQuantityDialog(view); 
        }
    }
    /**
     * Same pattern, forwarding to showSelectStartAtDialog; one instance serves both the start-at
     * text and its calendar icon.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl2 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showSelectStartAtDialog(view); 
        }
    }
    /**
     * Same pattern, forwarding to showResponsiblePickerDialog from the responsible container.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl3 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showResponsiblePickerDialog(view); 
        }
    }
    /**
     * Same pattern, forwarding to showSelectEndAtDialog; one instance serves both the end-at text
     * and its calendar icon.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl4 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.multisite.AddMultisiteServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showSelectEndAtDialog(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTestsQuantity
        flag 1 (0x2L): mHandler
        flag 2 (0x4L): mResponsible
        flag 3 (0x8L): null
    flag mapping end*/
}
