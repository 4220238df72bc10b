/*
 * Fills a problem detail scroll view from a ProblemIdentifiedDto. The constructor maps 24 slots,
 * passes the named views to the superclass, keeps six unnamed text views in slots 1 to 6, and
 * marks every binding dirty. Two variables can be set: the problem, with id 102 and dirty bit 0x1,
 * and the handler, with id 54 and bit 0x2. Each setter stores the value, ORs in its bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock and writes seven
 * strings taken from the DTO into text views.
 */
package br.com.quameza.quameza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;

/**
 * Detail of a problem from the problems list: service, place, item, attitude, deadline, errors, responsible and severity.
 */
public class ProblemsIdentifiedDetailDialogBindingImpl extends ProblemsIdentifiedDetailDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 8 to 23. Slot 0 (the root ScrollView) and slots 1 to 7 (the
        // text views filled from the DTO) are not listed here, yet the constructor still reads
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_attitude_holder_text_view, 8);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_deadline_holder_text_view, 9);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_edit_menu_action_image_view, 10);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_errors_holder_text_view, 11);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_fifth_card_linear_layout, 12);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_first_container_linear_layout, 13);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_fourth_card_linear_layout, 14);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_main_image_selectable_rounded_image_view, 15);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_responsible_name_card_linear_layout, 16);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_responsible_name_holder_text_view, 17);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_severity_ball_base_text_view, 18);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_severity_ball_include, 19);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_sixth_card_holder_text_view, 20);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_sixth_card_linear_layout, 21);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_sixth_card_severity_linear_layout, 22);
        sViewsWithIds.put(R.id.problems_identified_detail_dialog_third_card_linear_layout, 23);
    }
    // views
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
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Bit 0x1 is the problem, 0x2 is the handler and 0x4 is a full refresh. The starting value -1
     * makes the binding report pending work right away.
     */
    private long mDirtyFlags = -1L;

    public ProblemsIdentifiedDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProblemsIdentifiedDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root ScrollView) and slot 7 (the responsible-name text) go to the superclass
        // as named fields. Slots 1 to 6 stay in this class as mboundView fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            );
        // Clears the tags of every view that executeBindings writes to, including the root, once
        // mapping has used them.
        this.problemsIdentifiedDetailDialogGenerallScrollView.setTag(null);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.problemsIdentifiedDetailDialogResponsibleNameTextView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all seven texts. If no problem has
        // been set yet, each one is written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full refresh rewrites every DTO text.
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
        // 102 selects the problem and 54 the handler. Any other id returns false and changes
        // nothing.
        if (102 == variableId) {
            setProblemidentified((br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.dto.ProblemIdentifiedDto) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemidentified(@Nullable br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.dto.ProblemIdentifiedDto Problemidentified) {
        this.mProblemidentified = Problemidentified;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next pass refreshes all seven texts from
            // the new DTO.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 102 that the problem value was replaced.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public void setHandler(@Nullable br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for property id 54 that the handler was replaced.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.dto.ProblemIdentifiedDto problemidentified = mProblemidentified;
        br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog.ProblemsIdentifiedDetailDialog handler = mHandler;
        // Mask 0x5 is problem change (0x1) or full refresh (0x4). After setProblemidentified the
        // flags are 0x1, and 0x1 & 0x5 = 1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null DTO writes null text. Otherwise the getter's value is passed as it is.
            // TextViewBindingAdapter skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, problemidentified != null ? problemidentified.getServiceDescription() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each field checks the DTO for null again on its own, so a null DTO clears all seven
            // views the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, problemidentified != null ? problemidentified.getPlace() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, problemidentified != null ? problemidentified.getVerifiedItem() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, problemidentified != null ? problemidentified.getAttitude() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The deadline arrives already formatted from the DTO; this binding applies no date
            // format of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, problemidentified != null ? problemidentified.getDeadLineAtFormated() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The error count comes from the DTO as a string and is shown without conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, problemidentified != null ? problemidentified.getErrorCountString() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes to the superclass field from slot 7, the only DTO-filled view that is not one
            // of the local mboundView fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.problemsIdentifiedDetailDialogResponsibleNameTextView, problemidentified != null ? problemidentified.getResponsibleName() : null);
        }
    }
}
