/*
 * Concrete binding for one step row. setStep stores the StepDto, marks it dirty and requests a
 * rebind; executeBindings later writes the step's name and its start and end values into three
 * text views. Dirty bits record which inputs changed and, while bindings execute, which branch of
 * each null check was taken, so a formatted value is fetched only when its matching check was
 * false. When a start or end is null, the view shows the
 * accompaniment_planning_frag_steps_no_forecast string instead. The handler is stored, but no
 * binding here reads it.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

public class PlanningStepsItemBindingImpl extends PlanningStepsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 come from these ids. The constructor reads slot 0 as the root CardView and
        // slots 1 to 3 as the title, start and end text views.
        sViewsWithIds.put(R.id.steps_item_container_linear_layout, 4);
        sViewsWithIds.put(R.id.steps_frag_horizontal_bottom_line_linear_layout, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PlanningStepsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlanningStepsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags on the root card and the three bound text views are reset to null once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.stepsItemEndAtTextView.setTag(null);
        this.stepsItemStartAtTextView.setTag(null);
        this.stepsItemTitleTextView.setTag(null);
        setRootTag(root);
        // Leaves only flag 2 set. Because 0x4 falls inside the 0x6 mask, the first executeBindings
        // fills all three text views even if no step was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with bit 2 alone, which forces a full refresh
                // whatever was dirty before.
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
        // 54 and 140 are the generated BR ids of "handler" and "step"
        if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.plannings.steps.StepsAdapter) variable);
        }
        else if (140 == variableId) {
            setStep((br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.plannings.steps.StepsAdapter Handler) {
        // The handler is only stored: no dirty bit is set and no rebind is requested, because no
        // expression in executeBindings reads it.
        this.mHandler = Handler;
    }
    @Override
    public void setStep(@Nullable br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 1 marks the step as changed; it lies inside the 0x6 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 140 before the rebind is scheduled.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing mDirtyFlags under the lock means a setStep that arrives during
        // execution sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepEndAtFormattedStepsItemEndAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepEndAtFormatt = null;
        br.com.quameza.quameza.accompaniment.plannings.steps.domain.dto.StepDto step = mStep;
        boolean stepEndAtNull = false;
        java.lang.String stepName = null;
        boolean stepStartAtNull = false;
        java.lang.String stepStartAtFormattedStepsItemStartAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepStartAtFormatted = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null step all three reads are skipped, so both null checks stay false and
                // the name stays null.
                if (step != null) {
                    // read step.endAtIsNull
                    stepEndAtNull = step.endAtIsNull();
                    // read step.name
                    stepName = step.getName();
                    // read step.startAtIsNull
                    stepStartAtNull = step.startAtIsNull();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Records the branch as bit 6 or bit 5, in the local copy only; these bits decide
                // below which formatted value is fetched.
                if(stepEndAtNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(stepStartAtNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String stepEndAtFormatted = null;
        java.lang.String stepStartAtFormatted = null;
        // Example: a step whose startAtIsNull is false and endAtIsNull is true sets bits 3 and 6.
        // Only getStartAtFormatted is called, and the end view gets the no-forecast string.
        if ((dirtyFlags & 0x8L) != 0) {

                if (step != null) {
                    // read step.startAtFormatted
                    stepStartAtFormatted = step.getStartAtFormatted();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // With a null step bit 5 is still set, since stepEndAtNull kept its default false,
                // but the null guard leaves stepEndAtFormatted null.
                if (step != null) {
                    // read step.endAtFormatted
                    stepEndAtFormatted = step.getEndAtFormatted();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                if(stepEndAtNull) {
                        // The string is looked up through the text view's own resources, so it
                        // follows that view's configuration.
                        stepEndAtFormattedStepsItemEndAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepEndAtFormatt = stepsItemEndAtTextView.getResources().getString(R.string.accompaniment_planning_frag_steps_no_forecast);
                }
                else {
                        stepEndAtFormattedStepsItemEndAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepEndAtFormatt = stepEndAtFormatted;
                }
                if(stepStartAtNull) {
                        stepStartAtFormattedStepsItemStartAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepStartAtFormatted = stepsItemStartAtTextView.getResources().getString(R.string.accompaniment_planning_frag_steps_no_forecast);
                }
                else {
                        stepStartAtFormattedStepsItemStartAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepStartAtFormatted = stepStartAtFormatted;
                }
        }

        // For a null step each setText receives null, which leaves all three views empty.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsItemEndAtTextView, stepEndAtFormattedStepsItemEndAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepEndAtFormatt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsItemStartAtTextView, stepStartAtFormattedStepsItemStartAtTextViewAndroidStringAccompanimentPlanningFragStepsNoForecastStepStartAtFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepsItemTitleTextView, stepName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): step
        flag 2 (0x4L): null
        flag 3 (0x8L): step.startAtIsNull false
        flag 4 (0x10L): step.startAtIsNull true
        flag 5 (0x20L): step.endAtIsNull false
        flag 6 (0x40L): step.endAtIsNull true
    flag mapping end*/
}
