/*
 * Fetches the images of one method item through the repository under the LOCAL_ONLY policy and
 * relays the outcome to a BaseUseCase callback. An anonymous PolicyBase.GetLocalDataCallback
 * adapts the repository's callback to the caller's, passing the image list on success and the
 * message on error without change. The class keeps no state beyond the injected repository, so
 * each call is independent.
 */
package br.com.quameza.domain.usecases.company.methoditemimages

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository
import br.com.quameza.domain.usecases.BaseUseCase

class GetMethodItemImageLocalUseCase(
    private val methodItemImageRepository: MethodItemImageRepository
) {

    fun getMethodItemImagesByMethodGuid(
        methodItemGuid: String,
        callback: BaseUseCase.UseCaseCallback<List<MethodItemImage>>
    ) {
        // The policy is set in the same call chain, just before getMethodItemImages, so it applies
        // to this query.
        methodItemImageRepository
            .withPolicy(PolicyEnum.LOCAL_ONLY)
            .getMethodItemImages(methodItemGuid,
                object : PolicyBase.GetLocalDataCallback<MethodItemImage> {

                    override fun onSuccess(methodItemImages: List<MethodItemImage>) {
                        callback.onSuccess(methodItemImages)
                    }

                    override fun onError(errorMessage: String) {
                        callback.onError(errorMessage)
                    }
                })
    }

}
