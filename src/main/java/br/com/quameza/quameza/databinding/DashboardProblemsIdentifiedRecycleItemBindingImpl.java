/*
 * Concrete row binding. The constructor maps eight view slots, hands the balls container and
 * status text to the parent, keeps the card root and five text views, and queues a first rebind.
 * Setting the problem record marks a dirty bit under a lock and requests a rebind. executeBindings
 * then writes the service description, verified item, place, and the deadline's day and month into
 * the five texts.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * One problem row of the dashboard: service, item, place, deadline and severity balls.
 */
public class DashboardProblemsIdentifiedRecycleItemBindingImpl extends DashboardProblemsIdentifiedRecycleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the bound texts, so the two id-only views take 6 and 7, and
        // mapBindings needs 8 slots with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_problems_identified_item_balls_container_include, 6);
        sViewsWithIds.put(R.id.dashboard_problems_identified_item_related_occurrence_status_text_view, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * -1L has every bit set, so the row counts as dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public DashboardProblemsIdentifiedRecycleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardProblemsIdentifiedRecycleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the card root; its tag is cleared once mapBindings has found it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the five texts are set even before a record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so this 0x2 bit alone refreshes the whole row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is this layout's id for the problem variable, the same id setProblemidentified sends
        // to notifyPropertyChanged.
        if (102 == variableId) {
            setProblemidentified((br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is observed, so a row refreshes only through this setter or invalidateAll; reusing
     * the binding for another record means calling this again.
     */
    public void setProblemidentified(@Nullable br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified Problemidentified) {
        this.mProblemidentified = Problemidentified;
        // Shares the lock with executeBindings, so this bit is not lost while a pass clears the
        // mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step keeps a bit set mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified problemidentified = mProblemidentified;
        // When a bound row gets a new record, the mask is 0x1; 0x1 & 0x3 is not 0, so every text
        // below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record gives null text, so the view shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, problemidentified != null ? problemidentified.getServiceDescription() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, problemidentified != null ? problemidentified.getVerifiedItem() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Place goes to the third text and the verified item to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, problemidentified != null ? problemidentified.getPlace() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The deadline is split: the day goes into the fourth text and the month into the
            // fifth, each from its own getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, problemidentified != null ? problemidentified.getDayOfDeadlineAt() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, problemidentified != null ? problemidentified.getMonthOfDeadlineAt() : null);
        }
    }
}
