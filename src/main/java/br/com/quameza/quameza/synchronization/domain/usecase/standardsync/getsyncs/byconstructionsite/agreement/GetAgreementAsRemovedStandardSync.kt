/*
 * Removes the local agreement records whose guids the server lists as removed. It is the removal
 * step of GetAgreementStandardSync, and it switches the repository to a local-only policy first.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.agreement

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.agreement.AgreementRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync

class GetAgreementAsRemovedStandardSync(private val mAgreementRepository: AgreementRepository) : GetAsRemovedStandardSync() {

    /**
     * Both parameters are nullable. A null guid list skips the call entirely, so neither callback
     * method fires. A null callback still lets the removal run, but the safe calls drop its
     * result.
     */
    override fun getAllAsRemovedFromApi(removedGuids: List<String>?, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback?) {
        if (removedGuids != null) {
            (mAgreementRepository.withPolicy(PolicyEnum.LOCAL_ONLY) as AgreementRepository).removeAllByGuidList(removedGuids, object : BaseLocalDataSource.RemoveLocalDataCallback {
                override fun onRemoved() {
                    removeLocalDataCallback?.onRemoved()
                }

                override fun onError() {
                    removeLocalDataCallback?.onError()
                }
            })
        }
    }
}
