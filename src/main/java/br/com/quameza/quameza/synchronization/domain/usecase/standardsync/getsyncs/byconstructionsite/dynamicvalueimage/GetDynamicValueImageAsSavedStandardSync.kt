/*
 * Asks the API for the dynamic value images whose GUIDs the sync template reports as saved, using
 * the repository under the REMOTE_FIRST policy. The repository's three possible results are
 * reduced to success or failure for the caller.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.byconstructionsite.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync

class GetDynamicValueImageAsSavedStandardSync(
        private val mDynamicValueImageRepository: DynamicValueImageRepository) : GetAsSavedStandardSync() {

    override fun getAllAsSavedFromApi(savedGuids: List<String>?,
                                      loadFromApiCallback: UseCaseBase.LoadFromApiCallback?) {
        // When savedGuids is null nothing is requested and the caller's callback is never invoked.
        savedGuids?.let {
            mDynamicValueImageRepository.withPolicy(PolicyEnum.REMOTE_FIRST)
                    .syncAsSavedByGuidList(
                            it,
                            object : PolicyBase.LoadDataFromApiCallback<DynamicValueImage> {
                                // The loaded list is ignored here; only the fact of success
                                // reaches the caller.
                                override fun onDataLoaded(dynamicValueImageList: List<DynamicValueImage>?) {
                                    loadFromApiCallback?.onLoadedSuccess()
                                }


                                // An empty response counts as success, so a site with no images
                                // does not fail the run.
                                override fun onEmptyData() {
                                    loadFromApiCallback?.onLoadedSuccess()
                                }


                                // The error response is passed along unchanged.
                                override fun onFailed(errorResponse: RemoteErrorResponse?) {
                                    loadFromApiCallback?.onFailed(errorResponse)
                                }
                            })
        }
    }

}
