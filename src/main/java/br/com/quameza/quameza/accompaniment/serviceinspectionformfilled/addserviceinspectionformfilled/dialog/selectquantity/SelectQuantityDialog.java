/*
 * Shows a dialog pinned to the top of the screen where the user picks how much of a service
 * quantity to record on top of what was already executed. It hands that amount to an
 * OnPressSaveQuantity callback. setQuantities stores the executed and total amounts and fills the
 * bound view. setSelectedQuantity, the three preset buttons and typing in the edit text all update
 * mSelectedQuantity and the remaining-quantity label. A TextWatcher checks every text change and
 * blocks saving when executed plus selected exceeds the total. setQuantities has to run before any
 * selection, because every selection path unboxes the stored totals.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.dialog.selectquantity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.enums.service.ServiceTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledAddSelectQuantityDialogBinding;

import com.annimon.stream.Optional;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SelectQuantityDialog extends Dialog implements SelectQuantityDialogViewContract {
    private ServiceInspectionFormFilledAddSelectQuantityDialogBinding mServiceInspectionFormFilledAddSelectQuantityDialogBinding;
    private Context mContext;
    /**
     * mExecutedQuantity is what was already done and mSelectedQuantity is the amount picked now.
     * Both are boxed and get unboxed in arithmetic, so they must hold values before any
     * calculation runs.
     */
    private Double mExecutedQuantity, mSelectedQuantity;
    /**
     * mRemainingQuantity is computed only in setQuantities, as total minus executed. Later
     * selections recompute the displayed remainder without updating this field.
     */
    private Double mTotalQuantity, mRemainingQuantity;
    private String mUnitMeasurement;
    private OnPressSaveQuantity mOnPressSaveQuantity;
    /**
     * Starts true, so saving is allowed until the text watcher finds an invalid amount. It is
     * mirrored into the binding so the layout can show the same state.
     */
    private boolean mCanSaveQuantityState;
    private int mServiceType;

    public SelectQuantityDialog(Context context, OnPressSaveQuantity onPressSaveQuantity,
                                int serviceType) {
        super(context, R.style.SelectQuantityDialogTheme);
        mContext = context;
        mCanSaveQuantityState = true;
        mOnPressSaveQuantity = onPressSaveQuantity;
        mServiceType = serviceType;
        // The binding must exist before the listeners below are attached, because they target its
        // edit text. setHandler lets the layout's click bindings call the onPress methods.
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.service_inspection_form_filled_add_select_quantity_dialog,
                        null, false);
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding.setHandler(this);
        this.setContentView(mServiceInspectionFormFilledAddSelectQuantityDialogBinding.getRoot());
        configureWindow();
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        configureQuantityChanged();
        configureOnPressEnterKeyCode();
    }

    /**
     * getWindow can return null, hence the Optional. The window gets a transparent background,
     * keeps the screen on, forces the soft keyboard open and is anchored to the top of the screen.
     */
    private void configureWindow() {
        Optional.ofNullable(this.getWindow())
                .ifPresent(window -> {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    WindowManager.LayoutParams windowAttributes = window.getAttributes();
                    windowAttributes.gravity = Gravity.TOP;
                    window.setAttributes(windowAttributes);
                });
    }

    @Override
    public void setQuantities(Double executedQuantity, Double totalQuantity, String unitMeasurement) {
        mExecutedQuantity = executedQuantity;
        mTotalQuantity = totalQuantity;
        mRemainingQuantity = mTotalQuantity - mExecutedQuantity;
        mUnitMeasurement = unitMeasurement;

        setQuantitiesIntoView();
    }

    @Override
    public void setSelectedQuantity(Double selectedQuantity) {
        // A null selection is treated as zero, so the arithmetic below never unboxes null.
        if (selectedQuantity == null) {
            selectedQuantity = 0.0;
        }
        mSelectedQuantity = selectedQuantity;
        // setText fires the TextWatcher synchronously. The watcher re-parses the two-decimal text,
        // checks it against the total and updates both the save state and mSelectedQuantity before
        // the next lines run.
        setValueInQuantityEditText(mSelectedQuantity);
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setSelectedPercentageQuantity(getBigDecimalInFloat(mSelectedQuantity));
        updateRemainingQuantityOnView();
    }

    /**
     * Called from the TextWatcher. Unlike setSelectedQuantity, it does not write back into the
     * edit text, which would re-enter the watcher.
     */
    private void setSelectedQuantityOnChangeEditText(double selectedQuantity) {
        mSelectedQuantity = selectedQuantity;
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setSelectedPercentageQuantity(getBigDecimalInFloat(mSelectedQuantity));
        updateRemainingQuantityOnView();
    }

    @Override
    public void onPressSaveQuantity(View view) {
        // mSelectedQuantity is passed as the saved amount only while saving is unblocked;
        // otherwise the same error toast as the watcher's is shown.
        if (mCanSaveQuantityState)
            mOnPressSaveQuantity.onSave(mSelectedQuantity);
        else
            showNotCanPutValueBiggerThenHundredToast();
    }

    @Override
    public void onPressSetFiftyPercent(View view) {
        // Halves the amount left after execution, ignoring any current selection, rounded half-up
        // to two places. For example, total 10 and executed 4 give 3.0.
        setSelectedQuantity(getBigDecimalInDouble(getRemainingQuantity() / 2));
    }

    @Override
    public void onPressSetOneThirdPercent(View view) {
        // Example: total 10 and executed 0 give 10 / 3 = 3.333..., which is stored as 3.33.
        setSelectedQuantity(getBigDecimalInDouble(getRemainingQuantity() / 3));
    }

    @Override
    public void onPressSetRemainingPercent(View view) {
        // Executed plus this selection equals the total exactly, which the watcher accepts because
        // only a strictly greater sum is blocked.
        setSelectedQuantity(getBigDecimalInDouble(getRemainingQuantity()));
    }

    private double getRemainingQuantity() {
        return mTotalQuantity - mExecutedQuantity;
    }

    @Override
    public void onPressCloseIcon(View view) {
        cancel();
    }

    private void configureOnPressEnterKeyCode() {
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .selectQuantityDialogQuantitySelectedEditText
                .setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
                    // Only a confirmed Enter or Done triggers the save. Returning true in every
                    // case consumes the editor action, so the editor's default handling does not
                    // run.
                    if (enterPressedOrActionDoneCalled(event, actionId))
                        onPressSaveQuantity(mServiceInspectionFormFilledAddSelectQuantityDialogBinding.getRoot());
                    return true;
                });
    }

    private Boolean enterPressedOrActionDoneCalled(KeyEvent event, int actionId) {
        // A hardware Enter key sends both a down and an up event, so only ACTION_DOWN counts,
        // which prevents a double save. A soft-keyboard Done may arrive with a null event and is
        // then matched by actionId alone.
        if (event != null) {
            return event.getAction() == KeyEvent.ACTION_DOWN
                    && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE);
        } else {
            return actionId == EditorInfo.IME_ACTION_DONE;
        }
    }

    private void showNotCanPutValueBiggerThenHundredToast() {
        String text =
                mContext.getResources().getString(R.string.add_service_inspection_form_filled_frag_incorrect_quantity);
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    private void setBlockSaveQuantityState() {
        mCanSaveQuantityState = false;
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding.setCanSaveQuantityState(mCanSaveQuantityState);
    }

    private void setUnBlockSaveQuantityState() {
        mCanSaveQuantityState = true;
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding.setCanSaveQuantityState(mCanSaveQuantityState);
    }

    private boolean sumOfAllPercentageValueIsBiggerThenTotalQuantity(Double percentageValue) {
        // Executed is rounded to two places before the comparison, and a sum equal to the total is
        // allowed. With executed 7.5 of total 10, typing 2.5 is accepted but 3 is blocked, since
        // 10.5 > 10.
        return ((getBigDecimalInDouble(mExecutedQuantity)) + percentageValue) > mTotalQuantity;
    }

    private void setValueInQuantityEditText(Double valueToSet) {
        String valueInString = getBigDecimalInString(valueToSet);
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .selectQuantityDialogQuantitySelectedEditText.setText(valueInString);
    }

    private boolean valueIsEmptyOrZero(Double value) {
        return value == 0;
    }

    private void setQuantitiesIntoView() {
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setExecutedPercentageQuantity(getBigDecimalInFloat(getPercentageValueToSetInBarByTotalQuantity(mExecutedQuantity)));
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setExecutedQuantity(getBigDecimalInString(mExecutedQuantity));
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setTotalQuantity(getBigDecimalInString(mTotalQuantity));
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setRemainingQuantity(getBigDecimalInString(mRemainingQuantity));
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setUnitMeasurement(mUnitMeasurement);
    }

    private String getBigDecimalInString(double number) {
        // This uses HALF_EVEN, while the two helpers below use HALF_UP, so labels and stored
        // values can differ on an exact tie: 0.125 shows as "0.12" but rounds to 0.13.
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
    }

    private double getBigDecimalInDouble(double number) {
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private float getBigDecimalInFloat(double number) {
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    private double getPercentageValueToSetInBarByTotalQuantity(double executedQuantity) {
        return (executedQuantity * 100) / mTotalQuantity;
    }

    private void updateRemainingQuantityOnView() {
        // Shows what would be left if the current selection were saved. For example, total 10,
        // executed 4 and selected 3 give "3.00".
        double remainingQuantity = mTotalQuantity - (mExecutedQuantity + mSelectedQuantity);
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                .setRemainingQuantity(getBigDecimalInString(remainingQuantity));
    }

    private void configureQuantityChanged() {
        mServiceInspectionFormFilledAddSelectQuantityDialogBinding.selectQuantityDialogQuantitySelectedEditText
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String numberText = s.toString();
                        // Empty text and a lone "." both leave number at 0, so both are checked as
                        // a zero selection.
                        Double number = 0d;

                        // Clearing the field puts "0" back. That setText re-enters this listener
                        // with "0", and the current call still carries on with number 0.
                        if (numberText.isEmpty()) {
                            mServiceInspectionFormFilledAddSelectQuantityDialogBinding
                                    .selectQuantityDialogQuantitySelectedEditText.setText("0");
                        } else if (!numberText.equals(".")) {
                            // Reset so that a valid value below always refreshes the save state on the binding
                            mCanSaveQuantityState = false;
                            number = Double.valueOf(numberText);
                        }

                        // Over the total: warn and block saving. mSelectedQuantity keeps its
                        // previous value, so the remaining label does not change.
                        if (sumOfAllPercentageValueIsBiggerThenTotalQuantity(number)) {
                            showNotCanPutValueBiggerThenHundredToast();
                            setBlockSaveQuantityState();
                        } else {
                            if (valueIsEmptyOrZero(number)) {
                                // A zero quantity can be saved only for MANAGEABLE services. Other
                                // types show zero as the selection but block saving.
                                if (mServiceType == ServiceTypeEnum.MANAGEABLE.getValue()) {
                                    setSelectedQuantityOnChangeEditText(number);
                                    setUnBlockSaveQuantityState();
                                } else {
                                    setBlockSaveQuantityState();
                                    setSelectedQuantityOnChangeEditText(0);
                                }
                            } else {
                                setSelectedQuantityOnChangeEditText(number);
                                if (!mCanSaveQuantityState)
                                    setUnBlockSaveQuantityState();
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) { }
                });
    }
}
