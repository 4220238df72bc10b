/*
 * Displays a signature as a circular image with a thin border inside a LinearLayout and offers a
 * close view whose clicks go to a caller-supplied callback. The data-bound layout is inflated once
 * in the constructor and kept in mBinding, which both public setters use. When a value has both a
 * local path and a remote URI, the local path is shown.
 */
package br.com.quameza.quameza.components.dynamicform.signatureformfield.subcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto
import br.com.quameza.quameza.databinding.SignatureImageComponentBinding
import br.com.quameza.quameza.util.viewextensions.convertDPToPixel
import br.com.quameza.quameza.util.viewextensions.setCircularImageByUrlWithBorder

class SignatureImageComponent : LinearLayout {

    private var mBinding: SignatureImageComponentBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors chain into this one, so inflation runs once per instance whichever
     * constructor is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.signature_image_component, this, true)
    }

    fun setSignatureFormFieldValueDto(signatureFormFieldValueDto: SignatureFormFieldValueDto?) {
        // Visibility is reset first so that a component hidden by an earlier empty value shows
        // again when it gets a new value.
        mBinding?.signatureImageComponentViewLayout?.visibility = View.VISIBLE
        when {
            // INVISIBLE hides the image but keeps its space in the layout.
            signatureFormFieldValueDto.isSignatureImageNullOrEmpty() -> mBinding?.signatureImageComponentViewLayout?.visibility = View.INVISIBLE
            // Runs only when the local path is null or empty. The earlier branch ruled out both
            // being empty, so the remote URI is loaded. The border is 1.5 passed through
            // convertDPToPixel, with the result truncated to Int.
            signatureFormFieldValueDto?.localPath.isNullOrEmpty() -> signatureFormFieldValueDto?.remoteUri?.let { url -> mBinding?.signatureImageComponentImageView?.apply { this.setCircularImageByUrlWithBorder(url, this@SignatureImageComponent.context.convertDPToPixel(1.5f).toInt()) } }
            else -> signatureFormFieldValueDto?.localPath?.let { localPath -> mBinding?.signatureImageComponentImageView?.apply { this.setCircularImageByUrlWithBorder(localPath, this@SignatureImageComponent.context.convertDPToPixel(1.5f).toInt()) } }
        }
    }

    fun setRemoveClickListener(onRemoveClicked: () -> Unit) {
        mBinding?.signatureImageComponentCloseView?.setOnClickListener { onRemoveClicked() }
    }

    /**
     * True for a null DTO too, because both safe calls then give null.
     */
    private fun SignatureFormFieldValueDto?.isSignatureImageNullOrEmpty(): Boolean {
        return this?.localPath.isNullOrEmpty() && this?.remoteUri.isNullOrEmpty()
    }
}
