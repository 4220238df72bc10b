/*
 * Shows a dialog that closes a multisite service inspection. It displays the executed, running and
 * recommended percentages, lets the user type an advance percent and pick an end date, and
 * converts that percent into a performed quantity. The arguments supply the entity, its detail DTO
 * and the service type, and onCreate builds the presenter, which hands itself back through
 * setPresenter. A TextWatcher keeps a trailing "%" on the input and previews the equivalent
 * quantity while the user types. On confirm, the entity is updated and passed to the presenter to
 * save and finish, and the DTO is updated and pushed to the detail view listener before the dialog
 * dismisses.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.enums.service.ServiceTypeEnum;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.utils.BaseFinishServiceInspectionFormFilledDialog;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.util.StringUtils;

import com.annimon.stream.Optional;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

public class DialogFinishMultisiteServiceInspectionFormFilled extends BaseFinishServiceInspectionFormFilledDialog
        implements DialogFinishMultisiteServiceInspectionFormFilledContract.Dialog {

    public static final String TAG = "DialogFinishMultisiteServiceInspectionFormFilled";

    private DialogFinishMultisiteServiceInspectionFormFilledContract.Presenter mPresenter;
    private ServiceInspectionFormFilled mServiceInspectionFormFilled;
    private ServiceInspectionFormFilledDetailContract.View mViewListener;
    private ServiceInspectionFormFilledDetailDto mServiceInspectionFormFilledDetailDto;
    private ServiceInspectionFormFilledDetailEndDateConfirmationMultisiteDialogBinding mMultisiteDialogBinding;
    /**
     * Service type read from the "service_type" argument. It is only compared against
     * ServiceTypeEnum.MANAGEABLE, to choose the zero-quantity paths.
     */
    private int mService_type;
    /**
     * The TextWatcher keeps this suffix at the end of the percent input, and
     * removeSuffixFromString strips it again before parsing.
     */
    private final String EXECUTED_PERCENT_SUFFIX = "%";
    /**
     * Two decimals followed by a literal percent sign, so 33.33f is shown as "33.33%"; the decimal
     * separator follows the default locale.
     */
    private final String PERCENT_SHOWN_FORMAT = "%.2f%%";

    public DialogFinishMultisiteServiceInspectionFormFilled() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() may be null. In that case the fields keep their defaults: null references
        // and a service type of 0.
        Optional.ofNullable(getArguments()).ifPresent(arguments -> {
            mServiceInspectionFormFilled = arguments.getParcelable("service_inspection_form_filled_detail");
            mServiceInspectionFormFilledDetailDto = arguments.getParcelable("service_inspection_form_filled_detail_dto");
            mService_type = arguments.getInt("service_type");
        });

        // The presenter registers itself through setPresenter in its constructor, so the instance
        // is kept even though it is not assigned here. It receives mViewListener as it stands at
        // this moment, so addOnClickFinishListener has to be called before onCreate for the
        // presenter to get the listener.
        new DialogFinishMultisiteServiceInspectionFormFilledPresenter(this,
                mViewListener,
                InjectionUseCase.provideGetTeamMembers(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideEditServiceInspectionFormFilled(QuamezaApplication.getAppContext()),
                InjectionUseCase.provideUpdateServiceInspectionFormFilled(QuamezaApplication.getAppContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToParent false. All later view access goes through
        // this binding, so it exists only after this method has run.
        mMultisiteDialogBinding = DataBindingUtil.inflate(inflater, R.layout.service_inspection_form_filled_detail_end_date_confirmation_multisite_dialog, null, false);
        return mMultisiteDialogBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMultisiteDialogBinding.setHandler(this);
        setupDatePickerDialog(mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogEndDateTextView, mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConfirmTextView);
        initViews();
        configurePercentChangeListener(mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText);
        getDialog().setTitle(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_text);
    }

    /**
     * Fills the three summary labels with the rounded percentages. It also puts the recommended
     * advance into the input's hint through a format string resource, and skips the hint when the
     * dialog has no context.
     */
    private void initViews() {
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogTotalExecutedPercentTextView.setText(String.format(Locale.getDefault(), PERCENT_SHOWN_FORMAT, getTotalExecutedPercentageRounded()));
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogRunningPercentTextView.setText(String.format(Locale.getDefault(), PERCENT_SHOWN_FORMAT, getRunningPercentageRounded()));
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledRecommendedPartialAdvanceTextView.setText(String.format(Locale.getDefault(), PERCENT_SHOWN_FORMAT, getRecommendedPartialAdvanceRounded()));

        Optional.ofNullable(getContext()).ifPresent(context -> {
            String percent_hit = context.getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_example_percent);
            mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText.setHint(String.format(Locale.getDefault(), percent_hit, getRecommendedPartialAdvanceRounded()));
        });
    }

    /**
     * Rounds to two decimals: it scales by 100, rounds to a whole number and divides as float. For
     * example, 12.3456 becomes 1234.56, rounds to 1235 and ends as 12.35.
     */
    private Float getTotalExecutedPercentageRounded() {
        // Arredonda o valor do percentual que já foi executado.
        return (float) Math.round(mServiceInspectionFormFilledDetailDto.getTotalExecutedPercentage() * 100) / 100;
    }

    /**
     * Uses the same two-decimal rounding. This value is the upper limit for the typed percent, and
     * the point at which the exact running quantity is used.
     */
    private Float getRunningPercentageRounded() {
        // Arredonda o valor percentual que não foi executado.
        return (float) Math.round(mServiceInspectionFormFilledDetailDto.getRunningPercentage() * 100) / 100;
    }

    /**
     * Uses the same rounding, and feeds both its label and the input hint.
     */
    private Float getRecommendedPartialAdvanceRounded() {
        // Arredonda a porcentagem de avanço recomendado.
        return (float) Math.round(mServiceInspectionFormFilledDetailDto.getRecommendedPartialAdvance() * 100) / 100;
    }

    /**
     * Has three outcomes. An empty input is rejected unless the service is manageable and nothing
     * has been performed yet. That manageable, zero-performed case ignores the input and finishes
     * with 0%. Otherwise the text must parse and lie in (0, running percent]. Each finishing path
     * also checks the picked end date against the DTO's begin date before saving and dismissing.
     */
    @Override
    public void clickToFinishServiceInspectionFormFilled(View return_view) {
        String executedPercent = removeSuffixFromString(mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText.getText().toString());

        if (executedPercent.trim().isEmpty() && !(isServiceManageable(mService_type) && isPerformedQuantityZero())) {
            showToastError(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_empty_fields);
        } else if (isServiceManageable(mService_type) && isPerformedQuantityZero()) {
            // Shows 0 in the field, and the watcher turns it into "0%".
            mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogAdvancePercentEditText.setText("0");
            Date finishDate = getDateFromPickerAndTransformIt(mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogEndDateTextView);

            if (endDateIsValid(mServiceInspectionFormFilledDetailDto.getBeginAt(), finishDate)) {
                // With 0% the result is 0 times the planned quantity. The exception is when the
                // rounded running percentage is itself 0: then the running quantity is returned.
                Double performedQuantity = transformPerformedQuantityToValue(0.0, mServiceInspectionFormFilledDetailDto.getPlanningQuantity());
                updateInspectionFormFilled(finishDate, performedQuantity);
                dismiss();
            } else {
                showErrorMessage(R.string.saripaar_errors_add_service_inspection_form_filled_wrong_dates);
            }

        } else {
            // If convertStringToDouble gives null, the lambda does not run, and the click neither
            // saves nor shows a message.
            Optional.ofNullable(StringUtils.convertStringToDouble(executedPercent)).ifPresent(executedPercentDouble -> {
                if (!percentBetweenZeroAndRunningQuantity(executedPercentDouble)) {
                    showToastError(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_percent_not_valid);
                } else {
                    Date finishDate = getDateFromPickerAndTransformIt(mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogEndDateTextView);

                    // The dialog is dismissed only after a valid date. On an invalid date it stays
                    // open and the error shows under the date field.
                    if (endDateIsValid(mServiceInspectionFormFilledDetailDto.getBeginAt(), finishDate)) {
                        Double performedQuantity = transformPerformedQuantityToValue(executedPercentDouble, mServiceInspectionFormFilledDetailDto.getPlanningQuantity());
                        updateInspectionFormFilled(finishDate, performedQuantity);
                        dismiss();
                    } else {
                        showErrorMessage(R.string.saripaar_errors_add_service_inspection_form_filled_wrong_dates);
                    }
                }
            });
        }
    }

    private boolean isPerformedQuantityZero() {
        return mServiceInspectionFormFilledDetailDto.getPerformedQuantity() == 0.0;
    }

    /**
     * Takes a float, so the int service type is widened before it is compared with the enum value.
     */
    private boolean isServiceManageable(float service_type) {
        return service_type == ServiceTypeEnum.MANAGEABLE.getValue();
    }

    @Override
    public void showErrorMessage(int error_message) {
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogEndDateLabelTextView.setTextColor(getResources().getColor(R.color.orange_quameza));
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogEndDateErrorTextView.setText(error_message);
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogEndDateErrorTextView.setVisibility(View.VISIBLE);
    }

    private void configurePercentChangeListener(final EditText editable) {
        editable.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field holding only "%" means the digits were deleted, so the field is cleared
                // instead of keeping a bare suffix.
                if (s.toString().equals(EXECUTED_PERCENT_SUFFIX)) {
                    editable.setText("");
                } else if (s.length() > 0 && !s.toString().contains(EXECUTED_PERCENT_SUFFIX)) {
                    setPercentWithSuffix(s, editable);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for each nested setText. For manageable services with zero planned or
                // zero performed quantity, the equivalent-quantity row is hidden.
                if (isServiceManageable(mService_type) && isPlanningQuantityZero()) {
                    setEquivalenceAlertGone(View.GONE);
                } else if (isServiceManageable(mService_type) && isPerformedQuantityZero()) {
                    setEquivalenceAlertGone(View.GONE);
                } else {
                    insertEquivalencePercentOnScreen(s);
                }
            }
        });
    }

    private boolean isPlanningQuantityZero() {
        return mServiceInspectionFormFilledDetailDto.getPlanningQuantity() == 0.0;
    }

    /**
     * Applies the given visibility to the converted-quantity row; callers pass both GONE and
     * VISIBLE.
     */
    private void setEquivalenceAlertGone(int gone) {
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConvertedQuantityLinearLayout.setVisibility(gone);
    }

    private void setPercentWithSuffix(CharSequence s, EditText editable) {
        // A linha seguinte concatena "%" ao número informado e, após isso, coloca o cursor na posição entre o número e o %.
        String value = s.toString().concat(EXECUTED_PERCENT_SUFFIX);
        editable.setText(value);
        editable.setSelection(value.length() - 1);
    }

    /**
     * The partial-finish notice shows when the typed percent is below the rounded running percent
     * and hides at or above it. The quantity row shows for any parseable value, including an
     * out-of-range one, where it holds the invalid-equivalence text.
     */
    private void insertEquivalencePercentOnScreen(Editable s) {
        String percent = removeSuffixFromString(s.toString());

        Optional.ofNullable(StringUtils.convertStringToDouble(percent)).ifPresent(executed_percent -> {
            if (executed_percent.floatValue() < getRunningPercentageRounded()) {
                mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView.setVisibility(View.VISIBLE);
            } else {
                mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView.setVisibility(View.GONE);
            }

            setEquivalenceAlertGone(View.VISIBLE);
            setPerformedQuantityOnView(executed_percent);
        });

        // Hides both views for empty input, whatever the parsing above did.
        if (percent.isEmpty()) {
            mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConfirmationPartialTextView.setVisibility(View.GONE);
            mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConvertedQuantityLinearLayout.setVisibility(View.GONE);
        }
    }

    private void setPerformedQuantityOnView(Double executed_percent) {
        String quantity = getExecutedPercentText(executed_percent);
        mMultisiteDialogBinding.finishMultisiteServiceInspectionFormFilledDialogConvertedPerformedQuantityEditText.setText(quantity);
    }

    /**
     * Turns a percent into a quantity: 25% with a planned quantity of 80 gives 20.0, formatted as
     * "20" and followed by the DTO's symbol. DecimalFormat uses the default locale, so grouping
     * and the decimal separator follow it.
     */
    private String getExecutedPercentText(Double executed_percent) {
        String quantity;

        if (!percentBetweenZeroAndRunningQuantity(executed_percent)) {
            quantity = getString(R.string.service_inspection_form_filled_detail_end_date_confirmation_dialog_invalid_equivalence_percent);
        } else {
            // Transforma o percentual executado em um valor.
            Double performed_quantity = transformPerformedQuantityToValue(executed_percent, mServiceInspectionFormFilledDetailDto.getPlanningQuantity());

            // Formata a quantidade realizada com no máximo duas casas decimais.
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            String performed_quantity_formatted = df.format(performed_quantity);

            // Operação para colocar o símbolo após a quantidade realizada
            quantity = performed_quantity_formatted + mServiceInspectionFormFilledDetailDto.getSymbol();
        }
        return quantity;
    }

    private String removeSuffixFromString(String percent) {
        // Remove o sufixo do percentual e disponibiliza para leitura de valor numérico
        return percent.replace(EXECUTED_PERCENT_SUFFIX, "");
    }

    /**
     * Zero is outside the range, so 0% is accepted only through the manageable, zero-performed
     * path of the click handler. The limit is compared as a float against the rounded running
     * percent, so 33.334 is rejected when the limit is 33.33.
     */
    private boolean percentBetweenZeroAndRunningQuantity(Double executed_percent) {
        return executed_percent > 0 && executed_percent.floatValue() <= getRunningPercentageRounded();
    }


    /**
     * When the percent equals the rounded running percent, the DTO's running quantity is returned
     * as it is instead of the product. This keeps the full remaining percent free of the
     * two-decimal rounding: with a planned quantity of 90 and 33.33%, the product would be 29.997.
     */
    private Double transformPerformedQuantityToValue(Double percent, Double plannedQuantity) {
        Double transformedPercent = (percent / 100.0);
        if(percent.floatValue() == getRunningPercentageRounded().floatValue()) {
            return mServiceInspectionFormFilledDetailDto.getRunningQuantity();
        }
        return transformedPercent * plannedQuantity;
    }

    /**
     * Writes the new values into both the entity and the DTO. The DTO and the detail view are
     * updated right after the save starts, without waiting for the presenter's callbacks.
     */
    private void updateInspectionFormFilled(Date finishDate, Double performed_quantity) {
        updateInspection(finishDate, performed_quantity);
        updateInspectionView(finishDate, performed_quantity);
    }

    private void updateInspection(Date finishDate, Double performed_quantity) {
        mServiceInspectionFormFilled.setPerformedQuantity(performed_quantity);
        mServiceInspectionFormFilled.setEndAt(finishDate);

        mPresenter.updateAndFinishServiceInspectionFormFilled(mServiceInspectionFormFilled);
    }

    private void updateInspectionView(Date finish_date, Double performed_quantity) {
        mServiceInspectionFormFilledDetailDto.setPerformedQuantity(performed_quantity);
        mServiceInspectionFormFilledDetailDto.setEndAt(finish_date);
        mViewListener.updateServiceInspectionFormFilledDetailDto(mServiceInspectionFormFilledDetailDto);
    }

    @Override
    public void setPresenter(DialogFinishMultisiteServiceInspectionFormFilledContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Stores the detail view; as noted in onCreate, this must happen before the presenter is
     * built.
     */
    @Override
    public void addOnClickFinishListener(ServiceInspectionFormFilledDetailContract.View activity) {
        this.mViewListener = activity;
    }

    @Override
    public String getDialogTag() {
        return DialogFinishMultisiteServiceInspectionFormFilled.TAG;
    }
}
