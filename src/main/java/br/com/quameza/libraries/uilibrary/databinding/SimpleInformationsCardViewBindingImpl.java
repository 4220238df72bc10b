/*
 * Fills the simple information card: two title texts and two value texts take their strings from
 * four String variables, and all four share one text color from informationsColor. Each String
 * setter and the color setter sets its own dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock. It touches only the views whose bit, or the
 * full-invalidate bit 0x40, is set. The handler variable is stored but not read by any binding.
 */
package br.com.quameza.libraries.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.quameza.libraries.uilibrary.BR;
import br.com.quameza.libraries.uilibrary.R;

public class SimpleInformationsCardViewBindingImpl extends SimpleInformationsCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second info container has no bound value, so it is located by id and put in slot 5
        // of the bindings array; the other five slots come from binding tags.
        sViewsWithIds.put(R.id.simple_informations_card_view_second_info_container_linear_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings searches every root in the array and fills six slots: 0 root LinearLayout, 1
     * first title, 2 first value, 3 second title, 4 second value, 5 second container.
     */
    public SimpleInformationsCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private SimpleInformationsCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.simpleInformationsCardViewFirstValueTextView.setTag(null);
        this.simpleInformationsCardViewSecondValueTextView.setTag(null);
        setRootTag(roots);
        // Sets only 0x40, which every test in executeBindings includes. The first pass therefore
        // writes all four texts and all four colors, and any string still null at that point goes
        // to setText as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x40 alone satisfies every mask and the
                // initial all-ones value is replaced here.
                mDirtyFlags = 0x40L;
        }
        // rebind function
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
        if (BR.handler == variableId) {
            setHandler((br.com.quameza.libraries.uilibrary.components.simpleinformationscardview.SimpleInformationsCardView) variable);
        }
        else if (BR.secondValue == variableId) {
            setSecondValue((String) variable);
        }
        else if (BR.secondTitle == variableId) {
            setSecondTitle((String) variable);
        }
        else if (BR.firstValue == variableId) {
            setFirstValue((String) variable);
        }
        else if (BR.firstTitle == variableId) {
            setFirstTitle((String) variable);
        }
        else if (BR.informationsColor == variableId) {
            setInformationsColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.quameza.libraries.uilibrary.components.simpleinformationscardview.SimpleInformationsCardView Handler) {
        // Unlike the five setters below, this one sets no bit and schedules no rebind, because
        // executeBindings never reads the handler.
        this.mHandler = Handler;
    }
    public void setSecondValue(@Nullable String SecondValue) {
        // Each setter writes its field before setting its bit, so the pass that sees the bit reads
        // the new value. Several setter calls before one pass coalesce into a single pass with
        // several bits set.
        this.mSecondValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondValue);
        super.requestRebind();
    }
    public void setSecondTitle(@Nullable String SecondTitle) {
        this.mSecondTitle = SecondTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondTitle);
        super.requestRebind();
    }
    public void setFirstValue(@Nullable String FirstValue) {
        this.mFirstValue = FirstValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstValue);
        super.requestRebind();
    }
    public void setFirstTitle(@Nullable String FirstTitle) {
        this.mFirstTitle = FirstTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.firstTitle);
        super.requestRebind();
    }
    public void setInformationsColor(@Nullable java.lang.Integer InformationsColor) {
        // The value goes straight to setTextColor, so it must be a resolved color int, for example
        // 0xFF000000 for opaque black, and not a color resource id.
        this.mInformationsColor = InformationsColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.informationsColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that races with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondValue = mSecondValue;
        java.lang.String secondTitle = mSecondTitle;
        java.lang.String firstValue = mFirstValue;
        java.lang.String firstTitle = mFirstTitle;
        java.lang.Integer informationsColor = mInformationsColor;
        // These stay 0 when the color bits are clear, but they are applied only under the same
        // 0x60 test, so 0 is never written as a color.
        int mboundView1TextColor = 0;
        int mboundView3TextColor = 0;
        int firstValueTextColor = 0;
        int secondValueTextColor = 0;

        // 0x60 is the color bit 0x20 plus 0x40. For example, setInformationsColor(null) leaves
        // 0x20, and 0x20 & 0x60 is nonzero, so each view gets gray resolved through its own
        // context.
        if ((dirtyFlags & 0x60L) != 0) {
                boolean informationsColorIsNull = informationsColor == null;
                // without an informationsColor each view falls back to R.color.gray
                secondValueTextColor = informationsColorIsNull ? getColorFromResource(simpleInformationsCardViewSecondValueTextView, R.color.gray) : informationsColor.intValue();
                mboundView1TextColor = informationsColorIsNull ? getColorFromResource(mboundView1, R.color.gray) : informationsColor.intValue();
                mboundView3TextColor = informationsColorIsNull ? getColorFromResource(mboundView3, R.color.gray) : informationsColor.intValue();
                firstValueTextColor = informationsColorIsNull ? getColorFromResource(simpleInformationsCardViewFirstValueTextView, R.color.gray) : informationsColor.intValue();
        }
        // batch bindings
        if ((dirtyFlags & 0x50L) != 0) {

                // Each text test pairs that text's bit with 0x40: 0x50 first title, 0x44 second
                // title, 0x48 first value, 0x42 second value. After setSecondTitle alone,
                // dirtyFlags is 0x4, so only the second title's setText runs.
                TextViewBindingAdapter.setText(this.mboundView1, firstTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // mboundView1 is the first title and mboundView3 the second title; all four texts get
            // the same color.
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.simpleInformationsCardViewFirstValueTextView.setTextColor(firstValueTextColor);
            this.simpleInformationsCardViewSecondValueTextView.setTextColor(secondValueTextColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, secondTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, or when it is null and the view is already empty.
            TextViewBindingAdapter.setText(this.simpleInformationsCardViewFirstValueTextView, firstValue);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.simpleInformationsCardViewSecondValueTextView, secondValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): secondValue
        flag 2 (0x4L): secondTitle
        flag 3 (0x8L): firstValue
        flag 4 (0x10L): firstTitle
        flag 5 (0x20L): informationsColor
        flag 6 (0x40L): null
    flag mapping end*/
}
