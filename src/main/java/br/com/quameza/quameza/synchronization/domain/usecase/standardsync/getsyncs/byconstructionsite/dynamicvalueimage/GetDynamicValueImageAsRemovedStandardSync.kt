/*
 * Mirrors server-side deletions of dynamic value images into the local store. The sync template
 * hands over the GUIDs reported as removed, and the repository, under the LOCAL_ONLY policy,
 * removes them. The outcome is passed on to the caller's callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.dynamicvalueimage

import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync

class GetDynamicValueImageAsRemovedStandardSync(private val mDynamicValueImageRepository: DynamicValueImageRepository
) : GetAsRemovedStandardSync() {

    override fun getAllAsRemovedFromApi(
        removedGuids: List<String>?,
        removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback?
    ) {
        // A null list skips the removal, so neither callback method is called; an empty non-null
        // list is still passed to the repository.
        removedGuids?.let {
            mDynamicValueImageRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
                .removeAllByGuidList(
                    it,
                    object : BaseLocalDataSource.RemoveLocalDataCallback {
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
