/*
 * Deletes the local method item image records whose guids the server reports as removed. It is the
 * removal step that GetMethodItemImageStandardSync hands to its template, and it switches the
 * repository to a local-only policy before deleting.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditemimage

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync

class GetMethodItemImageAsRemovedStandardSync(private val repository: MethodItemImageRepository) : GetAsRemovedStandardSync() {

    /**
     * Nothing is returned, and the anonymous callback passes onRemoved and onError through
     * unchanged. The caller learns the outcome only through removeLocalDataCallback.
     */
    override fun getAllAsRemovedFromApi(removedGuids: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        (repository.withPolicy(PolicyEnum.LOCAL_ONLY) as MethodItemImageRepository).removeAllByGuids(removedGuids, object : BaseLocalDataSource.RemoveLocalDataCallback {
            override fun onRemoved() {
                removeLocalDataCallback.onRemoved()
            }

            override fun onError() {
                removeLocalDataCallback.onError()
            }

        })
    }
}
