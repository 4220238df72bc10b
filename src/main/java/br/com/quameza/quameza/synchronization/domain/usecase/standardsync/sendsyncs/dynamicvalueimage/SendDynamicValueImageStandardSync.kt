/*
 * Builds the dynamic value image sync step on SendStandardSyncTemplate. The template gets the
 * repository, the created sender and the removed sender, with null in the slot between them. This
 * class supplies the class name and the progress message resource, and handles failures by
 * flagging a sync error, marking the affected filled form, then continuing.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.enums.SyncClassEnum
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate

class SendDynamicValueImageStandardSync(
    dynamicValueImageRepository: DynamicValueImageRepository
) : SendStandardSyncTemplate<DynamicValueImageRepository>(
    dynamicValueImageRepository,
    SendDynamicValueImageAsCreatedStandardSync(dynamicValueImageRepository),
    null,
    SendDynamicValueImageAsRemovedStandardSync(dynamicValueImageRepository)
) {
    override fun getSyncClassName() = SyncClassEnum.DynamicValueImageClass.value

    override fun getSendToApiMessage() = R.string.main_menu_sync_info_send_dynamic_value_image

    /**
     * The error flag is set and applied first. runNextSync is reached on every path, whether or
     * not the failing image is identified.
     */
    override fun onSyncFailed(errorResponse: RemoteErrorResponse?) {
        mSyncPreferences.setSyncError(true)
        mSyncPreferences.apply()

        val width = errorResponse?.message ?: ""

        // as? gives null when the response is null or its requestArg is not a DynamicValueImage,
        // so only errors that carry the image reach the LOCAL_ONLY form lookup.
        val dynamicValueImage: DynamicValueImage? = errorResponse?.requestArg as?  DynamicValueImage
        if (dynamicValueImage != null){
            val filledSiff = serviceInspectionFormFilledRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                .findByDynamicValue(dynamicValueImage.dynamicValueGuid)
            updateSiffWithError(filledSiff)
        }
        runNextSync()
    }
}
