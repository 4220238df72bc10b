package br.com.quameza.quameza.domain.builder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Builds a date picker, opened on today, that writes the chosen date into a text view in the
 * given format (dd/MM/yyyy unless withFormat says otherwise).
 */
public class DatePickerDialogBuilder {

    private final TextView mTextView;
    private final Context mContext;
    private String mFormat = "dd/MM/yyyy";

    public DatePickerDialogBuilder(TextView textView, Context context) {
        mTextView = textView;
        mContext = context;
    }

    public DatePickerDialogBuilder withFormat(String format) {
        mFormat = format;
        return this;
    }

    public DatePickerDialog build() {
        final Calendar today = Calendar.getInstance();
        final SimpleDateFormat dateFormat = new SimpleDateFormat(mFormat, Locale.getDefault());

        return new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, dayOfMonth);
            mTextView.setText(dateFormat.format(chosen.getTime()));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }
}
