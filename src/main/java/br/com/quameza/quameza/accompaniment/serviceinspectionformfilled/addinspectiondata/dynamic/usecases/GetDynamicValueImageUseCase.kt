/*
 * Fetches the images attached to one dynamic value and hands the list to a callback. The
 * repository lookup runs on the caller's thread.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic.usecases

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.UseCaseBase

class GetDynamicValueImageUseCase(private val mDynamicValueImageRepository: DynamicValueImageRepository) {

    fun getDynamicValueImageListByDynamicValueGuid(dynamicValueGuid: String, callback: UseCaseBase.UseCaseCallback<List<DynamicValueImage>>) {
        // The result goes straight to onSuccess, and onError is never called here, so any
        // exception from the repository reaches the caller.
        callback.onSuccess(mDynamicValueImageRepository.allByDynamicValue(dynamicValueGuid = dynamicValueGuid))
    }
}
