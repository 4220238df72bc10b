/*
 * Fills a detail card's views from five bound variables: a unit measurement symbol, a click
 * handler, a filled inspection form detail, the team member in charge and a team members text.
 * Each setter stores its value, ORs one bit into mDirtyFlags under the object lock, notifies
 * property listeners and requests a rebind. executeBindings later takes and clears those bits in
 * one locked step and rewrites only the view groups whose own bit, or the invalidate-all bit 0x20,
 * is set. The constructor collects the views from the inflated root and calls invalidateAll, so
 * the first pass writes every view. Clicks go through two cached listener objects that forward to
 * the handler.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.serviceinspectionformfilledvisualisationformcardview.ServiceInspectionFormFilledVisualisationFormCardView;

public class ServiceInspectionFormFilledDetailVisualisationFormCardViewBindingImpl extends ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; each number is the view's slot in
        // the 15-entry array that mapBindings fills. The constructor then hands slots 12, 13 and
        // 14 to the superclass as linear layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optional_detail_fields_container_linear_layout, 12);
        sViewsWithIds.put(R.id.tests_quantity_container_linear_layout, 13);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_frag_observation_container_linear_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundView field holds a view that has no id but is still written by executeBindings;
     * the number in its name is the bindings slot it was taken from.
     */
    @NonNull
    private final com.github.siyamed.shapeimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView mboundView9;
    // listeners
    private OnClickListenerImpl mHandlerOnClickEditIconListenerAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass with a non-null handler and reused
     * afterwards, with only their target swapped.
     */
    private OnClickListenerImpl1 mHandlerShowTeamMembersDialogAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 15 views indexed by slot, which the private
     * constructor casts and stores.
     */
    public ServiceInspectionFormFilledDetailVisualisationFormCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionFormFilledDetailVisualisationFormCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so no observable object is ever watched,
        // which matches onFieldChange always returning false. Slots 2, 3, 4, 5 and 11 are id'd
        // views kept by the superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.siyamed.shapeimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (br.com.quameza.libraries.uilibrary.components.expandabletextview.ExpandableTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.serviceInspectionFormFilledDetailVisualisationFormCardEndAtTextView.setTag(null);
        this.serviceInspectionFormFilledDetailVisualisationFormCardUsernameValueTextView.setTag(null);
        this.serviceInspectionFormFilledDetailVisualisationFormCardVerifiedUnitValueExpandableTextView.setTag(null);
        this.serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView.setTag(null);
        this.serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView.setTag(null);
        // Stores this binding on the root so a later lookup on the same root finds it.
        setRootTag(root);
        // Forces the first executeBindings to write every view even if no variable is ever set.
        invalidateAll();
    }

    /**
     * 0x20 lies outside the five variable bits 0x1 to 0x10, and every mask in executeBindings
     * includes it, so this single value runs all groups. Assigning it instead of ORing drops the
     * per-variable bits, which are redundant once every group runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: the initial -1L, the 0x20 set by the constructor, or any setter
     * bit, until executeBindings clears them.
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
     * Ids 173, 54, 125, 61 and 146 select the matching setter. An id this layout does not declare
     * returns false so the caller can tell the value was ignored. A value of the wrong type for a
     * known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (173 == variableId) {
            setUnitMeasurementDtoSymbol((String) variable);
        }
        else if (54 == variableId) {
            setHandler((ServiceInspectionFormFilledVisualisationFormCardView) variable);
        }
        else if (125 == variableId) {
            setServiceInspectionFormFilledDetailDto((ServiceInspectionFormFilledDetailDto) variable);
        }
        else if (61 == variableId) {
            setInCharge((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto) variable);
        }
        else if (146 == variableId) {
            setTeamMembersHolder((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so executeBindings, which reads the fields
     * after taking the flags, sees the new value. requestRebind schedules a pass rather than
     * updating views now. This setter owns bit 0x1.
     */
    public void setUnitMeasurementDtoSymbol(@Nullable String UnitMeasurementDtoSymbol) {
        this.mUnitMeasurementDtoSymbol = UnitMeasurementDtoSymbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    /**
     * Bit 0x2. A null handler leaves both click listeners unset on the next pass.
     */
    public void setHandler(@Nullable ServiceInspectionFormFilledVisualisationFormCardView Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x4 covers the six detail views; a null detail clears their text.
     */
    public void setServiceInspectionFormFilledDetailDto(@Nullable ServiceInspectionFormFilledDetailDto ServiceInspectionFormFilledDetailDto) {
        this.mServiceInspectionFormFilledDetailDto = ServiceInspectionFormFilledDetailDto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the profile image and the name text.
     */
    public void setInCharge(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto InCharge) {
        this.mInCharge = InCharge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Bit 0x10 affects only the team member holder text view.
     */
    public void setTeamMembersHolder(@Nullable String TeamMembersHolder) {
        this.mTeamMembersHolder = TeamMembersHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * No observable objects are registered as local fields, so a field change never triggers a
     * rebind on its own.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a concurrent setter either lands
        // before this and is handled now, or lands after and sets its bit again with a fresh
        // rebind request, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so one pass works from a single set of values.
        java.lang.String UnitMeasurementDtoSymbol = mUnitMeasurementDtoSymbol;
        ServiceInspectionFormFilledVisualisationFormCardView Handler = mHandler;
        java.lang.String quantityLabelTextViewResourcesGetStringServiceInspectionFormFilledAddFragQuantityUnitMeasurementDtoSymbol = null;
        br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto = mServiceInspectionFormFilledDetailDto;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto inCharge = mInCharge;
        java.lang.String TeamMembersHolder = mTeamMembersHolder;

        // Each mask pairs one variable bit with 0x20. For example, after only setInCharge the
        // flags are 0x8: 0x8 & 0x21 is 0, so the quantity label is skipped, while 0x8 & 0x28 is
        // 0x8, so the image and name are rewritten.
        long dirtyFlagsAndBrUnitMeasurementDtoSymbol = dirtyFlags & 0x21L;
        // The unit symbol is substituted into the quantity label string read from the view's
        // resources.
        if (dirtyFlagsAndBrUnitMeasurementDtoSymbol != 0) {
                // read mboundView6.getResources().getString(R.string.add_service_inspection_form_filled_frag_quantity, UnitMeasurementDtoSymbol)
                quantityLabelTextViewResourcesGetStringServiceInspectionFormFilledAddFragQuantityUnitMeasurementDtoSymbol = java.lang.String.format(mboundView6.getResources().getString(R.string.add_service_inspection_form_filled_frag_quantity), UnitMeasurementDtoSymbol);
        }
        // These locals stay null when their source object is null, so the views they feed are
        // cleared or unhooked.
        OnClickListenerImpl handlerOnClickEditIconListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerShowTeamMembersDialogAndroidViewViewOnClickListener = null;
        java.lang.String serviceInspectionFormFilledDetailDtoQuantityString = null;
        java.lang.String serviceInspectionFormFilledDetailDtoBeginAtFormated = null;
        java.lang.String inChargeName = null;
        java.lang.String serviceInspectionFormFilledDetailDtoObservation = null;
        java.lang.String inChargeProfile = null;
        java.lang.Integer serviceInspectionFormFilledDetailDtoTestsQuantity = null;
        java.lang.String serviceInspectionFormFilledDetailDtoVerifiedUnit = null;
        java.lang.String serviceInspectionFormFilledDetailDtoEndAtFormated = null;

        long dirtyFlagsAndBrHandler = dirtyFlags & 0x22L;
        if (dirtyFlagsAndBrHandler != 0) {
                // With a null handler both listener locals stay null, and the block near the end
                // removes the click listeners.
                if (Handler != null) {
                    // read handler::onClickEditIconListener
                    if (mHandlerOnClickEditIconListenerAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickEditIconListenerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickEditIconListenerAndroidViewViewOnClickListener = mHandlerOnClickEditIconListenerAndroidViewViewOnClickListener.setValue(Handler);

                    // read handler::showTeamMembersDialog
                    if (mHandlerShowTeamMembersDialogAndroidViewViewOnClickListener == null) {
                        mHandlerShowTeamMembersDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerShowTeamMembersDialogAndroidViewViewOnClickListener = mHandlerShowTeamMembersDialogAndroidViewViewOnClickListener.setValue(Handler);
                }
        }
        // All six detail values come from one object, so they share one bit and are refreshed
        // together.
        long dirtyFlagsAndBrServiceInspectionFormFilledDetailDto = dirtyFlags & 0x24L;
        if (dirtyFlagsAndBrServiceInspectionFormFilledDetailDto != 0) {
                // A null detail leaves all six values null.
                if (serviceInspectionFormFilledDetailDto != null) {
                    // read serviceInspectionFormFilledDetailDto.quantityString
                    serviceInspectionFormFilledDetailDtoQuantityString = serviceInspectionFormFilledDetailDto.getQuantityString();
                    // read serviceInspectionFormFilledDetailDto.beginAtFormated
                    serviceInspectionFormFilledDetailDtoBeginAtFormated = serviceInspectionFormFilledDetailDto.getBeginAtFormated();
                    // read serviceInspectionFormFilledDetailDto.observation
                    serviceInspectionFormFilledDetailDtoObservation = serviceInspectionFormFilledDetailDto.getObservation();
                    // read serviceInspectionFormFilledDetailDto.verifiedUnit
                    serviceInspectionFormFilledDetailDtoVerifiedUnit = serviceInspectionFormFilledDetailDto.getVerifiedUnit();
                    // read serviceInspectionFormFilledDetailDto.endAtFormated
                    serviceInspectionFormFilledDetailDtoEndAtFormated = serviceInspectionFormFilledDetailDto.getEndAtFormated();
                    // read serviceInspectionFormFilledDetailDto.testsQuantity
                    serviceInspectionFormFilledDetailDtoTestsQuantity = serviceInspectionFormFilledDetailDto.getTestsQuantity();
                }
        }
        long dirtyFlagsAndBrInCharge = dirtyFlags & 0x28L;
        if (dirtyFlagsAndBrInCharge != 0) {
                // A null inCharge leaves the profile null, so the image adapter receives only the
                // fallback drawable, and the name text is cleared.
                if (inCharge != null) {
                    // read inCharge.name
                    inChargeName = inCharge.getName();
                    // read inCharge.profile
                    inChargeProfile = inCharge.getProfile();
                }
        }
        // Computed here but used only at the end, after all other views are written.
        long dirtyFlagsAndBrTeamMembersHolder = dirtyFlags & 0x30L;
        // All reads are finished before any view is touched, so each group writes values taken
        // from the same snapshot.
        if (dirtyFlagsAndBrInCharge != 0) {
            // The project's ImageViewBindingAdapter receives the profile value and a fallback
            // drawable resolved from the image view's own context; the null and 180 arguments are
            // passed through unchanged.
            br.com.quameza.quameza.util.bindingadapters.ImageViewBindingAdapter.setLocalImage(this.mboundView1, inChargeProfile, null, 180, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.select_const_site_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailVisualisationFormCardUsernameValueTextView, inChargeName);
        }
        if (dirtyFlagsAndBrServiceInspectionFormFilledDetailDto != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serviceInspectionFormFilledDetailDtoBeginAtFormated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, serviceInspectionFormFilledDetailDtoQuantityString);
            // The Integer count goes through the project's TextBinding adapter rather than the
            // CharSequence-based TextViewBindingAdapter.
            br.com.quameza.quameza.util.bindingadapters.TextBinding.setText(this.mboundView8, serviceInspectionFormFilledDetailDtoTestsQuantity);
            // Observation text goes to the custom expandable view through its own setter.
            this.mboundView9.setExpandableText(serviceInspectionFormFilledDetailDtoObservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailVisualisationFormCardEndAtTextView, serviceInspectionFormFilledDetailDtoEndAtFormated);
            this.serviceInspectionFormFilledDetailVisualisationFormCardVerifiedUnitValueExpandableTextView.setExpandableText(serviceInspectionFormFilledDetailDtoVerifiedUnit);
        }
        if (dirtyFlagsAndBrUnitMeasurementDtoSymbol != 0) {
            // The label is written only when the symbol changes or on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, quantityLabelTextViewResourcesGetStringServiceInspectionFormFilledAddFragQuantityUnitMeasurementDtoSymbol);
        }
        if (dirtyFlagsAndBrHandler != 0) {
            // Either listener may be null here, which removes any listener installed earlier.
            this.serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView.setOnClickListener(handlerShowTeamMembersDialogAndroidViewViewOnClickListener);
            this.serviceInspetionFormFilledDetailVisualisationFormCardViewEditIconImageView.setOnClickListener(handlerOnClickEditIconListenerAndroidViewViewOnClickListener);
        }
        if (dirtyFlagsAndBrTeamMembersHolder != 0) {
            // Sets the text of the same view that the handler block made clickable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView, TeamMembersHolder);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, replaced on every rebind that carries a
         * non-null handler.
         */
        private ServiceInspectionFormFilledVisualisationFormCardView value;
        /**
         * Returns null for a null handler, so the caller installs no listener; this cached object
         * is still kept and reused on later rebinds.
         */
        public OnClickListenerImpl setValue(ServiceInspectionFormFilledVisualisationFormCardView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler; the listener is only installed while value
            // is non-null.
            this.value.onClickEditIconListener(arg0); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same role as in OnClickListenerImpl, but for the team members dialog.
         */
        private ServiceInspectionFormFilledVisualisationFormCardView value;
        /**
         * Like OnClickListenerImpl.setValue, a null handler yields a null listener.
         */
        public OnClickListenerImpl1 setValue(ServiceInspectionFormFilledVisualisationFormCardView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked team member holder view to the handler's dialog method.
            this.value.showTeamMembersDialog(arg0); 
        }
    }
}
