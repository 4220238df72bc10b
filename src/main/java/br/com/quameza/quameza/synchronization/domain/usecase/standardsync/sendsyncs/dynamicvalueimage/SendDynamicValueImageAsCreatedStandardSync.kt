/*
 * Sends every dynamic value image marked as created for one construction site through the
 * repository, using the REMOTE_FIRST policy, and reports the outcome to the caller. The
 * repository's data callback is adapted to UseCaseBase.SendToApiCallback: success becomes
 * onSendSuccess, and onError becomes onSendFailed with the same error response.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.dynamicvalueimage

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync

class SendDynamicValueImageAsCreatedStandardSync(
    private val mDynamicValueImageRepository: DynamicValueImageRepository
) :
    SendAsCreatedStandardSync() {

    override fun sendAllAsCreatedToApi(
        constructionSiteGuid: String?,
        sendToApiCallback: UseCaseBase.SendToApiCallback?
    ) {
        // For a null guid no request is made and neither callback method runs, so the caller gets
        // no answer from this call.
        constructionSiteGuid?.let {
            mDynamicValueImageRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .sendAllAsCreatedToSync(constructionSiteGuid,
                    object : PolicyBase.SendDataToApiCallback {
                        override fun onSendSuccess() {
                            sendToApiCallback?.onSendSuccess()
                        }

                        override fun onError(errorResponse: RemoteErrorResponse?) {
                            sendToApiCallback?.onSendFailed(errorResponse)
                        }
                    })
        }
    }
}
