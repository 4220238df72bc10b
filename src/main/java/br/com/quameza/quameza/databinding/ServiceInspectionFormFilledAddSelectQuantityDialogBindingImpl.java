/*
 * Implements the select-quantity dialog binding by recording changed properties in a bit mask and
 * applying only those changes to the views. Each setter stores its value, sets one dirty bit,
 * notifies observers with the property's id and requests a rebind. Later, executeBindings copies
 * and clears the mask under a lock, then updates the text views, the percentage bar, the save
 * button's background and the click listeners for whichever bits are set. The invalidate-all bit
 * 0x100 is part of every check, so the first pass after construction refreshes everything. Five
 * small listener classes forward clicks to the SelectQuantityDialog handler, and each is created
 * once and reused across rebinds.
 */
package br.com.quameza.quameza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog;

public class ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl extends ServiceInspectionFormFilledAddSelectQuantityDialogBinding  {

    /**
     * This layout has no included layouts, so nothing is registered for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The quantity EditText is never written by this binding, so it is registered by id here;
        // mapBindings then places it at index 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_quantity_dialog_quantity_selected_edit_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without a field in the base class are held by their index in the bindings array:
     * mboundView1 is bindings[1], mboundView12 is bindings[12], and mboundView0 is the root
     * LinearLayout.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    private ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl mSetOneThirdPercentListener;
    /**
     * Each listener is created on the first rebind that has a non-null handler and is reused
     * afterwards; a later handler change only swaps its target.
     */
    private ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl4 mSetFiftyPercentListener;
    private ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl3 mSaveQuantityListener;
    private ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl2 mSetRemainingPercentListener;
    private ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl1 mCloseIconListener;

    /**
     * mapBindings walks the view tree under root and fills an array of 15 slots: the tagged views
     * plus the EditText registered in sViewsWithIds.
     */
    public ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The indices passed to the superclass must match the layout. Slot 2 is the executed-quantity
     * text, 10 the fifty-percent button, 14 the EditText, 6 the remaining-quantity text, 13 the
     * save LinearLayout, 8 the percentage bar and 4 the total-quantity text.
     */
    private ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (br.com.quameza.libraries.uilibrary.components.simplepercentagebarview.SimplePercentageBarView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag reset to null. The root instead gets this binding attached
        // through setRootTag, which is how a later bind on that view finds it again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.selectQuantityDialogExecutedQuantityTextView.setTag(null);
        this.selectQuantityDialogFiftyPercentButton.setTag(null);
        this.selectQuantityDialogRemainingQuantityTextView.setTag(null);
        this.selectQuantityDialogSaveQuantityStatusButtonLinearLayout.setTag(null);
        this.selectQuantityDialogSimplePercentageBarView.setTag(null);
        this.selectQuantityDialogTotalQuantityTextView.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last ensures that the first executeBindings pushes every property
        // to the views, including null strings and zero percentages.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: bit 0x100 alone is enough because every
                // check in executeBindings includes it, so any bits already pending are covered by
                // it.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so several
        // setter calls in a row lead to a single view update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only pending dirty bits count here. executeBindings clears the mask at its start, so
            // this returns false as soon as a pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id maps to exactly one setter, and the value is cast without a check. A String sent
        // to a float id throws ClassCastException, and null for any float or boolean id fails when
        // it is unboxed.
        boolean variableSet = true;
        if (123 == variableId) {
            setSelectedPercentageQuantity((float) variable);
        }
        else if (54 == variableId) {
            setHandler((br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog) variable);
        }
        else if (169 == variableId) {
            setTotalQuantity((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setCanSaveQuantityState((boolean) variable);
        }
        else if (108 == variableId) {
            setRemainingQuantity((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setExecutedPercentageQuantity((float) variable);
        }
        else if (47 == variableId) {
            setExecutedQuantity((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setUnitMeasurement((java.lang.String) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the dirty bit is set, and the bit is set under the same lock that
     * executeBindings takes. A pass that sees the bit therefore also reads the new value.
     */
    public void setSelectedPercentageQuantity(float SelectedPercentageQuantity) {
        this.mSelectedPercentageQuantity = SelectedPercentageQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the property id changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * A null handler is accepted, and on the next pass all five click listeners are set to null.
     */
    public void setHandler(@Nullable br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setTotalQuantity(@Nullable java.lang.String TotalQuantity) {
        this.mTotalQuantity = TotalQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    /**
     * This flag changes only the save area's background; the save listener is attached whether the
     * flag is true or false.
     */
    public void setCanSaveQuantityState(boolean CanSaveQuantityState) {
        this.mCanSaveQuantityState = CanSaveQuantityState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setRemainingQuantity(@Nullable java.lang.String RemainingQuantity) {
        this.mRemainingQuantity = RemainingQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public void setExecutedPercentageQuantity(float ExecutedPercentageQuantity) {
        this.mExecutedPercentageQuantity = ExecutedPercentageQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setExecutedQuantity(@Nullable java.lang.String ExecutedQuantity) {
        this.mExecutedQuantity = ExecutedQuantity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setUnitMeasurement(@Nullable java.lang.String UnitMeasurement) {
        this.mUnitMeasurement = UnitMeasurement;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered (the local field count is
     * 0) and so there are no field callbacks to forward.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. Setters that run during this pass
            // mark bits for the next pass, so their changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each property is read into a local once, so every view updated in this pass sees the
        // same values.
        float selectedPercentageQuantity = mSelectedPercentageQuantity;
        br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity.SelectQuantityDialog handler = mHandler;
        java.lang.String totalQuantity = mTotalQuantity;
        boolean canSaveQuantityState = mCanSaveQuantityState;
        java.lang.String remainingQuantity = mRemainingQuantity;
        float executedPercentageQuantity = mExecutedPercentageQuantity;
        java.lang.String executedQuantity = mExecutedQuantity;
        java.lang.String unitMeasurement = mUnitMeasurement;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxSelectQuantityDialogSaveQuantityStatusButtonLinearLayoutBackgroundRBColorShapeRoundedGreenBaseSubbackgroundRBColorShapeRoundedGrey = null;
        ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl handlerSetOneThirdPercentAndroidViewViewOnClickListener = null;
        ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl1 handlerOnPressCloseIconAndroidViewViewOnClickListener = null;
        ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl2 handlerSetRemainingPercentAndroidViewViewOnClickListener = null;
        ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl3 handlerSaveQuantityAndroidViewViewOnClickListener = null;
        ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl4 handlerSetFiftyPercentAndroidViewViewOnClickListener = null;

        // Listeners are refreshed when the handler bit or invalidate-all is set; for example,
        // after setHandler the mask 0x2 ANDed with 0x102 is non-zero. With a null handler, all
        // five locals stay null.
        if (((dirtyFlags & 0x102L) != 0) && (handler != null)) {
            // read handler::onPressSetOneThirdPercent
            handlerSetOneThirdPercentAndroidViewViewOnClickListener = (((((mSetOneThirdPercentListener == null) ? (mSetOneThirdPercentListener = new ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl()) : mSetOneThirdPercentListener).setValue(handler))));
            // read handler::onPressCloseIcon
            handlerOnPressCloseIconAndroidViewViewOnClickListener = (((((mCloseIconListener == null) ? (mCloseIconListener = new ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl1()) : mCloseIconListener).setValue(handler))));
            // read handler::onPressSetRemainingPercent
            handlerSetRemainingPercentAndroidViewViewOnClickListener = (((((mSetRemainingPercentListener == null) ? (mSetRemainingPercentListener = new ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl2()) : mSetRemainingPercentListener).setValue(handler))));
            // read handler::onPressSaveQuantity
            handlerSaveQuantityAndroidViewViewOnClickListener = (((((mSaveQuantityListener == null) ? (mSaveQuantityListener = new ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl3()) : mSaveQuantityListener).setValue(handler))));
            // read handler::onPressSetFiftyPercent
            handlerSetFiftyPercentAndroidViewViewOnClickListener = (((((mSetFiftyPercentListener == null) ? (mSetFiftyPercentListener = new ServiceInspectionFormFilledAddSelectQuantityDialogBindingImpl.OnClickListenerImpl4()) : mSetFiftyPercentListener).setValue(handler))));
        }
        // The background is chosen from the flag: true loads the green base shape and false the
        // gray shape, using the save layout's own context.
        if ((dirtyFlags & 0x108L) != 0) {
            dirtyFlags |= canSaveQuantityState ? 0x400L : 0x200L;
            // read canSaveQuantityState ? @drawable/shape_rounded_green_base : @drawable/shape_rounded_gray
            androidxDatabindingViewDataBindingSafeUnboxSelectQuantityDialogSaveQuantityStatusButtonLinearLayoutBackgroundRBColorShapeRoundedGreenBaseSubbackgroundRBColorShapeRoundedGrey = AppCompatResources.getDrawable(this.selectQuantityDialogSaveQuantityStatusButtonLinearLayout.getContext(), canSaveQuantityState ? R.drawable.shape_rounded_green_base : R.drawable.shape_rounded_gray);
        }
        // A null listener here removes any earlier one. This is how a cleared handler stops the
        // close icon, the one-third, fifty-percent and remaining buttons, and the save area from
        // calling the previous handler.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView1.setOnClickListener(handlerOnPressCloseIconAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(handlerSetRemainingPercentAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(handlerSetOneThirdPercentAndroidViewViewOnClickListener);
            this.selectQuantityDialogFiftyPercentButton.setOnClickListener(handlerSetFiftyPercentAndroidViewViewOnClickListener);
            this.selectQuantityDialogSaveQuantityStatusButtonLinearLayout.setOnClickListener(handlerSaveQuantityAndroidViewViewOnClickListener);
        }
        // The unit text goes to four labels at once. Mask 0x180 matches a unitMeasurement change
        // (0x80) or invalidate-all (0x100).
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, unitMeasurement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, unitMeasurement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, unitMeasurement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, unitMeasurement);
        }
        // Each quantity text view updates only on its own bit: 0x40 for executed, 0x10 for
        // remaining and 0x4 for total, each combined with 0x100.
        if ((dirtyFlags & 0x140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectQuantityDialogExecutedQuantityTextView, executedQuantity);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectQuantityDialogRemainingQuantityTextView, remainingQuantity);
        }
        // The background is applied under the same 0x108 condition that resolved the drawable
        // above, so the local has always been assigned before this point.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectQuantityDialogSaveQuantityStatusButtonLinearLayout, androidxDatabindingViewDataBindingSafeUnboxSelectQuantityDialogSaveQuantityStatusButtonLinearLayoutBackgroundRBColorShapeRoundedGreenBaseSubbackgroundRBColorShapeRoundedGrey);
        }
        // The bar's two percentages are set separately, each only when its own bit changed. After
        // setSelectedPercentageQuantity alone, only 0x1 is set, so setExecutedPercent is skipped.
        if ((dirtyFlags & 0x120L) != 0) {
            this.selectQuantityDialogSimplePercentageBarView.setExecutedPercent(executedPercentageQuantity);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.selectQuantityDialogSimplePercentageBarView.setSelectedPercent(selectedPercentageQuantity);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectQuantityDialogTotalQuantityTextView, totalQuantity);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private SelectQuantityDialog value;

        /**
         * Returns null for a null handler, so the caller's setOnClickListener receives null and
         * removes the listener; the target field is still overwritten.
         */
        public OnClickListenerImpl4 setValue(SelectQuantityDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to the handler's fifty-percent action; this listener is attached
         * to selectQuantityDialogFiftyPercentButton.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onPressSetFiftyPercent(arg0);
        }
    }
    /**
     * The same forwarding pattern as above, calling onPressSaveQuantity; it is attached to the
     * save LinearLayout.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private SelectQuantityDialog value;

        public OnClickListenerImpl3 setValue(SelectQuantityDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPressSaveQuantity(arg0);
        }
    }
    /**
     * The same forwarding pattern, calling onPressSetRemainingPercent; it is attached to
     * mboundView11.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private SelectQuantityDialog value;

        public OnClickListenerImpl2 setValue(SelectQuantityDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPressSetRemainingPercent(arg0);
        }
    }
    /**
     * The same forwarding pattern, calling onPressCloseIcon; it is attached to the ImageView
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SelectQuantityDialog value;

        public OnClickListenerImpl1 setValue(SelectQuantityDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPressCloseIcon(arg0);
        }
    }
    /**
     * The same forwarding pattern, calling onPressSetOneThirdPercent; it is attached to the Button
     * mboundView9.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SelectQuantityDialog value;

        public OnClickListenerImpl setValue(SelectQuantityDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onPressSetOneThirdPercent(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPercentageQuantity
        flag 1 (0x2L): handler
        flag 2 (0x4L): totalQuantity
        flag 3 (0x8L): canSaveQuantityState
        flag 4 (0x10L): remainingQuantity
        flag 5 (0x20L): executedPercentageQuantity
        flag 6 (0x40L): executedQuantity
        flag 7 (0x80L): unitMeasurement
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): canSaveQuantityState is false
        flag 10 (0x400L): canSaveQuantityState is true
    flag mapping end*/
}
