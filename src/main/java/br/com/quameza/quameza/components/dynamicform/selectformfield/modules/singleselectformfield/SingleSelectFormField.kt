/*
 * Turns an auto-complete text view into a single-choice form field that keeps at most one chosen
 * item in mSelectedItemDto. setSelectFormFieldDto must run first: it binds the DTO, preselects its
 * first stored value, installs the filtering adapter and wires the listeners. Picking a suggestion
 * stores the matching item, and any text edit clears it, so free typing never counts as a choice.
 * getSelectedData and getDynamicFieldDto read the choice back.
 */
package br.com.quameza.quameza.components.dynamicform.selectformfield.modules.singleselectformfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.SelectFormField
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectFormFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.modules.singleselectformfield.domain.adapters.SingleSelectFormFieldArrayAdapter
import br.com.quameza.quameza.components.dynamicform.textformfield.TextFormField
import br.com.quameza.quameza.databinding.SingleSelectFormFieldComponentBinding
import com.mobsandgeeks.saripaar.QuickRule

class SingleSelectFormField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : SelectFormField(context, attrs, defStyle) {

    /**
     * Inflated and attached to this view at construction, so the binding exists before any setter
     * runs.
     */
    private val mBinding: SingleSelectFormFieldComponentBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.single_select_form_field_component, this, true
    )

    private var mSelectedItemDto: SelectItemDto? = null

    override fun setSelectFormFieldDto(selectFormFieldDto: SelectFormFieldDto) {
        mBinding.selectFormFieldDto = selectFormFieldDto
        // Only the first stored value is used: values [A, B] preselects A and shows its text. This
        // runs before the text watcher is added, so the preselection is not cleared.
        if (selectFormFieldDto.values?.isNotEmpty() == true) {
            selectFormFieldDto.values?.let {
                mSelectedItemDto = it[0]
                mBinding.selectFormFieldAutoCompleteTextView.setText(mSelectedItemDto?.value)
            }
        }
        val selectFormFieldArrayAdapter = SingleSelectFormFieldArrayAdapter(
            context,
            R.layout.spinner_dropdown_item,
            selectFormFieldDto
        )
        selectFormFieldArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        mBinding.selectFormFieldAutoCompleteTextView.apply {
            setAdapter(selectFormFieldArrayAdapter)
            // A threshold of zero lets the list open while the text is empty, showing every
            // option.
            threshold = 0
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mBinding.selectFormFieldAutoCompleteTextView.showDropDown()
                }
            }
            setOnClickListener {
                mBinding.selectFormFieldAutoCompleteTextView.showDropDown()
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The view also changes the text when it fills in a clicked suggestion, which
                    // clears the selection here. The item click listener below runs afterwards and
                    // stores it again.
                    mSelectedItemDto = null
                }

                override fun afterTextChanged(s: Editable?) {}

            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mBinding.selectFormFieldAutoCompleteTextView.dismissDropDown()
                    // Consumes only the Done action; other actions fall through to default
                    // handling.
                    true
                } else false
            }
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position is in the adapter's current filtered list, and getSelectItem
                    // maps it to the item.
                    mSelectedItemDto = selectFormFieldArrayAdapter.getSelectItem(position)
                }
            }
        }
    }

    override fun getSelectedData(): List<SelectItemDto> {
        val selectedData = arrayListOf<SelectItemDto>()
        // Empty list when nothing is chosen, otherwise a one-element list.
        mSelectedItemDto?.let { selectedData.add(it) }
        return selectedData
    }

    fun getTextFormFieldRules(): List<QuickRule<TextFormField>> {
        // No DTO or no validators gives an empty list.
        return mBinding.selectFormFieldDto?.validators?.map {
            it.getQuickRule()
        } ?: listOf()
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        // Overwrites the bound DTO's values with the current selection in place; returns null if
        // no DTO was set.
        return mBinding.selectFormFieldDto?.also {
            it.values = getSelectedData()
        }
    }

}
