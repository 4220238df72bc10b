/*
 * A multi-choice select field that keeps its picks in a picker dialog and mirrors them into the
 * bound SelectFormFieldDto. Call setSelectFormFieldDto first: it loads the dialog's options, binds
 * the DTO and restores the preselected items. A click or focus on the text box only forwards to
 * the external click handler; showDialog opens the picker. The dialog's listener then writes each
 * confirmed pick back to the DTO and to the summary text.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield.modules.multipleselectformfield

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.SelectFormField
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField
import br.com.quameza.quameza.components.pickerdialog.PickerDialog
import br.com.quameza.quameza.components.pickerdialog.multipleselect.MultipleSelectAdapter
import br.com.quameza.quameza.components.pickerdialog.multipleselect.MultipleSelectPickerDialog
import br.com.quameza.quameza.components.validators.Validator
import br.com.quameza.quameza.databinding.SingleSelectFormFieldComponentBinding

import com.mobsandgeeks.saripaar.QuickRule

class MultipleSelectFormField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SelectFormField(context, attrs, defStyle){

    /**
     * Inflated from the single-select layout and attached to this view in init.
     */
    private val mBinding: SingleSelectFormFieldComponentBinding
    /**
     * Owns the adapter that holds both the options and the live selection.
     */
    private val multipleSelectPickerDialog: MultipleSelectPickerDialog<SelectItemDto> = MultipleSelectPickerDialog()
    /**
     * Until setClickHandler runs, taps and focus changes do nothing.
     */
    private var clickHandler: View.OnClickListener? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.single_select_form_field_component, this, true)
        // Registered once per instance, so each selection confirmed in the dialog reaches the
        // binding.
        configureOnDataSelectedListener()
    }

    private fun configureOnDataSelectedListener(){
        multipleSelectPickerDialog.setOnDataSelectedListener(object : PickerDialog.PickerListener<SelectItemDto> {
            override fun onDataSelected(selectedData: List<SelectItemDto>) {
                // The write is skipped when no DTO is bound yet, but the text below still updates.
                mBinding.getSelectFormFieldDto()?.values = selectedData
                updateSelectedValuesText(selectedData)
            }
        })
    }

    private fun updateSelectedValuesText(selectedData: List<SelectItemDto>){
        // Shows the first label plus a count of the rest. Picks A, B, C give "A e mais 2 itens"; a
        // single pick shows just its label, and none clears the text.
        var selectedValuesText = ""
        if(selectedData.isNotEmpty()){
            selectedValuesText = "${selectedData[0].value}"
            if(selectedData.size > 1){
                selectedValuesText += " e mais ${selectedData.size - 1} itens"
            }
        }
        mBinding.selectFormFieldAutoCompleteTextView.setText(selectedValuesText)
    }

    fun setClickHandler(clickHandler: View.OnClickListener){
        this.clickHandler = clickHandler
    }

    fun showDialog(fragmentManager: FragmentManager){
        multipleSelectPickerDialog.showDialog(fragmentManager)
    }

    override fun setSelectFormFieldDto(selectFormFieldDto: SelectFormFieldDto) {
        // Options are copied into a new mutable list. A null possibleValues leaves the dialog with
        // no options.
        multipleSelectPickerDialog.updateAdapterData(selectFormFieldDto.possibleValues?.toMutableList() ?: mutableListOf())
        // sets the binding dto
        mBinding.selectFormFieldDto = selectFormFieldDto

        // brings already selected values if there are some
        selectFormFieldDto.values?.let { selectedValues ->
            multipleSelectPickerDialog.selectAdapter().cleanSelectedData()
            // The summary text is built from the DTO's values, not from the adapter.
            updateSelectedValuesText(selectedValues)
        }

        // Runs after the clear above, so only this DTO's values end up marked in the adapter. The
        // cast throws if selectAdapter is not a MultipleSelectAdapter.
        selectFormFieldDto.values?.let { selectedValues ->
            for (selectedValue in selectedValues) {
                (multipleSelectPickerDialog.selectAdapter() as MultipleSelectAdapter).updateSelectedData(selectedValue)
            }
        }

        // sets the click handler for the auto complete text view
        mBinding.selectFormFieldAutoCompleteTextView.setOnFocusChangeListener(object: OnFocusChangeListener {
            // Gaining focus forwards to the same handler as a click, with the text box as the
            // view.
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (hasFocus) {
                    this@MultipleSelectFormField.clickHandler?.onClick(mBinding.selectFormFieldAutoCompleteTextView)
                }
            }
        })
        // A tap on a box that already has focus fires no focus change, so this listener covers
        // that case.
        mBinding.selectFormFieldAutoCompleteTextView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                this@MultipleSelectFormField.clickHandler?.onClick(mBinding.selectFormFieldAutoCompleteTextView)
            }
        })
    }

    /**
     * Reads the adapter's live selection rather than the DTO's values.
     */
    override fun getSelectedData(): List<SelectItemDto> {
        return this.multipleSelectPickerDialog.selectAdapter().getSelectedData()
    }

    /**
     * Maps each validator on the bound DTO to its QuickRule. With no DTO bound, the list is empty.
     */
    fun getTextFormFieldRules(): List<QuickRule<TextFormField>> {
        return mBinding.getSelectFormFieldDto()?.validators?.map { validator -> validator.getQuickRule() } ?: emptyList()
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        // Copies the adapter's selection into the DTO before returning it, so the caller sees the
        // latest picks. Returns null when no DTO is bound.
        mBinding.getSelectFormFieldDto()?.values = getSelectedData()
        return mBinding.getSelectFormFieldDto()
    }

}
