/*
 * Shared base for the finish-form dialogs. It loads the form entity and its detail DTO from the
 * fragment arguments, decides whether an end date can be picked, and supplies the date validation
 * and parsing that subclasses use when confirming. setupDatePickerDialog must run after onCreate,
 * since configureDateSelection reads the DTO's beginAt. Subclasses supply the confirm action and
 * the inline error display.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.utils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.utils.DateUtils;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.domain.builder.DatePickerDialogBuilder;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class BaseFinishServiceInspectionFormFilledDialog extends DialogFragment implements DialogBaseContract {

    protected DatePickerDialog mEndAtDatePickerDialog;
    protected ServiceInspectionFormFilled mServiceInspectionFormFilled;
    protected ServiceInspectionFormFilledDetailDto mServiceInspectionFormFilledDetailDto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an arguments bundle both fields stay null; the rest of this class expects them
        // to be set, so callers must pass both parcelables.
        Optional.ofNullable(getArguments()).ifPresent(bundleArguments -> {
            mServiceInspectionFormFilled = bundleArguments
                    .getParcelable("service_inspection_form_filled_detail");

            mServiceInspectionFormFilledDetailDto = bundleArguments
                    .getParcelable("service_inspection_form_filled_detail_dto");
        });
    }

    protected void setupDatePickerDialog(TextView endDateTextView,
                                         TextView finishConfirmationTextView) {

        // When beginAt lies in the future no end date can be chosen: the date field is made inert,
        // the confirm button only shows a toast and the inline error explains why.
        if (configureDateSelection(endDateTextView)) {
            endDateTextView.setOnClickListener(v -> showEditEndAtDialog());
            finishConfirmationTextView.setOnClickListener(this::clickToFinishServiceInspectionFormFilled);
        } else {
            endDateTextView.setOnClickListener(null);
            finishConfirmationTextView.setOnClickListener(v ->
                    showToastError(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_edit_beginning_date_error_detail)
            );

            showErrorMessage(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_edit_beginning_date_error_message);
        }
    }

    protected boolean configureDateSelection(TextView endAtTextView) {
        boolean configureResult = false;
        Date now = Calendar.getInstance().getTime();

        // A beginAt equal to now still counts, since the comparison is <=. For example, a beginAt
        // one hour ahead returns false and leaves mEndAtDatePickerDialog unset.
        if (mServiceInspectionFormFilledDetailDto.getBeginAt().getTime() <= now.getTime()) {
            mEndAtDatePickerDialog = new DatePickerDialogBuilder(endAtTextView, getContext())
                    .withFormat("dd/MM/yy")
                    .build();

            // The picker is bounded from beginAt to the present, so a picked end date cannot come
            // before the start day or lie in the future.
            mEndAtDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            mEndAtDatePickerDialog.getDatePicker().setMinDate(mServiceInspectionFormFilledDetailDto.getBeginAt().getTime());
            configureResult = true;
        }

        return configureResult;
    }

    protected void showEditEndAtDialog() {
        mEndAtDatePickerDialog.show();
    }

    protected Boolean endDateIsValid(Date beginAt, Date endAt) {
        // beginAt is formatted as yyyy-MM-dd and parsed back, which drops its time of day. An
        // endAt on the same day therefore passes even if beginAt had a later clock time, while an
        // earlier day fails.
        Date parsedBeginAt = DateUtils.stringToDate("yyyy-MM-dd",
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(beginAt));
        return parsedBeginAt.before(endAt) || parsedBeginAt.equals(endAt);
    }

    protected Date getDateFromPickerAndTransformIt(TextView textView) {
        return DateUtils.stringToDate(textView.getText().toString());
    }

    public void showToastError(int stringMessage){
        // A detached fragment has no context, in which case the toast is skipped.
        Optional.ofNullable(getContext()).ifPresent(context ->
                Toast.makeText(context, stringMessage, Toast.LENGTH_SHORT).show()
        );
    }

    @Override
    public void clickToCancel(View view) {
        dismiss();
    }

    public abstract void clickToFinishServiceInspectionFormFilled(View view);

    public abstract void showErrorMessage(int resId);
}
