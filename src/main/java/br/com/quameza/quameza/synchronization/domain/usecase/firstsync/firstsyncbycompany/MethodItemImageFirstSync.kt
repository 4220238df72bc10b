/*
 * Downloads every method item image for the company using the REMOTE_FIRST policy. It reports the
 * outcome to the FirstSyncByCompanyTemplate base through onFirstSyncSuccess or onFirstSyncFailed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync.firstsyncbycompany

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository
import br.com.quameza.quameza.synchronization.domain.usecase.firstsync.FirstSyncByCompanyTemplate

class MethodItemImageFirstSync(
        private val repository: MethodItemImageRepository
) : FirstSyncByCompanyTemplate() {

    override fun getObjectableClassEnum() = ObjectableClassEnum.MethodItemImageClass

    override fun allFirstSync() {
        repository.withPolicy(PolicyEnum.REMOTE_FIRST)
                .allFirstSyncByCompany(object : MethodItemImageRepository.LoadFirstSyncCallback {
                    // The loaded list is not used here: a result with items and an empty result
                    // both count as success, and only onFailed passes the error on to the
                    // template.
                    override fun onFirstObjectsLoaded(methodItemImages: List<MethodItemImage>) =
                            onFirstSyncSuccess()

                    override fun onEmptyData() = onFirstSyncSuccess()

                    override fun onFailed(remoteErrorResponse: RemoteErrorResponse) =
                            onFirstSyncFailed(remoteErrorResponse)
                })
    }
}
