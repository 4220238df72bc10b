package br.com.quameza.domain.repository.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.repository.RemoteDataSourceBase

interface DynamicValueImageRemoteDataSource : RemoteDataSourceBase {

    /**
     * @param currentPage int null or greater than zero API response send meta
     * @param callback result callback
     */
    fun allFirstSyncByConstructionSite(currentPage: Int?, callback: RemoteDataSourceBase.LoadDataPagedCallback<DynamicValueImage>)

    /**
     * This method get all DynamicValueImages by it GUID
     *
     * @param dynamicValueImageGuidList guid list
     * @param callback LoadDataCallback
     */
    fun allByGuidListFromApi(dynamicValueImageGuidList: List<String>, callback: RemoteDataSourceBase.LoadDataCallback<DynamicValueImage>)

    /**
     * Reports through SendCreatedDynamicValueImageCallback, which adds a local-image outcome to
     * the usual send result.
     */
    fun sendToCreateToApi(dynamicValueImage: DynamicValueImage, callbackCreated: SendCreatedDynamicValueImageCallback): Unit

    fun sendToRemoveToApi(guid: String, callback: RemoteDataSourceBase.SendObjectCallback<String>)

    /**
     * onLocalImageNotValid is its own outcome, separate from those inherited from
     * SendObjectCallback.
     */
    interface SendCreatedDynamicValueImageCallback : RemoteDataSourceBase.SendObjectCallback<DynamicValueImage> {

        fun onLocalImageNotValid()

    }

}
