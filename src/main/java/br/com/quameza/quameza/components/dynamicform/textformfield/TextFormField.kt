/*
 * A dynamic form text field that binds a TextFormFieldDto into its inflated layout, fills the
 * input from the DTO's first value, and returns the typed text as a single value. For validation,
 * getTextFormFieldRules turns the DTO's validators into Saripaar QuickRules and onError shows a
 * message, which the text watcher clears on the next edit. Call setTextFormFieldDto before asking
 * for rules or the field DTO; until then they are empty or null.
 */
package br.com.quameza.quameza.components.dynamicform.textformfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.DynamicFormComponent
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.dynamicform.textformfield.domain.dtos.TextFormFieldDto
import br.com.quameza.quameza.databinding.TextFormFieldComponentBinding
import com.mobsandgeeks.saripaar.QuickRule

class TextFormField : DynamicFormComponent {

    private var mTextFormFieldDto: TextFormFieldDto? = null
    /**
     * Assigned in the constructor, so it is always initialized before any method runs.
     */
    private lateinit var mTextFormFieldComponentBinding: TextFormFieldComponentBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mTextFormFieldComponentBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_form_field_component, this, true)
        // After any edit, the error text is cleared and error display is turned off, so a message
        // from onError lasts only until the user types.
        mTextFormFieldComponentBinding.textFormFieldInputLayout.editText?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                mTextFormFieldComponentBinding.textFormFieldInputLayout.error = null
                mTextFormFieldComponentBinding.textFormFieldInputLayout.isErrorEnabled = false
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    /**
     * The same DTO is stored both in the field and in the binding. Only values[0] is shown in the
     * input, and a null or empty list leaves the current text alone.
     */
    fun setTextFormFieldDto(textFormFieldDto: TextFormFieldDto) {
        val values = textFormFieldDto.values
        mTextFormFieldDto = textFormFieldDto
        mTextFormFieldComponentBinding.textFormFieldDto = textFormFieldDto

        if (!values.isNullOrEmpty()) {
            mTextFormFieldComponentBinding.textFormFieldInputLayout.editText?.setText(values[0].value)
        }
    }

    fun onError(errorMessage: String) {
        mTextFormFieldComponentBinding.textFormFieldInputLayout.isErrorEnabled = true
        mTextFormFieldComponentBinding.textFormFieldInputLayout.error = errorMessage
    }

    /**
     * A null DTO or null validators give an empty list, and each validator gives one rule.
     */
    fun getTextFormFieldRules(): List<QuickRule<TextFormField>> {
        return mTextFormFieldDto?.validators?.let {
            it.map {validator ->
                validator.getQuickRule()
            }
        } ?: emptyList()
    }

    /**
     * Changes the bound DTO in place, replacing its values with one SelectItemDto that holds an
     * empty string, the current text and 0. Returns null if no DTO has been bound.
     */
    override fun getDynamicFieldDto(): DynamicFieldDto? {
        val textFormFieldDto = mTextFormFieldComponentBinding.textFormFieldDto

        textFormFieldDto?.let {
            it.values = listOf(
                SelectItemDto("", mTextFormFieldComponentBinding.textFormFieldInputLayout.editText?.text.toString(), 0)
            )
        }

        return textFormFieldDto
    }

    /**
     * Returns 0 when the layout has no edit text.
     */
    fun getTextLength(): Int {
        return mTextFormFieldComponentBinding.textFormFieldInputLayout.editText?.text?.length ?: 0
    }

    /**
     * Returns -1 when there is no DTO or no limit.
     */
    fun getCharacterLimit(): Int {
        return mTextFormFieldDto?.characterLimit ?: -1
    }
}
