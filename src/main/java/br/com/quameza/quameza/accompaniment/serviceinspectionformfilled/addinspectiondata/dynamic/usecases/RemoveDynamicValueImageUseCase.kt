/*
 * Deletes dynamic value images, either one by guid or all of them for a dynamic value, and queues
 * a REMOVED sync entry for each deleted record. Both public methods pass the list the repository
 * returns to one shared helper, so the local delete always finishes before any sync entries are
 * created.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases

import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase

class RemoveDynamicValueImageUseCase(
        private val mDynamicValueImageRepository: DynamicValueImageRepository,
        private val mObjectToSyncUseCase: ObjectToSyncUseCase
){
    fun removeByDynamicValueImageGuid(dynamicValueImageGuid: String) {
        // The list the repository returns, which may be null, is what gets queued, not the guid
        // passed in.
        val dynamicImageValuesToRemove = mDynamicValueImageRepository.removeByDynamicImageGuid(dynamicValueImageGuid = dynamicValueImageGuid)
        queueRemovedSyncs(dynamicImageValuesToRemove)
    }

    /**
     * Deletes every image of the dynamic value with this guid and queues each removed record for
     * REMOVED sync.
     */
    fun removeAllByDynamicValue(dynamicValueGuid: String) {
        queueRemovedSyncs(mDynamicValueImageRepository.removeAllByDynamicValue(dynamicValueGuid))
    }

    private fun queueRemovedSyncs(dynamicImageValuesToRemove: List<String>?) {
        // Both callbacks are empty, so whether createManySyncs succeeds or fails, callers of these
        // remove methods get no signal about it.
        mObjectToSyncUseCase.createManySyncs(SendSynchronizationTypeEnum.REMOVED, dynamicImageValuesToRemove, ObjectableClassEnum.DynamicValueImageClass.value, object : UseCaseBase.UseCaseCallback<Any>{
            override fun onSuccess(response: Any) {

            }

            override fun onError() {

            }

        })
    }
}
