/*
 * Pushes a construction site's locally created agreements to the API through the agreement
 * repository, under the REMOTE_FIRST policy. The repository's send callback is translated into the
 * use-case callback that the sync template expects.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.agreement

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync

class SendAgreementAsCreatedStandardSync(private val mAgreementRepository: AgreementRepository
) : SendAsCreatedStandardSync() {

    override fun sendAllAsCreatedToApi(
        constructionSiteGuid: String?,
        sendToApiCallback: UseCaseBase.SendToApiCallback?
    ) {
        // Without a construction-site GUID nothing is sent and sendToApiCallback is never called.
        // Inside the block the parameter is smart-cast to non-null, so it is passed directly.
        constructionSiteGuid?.let {
            mAgreementRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .sendAllAsCreatedToSync(
                    constructionSiteGuid,
                    object : PolicyBase.SendDataToApiCallback {
                        override fun onSendSuccess() {
                            sendToApiCallback?.onSendSuccess()
                        }

                        // The repository's onError becomes onSendFailed, carrying the same error
                        // response object.
                        override fun onError(errorResponse: RemoteErrorResponse?) {
                            sendToApiCallback?.onSendFailed(errorResponse)
                        }
                    })
        }
    }

}
