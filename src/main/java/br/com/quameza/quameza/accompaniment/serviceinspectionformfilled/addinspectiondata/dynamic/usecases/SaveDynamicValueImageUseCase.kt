/*
 * Stores a dynamic value image locally and then queues a CREATED sync entry for it. The caller's
 * callback runs only from inside the createSync callback, so the caller hears nothing until that
 * call answers, even though the image is already saved.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.entity.synchronization.ObjectToSync
import br.com.quameza.domain.enums.ObjectableClassEnum
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.enums.synchronization.SendSynchronizationTypeEnum
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.objecttosyncusecase.ObjectToSyncUseCase

class SaveDynamicValueImageUseCase(private val mDynamicValueImageRepository: DynamicValueImageRepository, private val mObjectToSyncUseCase: ObjectToSyncUseCase) {

    fun saveDynamicValueImage(dynamicValueImage: DynamicValueImage, useCaseCallback: UseCaseBase.UseCaseCallback<DynamicValueImage>) {
        // LOCAL_ONLY policy is set on the repository before save. Save can return null, and then a
        // null guid is handed to createSync below.
        val image = mDynamicValueImageRepository.withPolicy(PolicyEnum.LOCAL_ONLY)
            .save(dynamicValueImage)
        mObjectToSyncUseCase.createSync(SendSynchronizationTypeEnum.CREATED, image?.guid, ObjectableClassEnum.DynamicValueImageClass.value, object : UseCaseBase.UseCaseCallback<ObjectToSync>{
                override fun onSuccess(response: ObjectToSync) {
                    // Passes on the image object that was given in, not the one returned by save.
                    useCaseCallback.onSuccess(dynamicValueImage)
                }

                override fun onError() {
                    useCaseCallback.onError()
                }
            })
    }
}
