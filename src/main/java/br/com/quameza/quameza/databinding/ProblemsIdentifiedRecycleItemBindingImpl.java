/*
 * Fills a problems-identified list item from a ProblemsIdentified: the service description,
 * verified item and place go into three text views, and the deadline day and month into two date
 * views. setProblemidentified and invalidateAll each set a bit in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those flags, reads every
 * getter once, and writes texts, colors and visibilities only when bit 0x1 or 0x2 was set. The
 * description is colored blue_pool when the inspection form is filled and green_weak otherwise,
 * and both date views turn red when the item is out of date. A null deadline hides the date views
 * and shows the undefined-date icon.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.views.QuamezaTextView;

public class ProblemsIdentifiedRecycleItemBindingImpl extends ProblemsIdentifiedRecycleItemBinding {

    /**
     * No included layouts are bound by expressions here, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that receive no data to slots 8 to 13 of the bindings array. Slots 0
     * to 7 hold the root card and the views that do receive data.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problems_identified_item_balls_container_include, 8);
        sViewsWithIds.put(R.id.problems_identified_item_content_container_relative_layout, 9);
        sViewsWithIds.put(R.id.problems_identified_item_date_content_relative_layout, 10);
        sViewsWithIds.put(R.id.relativeLayout, 11);
        sViewsWithIds.put(R.id.problems_identified_item_description_container_linear_layout, 12);
        sViewsWithIds.put(R.id.problems_identified_item_based_balls_container_text_view, 13);
    }
    // views
    @NonNull
    private final QuamezaTextView mboundView4;
    /**
     * Receives verifiedItem. The view in slot 4 gets serviceDescription plus its color, slot 6
     * gets place, and slot 7 is only held and has its tag cleared.
     */
    @NonNull
    private final QuamezaTextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    /**
     * mapBindings walks root and fills a 14-slot array, one slot for each view this binding
     * tracks. The private constructor then reads that array by index, so the indices here must
     * match sViewsWithIds and the layout's view order.
     */
    public ProblemsIdentifiedRecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing inside ProblemsIdentified is observed;
     * onFieldChange ignores all changes.
     */
    private ProblemsIdentifiedRecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView4 = (QuamezaTextView) bindings[4];
        // Clears the tag that was used to locate this view while the bindings array was built,
        // leaving the view's tag unset.
        this.mboundView4.setTag(null);
        this.mboundView5 = (QuamezaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.problemsIdentifiedItemContainerCardView.setTag(null);
        this.problemsIdentifiedItemOccurrencesCardDateMonthTextView.setTag(null);
        this.problemsIdentifiedItemOccurrencesCardDateNumberTextView.setTag(null);
        this.problemsIdentifiedUndefinedDateImageView.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view returns
        // it instead of creating another.
        setRootTag(root);
        // Runs the first refresh even if no item is ever set. With a null item this shows empty
        // texts, green_weak description color, gray date texts, visible date views and a hidden
        // undefined-date icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones initial value, and any
                // pending 0x1 bit, with 0x2. That value still falls inside the 0x3 mask that
                // executeBindings tests, so a full refresh follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll call has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the same id that setProblemidentified passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing. A non-null variable of another type throws
        // ClassCastException at the cast.
        if (102 == variableId) {
            setProblemidentified((ProblemsIdentified) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProblemidentified(@Nullable ProblemsIdentified Problemidentified) {
        this.mProblemidentified = Problemidentified;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. It is ORed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 102 changed, then schedules the
        // rebind that reads the new item.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int binding_3_mboundView4_android_textColor = 0;
        java.lang.String problemidentifiedMonthOfDeadline = null;
        java.lang.String problemidentifiedDayOfDeadline = null;
        int binding_3_problemsIdentifiedItemOccurrencesCardDateNumberTextView_textColor = 0;
        boolean problemidentifiedDeadlineIsNull = false;
        java.lang.String problemidentifiedVerifiedItem = null;
        boolean problemidentifiedIsServiceInspectionFormFilled = false;
        // Reads the item once into a local, so the whole pass works from one object even if the
        // setter replaces the field meanwhile.
        br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified problemidentified = mProblemidentified;
        int binding_4_problemsIdentifiedItemOccurrencesCardDateNumberTextView_android_visibility = 0;
        java.lang.String problemidentifiedServiceDescription = null;
        boolean problemidentifiedIsOutOfDate = false;
        int binding_3_problemsIdentifiedItemOccurrencesCardDateMonthTextView_textColor = 0;
        int binding_4_problemsIdentifiedUndefinedDateImageView_android_visibility = 0;
        java.lang.String problemidentifiedPlace = null;

        // Bit 0x1 (item set) or 0x2 (invalidateAll) selects a full refresh; with neither bit set,
        // nothing is read or written. Example: after the constructor the flags are 0x2, 0x2 & 0x3
        // = 0x2, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and every boolean false, so the item
                // renders as not out of date, with a deadline and an unfilled form.
                if (problemidentified != null) {
                    // read problemidentified.monthOfDeadlineAt
                    problemidentifiedMonthOfDeadline = problemidentified.getMonthOfDeadlineAt();
                    // read problemidentified.verifiedItem
                    problemidentifiedVerifiedItem = problemidentified.getVerifiedItem();
                    // read problemidentified.dayOfDeadlineAt
                    problemidentifiedDayOfDeadline = problemidentified.getDayOfDeadlineAt();
                    // read problemidentified.place
                    problemidentifiedPlace = problemidentified.getPlace();
                    // read problemidentified.deadlineIsNull
                    problemidentifiedDeadlineIsNull = problemidentified.deadlineIsNull();
                    // read problemidentified.serviceInspectionFormFilled
                    problemidentifiedIsServiceInspectionFormFilled = problemidentified.isServiceInspectionFormFilled();
                    // read problemidentified.outOfDate
                    problemidentifiedIsOutOfDate = problemidentified.isOutOfDate();
                    // read problemidentified.serviceDescription
                    problemidentifiedServiceDescription = problemidentified.getServiceDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemidentifiedDeadlineIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemidentifiedIsServiceInspectionFormFilled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemidentifiedIsOutOfDate) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read problemidentified.deadlineIsNull ? View.GONE : View.VISIBLE
            binding_4_problemsIdentifiedItemOccurrencesCardDateNumberTextView_android_visibility = ((problemidentifiedDeadlineIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read problemidentified.serviceInspectionFormFilled ? @color/blue_pool : @color/green_weak
            binding_3_mboundView4_android_textColor = ((problemidentifiedIsServiceInspectionFormFilled) ? (getColorFromResource(mboundView4, R.color.blue_pool)) : (getColorFromResource(mboundView4, R.color.green_weak)));
            // read problemidentified.outOfDate ? @color/red : @color/gray_medium
            binding_3_problemsIdentifiedItemOccurrencesCardDateMonthTextView_textColor = ((problemidentifiedIsOutOfDate) ? (getColorFromResource(problemsIdentifiedItemOccurrencesCardDateMonthTextView, R.color.red)) : (getColorFromResource(problemsIdentifiedItemOccurrencesCardDateMonthTextView, R.color.gray_medium)));
            // read problemidentified.outOfDate ? @color/red : @color/gray_medium
            binding_3_problemsIdentifiedItemOccurrencesCardDateNumberTextView_textColor = ((problemidentifiedIsOutOfDate) ? (getColorFromResource(problemsIdentifiedItemOccurrencesCardDateNumberTextView, R.color.red)) : (getColorFromResource(problemsIdentifiedItemOccurrencesCardDateNumberTextView, R.color.gray_medium)));
            // read problemidentified.deadlineIsNull ? View.VISIBLE : View.GONE
            binding_4_problemsIdentifiedUndefinedDateImageView_android_visibility = ((problemidentifiedDeadlineIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so the values just derived are always
        // written together. TextViewBindingAdapter.setText with null leaves the view showing empty
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, problemidentifiedServiceDescription);
            this.mboundView4.setTextColor(binding_3_mboundView4_android_textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, problemidentifiedVerifiedItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, problemidentifiedPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemsIdentifiedItemOccurrencesCardDateMonthTextView, problemidentifiedMonthOfDeadline);
            this.problemsIdentifiedItemOccurrencesCardDateMonthTextView.setTextColor(binding_3_problemsIdentifiedItemOccurrencesCardDateMonthTextView_textColor);
            // The month view takes the visibility computed for the day view, so both date views
            // hide together. Example: deadlineIsNull true gives GONE for day and month, and
            // VISIBLE for the undefined-date icon in the line below.
            this.problemsIdentifiedItemOccurrencesCardDateMonthTextView.setVisibility(binding_4_problemsIdentifiedItemOccurrencesCardDateNumberTextView_android_visibility);
            this.problemsIdentifiedItemOccurrencesCardDateNumberTextView.setTextColor(binding_3_problemsIdentifiedItemOccurrencesCardDateNumberTextView_textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemsIdentifiedItemOccurrencesCardDateNumberTextView, problemidentifiedDayOfDeadline);
            this.problemsIdentifiedItemOccurrencesCardDateNumberTextView.setVisibility(binding_4_problemsIdentifiedItemOccurrencesCardDateNumberTextView_android_visibility);
            this.problemsIdentifiedUndefinedDateImageView.setVisibility(binding_4_problemsIdentifiedUndefinedDateImageView_android_visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
