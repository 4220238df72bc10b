/*
 * Declares the remote side of agreement syncing: a paged first-sync load, a fetch by guid list,
 * and sends for creation and removal, each reporting back through a callback.
 */
package br.com.quameza.domain.repository.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.repository.RemoteDataSourceBase

interface AgreementRemoteDataSource : RemoteDataSourceBase {
    fun allFirstSyncByConstructionSite(currentPage: Int?, callback: RemoteDataSourceBase.LoadDataPagedCallback<Agreement>)
    fun allByGuidListFromApi(agreementGuidList: List<String>, callback: RemoteDataSourceBase.LoadDataCallback<Agreement>)
    fun sendToCreateToApi(agreement: Agreement, callbackCreated: SendCreatedAgreementCallback)
    fun sendToRemoveToApi(guid: String, callback: RemoteDataSourceBase.SendObjectCallback<String>)

    /**
     * The create callback adds onLocalImageNotIsValid as an extra outcome beside the base send
     * callbacks, so implementers must handle it as well.
     */
    interface SendCreatedAgreementCallback : RemoteDataSourceBase.SendObjectCallback<Agreement> {
        fun onLocalImageNotIsValid()
    }
}
