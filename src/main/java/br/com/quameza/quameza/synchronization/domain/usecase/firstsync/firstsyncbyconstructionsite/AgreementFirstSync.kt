/*
 * Fetches the construction site's agreements with the REMOTE_FIRST policy as one step of the
 * per-site first sync, reporting completion to FirstSyncByConstructionSiteTemplate.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbyconstructionsite

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.quameza.R
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByConstructionSiteTemplate

class AgreementFirstSync(private val mAgreementRepository: AgreementRepository) : FirstSyncByConstructionSiteTemplate() {

    override fun getObjectableClassEnum(): ObjectableClassEnum {
        return ObjectableClassEnum.AgreementClass
    }

    override fun callFirstSync() {
        // The progress text goes to the template's useCaseCallback before the request starts, so
        // it is already showing while the agreements download.
        useCaseCallback.showMessage(getFirstLoadFromApiMessage())
        mAgreementRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByConstructionSite(object : AgreementRepository.LoadAgreementCallback {
                    // The list, which may be null, is dropped; loaded and empty results alike end
                    // this step as a success, and only onFailed hands its possibly null error to
                    // the template.
                    override fun onAgreementLoaded(agreementList: List<Agreement>?) {
                        onFirstSyncSuccess()
                    }

                    override fun onEmptyData() {
                        onFirstSyncSuccess()
                    }

                    override fun onFailed(errorResponse: RemoteErrorResponse?) {
                        onFirstSyncFailed(errorResponse)
                    }
                })
    }

    override fun getFirstLoadFromApiMessage(): Int {
        return R.string.main_menu_sync_info_get_agreement
    }
}
