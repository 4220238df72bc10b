/*
 * Confirms the end date of a standard service inspection form and then finishes the form. On
 * creation the base class reads the form and its detail DTO from the arguments. A presenter is
 * then built, and it registers itself back through setPresenter; its constructor rejects a null
 * view listener, so addOnClickFinishListener must run before onCreate. onCreateView wires the date
 * picker and buttons through the base class. A confirm click validates the picked date, hands the
 * edit and the finish to the presenter, updates the detail view and closes the dialog.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.utils.BaseFinishServiceInspectionFormFilledDialog;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;

import java.util.Date;

public class DialogFinishStandardServiceInspectionFormFilled extends BaseFinishServiceInspectionFormFilledDialog
        implements DialogFinishStandardServiceInspectionFormFilledContract.Dialog {

    public static final String TAG = "DialogFinishStandardServiceInspectionFormFilled";
    private DialogFinishStandardServiceInspectionFormFilledContract.Presenter mPresenter;
    private ServiceInspectionFormFilledDetailEndDateConfirmationDialogBinding mDialogBinding;
    private ServiceInspectionFormFilledDetailContract.View mViewListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The new presenter is not stored here: its constructor calls setPresenter(this), which
        // fills mPresenter.
        new DialogFinishStandardServiceInspectionFormFilledPresenter(this, mViewListener,
                InjectionUseCase.provideGetTeamMembers(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideUpdateServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideEditServiceInspectionFormFilled(QuamezaApplication.getAppContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mDialogBinding must be assigned before setupDatePickerDialog runs, because when beginAt
        // lies in the future that call ends in showErrorMessage, which writes to this binding.
        mDialogBinding = DataBindingUtil.inflate(inflater,
                R.layout.service_inspection_form_filled_detail_end_date_confirmation_dialog, null, false);
        mDialogBinding.setHandler(this);

        setupDatePickerDialog(mDialogBinding.endDateConfirmationDialogTextView,
                mDialogBinding.endDateConfirmationDialogConfirmTextView);
        getDialog().setTitle(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_text);

        return mDialogBinding.getRoot();
    }

    @Override
    public void clickToFinishServiceInspectionFormFilled(View view) {
        Date endAt = getDateFromPickerAndTransformIt(mDialogBinding.endDateConfirmationDialogTextView);

        // The DTO is changed only after the date passes endDateIsValid; on failure nothing is
        // saved and the dialog stays open with an inline error.
        if (endDateIsValid(mServiceInspectionFormFilledDetailDto.getBeginAt(), endAt)) {
            mServiceInspectionFormFilledDetailDto.setEndAt(endAt);
            // Edit and finish are both started here without waiting for either callback; the edit
            // writes endAt on the form entity, and the finish works from the DTO's guid.
            mPresenter.editServiceInspectionFormFilled(mServiceInspectionFormFilled, mServiceInspectionFormFilledDetailDto.getEndAt());
            mPresenter.finishServiceInspectionFormFilled(mServiceInspectionFormFilledDetailDto.getGuid());
            mViewListener.setServiceInspectionFormFilledDetailDto(mServiceInspectionFormFilledDetailDto);
            dismiss();
            mViewListener.ifNoFinishedImagesShowEditStateViewConfigurationOnInit();
        } else {
            showErrorMessage(R.string.saripaar_errors_add_service_inspection_form_filled_wrong_dates);
        }
    }

    @Override
    public void showErrorMessage(int rError) {
        // Colours the field label orange and reveals the error view with the given string
        // resource.
        mDialogBinding.endDateConfirmationDialogFieldNameTextView.setTextColor(getResources().getColor(R.color.orange_quameza));
        mDialogBinding.endDateConfirmationDialogDateErrorTextView.setText(rError);
        mDialogBinding.endDateConfirmationDialogDateErrorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(DialogFinishStandardServiceInspectionFormFilledContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void addOnClickFinishListener(ServiceInspectionFormFilledDetailContract.View viewListener) {
        mViewListener = viewListener;
    }

    @Override
    public String getDialogTag() {
        return TAG;
    }
}
