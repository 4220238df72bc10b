/*
 * Fills a place row from two variables: the planning data styles the row and the place supplies
 * the title. Each setter stores its value, ORs a bit into mDirtyFlags under the lock, notifies
 * observers of that property and requests a rebind. executeBindings later takes and clears the
 * flags, computes values only for the set bits and writes them to the views. Bit 0x1 stands for
 * the planning data, 0x2 for the place and 0x4 for a full refresh, so mask 0x5 selects the
 * planning-driven views and mask 0x6 selects the title text.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.entity.planning.PlanningPlaceDto;
import br.com.quameza.quameza.R;

public class PlaceItemBindingImpl extends PlaceItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are absent because those views are located through their tags rather than
        // by id, which is why their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.place_performed_percentage_frame_layout, 5);
        sViewsWithIds.put(R.id.place_inspection_ic_image_view, 6);
        sViewsWithIds.put(R.id.place_horizontal_bottom_line_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The percentage text has no public field and is reached only through this slot.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.placeChildrenCountTextView.setTag(null);
        this.placeTitleTextView.setTag(null);
        this.planningPlacePerformedPercentageProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so the first pass after this writes every
                // bound view even when no variable was set.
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
        // Ids 99 and 97 select the planning data and the place; any other id leaves both untouched
        // and returns false.
        if (99 == variableId) {
            setPlaceDtoPlanning((PlanningPlaceDto) variable);
        }
        else if (97 == variableId) {
            setPlace((Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceDtoPlanning(@Nullable PlanningPlaceDto PlaceDtoPlanning) {
        this.mPlaceDtoPlanning = PlaceDtoPlanning;
        synchronized(this) {
            // Only the planning-driven views are redone; the title text keeps its value until 0x2
            // or 0x4 is set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 99 on this binding hear about the change, not only the views.
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Marks only the title text for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the planning data is null: alpha 0, percentage text GONE,
        // progress bar VISIBLE because siffIsLoaded stays false, passive title color and gray
        // background.
        float placeDtoPlanningAlphaValue = 0.0f;
        // The field is read once into a local so the whole pass uses the same object even if a
        // setter replaces it meanwhile.
        br.com.quameza.domain.entity.planning.PlanningPlaceDto placeDtoPlanning = mPlaceDtoPlanning;
        boolean placeDtoPlanningHasChildren = false;
        java.lang.String placeDtoPlanningPlacePerformedPercentageFormatted = null;
        java.lang.Boolean placeDtoPlanningHasChildrenBoxed = null;
        boolean placeDtoPlanningShowPlacePerformedPercentage = false;
        boolean placeDtoPlanningSiffIsLoaded = false;
        android.graphics.drawable.Drawable placeDtoPlanningHasChildrenBooleanPlaceChildrenCountTextViewAndroidDrawableShapeRoundOrange4dpPlaceChildrenCountTextViewAndroidDrawableShapeRoundGray4dp = null;
        br.com.quameza.domain.entity.constructionsite.Place place = mPlace;
        int placeDtoPlanningSiffIsLoadedViewGONEViewVISIBLE = 0;
        int placeDtoPlanningHasChildrenBooleanViewGONEViewVISIBLEPlaceTitleTextViewAndroidColorGray_text_activePlaceTitleTextViewAndroidColorGray_text_passive = 0;
        java.lang.String placeDescription = null;
        int placeDtoPlanningShowPlacePerformedPercentageViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (placeDtoPlanning != null) {
                    // read placeDtoPlanning.hasChildren
                    placeDtoPlanningHasChildrenBoxed = placeDtoPlanning.hasChildren();
                    // read placeDtoPlanning.placePerformedPercentageFormatted
                    placeDtoPlanningPlacePerformedPercentageFormatted = placeDtoPlanning.getPlacePerformedPercentageFormatted();
                    // read placeDtoPlanning.showPlacePerformedPercentage
                    placeDtoPlanningShowPlacePerformedPercentage = placeDtoPlanning.showPlacePerformedPercentage();
                    // read placeDtoPlanning.alphaValue
                    placeDtoPlanningAlphaValue = placeDtoPlanning.getAlphaValue();
                    // read placeDtoPlanning.siffIsLoaded
                    placeDtoPlanningSiffIsLoaded = placeDtoPlanning.siffIsLoaded();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(placeDtoPlanningShowPlacePerformedPercentage) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // unbox placeDtoPlanning.hasChildren, null counts as false
                placeDtoPlanningHasChildren = androidx.databinding.ViewDataBinding.safeUnbox(placeDtoPlanningHasChildrenBoxed);
                // read placeDtoPlanning.showPlacePerformedPercentage ? View.VISIBLE : View.GONE
                placeDtoPlanningShowPlacePerformedPercentageViewVISIBLEViewGONE = ((placeDtoPlanningShowPlacePerformedPercentage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read placeDtoPlanning.siffIsLoaded ? View.GONE : View.VISIBLE
                placeDtoPlanningSiffIsLoadedViewGONEViewVISIBLE = ((placeDtoPlanningSiffIsLoaded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0x5L) != 0) {
                    if(placeDtoPlanningSiffIsLoaded) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(placeDtoPlanningHasChildren) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read placeDtoPlanning.hasChildren ? @color/gray_text_active : @color/gray_text_passive
                placeDtoPlanningHasChildrenBooleanViewGONEViewVISIBLEPlaceTitleTextViewAndroidColorGray_text_activePlaceTitleTextViewAndroidColorGray_text_passive = ((placeDtoPlanningHasChildren) ? (getColorFromResource(placeTitleTextView, R.color.gray_text_active)) : (getColorFromResource(placeTitleTextView, R.color.gray_text_passive)));
                // read placeDtoPlanning.hasChildren ? @drawable/shape_round_orange_4dp : @drawable/shape_round_gray_4dp
                placeDtoPlanningHasChildrenBooleanPlaceChildrenCountTextViewAndroidDrawableShapeRoundOrange4dpPlaceChildrenCountTextViewAndroidDrawableShapeRoundGray4dp = AppCompatResources.getDrawable(placeChildrenCountTextView.getContext(), (placeDtoPlanningHasChildren) ? R.drawable.shape_round_orange_4dp : R.drawable.shape_round_gray_4dp);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null place the description stays null, and that null is what the title
                // receives.
                if (place != null) {
                    // read place.description
                    placeDescription = place.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All planning-driven writes sit under one mask, so they come from the same read of
            // the planning data.
            this.mboundView4.setVisibility(placeDtoPlanningShowPlacePerformedPercentageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeDtoPlanningPlacePerformedPercentageFormatted);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.placeChildrenCountTextView, placeDtoPlanningHasChildrenBooleanPlaceChildrenCountTextViewAndroidDrawableShapeRoundOrange4dpPlaceChildrenCountTextViewAndroidDrawableShapeRoundGray4dp);
            this.placeTitleTextView.setTextColor(placeDtoPlanningHasChildrenBooleanViewGONEViewVISIBLEPlaceTitleTextViewAndroidColorGray_text_activePlaceTitleTextViewAndroidColorGray_text_passive);
            this.planningPlacePerformedPercentageProgressBar.setVisibility(placeDtoPlanningSiffIsLoadedViewGONEViewVISIBLE);
            // setAlpha needs API 11, so older devices skip only the fade and keep the other
            // updates.
            if (getBuildSdkInt() >= 11) {

                this.placeTitleTextView.setAlpha(placeDtoPlanningAlphaValue);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title text is written apart from its color and alpha, so a new place keeps the
            // styling from the last planning pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitleTextView, placeDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, this callback has nothing to react to and reports no change;
        // rebinds come from the setters or invalidateAll.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
