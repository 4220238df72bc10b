/*
 * Syncs agreements for the guids the server reports as saved, asking the repository with a
 * remote-first policy. The repository's outcome is collapsed into the caller's success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync

class GetAgreementAsSavedStandardSync(private val mAgreementRepository: AgreementRepository) : GetAsSavedStandardSync() {

    /**
     * A null guid list returns without calling anything, so the caller's callback is never
     * signalled. A null callback still lets the sync run, but nothing hears the result.
     */
    override fun getAllAsSavedFromApi(savedGuids: List<String>?, loadFromApiCallback: UseCaseBase.LoadFromApiCallback?) {
        if (savedGuids != null) {
            (mAgreementRepository.withPolicy(PolicyEnum.REMOTE_FIRST) as AgreementRepository).syncAsSavedByGuidList(savedGuids, object : PolicyBase.LoadDataFromApiCallback<Agreement> {
                // The list is discarded even when it is null, so this method and onEmptyData both
                // report plain success.
                override fun onDataLoaded(list: List<Agreement>?) {
                    loadFromApiCallback?.onLoadedSuccess()
                }

                override fun onEmptyData() {
                    loadFromApiCallback?.onLoadedSuccess()
                }

                // The error response may be null and is passed on unchanged.
                override fun onFailed(errorResponse: RemoteErrorResponse?) {
                    loadFromApiCallback?.onFailed(errorResponse)
                }
            })
        }
    }
}
