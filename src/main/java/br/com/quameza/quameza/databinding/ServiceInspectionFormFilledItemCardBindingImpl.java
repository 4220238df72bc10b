/*
 * Binds one filled service-inspection record to the views of a list card and recolors the card
 * when the record is selected for removal. The constructor finds every view once from the inflated
 * root. Each setter stores its value, sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings later takes and clears that mask under the object lock, then updates only the
 * view groups whose inputs are flagged. The record drives the texts, status indicators and the
 * selected or unselected palette, while the unit string drives a single text on its own.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled.views.serviceinspectionformfilleditemcard.ServiceInspectionFormFilledItemCard;
import br.com.quameza.quameza.util.bindingadapters.BackgroundBindings;
import br.com.quameza.quameza.util.bindingadapters.TextBinding;

public class ServiceInspectionFormFilledItemCardBindingImpl extends ServiceInspectionFormFilledItemCardBinding  {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a field are found by resource id and
     * placed at fixed slots 19 to 23 of the bindings array. Slots 0 to 18 are filled from layout
     * tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_inspection_form_filled_item_card_missing_progress_view, 19);
        sViewsWithIds.put(R.id.service_inspections_form_filled_item_dates_container_linear_layout, 20);
        sViewsWithIds.put(R.id.place_description_container_linear_layout, 21);
        sViewsWithIds.put(R.id.service_title_container_linear_layout, 22);
        sViewsWithIds.put(R.id.id_label_text_view, 23);
    }
    /**
     * Held privately because the base class exposes no field for this container; it is the card
     * body whose background color switches on selection.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Root LinearLayout of the card, kept only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ServiceInspectionFormFilledItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 24-slot array, one slot per view index,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order exactly, because a mismatch
     * only fails at run time with a ClassCastException. The 0 passed on means no observable fields
     * are tracked, which matches onFieldChange always returning false.
     */
    private ServiceInspectionFormFilledItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            );
        // The tags that mapBindings used to locate these views are cleared so that later code sees
        // each view's tag as unused.
        this.idValueTextView.setTag(null);
        this.inspectionItemCardInspectedAtTextView.setTag(null);
        this.itemObservationValueTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceInspectionFormFilledItemCardProgressView.setTag(null);
        this.serviceInspectionsFormFilledItemEndDateTextView.setTag(null);
        this.serviceInspectionsFormFilledItemEndDateValueTextView.setTag(null);
        this.serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView.setTag(null);
        this.serviceInspectionsFormFilledItemPerformedPercentageLabelTextView.setTag(null);
        this.serviceInspectionsFormFilledItemPerformedPercentageTextView.setTag(null);
        this.serviceInspectionsFormFilledItemPlaceDescriptionValueTextView.setTag(null);
        this.serviceInspectionsFormFilledItemPlaceTextView.setTag(null);
        this.serviceInspectionsFormFilledItemQuantityValueTextView.setTag(null);
        this.serviceInspectionsFormFilledItemServiceTitleValueTextView.setTag(null);
        this.serviceInspectionsFormFilledItemStartDateTextView.setTag(null);
        this.serviceInspectionsFormFilledItemStartDateValueTextView.setTag(null);
        this.serviceInspectionsFormFilledItemTitleTextView.setTag(null);
        this.serviceInspectionsFormFilledItemUnityValueTextView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind so the views reflect the current values even if no setter
        // is ever called.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the bit 0x10, which both update tests in executeBindings accept
     * (0x14 and 0x12 each include it), so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. Because the field starts as all ones, this reports
        // true even before invalidateAll runs.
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
        if (45 == variableId) {
            setExecutedPercentage((java.lang.Float) variable);
        }
        else if (171 == variableId) {
            setUnitMeasurement((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setServiceInspectionFormFilled((ServiceInspectionFormFilledDto) variable);
        }
        else if (54 == variableId) {
            setHandler((ServiceInspectionFormFilledItemCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExecutedPercentage(@Nullable java.lang.Float ExecutedPercentage) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        mExecutedPercentage = ExecutedPercentage;
    }
    /**
     * Bit 0x2 marks the unit text as stale. With no other bits set, executeBindings skips the
     * record block and updates just the unit view.
     */
    @Override
    public void setUnitMeasurement(@Nullable java.lang.String UnitMeasurement) {
        this.mUnitMeasurement = UnitMeasurement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners receive the same id that setVariable maps to this setter.
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks every record-derived view as stale. The mask 0x14 used in executeBindings
     * accepts this bit or a full invalidation.
     */
    @Override
    public void setServiceInspectionFormFilled(@Nullable ServiceInspectionFormFilledDto ServiceInspectionFormFilled) {
        this.mServiceInspectionFormFilled = ServiceInspectionFormFilled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Only stores the handler: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setHandler(@Nullable ServiceInspectionFormFilledItemCard Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset atomically, so a setter running during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that the whole pass works from one consistent set of
        // values.
        java.lang.String mUnitMeasurement = this.mUnitMeasurement;
        ServiceInspectionFormFilledDto mServiceInspectionFormFilled = this.mServiceInspectionFormFilled;
        java.lang.String numberString = null;
        java.lang.String quantityString = null;
        java.lang.String beginAtFormatted = null;
        java.lang.String planningServiceTitle = null;
        java.lang.String placeString = null;
        java.lang.String endAtFormatted = null;
        java.lang.String verifiedUnit = null;
        java.lang.String executedPercentageString = null;
        java.lang.Integer realPerformedPercentage = null;
        java.lang.Integer inspectionStringId = null;
        java.lang.Integer inspectionColorId = null;
        boolean selectedViewHolder = false;
        int statusVisibility = 0;
        int performedPercentageLabelColor = 0;
        int endDateLabelColor = 0;
        int startDateValueColor = 0;
        int placeLabelColor = 0;
        int unityValueColor = 0;
        int titleColor = 0;
        int quantityValueColor = 0;
        int startDateLabelColor = 0;
        int serviceTitleValueColor = 0;
        int performedPercentageColor = 0;
        int endDateValueColor = 0;
        int cardBackgroundColor = 0;
        int percentageBasedOnPlanningColor = 0;
        int placeDescriptionValueColor = 0;
        int observationValueColor = 0;

        // Worked example: after setServiceInspectionFormFilled alone the mask is 0x4, and 0x4 &
        // 0x14 = 0x4, so this block runs; after setUnitMeasurement alone it is 0x2, and 0x2 & 0x14
        // = 0, so it is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null record every text stays null and selectedViewHolder stays false, so the
            // card falls back to the unselected palette.
            if (mServiceInspectionFormFilled != null) {
                quantityString = mServiceInspectionFormFilled.getQuantityFormatted();
                beginAtFormatted = mServiceInspectionFormFilled.getBeginAtFormatted();
                numberString = mServiceInspectionFormFilled.getNumberAsString();
                realPerformedPercentage = mServiceInspectionFormFilled.getRealPerformedPercentage();
                planningServiceTitle = mServiceInspectionFormFilled.getServiceTitle();
                inspectionStringId = mServiceInspectionFormFilled.getStringStatusId();
                placeString = mServiceInspectionFormFilled.getPlaceDescription();
                endAtFormatted = mServiceInspectionFormFilled.getEndAtFormatted();
                verifiedUnit = mServiceInspectionFormFilled.getVerifiedUnit();
                inspectionColorId = mServiceInspectionFormFilled.getColorStatusId();
                selectedViewHolder = mServiceInspectionFormFilled.isSelectedToRemove();
            }

            if ((dirtyFlags & 0x14L) != 0) {
                if(selectedViewHolder) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read (serviceInspectionFormFilled.realPerformedPercentage) + ("%")
                executedPercentageString = (realPerformedPercentage) + ("%");

                // Each color resolves from a resource through the target view. When the card is
                // selected, every text turns white and the card body turns blue_siff_selected.
                // Otherwise the texts use gray_text_passive, black or gray_no_applicable on a
                // white body.
                performedPercentageLabelColor = getColorFromResource(serviceInspectionsFormFilledItemPerformedPercentageLabelTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                endDateLabelColor = getColorFromResource(serviceInspectionsFormFilledItemEndDateTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                // the status indicators are hidden while the card is selected for removal
                statusVisibility = selectedViewHolder ? View.INVISIBLE : View.VISIBLE;
                startDateValueColor = getColorFromResource(serviceInspectionsFormFilledItemStartDateValueTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                placeLabelColor = getColorFromResource(serviceInspectionsFormFilledItemPlaceTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                // The unit text's color is chosen here with the record, but its text comes from
                // mUnitMeasurement in the block at the end of this method.
                unityValueColor = getColorFromResource(serviceInspectionsFormFilledItemUnityValueTextView, selectedViewHolder ? android.R.color.white : R.color.gray_no_applicable);
                titleColor = getColorFromResource(serviceInspectionsFormFilledItemTitleTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                quantityValueColor = getColorFromResource(serviceInspectionsFormFilledItemQuantityValueTextView, selectedViewHolder ? android.R.color.white : R.color.black);
                startDateLabelColor = getColorFromResource(serviceInspectionsFormFilledItemStartDateTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                serviceTitleValueColor = getColorFromResource(serviceInspectionsFormFilledItemServiceTitleValueTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                performedPercentageColor = getColorFromResource(serviceInspectionsFormFilledItemPerformedPercentageTextView, selectedViewHolder ? android.R.color.white : R.color.black);
                endDateValueColor = getColorFromResource(serviceInspectionsFormFilledItemEndDateValueTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                // The palette is inverted for the card body: white when unselected and the
                // selection color when selected.
                cardBackgroundColor = getColorFromResource(mboundView3, selectedViewHolder ? R.color.blue_siff_selected : android.R.color.white);
                percentageBasedOnPlanningColor = getColorFromResource(serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                placeDescriptionValueColor = getColorFromResource(serviceInspectionsFormFilledItemPlaceDescriptionValueTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
                observationValueColor = getColorFromResource(itemObservationValueTextView, selectedViewHolder ? android.R.color.white : R.color.gray_text_passive);
        }

        // Applies every record-derived text, color and visibility in one pass, using the same 0x14
        // test as the computation above so that values and views stay in step.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.idValueTextView, numberString);
            // The status label and progress view use INVISIBLE rather than GONE, so they keep
            // their layout space and the card does not reflow when its selection toggles.
            this.inspectionItemCardInspectedAtTextView.setVisibility(statusVisibility);
            // The status label gets its background color and its string from resource ids taken
            // from the record, both passed to the app's own binding helpers.
            BackgroundBindings.setBackgroundColor(this.inspectionItemCardInspectedAtTextView, inspectionColorId);
            TextBinding.setStringResource(this.inspectionItemCardInspectedAtTextView, inspectionStringId);
            TextViewBindingAdapter.setText(this.itemObservationValueTextView, verifiedUnit);
            this.itemObservationValueTextView.setTextColor(observationValueColor);
            // The resolved color int is wrapped as a drawable because setBackground takes a
            // Drawable, not a color.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(cardBackgroundColor));
            this.serviceInspectionFormFilledItemCardProgressView.setVisibility(statusVisibility);
            BackgroundBindings.setBackgroundColor(this.serviceInspectionFormFilledItemCardProgressView, inspectionColorId);
            this.serviceInspectionsFormFilledItemEndDateTextView.setTextColor(endDateLabelColor);
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemEndDateValueTextView, endAtFormatted);
            this.serviceInspectionsFormFilledItemEndDateValueTextView.setTextColor(endDateValueColor);
            this.serviceInspectionsFormFilledItemPercentageExecutedBasedOnPlanningTextView.setTextColor(percentageBasedOnPlanningColor);
            this.serviceInspectionsFormFilledItemPerformedPercentageLabelTextView.setTextColor(performedPercentageLabelColor);
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemPerformedPercentageTextView, executedPercentageString);
            this.serviceInspectionsFormFilledItemPerformedPercentageTextView.setTextColor(performedPercentageColor);
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemPlaceDescriptionValueTextView, placeString);
            this.serviceInspectionsFormFilledItemPlaceDescriptionValueTextView.setTextColor(placeDescriptionValueColor);
            this.serviceInspectionsFormFilledItemPlaceTextView.setTextColor(placeLabelColor);
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemQuantityValueTextView, quantityString);
            this.serviceInspectionsFormFilledItemQuantityValueTextView.setTextColor(quantityValueColor);
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemServiceTitleValueTextView, planningServiceTitle);
            this.serviceInspectionsFormFilledItemServiceTitleValueTextView.setTextColor(serviceTitleValueColor);
            this.serviceInspectionsFormFilledItemStartDateTextView.setTextColor(startDateLabelColor);
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemStartDateValueTextView, beginAtFormatted);
            this.serviceInspectionsFormFilledItemStartDateValueTextView.setTextColor(startDateValueColor);
            this.serviceInspectionsFormFilledItemTitleTextView.setTextColor(titleColor);
            this.serviceInspectionsFormFilledItemUnityValueTextView.setTextColor(unityValueColor);
        }
        // Worked example: the mask 0x12 accepts bit 0x2 from setUnitMeasurement or bit 0x10 from
        // invalidateAll. A record change (0x4) alone leaves this text untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.serviceInspectionsFormFilledItemUnityValueTextView, mUnitMeasurement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
