/*
 * Binds the views of a fragment layout to the values its setters receive. Six of the ten setters
 * store a value, OR a bit into mDirtyFlags under a lock and request a rebind; the other four only
 * store the value. executeBindings later takes a copy of those bits, clears them and writes only
 * the views whose inputs changed. The constructor maps the inflated hierarchy into a 32-slot
 * array, hands the typed views to the superclass, clears their binding tags and marks everything
 * dirty through invalidateAll, so the first pass writes every view. The view-state enum and the
 * fragment handler together decide which panels are visible, and the detail DTO feeds the titles,
 * subtitles and form card.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;

public class ServiceInspectionFormFilledDetailFragBindingImpl extends ServiceInspectionFormFilledDetailFragBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 12 to 31 come after slots 0 to 11, which hold the views found through their
        // binding tags, so mapBindings is asked for 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_normal_frag_toolbar, 12);
        sViewsWithIds.put(R.id.go_to_siff_list_normal_frag_toolbar_file_component, 13);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_main_scroll_view, 14);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_frag_coordinator_layout, 15);
        sViewsWithIds.put(R.id.service_inspection_form_filled_add_scroll_coordinator_layout, 16);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_frag_appbar_layout, 17);
        sViewsWithIds.put(R.id.service_inspections_form_filled_collapsing_toolbar_layout, 18);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_expanded_frag_toolbar, 19);
        sViewsWithIds.put(R.id.go_to_siff_list_expanded_frag_toolbar_file_component, 20);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_creator, 21);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_responsible, 22);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_finisher_status_content, 23);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_approver_status_content, 24);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_state_actions_container_linear_layout, 25);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_siff_action_button_button_component_view, 26);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_undo_link_text_view, 27);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_frag_scroll_view, 28);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_frag_empty_method_item_text_view, 29);
        sViewsWithIds.put(R.id.service_inspection_form_filled_detail_frag_recycler_view, 30);
        sViewsWithIds.put(R.id.agreement_button, 31);
    }
    /**
     * Image view from slot 10 that has a visibility binding but no field in the superclass, so
     * this class keeps its own reference. It always gets the same PROGRESS-only visibility as the
     * checkbox.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;

    /**
     * mapBindings walks root and fills a 32-entry array, indexed by the slots above and the tag
     * slots 0 to 11. The private constructor then casts each entry to its view type.
     */
    public ServiceInspectionFormFilledDetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, and a slot holding a
     * view of another type throws ClassCastException here. The 0 passed to super means no
     * observable fields are tracked, which matches onFieldChange always returning false.
     */
    private ServiceInspectionFormFilledDetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView) bindings[24]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView) bindings[21]
            , (br.com.quameza.libraries.uilibrary.components.executedpercentbarview.ExecutedPercentBarView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (br.com.quameza.libraries.cardshowviewtakenpicturesview.CardShowTakenPictureView) bindings[7]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView) bindings[22]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.serviceinspectionformfilledvisualisationformcardview.ServiceInspectionFormFilledVisualisationFormCardView) bindings[6]
            , (br.com.quameza.libraries.uilibrary.components.buttoncomponentview.ButtonComponentView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.views.responsibleactionboxview.ResponsibleActionBoxView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once mapBindings has placed the tagged views (slots 0 to 11), their binding tags are no
        // longer needed and are reset to null. Views in slot 12 and up were found by id and carry
        // no such tag.
        this.checkboxNotApplicable.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.serviceInspectionFormFilledDetailActionContainerLinearLayout.setTag(null);
        this.serviceInspectionFormFilledDetailExecutedPercentBarView.setTag(null);
        this.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setTag(null);
        this.serviceInspectionFormFilledDetailFragExpandedSubtitleTextView.setTag(null);
        this.serviceInspectionFormFilledDetailFragNormalSubtitleTextView.setTag(null);
        this.serviceInspectionFormFilledDetailFragNormalTitleTextView.setTag(null);
        this.serviceInspectionFormFilledDetailFragTitleExpandedTextView.setTag(null);
        this.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.setTag(null);
        this.serviceInspectionFormFilledDetailSubmitterStatusContent.setTag(null);
        this.serviceInspectionsFormFilledGeneralContentLinearLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x400 and schedules the first
        // pass, which then writes every bound view.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask that executeBindings tests (0x404, 0x510, 0x410, 0x480, 0x401,
     * 0x402). Setting only this bit therefore refreshes every binding, whatever value actually
     * changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the setters and executeBindings, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. The ids equal those each setter passes to
     * notifyPropertyChanged; for example, 43 reaches setExecutedPercent. A value of the wrong type
     * throws ClassCastException at the cast, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setExecutedPercent((Integer) variable);
        }
        else if (145 == variableId) {
            // Only the raw List type is checked at run time, so a list with other element types
            // passes this cast and fails only when its elements are used.
            setTeamMembersDto((java.util.List<br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto>) variable);
        }
        else if (125 == variableId) {
            setServiceInspectionFormFilledDetailDto((br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto) variable);
        }
        else if (127 == variableId) {
            setServiceInspectionFormFilledDto((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ServiceInspectionFormFilledDto) variable);
        }
        else if (126 == variableId) {
            setServiceInspectionFormFilledDetailViewStateEnum((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum) variable);
        }
        else if (128 == variableId) {
            setServiceName((String) variable);
        }
        else if (98 == variableId) {
            setPlaceDescription((String) variable);
        }
        else if (77 == variableId) {
            setIsMultisiteConstructionSite((Boolean) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailFragment) variable);
        }
        else if (172 == variableId) {
            setUnitMeasurementDto((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.UnitMeasurementDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Rebinding setter pattern: store the field, set this variable's dirty bit under the lock,
     * notify listeners of the property id, then schedule a rebind. Bit 0x1 feeds only the percent
     * bar's value.
     */
    public void setExecutedPercent(@Nullable Integer ExecutedPercent) {
        this.mExecutedPercent = ExecutedPercent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only setTeamMembersDto on the form card.
     */
    public void setTeamMembersDto(@Nullable java.util.List<br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto> TeamMembersDto) {
        this.mTeamMembersDto = TeamMembersDto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes both titles, both subtitles, and the form card's DTO and unit symbol.
     */
    public void setServiceInspectionFormFilledDetailDto(@Nullable br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto ServiceInspectionFormFilledDetailDto) {
        this.mServiceInspectionFormFilledDetailDto = ServiceInspectionFormFilledDetailDto;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field, so no view changes on this call.
     */
    public void setServiceInspectionFormFilledDto(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ServiceInspectionFormFilledDto ServiceInspectionFormFilledDto) {
        this.mServiceInspectionFormFilledDto = ServiceInspectionFormFilledDto;
    }
    /**
     * Bit 0x10 feeds the PROGRESS-based visibilities (mask 0x410) and the handler check for the
     * picture card (mask 0x510).
     */
    public void setServiceInspectionFormFilledDetailViewStateEnum(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum ServiceInspectionFormFilledDetailViewStateEnum) {
        this.mServiceInspectionFormFilledDetailViewStateEnum = ServiceInspectionFormFilledDetailViewStateEnum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    /**
     * Stored only, like the next one and setUnitMeasurementDto: no dirty bit, no rebind, and
     * executeBindings does not read it.
     */
    public void setServiceName(@Nullable String ServiceName) {
        this.mServiceName = ServiceName;
    }
    public void setPlaceDescription(@Nullable String PlaceDescription) {
        this.mPlaceDescription = PlaceDescription;
    }
    /**
     * Bit 0x80 drives only the submitter status box visibility.
     */
    public void setIsMultisiteConstructionSite(@Nullable Boolean IsMultisiteConstructionSite) {
        this.mIsMultisiteConstructionSite = IsMultisiteConstructionSite;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x100 makes executeBindings ask the new handler again about the picture card, using the
     * current view state.
     */
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setUnitMeasurementDto(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.UnitMeasurementDto UnitMeasurementDto) {
        this.mUnitMeasurementDto = UnitMeasurementDto;
    }

    /**
     * This binding registers no observable fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes each view value from local copies of the fields, then applies it. Every block is
     * guarded by the dirty bits of the variables it depends on, so unchanged views are not
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while this pass runs sets
        // fresh bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once gives all blocks below one consistent set of values, even if a
        // setter runs during the pass.
        java.lang.Integer executedPercent = mExecutedPercent;
        java.util.List<br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.TeamMemberDto> teamMembersDto = mTeamMembersDto;
        br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto serviceInspectionFormFilledDetailDto = mServiceInspectionFormFilledDetailDto;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum serviceInspectionFormFilledDetailViewStateEnum = mServiceInspectionFormFilledDetailViewStateEnum;
        java.lang.Boolean isMultisiteConstructionSite = mIsMultisiteConstructionSite;
        int serviceInspectionFormFilledDetailActionContainerLinearLayoutAndroidV = 0;
        java.lang.String serviceInspectionFormFilledDetailDtoService = null;
        java.lang.String serviceInspectionFormFilledDetailDtoSymbol = null;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailFragment handler = mHandler;
        int checkboxNotApplicableAndroidVisibilityGone = 0;
        java.lang.String serviceInspectionFormFilledDetailDtoPlace = null;
        int serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureViewAndroidVisibilityGone = 0;
        boolean handlerStateIsDifferentOfProgressOrToFinishServiceInspectionFormFilledDetailViewStateEnum = false;
        int serviceInspectionFormFilledDetailSubmitterStatusContentAndroidVisibilityGone = 0;

        // Mask 0x404 covers a changed detail DTO or a full rebind. A null DTO leaves symbol,
        // service and place null, and they are applied to the views as null.
        if ((dirtyFlags & 0x404L) != 0) {
            if (serviceInspectionFormFilledDetailDto != null) {
                serviceInspectionFormFilledDetailDtoSymbol = serviceInspectionFormFilledDetailDto.getSymbol();
                serviceInspectionFormFilledDetailDtoService = serviceInspectionFormFilledDetailDto.getService();
                serviceInspectionFormFilledDetailDtoPlace = serviceInspectionFormFilledDetailDto.getPlace();
            }
        }
        // Mask 0x510 covers the view state, the handler or a full rebind. Example: after the view
        // state is set to PROGRESS the flags are 0x10, so this block and the inner 0x410 block
        // both run. That gives checkbox VISIBLE and action container GONE.
        if ((dirtyFlags & 0x510L) != 0) {
            if ((dirtyFlags & 0x410L) != 0) {
                // the action container is shown outside of PROGRESS, the progress widgets only in PROGRESS
                boolean stateIsNotProgress = serviceInspectionFormFilledDetailViewStateEnum != ServiceInspectionFormFilledDetailViewStateEnum.PROGRESS;
                // A null view state counts as not PROGRESS, so it shows the action container and
                // hides the progress widgets.
                boolean stateIsProgress = serviceInspectionFormFilledDetailViewStateEnum == ServiceInspectionFormFilledDetailViewStateEnum.PROGRESS;
                if ((dirtyFlags & 0x410L) != 0) {
                    dirtyFlags |= stateIsNotProgress ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x410L) != 0) {
                    dirtyFlags |= stateIsProgress ? 0x4000L : 0x2000L;
                }
                serviceInspectionFormFilledDetailActionContainerLinearLayoutAndroidV = stateIsNotProgress ? View.VISIBLE : View.GONE;
                checkboxNotApplicableAndroidVisibilityGone = stateIsProgress ? View.VISIBLE : View.GONE;
            }
            // With no handler the result stays false, so the picture card is GONE. When only the
            // handler changed (0x100), the inner 0x410 block is skipped and only the card's
            // visibility is recomputed.
            if (handler != null) {
                handlerStateIsDifferentOfProgressOrToFinishServiceInspectionFormFilledDetailViewStateEnum = handler.stateIsDifferentOfProgressOrToFinish(serviceInspectionFormFilledDetailViewStateEnum);
            }
            if ((dirtyFlags & 0x510L) != 0) {
                dirtyFlags |= handlerStateIsDifferentOfProgressOrToFinishServiceInspectionFormFilledDetailViewStateEnum ? 0x40000L : 0x20000L;
            }
            // The card is VISIBLE only when handler.stateIsDifferentOfProgressOrToFinish returned
            // true for the current view state.
            serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureViewAndroidVisibilityGone = handlerStateIsDifferentOfProgressOrToFinishServiceInspectionFormFilledDetailViewStateEnum ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset multisite flag hides the
            // submitter status box.
            boolean safeUnboxIsMultisiteConstructionSite = ViewDataBinding.safeUnbox(isMultisiteConstructionSite);
            if ((dirtyFlags & 0x480L) != 0) {
                dirtyFlags |= safeUnboxIsMultisiteConstructionSite ? 0x10000L : 0x8000L;
            }
            serviceInspectionFormFilledDetailSubmitterStatusContentAndroidVisibilityGone = safeUnboxIsMultisiteConstructionSite ? View.VISIBLE : View.GONE;
        }

        // Each write runs under the same mask that computed its value. Locals left at their
        // default of 0, which equals View.VISIBLE, are therefore never written to a view.
        if ((dirtyFlags & 0x410L) != 0) {
            checkboxNotApplicable.setVisibility(checkboxNotApplicableAndroidVisibilityGone);
            // The image in slot 10 and the percent bar share the checkbox's PROGRESS-only
            // visibility.
            mboundView10.setVisibility(checkboxNotApplicableAndroidVisibilityGone);
            serviceInspectionFormFilledDetailActionContainerLinearLayout.setVisibility(serviceInspectionFormFilledDetailActionContainerLinearLayoutAndroidV);
            serviceInspectionFormFilledDetailExecutedPercentBarView.setVisibility(checkboxNotApplicableAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The Integer is passed as it is, null included.
            this.serviceInspectionFormFilledDetailExecutedPercentBarView.setPercentValue(executedPercent);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureView.setVisibility(serviceInspectionFormFilledDetailFinishedImagesCardShowTakenPictureViewAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailFragExpandedSubtitleTextView, serviceInspectionFormFilledDetailDtoPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailFragNormalSubtitleTextView, serviceInspectionFormFilledDetailDtoPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailFragNormalTitleTextView, serviceInspectionFormFilledDetailDtoService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionFormFilledDetailFragTitleExpandedTextView, serviceInspectionFormFilledDetailDtoService);
            // The card gets the whole DTO plus the unit symbol read from it; with a null DTO both
            // are null.
            this.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.setServiceInspectionFormFilledDetailDto(serviceInspectionFormFilledDetailDto);
            this.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.setUnitMeasurementSymbol(serviceInspectionFormFilledDetailDtoSymbol);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.setTeamMembersDto(teamMembersDto);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.serviceInspectionFormFilledDetailSubmitterStatusContent.setVisibility(serviceInspectionFormFilledDetailSubmitterStatusContentAndroidVisibilityGone);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x400 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
