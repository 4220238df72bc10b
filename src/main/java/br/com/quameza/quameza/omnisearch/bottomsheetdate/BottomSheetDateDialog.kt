/*
 * Shows a bottom sheet where the user picks a start and an end date through two date picker
 * dialogs, each tied to its own text view. Text watchers on those views make each chosen date
 * bound the other picker's range. Saving runs a Saripaar validator over both text views. Its
 * callbacks set canSave and mDates, which the save click handler reads right after validate()
 * returns. On success the listener passed to setupListener receives the parsed dates and the sheet
 * closes; on failure the failing field is coloured red and an error message is shown.
 */
package br.com.quameza.quameza.omnisearch.bottomsheetdate

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import br.com.quameza.domain.utils.DateUtils
import br.com.quameza.quameza.R
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.rules.DateWasSelected
import br.com.quameza.quameza.databinding.BottomSheetDateDialogBinding
import br.com.quameza.quameza.domain.builder.DatePickerDialogBuilder
import br.com.quameza.quameza.domain.validator.ValidationErrorWrapper
import br.com.quameza.quameza.omnisearch.OmniSearchFragmentContract
import br.com.quameza.quameza.omnisearch.bottomsheetdate.component.OmniSearchDateFilterComponentDto

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

import java.util.Date

class BottomSheetDateDialog : BottomSheetDialogFragment(), Validator.ValidationListener {

    private lateinit var mBottomSheetDateDialogBinding: BottomSheetDateDialogBinding

    private var mOnDateSavedListener: OmniSearchFragmentContract.OnDateSavedListener? = null
    private var mStartAtDatePickerDialog: DatePickerDialog? = null
    private var mEndAtDatePickerDialog: DatePickerDialog? = null
    private var mDateBegin: Date? = null
    private var mDateFinal: Date? = null
    /**
     * The validator is built with this fragment as its controller, but it only reports results
     * once onCreate registers the listener.
     */
    private var mValidator: Validator = Validator(this)
    /**
     * Set true only by onValidationSucceeded when both parsed dates are non-null, and set false
     * only by onValidationFailed; otherwise it keeps its last value between save clicks.
     */
    private var canSave: Boolean = false

    /**
     * Holds the dates parsed during the last successful validation; this is the value handed to
     * onSave.
     */
    private var mDates: OmniSearchDateFilterComponentDto? = null

    /**
     * Returns a new dialog rather than this instance, so the caller needs an existing instance to
     * call it.
     */
    fun newInstance(): BottomSheetDateDialog {
        return BottomSheetDateDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mValidator.setValidationListener(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.bottom_sheet_date_dialog, container,
                false)
        // The cast relies on bottom_sheet_date_dialog generating BottomSheetDateDialogBinding; any
        // other binding type throws here.
        val fragmentBinding = binding as BottomSheetDateDialogBinding
        mBottomSheetDateDialogBinding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handlers read the picker fields only when tapped, so it is fine to register
        // them before the pickers are built below.
        configureShowDialogs()
        configureStartAtDatePicker(mBottomSheetDateDialogBinding)
        configureEndAtDatePicker(mBottomSheetDateDialogBinding)
        configureValidations()
        configureSaveDatesButton()
    }

    private fun configureShowDialogs() {
        // With the safe call, a tap does nothing while the corresponding picker is still null.
        mBottomSheetDateDialogBinding.bottomSheetDatesStart.setOnClickListener { mStartAtDatePickerDialog?.show() }
        mBottomSheetDateDialogBinding.bottomSheetDatesEnd.setOnClickListener { mEndAtDatePickerDialog?.show() }
    }

    private fun configureStartAtDatePicker(fragmentBinding: BottomSheetDateDialogBinding) {
        // The dd/MM/yy pattern must match the one the watchers and getDatesToAdd parse with;
        // changing it in one place breaks the parsing in the others.
        mStartAtDatePickerDialog = DatePickerDialogBuilder(fragmentBinding.bottomSheetDatesTextViewBeginAt, context)
                .withFormat("dd/MM/yy")
                .build()

        // The chosen start date becomes the earliest date the end picker allows
        fragmentBinding.bottomSheetDatesTextViewBeginAt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val datepicker = mEndAtDatePickerDialog?.datePicker
                datepicker?.let {
                    // The start text is parsed back into a Date, and its epoch milliseconds become
                    // the end picker's minDate, so the end picker cannot go earlier than the
                    // chosen start.
                    val date = DateUtils.stringToDate("dd/MM/yy", editable.toString())
                    datepicker.minDate = date.time
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    private fun configureEndAtDatePicker(fragmentBinding: BottomSheetDateDialogBinding) {
        mEndAtDatePickerDialog = DatePickerDialogBuilder(fragmentBinding.bottomSheetDatesTextViewEndAt, context)
                .withFormat("dd/MM/yy")
                .build()

        // The chosen end date becomes the latest date the start picker allows
        fragmentBinding.bottomSheetDatesTextViewEndAt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val datepicker = mStartAtDatePickerDialog?.datePicker
                datepicker?.let {
                    val date = DateUtils.stringToDate("dd/MM/yy", editable.toString())
                    // Mirrors the start watcher: the end date's milliseconds cap the start picker,
                    // so together the two watchers keep start no later than end.
                    datepicker.maxDate = date.time
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    private fun configureValidations() {
        // Both fields get the same DateWasSelected(1) rule, and a failure on either one is routed
        // through onValidationFailed.
        mValidator.put(mBottomSheetDateDialogBinding.bottomSheetDatesTextViewBeginAt, DateWasSelected(1))
        mValidator.put(mBottomSheetDateDialogBinding.bottomSheetDatesTextViewEndAt, DateWasSelected(1))
    }

    override fun onValidationFailed(errors: List<ValidationError>?) {
        canSave = false

        if (errors != null) {
            for (validationError in errors) {
                val requestError = ValidationErrorWrapper(validationError, context)
                val parentView = validationError.view
                // The id of the field's parent container, not of the text view itself, decides
                // which branch of configShowError marks the error.
                val parentId = (parentView.parent as LinearLayout).id
                configShowError(requestError.firstErrorMessage, parentId)
            }
        }
    }

    override fun onValidationSucceeded() {
        // Each getDatesToAdd call parses both text views again; mDates keeps the result of the
        // first call.
        mDates = getDatesToAdd()
        if (getDatesToAdd().dateEnd == null || getDatesToAdd().dateBegin == null) {
            Toast.makeText(context, this.getString(R.string.bottom_sheet_date_dialog_date_field_warning), Toast.LENGTH_LONG).show()
        } else {
            canSave = true
        }
    }

    private fun configShowError(error: String, parentId: Int) {
        // The soft keyboard is hidden first so it does not cover the error message shown below.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)

        // Both branches write to the same error view, so when both fields fail, the message from
        // the last error in the list is the one left visible.
        when (parentId) {

            // The start branch sets the error text and label colour directly, and unlike the end
            // branch it leaves the horizontal line uncoloured.
            R.id.bottom_sheet_dates_start -> {
                val errorTextView = mBottomSheetDateDialogBinding.bottomSheetFilterErrorView
                errorTextView.visibility = View.VISIBLE
                errorTextView.text = error
                context?.let {
                    mBottomSheetDateDialogBinding.bottomSheetDatesStartTextView.setTextColor(ContextCompat.getColor(it, R.color.red_error))
                }
            }

            R.id.bottom_sheet_dates_end -> {
                val errorTextView = mBottomSheetDateDialogBinding.bottomSheetFilterErrorView
                val bottomLine = mBottomSheetDateDialogBinding.bottomSheetFilterHorizontalLine
                val fieldContainerText = mBottomSheetDateDialogBinding.bottomSheetDatesEndTextView
                showError(error, errorTextView, bottomLine, fieldContainerText)
                context?.let {
                    mBottomSheetDateDialogBinding.bottomSheetDatesEndTextView.setTextColor(ContextCompat.getColor(it, R.color.red_error))
                }
            }
        }
    }

    /**
     * All parameters are nullable and applied with safe calls; the colours are set only while the
     * fragment still has a context.
     */
    private fun showError(errorMessage: String, errorTextView: TextView?, bottomLine: View?, fieldName: TextView?) {
        errorTextView?.visibility = View.VISIBLE
        errorTextView?.text = errorMessage
        context?.let { context ->
            bottomLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.red_error))
            fieldName?.setTextColor(ContextCompat.getColor(context, R.color.red_error))
        }
    }

    private fun getDatesToAdd(): OmniSearchDateFilterComponentDto {
        // This call takes the text first and the pattern second, the reverse of stringToDate in
        // the watchers.
        mDateBegin = DateUtils.stringToDateWithFormat(mBottomSheetDateDialogBinding.bottomSheetDatesTextViewBeginAt.text.toString(), "dd/MM/yy")
        mDateFinal = DateUtils.stringToDateWithFormat(mBottomSheetDateDialogBinding.bottomSheetDatesTextViewEndAt.text.toString(), "dd/MM/yy")
        return OmniSearchDateFilterComponentDto(mDateBegin, mDateFinal)
    }

    private fun configureSaveDatesButton() {
        mBottomSheetDateDialogBinding.button.setOnClickListener {
            // The canSave check below relies on the validation callbacks having already run by the
            // time validate() returns.
            mValidator.validate()
            if (canSave) {
                // If no listener was set, the dates are dropped and the sheet still dismisses.
                mOnDateSavedListener?.onSave(mDates)
                dismiss()
            } else {
                Toast.makeText(context, getString(R.string.bottom_sheet_date_dialog_date_field_warning), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This must be called before the user presses save, or the selected dates never leave the
     * dialog.
     */
    fun setupListener(onPressSave: OmniSearchFragmentContract.OnDateSavedListener) {
        mOnDateSavedListener = onPressSave
    }

}
