/*
 * Asks the repository, under a remote-first policy, to sync method item images for the guids the
 * server reports as saved. The repository can answer in three ways, and these are reduced to the
 * caller's two outcomes, success or failure.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.bycompany.methoditemimage

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.enums.PolicyEnum
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages.MethodItemImageRepository
import br.com.quameza.quameza.UseCaseBase
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync

class GetMethodItemImageAsSavedStandardSync(private val repository: MethodItemImageRepository) : GetAsSavedStandardSync() {

    /**
     * The cast throws ClassCastException if withPolicy returns an object that is not a
     * MethodItemImageRepository.
     */
    override fun getAllAsSavedFromApi(savedGuids: List<String>, loadFromApiCallback: UseCaseBase.LoadFromApiCallback) {
        (repository.withPolicy(PolicyEnum.REMOTE_FIRST) as MethodItemImageRepository).syncAsSavedByGuids(savedGuids, object : PolicyBase.LoadDataFromApiCallback<MethodItemImage> {
            // The loaded images are ignored, so onDataLoaded and onEmptyData both end in
            // onLoadedSuccess. A sync that returns no rows therefore counts as a success for the
            // caller.
            override fun onDataLoaded(methodItemImages: List<MethodItemImage>) {
                loadFromApiCallback.onLoadedSuccess()
            }

            override fun onEmptyData() {
                loadFromApiCallback.onLoadedSuccess()
            }

            // This is the only path that carries the RemoteErrorResponse on to the caller.
            override fun onFailed(remoteErrorResponse: RemoteErrorResponse) {
                loadFromApiCallback.onFailed(remoteErrorResponse)
            }

        })
    }
}
