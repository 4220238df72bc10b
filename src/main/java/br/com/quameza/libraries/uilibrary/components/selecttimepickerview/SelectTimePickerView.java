/*
 * Keeps hours and minutes as two ints, starting at 0 and 0, and shows them as "HH:mm". A tap on
 * the inflated root builds a fresh dialog with two NumberPickers, bounded 0..23 and 0..59 and
 * prefilled with the current values. The dialog's handler is this view, so its OK calls
 * onPressOkButton, which reads both pickers into setTime and dismisses the dialog. The dialog and
 * its binding are stored in fields when opened, and onPressOkButton reads them, so it works only
 * after a dialog has been opened.
 */
package br.com.quameza.libraries.uilibrary.components.selecttimepickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.SelectTimePickerViewBinding;
import br.com.quameza.libraries.uilibrary.databinding.SelectTimePickerViewTimeNumberPickerDialogBinding;

import java.util.Locale;

/**
 * Shows a time as HH:mm ("00:00" until one is chosen) and on tap opens a dialog with an hours and
 * a minutes picker; OK keeps the picked time.
 */
public class SelectTimePickerView extends LinearLayout {

    /**
     * Upper bounds of the hours and minutes pickers; both lower bounds are 0.
     */
    private static final int MAX_HOURS = 23;
    private static final int MAX_MINUTES = 59;

    private SelectTimePickerViewBinding mSelectTimePickerViewBinding;
    /**
     * Both are null until the first open, and each open replaces them.
     */
    private SelectTimePickerViewTimeNumberPickerDialogBinding mTimeNumberPickerDialogBinding;
    private Dialog mTimeNumberPickerDialog;
    private int mHours = 0;
    private int mMinutes = 0;

    public SelectTimePickerView(Context context) {
        super(context);
        init(context);
    }

    public SelectTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectTimePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mSelectTimePickerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.select_time_picker_view, this, true);
        mSelectTimePickerViewBinding.getRoot().setOnClickListener(view -> openTimeNumberPickerDialog());
        showCurrentTime();
    }

    /**
     * Values are stored without a range check: setTime(25, 70) shows "25:70", and the next dialog
     * starts at 23 and 59.
     */
    public void setTime(int hours, int minutes) {
        mHours = hours;
        mMinutes = minutes;
        showCurrentTime();
    }

    /**
     * The time as "HH:mm".
     */
    public String getCurrentTime() {
        // %02d pads to two digits, e.g. 7 and 5 give "07:05"; Locale.US keeps ASCII digits
        // whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", mHours, mMinutes);
    }

    /**
     * Reads what the pickers show at the moment OK is pressed, from the most recently opened
     * dialog.
     */
    public void onPressOkButton(View view) {
        setTime(mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker.getValue(),
                mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker.getValue());
        // Dismissed only after the time is stored, so the text is already updated when the dialog
        // closes.
        mTimeNumberPickerDialog.dismiss();
    }

    private void openTimeNumberPickerDialog() {
        // A new binding on each open, so the pickers start from the stored time and not from an
        // earlier cancelled choice.
        mTimeNumberPickerDialogBinding = SelectTimePickerViewTimeNumberPickerDialogBinding.inflate(LayoutInflater.from(getContext()));
        mTimeNumberPickerDialogBinding.setHandler(this);

        mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker.setMinValue(0);
        mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker.setMaxValue(MAX_HOURS);
        // Math.min caps a stored value above the picker's range, e.g. 25 starts the hours picker
        // at 23.
        mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkHoursNumberPicker.setValue(Math.min(mHours, MAX_HOURS));
        mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker.setMinValue(0);
        mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker.setMaxValue(MAX_MINUTES);
        mTimeNumberPickerDialogBinding.selectTimePickerViewTimeNumberPickerDialogReworkMinutesNumberPicker.setValue(Math.min(mMinutes, MAX_MINUTES));

        // A new Dialog on each open; the field then points to it for onPressOkButton.
        mTimeNumberPickerDialog = new Dialog(getContext());
        mTimeNumberPickerDialog.setContentView(mTimeNumberPickerDialogBinding.getRoot());
        mTimeNumberPickerDialog.show();
    }

    private void showCurrentTime() {
        mSelectTimePickerViewBinding.setTimeText(getCurrentTime());
    }
}
