/*
 * Backs a signature field list that holds at most one signature image row and reports how many
 * remain. setupAdapter sets both the original and current lists to the same value, and
 * updateSignatureFormFieldDto replaces only the current one. Comparing the two lists gives the
 * added and removed values. The inner view holder writes to the shared mCurrentData when its
 * remove button is clicked. setupListener must run before rows bind, or count updates are dropped.
 */
package br.com.quameza.quameza.components.dynamicform.signatureformfield.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.quameza.quameza.R
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.subcomponents.SignatureImageComponent
import br.com.quameza.quameza.databinding.SignatureImageComponentViewHolderBinding
import kotlinx.android.extensions.LayoutContainer

class SignatureFormFieldAdapter : RecyclerView.Adapter<SignatureFormFieldAdapter.SignatureImageComponentViewHolder>() {
    /**
     * Stays null until setupListener is called, and count updates sent before then are skipped.
     */
    private var mListener: OnSignatureFormFieldCountListener? = null

    /**
     * Baseline set only by setupAdapter and kept as the reference for the added and removed diffs.
     */
    var mOriginalData: MutableList<SignatureFormFieldValueDto> = mutableListOf()
    var mCurrentData: MutableList<SignatureFormFieldValueDto> = mutableListOf()

    /**
     * contains relies on the value's equals, which compares guid only. For example, original [A]
     * and current [B] give added [B] and removed [A].
     */
    fun getAddedData() = mCurrentData.filter { !mOriginalData.contains(it) }
    fun getRemovedData() = mOriginalData.filter { !mCurrentData.contains(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignatureImageComponentViewHolder {
        val signatureImageComponentViewHolder =
            DataBindingUtil.inflate<SignatureImageComponentViewHolderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.signature_image_component_view_holder,
                parent,
                false
            )

        return SignatureImageComponentViewHolder(signatureImageComponentViewHolder.root)
    }

    override fun getItemCount() = mCurrentData.size

    override fun onBindViewHolder(holder: SignatureImageComponentViewHolder, position: Int) {
        holder.updateData(mCurrentData[position])
    }

    fun updateSignatureFormFieldDto(signatureFormFieldValueDto: SignatureFormFieldValueDto) {
        // The new list replaces the old one and mOriginalData is left as it was, so the change
        // appears in both diffs.
        mCurrentData = mutableListOf(signatureFormFieldValueDto)
        notifyDataSetChanged()
    }

    fun updateSignatureQuantity() {
        // The total is fixed at 1, so after the only signature is removed the text becomes "0/1".
        mListener?.setOnSaveListener("${mCurrentData.size}/${1}")
    }

    fun setupAdapter(signatureFormFieldValueDto: SignatureFormFieldValueDto) {
        mOriginalData = mutableListOf(signatureFormFieldValueDto)
        mCurrentData = mutableListOf(signatureFormFieldValueDto)
        notifyDataSetChanged()
    }

    fun setupListener(onSave: OnSignatureFormFieldCountListener) {
        mListener = onSave
    }

    /**
     * Declared inner so that it can reach mCurrentData, updateSignatureQuantity and
     * notifyDataSetChanged on the adapter.
     */
    inner class SignatureImageComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        LayoutContainer {
        override val containerView: View
            get() = itemView

        fun updateData(
            signatureFormFieldValueDto: SignatureFormFieldValueDto
        ) {
            containerView.findViewById<SignatureImageComponent>(R.id.signatureImageComponent)
                .setSignatureFormFieldValueDto(
                    signatureFormFieldValueDto
                )

            // Runs on every bind, so the count is reported again each time a row is shown.
            updateSignatureQuantity()

            containerView.findViewById<SignatureImageComponent>(R.id.signatureImageComponent)
                .setRemoveClickListener {
                    // Matches on guid, so every entry that shares the bound value's guid is
                    // removed.
                    mCurrentData.removeAll {
                        it.guid == signatureFormFieldValueDto.guid
                    }
                    // The count must be sent here because an empty list binds no rows, and the
                    // bind path would never report "0/1".
                    updateSignatureQuantity()
                    notifyDataSetChanged()
                }
        }
    }
}
