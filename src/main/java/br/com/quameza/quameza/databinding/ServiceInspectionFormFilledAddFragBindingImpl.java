/*
 * Binds the add-inspection form layout to two variables: a fragment that handles clicks, and a
 * team member shown as the responsible person. The constructor collects the layout's views into
 * one indexed array, hands them to the base binding class and then marks everything for a first
 * rebind. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits, then refreshes only the views whose bits are
 * set. The seven nested listener classes hold the current fragment and pass each click on to one
 * of its methods.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter;

@SuppressWarnings("unchecked")
public class ServiceInspectionFormFilledAddFragBindingImpl extends ServiceInspectionFormFilledAddFragBinding  {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings gets nothing to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression; they are located by id and stored at
     * slot numbers above the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 9 are left for the root and the views that carry binding tags, so the id-only
        // views take slots 10 through 40.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the app bar layout is stored at bindings[10], and the private constructor
        // passes that slot to the base class as the AppBarLayout argument.
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_app_bar_layout, 10);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_toolbar_back_save_toolbar, 11);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_toolbar_title_text_view, 12);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_scroll_view, 13);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_content_linear_layout, 14);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_service_text_view, 15);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_place_field_name_text_view, 16);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_place_text_view, 17);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_verified_unit_container_linear_layout, 18);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_verified_unit_field_name_text_view, 19);
        sViewsWithIds.put(R.id.service_inspection_form_filled_select_place_circular_image, 20);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_verified_unit_edit_text, 21);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_verified_unit_error_text_view, 22);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_quantity_container_linear_layout, 23);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_quantity_field_name_text_view, 24);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_horizontal_select_quantity_bottom_line_view, 25);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_quantity_error_text_view, 26);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_start_at_container_linear_layout, 27);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_start_at_field_name_text_view, 28);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_end_at_container_linear_layout, 29);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_end_at_field_name_text_view, 30);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_horizontal_select_date_bottom_line_view, 31);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_date_error_text_view, 32);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_team_container_linearLayout, 33);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_team_field_name_text_view, 34);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_add_service_inspection_horizontal_select_team_bottom_line_view, 35);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_team_error_text_view, 36);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_observation_container_linear_layout, 37);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_select_observation_field_name_text_view, 38);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_observation_edit_text, 39);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_observation_bottom_line_view, 40);
    }
    /**
     * Holds the root ConstraintLayout from bindings[0]; the base class does not receive it as a
     * named field, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClickListeners for views
    private OnClickListenerImpl mHandlerOnTextSelectEndAtAndroidViewViewOnClickListener;
    /**
     * Together with the field above it, these cache one listener object for each click handler;
     * executeBindings creates each one on first use and later only changes its target.
     */
    private OnClickListenerImpl1 mHandlerOnSelectEndAtCalendarAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnTextSelectTeamAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlerOnSelectStartAtCalendarAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlerOnTextSelectResponsibleAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlerOnTextSelectStartAtAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 41-element array, one slot per index
     * from 0 to 40, using the binding tags and sViewsWithIds.
     */
    public ServiceInspectionFormFilledAddFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observable fields this binding watches; it matches
     * onFieldChange, which reacts to none.
     */
    private ServiceInspectionFormFilledAddFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must stay in the base constructor's parameter order; a slot paired with the
        // wrong position fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[35]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.views.QuantityTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[20]
            );
        // The root is taken from slot 0, which mapBindings always reserves for the view passed in
        // as root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find this view, so the tag is not left on the view
        // for other code to read.
        this.serviceInspectionFormFilledAddFragBeginAtTextView.setTag(null);
        this.serviceInspectionFormFilledAddFragEndAtTextView.setTag(null);
        this.serviceInspectionFormFilledAddFragResponsibleCircularImage.setTag(null);
        this.serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout.setTag(null);
        this.serviceInspectionFormFilledAddFragSelectEndAtCalendarImageView.setTag(null);
        this.serviceInspectionFormFilledAddFragSelectQuantityValueTextView.setTag(null);
        this.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView.setTag(null);
        this.serviceInspectionFormFilledAddFragSelectStartAtCalendarImageView.setTag(null);
        this.serviceInspectionFormFilledAddFragSelectTeamTextView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Without this, nothing is bound until a setter runs, and views would keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits; 0x8 alone is enough because both masks
                // checked in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll ran and executeBindings has not yet cleared
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on variable ids, which are compared as plain ints; an id that this layout does
     * not declare leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts without a check, so a value of the wrong type for any of the three ids throws
        // ClassCastException here.
        if (147 == variableId) {
            setTestsQuantity((java.lang.Integer) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment) variable);
        }
        else if (110 == variableId) {
            setResponsible((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestsQuantity(@Nullable java.lang.Integer TestsQuantity) {
        this.mTestsQuantity = TestsQuantity;
    }
    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment Handler) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit always
        // reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            // Sets bit 0x2 with OR so pending bits for other variables are kept.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to the handler, so observers of this binding see
        // which property changed.
        notifyPropertyChanged(54);
        // Only requests a pass; the click listeners change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }
    @Override
    public void setResponsible(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto Responsible) {
        // Passing null is allowed; executeBindings then clears the name text and gives the image
        // adapter a null profile.
        this.mResponsible = Responsible;
        synchronized(this) {
            // Sets bit 0x4, the one the 0xc mask in executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Returns false for every call because the binding registers no observable fields, as the 0
     * passed to super shows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the work requested by requestRebind and applies only the groups of views whose dirty
     * bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responsibleName = null;
        java.lang.String responsibleProfile = null;
        // Reads the variables into locals once, so a setter on another thread cannot change them
        // partway through this pass.
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment handler = mHandler;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto responsible = mResponsible;
        // read handler::onTextSelectEndAt
        android.view.View.OnClickListener handlerOnTextSelectEndAtAndroidViewViewOnClickListener = null;
        // read handler::onSelectEndAtCalendar
        android.view.View.OnClickListener handlerOnSelectEndAtCalendarAndroidViewViewOnClickListener = null;
        // read handler::onTextSelectTeam
        android.view.View.OnClickListener handlerOnTextSelectTeamAndroidViewViewOnClickListener = null;
        // read handler::showSelectQuantityDialog
        android.view.View.OnClickListener handlerShowSelectQuantityDialogAndroidViewViewOnClickListener = null;
        // read handler::onSelectStartAtCalendar
        android.view.View.OnClickListener handlerOnSelectStartAtCalendarAndroidViewViewOnClickListener = null;
        // read handler::onTextSelectResponsible
        android.view.View.OnClickListener handlerOnTextSelectResponsibleAndroidViewViewOnClickListener = null;
        // read handler::onTextSelectStartAt
        android.view.View.OnClickListener handlerOnTextSelectStartAtAndroidViewViewOnClickListener = null;


        // 0xa is 0x8 plus 0x2. For example, after setHandler alone the flags are 0x2, and 0x2 AND
        // 0xa gives 0x2, so this block runs; after only setResponsible the flags are 0x4, the
        // result is 0, and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null handler, every listener local stays null, so the calls below remove
                // any earlier listeners from the views.
                if (handler != null) {
                    // The first pass creates the listener and stores it in its field; later passes
                    // reuse that object and only change its target with setValue.
                    handlerOnTextSelectEndAtAndroidViewViewOnClickListener = (((mHandlerOnTextSelectEndAtAndroidViewViewOnClickListener == null) ? (mHandlerOnTextSelectEndAtAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnTextSelectEndAtAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnSelectEndAtCalendarAndroidViewViewOnClickListener = (((mHandlerOnSelectEndAtCalendarAndroidViewViewOnClickListener == null) ? (mHandlerOnSelectEndAtCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnSelectEndAtCalendarAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnTextSelectTeamAndroidViewViewOnClickListener = (((mHandlerOnTextSelectTeamAndroidViewViewOnClickListener == null) ? (mHandlerOnTextSelectTeamAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnTextSelectTeamAndroidViewViewOnClickListener).setValue(handler));
                    handlerShowSelectQuantityDialogAndroidViewViewOnClickListener = (((mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener == null) ? (mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlerShowSelectQuantityDialogAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnSelectStartAtCalendarAndroidViewViewOnClickListener = (((mHandlerOnSelectStartAtCalendarAndroidViewViewOnClickListener == null) ? (mHandlerOnSelectStartAtCalendarAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlerOnSelectStartAtCalendarAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnTextSelectResponsibleAndroidViewViewOnClickListener = (((mHandlerOnTextSelectResponsibleAndroidViewViewOnClickListener == null) ? (mHandlerOnTextSelectResponsibleAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlerOnTextSelectResponsibleAndroidViewViewOnClickListener).setValue(handler));
                    handlerOnTextSelectStartAtAndroidViewViewOnClickListener = (((mHandlerOnTextSelectStartAtAndroidViewViewOnClickListener == null) ? (mHandlerOnTextSelectStartAtAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlerOnTextSelectStartAtAndroidViewViewOnClickListener).setValue(handler));
                }


                // listeners are cleared as well when the handler is null
                this.serviceInspectionFormFilledAddFragBeginAtTextView.setOnClickListener(handlerOnTextSelectStartAtAndroidViewViewOnClickListener);
                // The seven views get their listeners together, so a changed handler never leaves
                // some views pointing to the old fragment.
                this.serviceInspectionFormFilledAddFragEndAtTextView.setOnClickListener(handlerOnTextSelectEndAtAndroidViewViewOnClickListener);
                this.serviceInspectionFormFilledAddFragResponsibleContainerLinearLayout.setOnClickListener(handlerOnTextSelectResponsibleAndroidViewViewOnClickListener);
                this.serviceInspectionFormFilledAddFragSelectEndAtCalendarImageView.setOnClickListener(handlerOnSelectEndAtCalendarAndroidViewViewOnClickListener);
                this.serviceInspectionFormFilledAddFragSelectQuantityValueTextView.setOnClickListener(handlerShowSelectQuantityDialogAndroidViewViewOnClickListener);
                this.serviceInspectionFormFilledAddFragSelectStartAtCalendarImageView.setOnClickListener(handlerOnSelectStartAtCalendarAndroidViewViewOnClickListener);
                this.serviceInspectionFormFilledAddFragSelectTeamTextView.setOnClickListener(handlerOnTextSelectTeamAndroidViewViewOnClickListener);
        }
        // 0xc is 0x8 plus 0x4, so this runs after setResponsible or invalidateAll; for example
        // flags 0x8 give 0x8 AND 0xc equal to 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // When responsible is null, both strings stay null, and that null is what reaches
                // the image and text below.
                if (responsible != null) {
                    // read responsible.name
                    responsibleName = responsible.getName();
                    // read responsible.profile
                    responsibleProfile = responsible.getProfile();
                }


                // Passes the profile and a drawable loaded from the image view's own context to
                // the project's image adapter; the other two arguments are constants given at this
                // call.
                ImageViewBindingAdapter.setLocalImage(this.serviceInspectionFormFilledAddFragResponsibleCircularImage, responsibleProfile, (java.lang.String)null, 100, androidx.appcompat.content.res.AppCompatResources.getDrawable(serviceInspectionFormFilledAddFragResponsibleCircularImage.getContext(), R.drawable.select_const_site_user));
                // A null name passed here clears the responsible field's text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledAddFragSelectResponsibleFieldNameTextView, responsibleName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; it is replaced on each pass where the handler bit or
         * the invalidate-all bit is set.
         */
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        /**
         * Returns null for a null fragment, so the caller never attaches a listener whose target
         * is null.
         */
        public OnClickListenerImpl setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            // Returning this lets the caller assign the result to its local and pass it to
            // setOnClickListener in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // No null check is needed, because setValue(null) returns null and such a listener is
            // never attached.
            this.value.onTextSelectEndAt(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onSelectEndAtCalendar; it is attached
     * to the end-date calendar image.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl1 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectEndAtCalendar(view);
        }
    }
    /**
     * Same pattern, forwarding to onTextSelectTeam; it is attached to the team text view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl2 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTextSelectTeam(view);
        }
    }
    /**
     * Same pattern, forwarding to showSelectQuantityDialog; it is attached to the quantity value
     * view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl3 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showSelectQuantityDialog(view);
        }
    }
    /**
     * Same pattern, forwarding to onSelectStartAtCalendar; it is attached to the start-date
     * calendar image.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl4 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectStartAtCalendar(view);
        }
    }
    /**
     * Same pattern, forwarding to onTextSelectResponsible; it is attached to the whole responsible
     * container layout, not just its text.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl5 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTextSelectResponsible(view);
        }
    }
    /**
     * Same pattern, forwarding to onTextSelectStartAt; it is attached to the begin-at text view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value;
        public OnClickListenerImpl6 setValue(br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.standard.AddStandardServiceInspectionFormFilledFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTextSelectStartAt(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): handler
        flag 2 (0x4L): responsible
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
