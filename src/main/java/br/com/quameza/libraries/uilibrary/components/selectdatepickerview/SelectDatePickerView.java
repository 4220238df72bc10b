/*
 * Keeps one Calendar, set to the moment of construction, and shows it as dd/MM/yy. A tap on the
 * inflated root opens a DatePickerDialog prefilled with that date. The picked date is written into
 * the same Calendar and the text is refreshed. setDate and the dialog both end in showCurrentDate,
 * and getCurrentDate reads the same Calendar.
 */
package br.com.quameza.libraries.uilibrary.components.selectdatepickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.libraries.uilibrary.R;
import br.com.quameza.libraries.uilibrary.databinding.SelectDatePickerViewBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a date (dd/MM/yy, today until another is set) and opens a DatePickerDialog on tap; the
 * picked date replaces it and is read back with getCurrentDate.
 */
public class SelectDatePickerView extends LinearLayout {

    private static final String DATE_FORMAT = "dd/MM/yy";

    private SelectDatePickerViewBinding mSelectDatePickerViewBinding;
    /**
     * The only place the date is stored; the reference is final and the Calendar is changed in
     * place. Because set(year, month, day) leaves the hour fields alone, the time of day from
     * construction or setDate stays.
     */
    private final Calendar mCurrentDate = Calendar.getInstance();

    public SelectDatePickerView(Context context) {
        super(context);
        init(context);
    }

    public SelectDatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectDatePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mSelectDatePickerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.select_date_picker_view, this, true);
        mSelectDatePickerViewBinding.setHandler(this);
        // Set on the root of the inflated layout, so a tap anywhere on it opens the dialog.
        mSelectDatePickerViewBinding.getRoot().setOnClickListener(view -> openDatePickerDialog());
        showCurrentDate();
    }

    /**
     * A null date keeps the date shown now.
     */
    public void setDate(Date date) {
        // A null date is ignored, so the Calendar and text stay as they were.
        if (date != null) {
            mCurrentDate.setTime(date);
            showCurrentDate();
        }
    }

    /**
     * Calendar.getTime builds a new Date, so changing the returned value does not move the view's
     * date.
     */
    public Date getCurrentDate() {
        return mCurrentDate.getTime();
    }

    private void openDatePickerDialog() {
        new DatePickerDialog(getContext(),
                (datePicker, year, month, dayOfMonth) -> {
                    // The dialog's month is zero-based like Calendar's, so it is passed straight
                    // through; picking 5 March gives month 2 and a text starting "05/03/".
                    mCurrentDate.set(year, month, dayOfMonth);
                    showCurrentDate();
                },
                mCurrentDate.get(Calendar.YEAR),
                mCurrentDate.get(Calendar.MONTH),
                mCurrentDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showCurrentDate() {
        // Formatted in the default locale each time, from the Calendar rather than from any cached
        // text.
        mSelectDatePickerViewBinding.setDate(
                new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(mCurrentDate.getTime()));
    }
}
