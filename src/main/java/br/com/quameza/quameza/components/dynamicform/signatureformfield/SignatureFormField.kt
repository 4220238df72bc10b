/*
 * Shows a signature form field: the user draws a signature, and the field lists it in a horizontal
 * list and reports changes back to the form. Init inflates the bound layout, then wires the count
 * label, the add button and the recycler view. setSignatureFormFieldDto seeds the adapter from the
 * first stored value. The add button opens a drawing dialog, and asks for confirmation first when
 * a signature is already present. A saved drawing reaches the adapter as a new value with a fresh
 * guid, and getDynamicFieldDto writes the adapter's added and removed values back into the held
 * DTO.
 */
package br.com.quameza.quameza.components.dynamicform.signatureformfield

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.DynamicFormComponent
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.adapters.OnSignatureFormFieldCountListener
import br.com.quameza.quameza.components.dynamicform.signatureformfield.adapters.SignatureFormFieldAdapter
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto
import br.com.quameza.quameza.databinding.SignatureFormFieldComponentBinding
import br.com.quameza.quameza.draw.DrawModuleDialogFragment
import br.com.quameza.quameza.draw.OnDrawSaveListener
import java.util.Locale

class SignatureFormField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : DynamicFormComponent(context, attrs, defStyle) {

    /**
     * Assigned in init before any setup call runs, and every later method reads the bound views
     * through it.
     */
    private lateinit var mBinding: SignatureFormFieldComponentBinding
    /**
     * Single adapter holding the current, added and removed signature values; both the list and
     * getDynamicFieldDto read from it.
     */
    private val mAdapter: SignatureFormFieldAdapter = SignatureFormFieldAdapter()
    /**
     * Null until setSignatureFormFieldDto is called, so getDynamicFieldDto returns null before
     * then.
     */
    private var mSignatureFormFieldDto: SignatureFormFieldDto? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so the layout becomes this view's child, and the setup
        // calls below need the binding to exist.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.signature_form_field_component, this, true)
        // Starts the label at "0/0" and lets the adapter replace it through its count listener.
        setupSignatureQuantity()
        setAddSignatureButtonClickListener()
        setupRecyclerView()
    }

    private fun setAddSignatureButtonClickListener() {
        mBinding.signatureFormFieldComponentAddSignatureButton.setOnClickListener {
            // When a signature counts as present, the user must confirm in a dialog before drawing
            // again.
            if (hasSignature()) {
                showDialog()
            } else {
                openDrawDialog()
            }
        }
        mBinding.executePendingBindings()
    }

    // The result follows the last item of the current data.
    private fun hasSignature(): Boolean {
        var hasSignature = false
        mAdapter.mCurrentData.forEach {
            // A non-empty value string is what makes an item count as a signature.
            hasSignature = it.value.length > 0
        }
        return hasSignature
    }

    private fun openDrawDialog() {
        // Only a FragmentActivity supplies the fragment manager that hosts the dialog; with any
        // other context the click does nothing.
        if (context is FragmentActivity) {
            val fragmentTransaction = (context as FragmentActivity).supportFragmentManager.beginTransaction()
            val drawDialogFragment = DrawModuleDialogFragment()
            drawDialogFragment.apply {
                arguments?.putBoolean("show-guide-line-bundle-key", true)
                setOnDrawSaveListener(object : OnDrawSaveListener {
                    override fun setOnSaveListener(path: String) {
                        // The save callback is posted to the recycler view, so the adapter update
                        // runs on the UI thread's message queue.
                        this@SignatureFormField.mBinding.signatureFormFieldComponentRecyclerview.post({
                            val guid = GuidGenerator.generate()
                            // Uses the same argument order as convertToSignature: the drawn path
                            // takes the slot imageLocalPath fills there, with no url, and true
                            // where stored values pass false.
                            val signatureFormFieldValueDto = SignatureFormFieldValueDto(guid, path, null, true)
                            mAdapter.updateSignatureFormFieldDto(signatureFormFieldValueDto)
                        })
                    }
                })
            }
            drawDialogFragment.show(fragmentTransaction, "drawModuleDialog")
        }
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.signature_form_field_warning_message))
        val confirmPositive = context.getString(R.string.signature_form_field_confirm).uppercase(Locale.getDefault())
        val confirmNegative = context.getString(R.string.signature_form_field_cancel).uppercase(Locale.getDefault())
        // Confirming goes straight to the drawing dialog, and cancelling only dismisses.
        builder.setPositiveButton(confirmPositive) { dialogInterface, _ -> openDrawDialog() }
        builder.setNegativeButton(confirmNegative) { dialogInterface, _ -> dialogInterface.dismiss()}
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun getDynamicFieldDto(): DynamicFieldDto? {
        val addedData = mAdapter.getAddedData()
        val removedData = mAdapter.getRemovedData()
        // Added values come first, then removed ones; each call replaces the DTO's values, so
        // repeated calls do not pile up.
        val listValues = mutableListOf<SignatureFormFieldValueDto>().apply {
            this.addAll(addedData)
            this.addAll(removedData)
        }
        // With no DTO set, the merged list is dropped and null is returned.
        mSignatureFormFieldDto?.values = listValues
        return mSignatureFormFieldDto
    }

    fun getCurrentSignatureFormFieldValueDtoData(): List<SignatureFormFieldValueDto> {
        return mAdapter.mCurrentData
    }

    private fun setupRecyclerView() {
        val llm = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        mBinding.signatureFormFieldComponentRecyclerview.layoutManager = llm
        mBinding.signatureFormFieldComponentRecyclerview.adapter = mAdapter
    }

    fun setSignatureFormFieldDto(signatureFormFieldDto: SignatureFormFieldDto) {
        mSignatureFormFieldDto = signatureFormFieldDto
        mBinding.signatureFormFieldDto = signatureFormFieldDto
        // Only the first stored value is used; when values are null or empty, the adapter is not
        // set up here.
        signatureFormFieldDto.values?.firstOrNull()?.let {
            val signatureImageAsSelectItem = it
            // A SignatureFormFieldValueDto item replaces the converted result and passes through
            // unchanged, while other select items get their image from the DTO.
            var signatureFormFieldValueDto = signatureFormFieldDto.convertToSignature(signatureImageAsSelectItem)
            if (signatureImageAsSelectItem is SignatureFormFieldValueDto) {
                signatureFormFieldValueDto = signatureImageAsSelectItem
            }
            mAdapter.setupAdapter(signatureFormFieldValueDto)
            hasQuantitySignature(signatureFormFieldValueDto)
        }
        mBinding.executePendingBindings()
    }

    private fun hasQuantitySignature(signatureFormFieldValueDto: SignatureFormFieldValueDto) {
        // Only an empty value resets the label; otherwise the label is left to the adapter's count
        // listener.
        if (signatureFormFieldValueDto.value.isEmpty()) {
            mBinding.quantity = "0/0"
        }
    }

    private fun setupSignatureQuantity() {
        mBinding.quantity = "0/0"
        mAdapter.setupListener(object: OnSignatureFormFieldCountListener {
            override fun setOnSaveListener(value: String) {
                mBinding.quantity = value
            }
        })
    }

    private fun SignatureFormFieldDto.convertToSignature(signatureImageAsSelectItem: SelectItemDto): SignatureFormFieldValueDto {
        // imageUrl wins when both are set: a set url gives (guid, null, url, false), otherwise
        // (guid, imageLocalPath, null, false), with the guid always taken from the select item.
        return if (this.imageUrl != null) {
            SignatureFormFieldValueDto(signatureImageAsSelectItem.guid, null, this.imageUrl, false)
        } else {
            SignatureFormFieldValueDto(signatureImageAsSelectItem.guid, this.imageLocalPath, null, false)
        }
    }
}
