/*
 * Shows a list of dynamic form fields in a RecyclerView, one view holder per field, chosen by the
 * field's integer view type. replaceData installs the field list. setValues then fills each
 * field's values from stored DynamicValue records, and for signature and sketch fields from image
 * records keyed by the value's guid. Both end with a full refresh. onCreateViewHolder turns the
 * view type back into a DynamicFieldType and builds the holder through
 * DynamicFormFieldViewHolderMap, registering holders that handle view actions with the lifecycle
 * observer.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.entity.serviceinspectionforms.dynamicvalue.DynamicValue
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.AddDynamicFormInspectionDataContract
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldType
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFieldViewTypeMap
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.constants.DynamicFormFieldViewHolderMap
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.domain.adapters.viewholder.DynamicFormFieldViewHolder
import br.com.quameza.quameza.components.dynamicform.domain.dto.DynamicFieldDto
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.GeolocationLifecycleObserver
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.ViewActionHandler
import br.com.quameza.quameza.components.dynamicform.geolocationformfield.domain.listeners.OnGeolocationClickListener
import br.com.quameza.quameza.components.dynamicform.selectformfield.domain.dtos.SelectItemDto
import br.com.quameza.quameza.components.dynamicform.signatureformfield.dtos.SignatureFormFieldValueDto

/**
 * The click listener is passed to every holder factory call, but only the geolocation holder
 * receives it. The observer collects the created holders that implement ViewActionHandler.
 */
class DynamicFormAdapter(
    private val onGeolocationClickListener: OnGeolocationClickListener,
    private val geolocationLifecycleObserver: GeolocationLifecycleObserver
) : RecyclerView.Adapter<DynamicFormFieldViewHolder>(), AddDynamicFormInspectionDataContract.Adapter {

    /**
     * Replaced as a whole by replaceData. setValues mutates these DTOs in place, so anyone holding
     * the same list sees the changes.
     */
    private var data: List<DynamicFieldDto> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicFormFieldViewHolder {
        // A view type outside 0 to 6 makes getDynamicFieldType throw RuntimeException.
        val dynamicFormFieldViewHolder = DynamicFormFieldViewHolderMap.getDynamicFormFieldViewHolder(
            DynamicFieldViewTypeMap.getDynamicFieldType(viewType),
            parent, onGeolocationClickListener
        )

        if (dynamicFormFieldViewHolder is ViewActionHandler) {
            geolocationLifecycleObserver.addHandler(dynamicFormFieldViewHolder)
        }

        return dynamicFormFieldViewHolder
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DynamicFormFieldViewHolder, position: Int) =
        holder.updateData(data[position])

    /**
     * Must be one of the integers DynamicFieldViewTypeMap knows, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = data[position].viewType

    /**
     * A null list is ignored and the current data stays. A non-null list is kept as given, not
     * copied.
     */
    override fun replaceData(list: List<DynamicFieldDto>?) {
        list?.let {
            this.data = it
            notifyDataSetChanged()
        }
    }

    /**
     * Works on the list last passed to replaceData, so it must follow it; before that it only
     * refreshes an empty list. Each field takes the first DynamicValue whose dynamicFieldGuid
     * equals its guid, so later duplicates are ignored. A field with no match still gets a value
     * list, built from nulls.
     */
    fun setValues(
        dynamicValues: List<DynamicValue>,
        dynamicValueImagesMap: Map<String, List<DynamicValueImage>>?,
    ) {
        this.data.map { dynamicFieldDto ->
            val dynamicValue = dynamicValues.firstOrNull { dynamicValue ->
                dynamicValue.dynamicFieldGuid == dynamicFieldDto.guid
            }

            // Signature and sketch fields read their value from images, not from DynamicValue.values.
            val dynamicValueValue: List<SelectItemDto> = if (isDynamicValueTypeSignature(dynamicFieldDto)) {
                // Se for signature o value será uma imagem.
                val signatureImageList = mutableListOf<SignatureFormFieldValueDto>()
                // With no image map, the signature list stays empty.
                dynamicValueImagesMap?.let { map ->
                    val dynamicValueImageList =
                        map[dynamicValue?.guid ?: ""]
                    // Images are kept only when their dynamicValueGuid matches the value's guid
                    // again and the value belongs to this field. Each becomes a signature DTO
                    // carrying its guid, local path and URL.
                    dynamicValueImageList?.forEach { dynamicValueImage ->
                        if (dynamicValue?.guid == dynamicValueImage.dynamicValueGuid &&
                            dynamicValue.dynamicFieldGuid == dynamicFieldDto.guid
                        ) {
                            signatureImageList.add(
                                SignatureFormFieldValueDto(
                                    dynamicValueImage.guid,
                                    dynamicValueImage.localPath,
                                    dynamicValueImage.imageUrl,
                                    false
                                )
                            )
                        }
                    }
                }
                signatureImageList
            } else if (dynamicFieldDto.possibleValues.isNullOrEmpty()) {
                // Fields without possible values always get exactly one item, built from the first
                // stored value. With no stored value, the item has empty guid and text and order
                // 0.
                listOf(
                    SelectItemDto(
                        dynamicValue?.values?.firstOrNull()?.guid ?: "",
                        dynamicValue?.values?.firstOrNull()?.value ?: "",
                        dynamicValue?.values?.firstOrNull()?.order ?: 0
                    )
                )
            } else {
                // Keeps the possible values whose guid, or for a value stored as text only its
                // text, appears among the stored values, in possibleValues order. For example,
                // possible A, B, C with stored C, A gives A, C.
                dynamicFieldDto.possibleValues?.filter { possibleValue ->
                    dynamicValue?.values?.firstOrNull { value ->
                        value.guid == possibleValue.guid || (value.guid.isBlank() && value.value == possibleValue.value)
                    } != null
                } ?: emptyList()
            }

            // Writes into the DTO held in data, which onBindViewHolder later hands to the holder.
            dynamicFieldDto.values = dynamicValueValue
        }
        notifyDataSetChanged()
    }

    /**
     * Compares integer view types rather than DynamicFieldType objects, which define no equals of
     * their own. SIGNATURE maps to 5 and SKETCH to 6, so a field with view type 6 takes the image
     * branch.
     */
    private fun isDynamicValueTypeSignature(dynamicFieldDto: DynamicFieldDto): Boolean =
        dynamicFieldDto.viewType ==
                DynamicFieldViewTypeMap.getViewType(DynamicFieldType(DynamicFieldType.SIGNATURE)) ||
                dynamicFieldDto.viewType ==
                DynamicFieldViewTypeMap.getViewType(DynamicFieldType(DynamicFieldType.SKETCH))

    private fun getValues(dynamicValue: DynamicValue?): String =
        if (dynamicValue?.values.isNullOrEmpty())
            ""
        else
            dynamicValue?.values?.get(0).toString()
}
