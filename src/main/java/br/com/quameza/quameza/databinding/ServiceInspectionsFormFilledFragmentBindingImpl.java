/*
 * Binds the fragment layout's variables onto its views: three IndicatorItemCardView cards for the
 * planned, running and remaining quantities, and a toolbar title text view. Each setter stores its
 * value, ORs its own bit into mDirtyFlags, announces the property change and requests a rebind.
 * executeBindings later takes and clears the flags under the same lock and writes only the views
 * whose bits are set. The 0x2000 bit is set by invalidateAll from the constructor and is part of
 * every mask, so the first pass writes every view. setVariable sends ids that arrive generically
 * to the matching typed setter.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.quameza.quameza.R;

public class ServiceInspectionsFormFilledFragmentBindingImpl extends ServiceInspectionsFormFilledFragmentBinding  {

    /**
     * Null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 12 are filled by id, while
        // slots 0 to 4 come from the tagged bound views that the constructor clears below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.service_inspections_form_filled_back_search_toolbar, 5);
        sViewsWithIds.put(R.id.service_inspections_form_filled_indicators_card_frame_layout, 6);
        sViewsWithIds.put(R.id.service_inspections_form_filled_select_remove_state_card_view, 7);
        sViewsWithIds.put(R.id.service_inspections_form_filled_close_select_remove_state_image_view, 8);
        sViewsWithIds.put(R.id.service_inspections_form_filled_indicators_inner_linear_layout, 9);
        sViewsWithIds.put(R.id.service_inspections_form_filled_no_siff_text_view, 10);
        sViewsWithIds.put(R.id.service_inspections_form_filled_list_recycler_view, 11);
        sViewsWithIds.put(R.id.service_inspections_form_filled_floating_action_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit per variable, 0x2000 marks a full rebind
    private long mDirtyFlags = -1L;

    public ServiceInspectionsFormFilledFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 13-slot array laid out as above, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceInspectionsFormFilledFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand the superclass its public view fields, so each index and type must match
        // both the layout and the superclass constructor's parameter order. A mismatch fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView) bindings[2]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView) bindings[4]
            , (br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers that mapBindings used to locate these bound views. setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.serviceInspectionsFormFilledPlannedQuantity.setTag(null);
        this.serviceInspectionsFormFilledQuantityRemaining.setTag(null);
        this.serviceInspectionsFormFilledRunningQuantity.setTag(null);
        this.serviceInspectionsFormFilledToolbarBackSearchTitleTextView.setTag(null);
        setRootTag(root);
        // Forces the first full bind. Until this call mDirtyFlags is -1, so hasPendingBindings
        // already reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2000 alone is enough: every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the full-rebind bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller learns that the variable does not belong to
        // this layout. A value of the wrong type for a known id fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (101 == variableId) {
            setPlannedQuantityPercentage((String) variable);
        }
        else if (116 == variableId) {
            setRunningQuantityPercentage((String) variable);
        }
        else if (174 == variableId) {
            setUnitmeasurement((String) variable);
        }
        else if (107 == variableId) {
            setQuantityRemainingPercentage((String) variable);
        }
        else if (58 == variableId) {
            setIcRunningQuantity((android.graphics.drawable.Drawable) variable);
        }
        else if (165 == variableId) {
            setTitleQuantityRemaining((String) variable);
        }
        else if (100 == variableId) {
            setPlaceTitle((String) variable);
        }
        else if (62 == variableId) {
            setIndicators((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.dto.ServiceInspectionsFormFilledIndicatorsDto) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.ServiceInspectionsFormFilledFragment) variable);
        }
        else if (57 == variableId) {
            setIcQuantityRemaining((android.graphics.drawable.Drawable) variable);
        }
        else if (166 == variableId) {
            setTitleRunningQuantity((String) variable);
        }
        else if (163 == variableId) {
            setTitlePlannedQuantity((String) variable);
        }
        else if (56 == variableId) {
            setIcPlannedQuantity((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlannedQuantityPercentage(@Nullable String PlannedQuantityPercentage) {
        // Every setter below follows the same order: store the field, set this variable's bit
        // under the lock, announce the change, then schedule a rebind. Bit 0x1 feeds only the
        // planned card's percentage.
        this.mPlannedQuantityPercentage = PlannedQuantityPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setRunningQuantityPercentage(@Nullable String RunningQuantityPercentage) {
        this.mRunningQuantityPercentage = RunningQuantityPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setUnitmeasurement(@Nullable String Unitmeasurement) {
        // Bit 0x4 is part of the mask for all three description texts, since each one ends with
        // this unit.
        this.mUnitmeasurement = Unitmeasurement;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setQuantityRemainingPercentage(@Nullable String QuantityRemainingPercentage) {
        this.mQuantityRemainingPercentage = QuantityRemainingPercentage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIcRunningQuantity(@Nullable android.graphics.drawable.Drawable IcRunningQuantity) {
        this.mIcRunningQuantity = IcRunningQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setTitleQuantityRemaining(@Nullable String TitleQuantityRemaining) {
        this.mTitleQuantityRemaining = TitleQuantityRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setPlaceTitle(@Nullable String PlaceTitle) {
        this.mPlaceTitle = PlaceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIndicators(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.dto.ServiceInspectionsFormFilledIndicatorsDto Indicators) {
        // Bit 0x80 makes all three quantity texts be reformatted together.
        this.mIndicators = Indicators;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.ServiceInspectionsFormFilledFragment Handler) {
        // Only stores the reference. No bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mHandler = Handler;
    }
    @Override
    public void setIcQuantityRemaining(@Nullable android.graphics.drawable.Drawable IcQuantityRemaining) {
        this.mIcQuantityRemaining = IcQuantityRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTitleRunningQuantity(@Nullable String TitleRunningQuantity) {
        this.mTitleRunningQuantity = TitleRunningQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setTitlePlannedQuantity(@Nullable String TitlePlannedQuantity) {
        this.mTitlePlannedQuantity = TitlePlannedQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setIcPlannedQuantity(@Nullable android.graphics.drawable.Drawable IcPlannedQuantity) {
        this.mIcPlannedQuantity = IcPlannedQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock. A setter called during binding therefore sets
        // a fresh bit and schedules another pass, instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and every view below is written from these locals.
        java.lang.String plannedQuantityPercentage = mPlannedQuantityPercentage;
        java.lang.String runningQuantityPercentage = mRunningQuantityPercentage;
        java.lang.String unitmeasurement = mUnitmeasurement;
        java.lang.String quantityRemainingPercentage = mQuantityRemainingPercentage;
        android.graphics.drawable.Drawable icRunningQuantity = mIcRunningQuantity;
        java.lang.String titleQuantityRemaining = mTitleQuantityRemaining;
        java.lang.String placeTitle = mPlaceTitle;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.domain.dto.ServiceInspectionsFormFilledIndicatorsDto indicators = mIndicators;
        android.graphics.drawable.Drawable icQuantityRemaining = mIcQuantityRemaining;
        java.lang.String titleRunningQuantity = mTitleRunningQuantity;
        java.lang.String titlePlannedQuantity = mTitlePlannedQuantity;
        android.graphics.drawable.Drawable icPlannedQuantity = mIcPlannedQuantity;

        // These stay null unless the indicator mask matches, and they are only used under that
        // same mask.
        java.lang.String plannedQuantityText = null;
        java.lang.String quantityRemainingText = null;
        java.lang.String runningQuantityText = null;

        // indicator values are formatted and suffixed with the unit of measurement
        if ((dirtyFlags & 0x2084L) != 0) {
            // 0x2084 means a full rebind, new indicators (0x80) or a new unit (0x4), and any one
            // of them recomputes all three texts. With null indicators each quantity stays 0.0, so
            // every card still shows a formatted zero followed by the unit.
            double runningQuantiy = 0.0;
            double quantityRemaining = 0.0;
            double plannedQuantity = 0.0;
            if (indicators != null) {
                runningQuantiy = indicators.getRunningQuantiy();
                quantityRemaining = indicators.getQuantityRemaining();
                plannedQuantity = indicators.getPlannedQuantity();
            }
            // Each text is the indicator_format string resource applied to the boxed double, with
            // the unit appended by plain string concatenation. A null unit appends the four
            // characters null. Resources are taken from each card's own view.
            runningQuantityText = this.serviceInspectionsFormFilledRunningQuantity.getResources()
                    .getString(R.string.indicator_format, java.lang.Double.valueOf(runningQuantiy)) + unitmeasurement;
            quantityRemainingText = this.serviceInspectionsFormFilledQuantityRemaining.getResources()
                    .getString(R.string.indicator_format, java.lang.Double.valueOf(quantityRemaining)) + unitmeasurement;
            plannedQuantityText = this.serviceInspectionsFormFilledPlannedQuantity.getResources()
                    .getString(R.string.indicator_format, java.lang.Double.valueOf(plannedQuantity)) + unitmeasurement;
        }

        // Uses the same mask as the computation, so the three texts are only pushed after they
        // have been computed in that pass.
        if ((dirtyFlags & 0x2084L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setDescriptionValue(this.serviceInspectionsFormFilledPlannedQuantity, plannedQuantityText);
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setDescriptionValue(this.serviceInspectionsFormFilledQuantityRemaining, quantityRemainingText);
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setDescriptionValue(this.serviceInspectionsFormFilledRunningQuantity, runningQuantityText);
        }
        // From here each card property has its own bit plus 0x2000. For example, changing only the
        // planned icon sets 0x1000, which matches the mask 0x3000 and rewrites just that icon.
        if ((dirtyFlags & 0x3000L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setIcon(this.serviceInspectionsFormFilledPlannedQuantity, icPlannedQuantity);
        }
        // 0x2001: the planned percentage string is passed to the card exactly as the caller set
        // it.
        if ((dirtyFlags & 0x2001L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setPercentage(this.serviceInspectionsFormFilledPlannedQuantity, plannedQuantityPercentage);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setTitle(this.serviceInspectionsFormFilledPlannedQuantity, titlePlannedQuantity);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setIcon(this.serviceInspectionsFormFilledQuantityRemaining, icQuantityRemaining);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setPercentage(this.serviceInspectionsFormFilledQuantityRemaining, quantityRemainingPercentage);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setTitle(this.serviceInspectionsFormFilledQuantityRemaining, titleQuantityRemaining);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setIcon(this.serviceInspectionsFormFilledRunningQuantity, icRunningQuantity);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setPercentage(this.serviceInspectionsFormFilledRunningQuantity, runningQuantityPercentage);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.indicatoritemcardview.IndicatorItemCardView.setTitle(this.serviceInspectionsFormFilledRunningQuantity, titleRunningQuantity);
        }
        // 0x2040: the place title is the only value written through the stock
        // TextViewBindingAdapter rather than through a card method.
        if ((dirtyFlags & 0x2040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledToolbarBackSearchTitleTextView, placeTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable field is watched and no
        // field change requests a rebind.
        return false;
    }
}
