/*
 * Defines the method item image contract shared by the policies and by the repository that
 * switches between them. It combines callback-based sync, removal and local reads with a cleanup
 * and instance teardown.
 */
package br.com.quameza.domain.repository.serviceinspectionforms.methoditemimages

import br.com.quameza.domain.entity.serviceinspectionforms.methoditemimages.MethodItemImage
import br.com.quameza.domain.repository.PolicyBase
import br.com.quameza.domain.repository.RemoteErrorResponse
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface MethodItemImageRepository : PolicyBase<MethodItemImageRepository> {

    /**
     * Splits the outcome of a first sync into loaded images, an empty result and a remote error,
     * so callers can handle no-data apart from failure.
     */
    interface LoadFirstSyncCallback {
        fun onFirstObjectsLoaded(methodItemImages: List<MethodItemImage>)
        fun onEmptyData()
        fun onFailed(remoteErrorResponse: RemoteErrorResponse)
    }

    fun allFirstSyncByCompany(callback: LoadFirstSyncCallback)

    fun syncAsSavedByGuids(methodItemImageGuids: List<String>, callback: PolicyBase.LoadDataFromApiCallback<MethodItemImage>)

    fun removeAllByGuids(methodItemImageGuids: List<String>, callback: BaseLocalDataSource.RemoveLocalDataCallback)

    fun getMethodItemImages(methodItemGuid: String, callback: PolicyBase.GetLocalDataCallback<MethodItemImage>)

    fun cleanLocalDatabase()

    fun destroyInstance()

}
