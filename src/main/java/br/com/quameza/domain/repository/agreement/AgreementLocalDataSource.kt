/*
 * Declares local storage operations for agreements: saving, fetching and removing them either by
 * guid list or by an objectable type and guid pair, on top of the shared base local data source
 * contract.
 */
package br.com.quameza.domain.repository.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.repository.local.BaseLocalDataSource

interface AgreementLocalDataSource : BaseLocalDataSource {
    fun save(agreement: Agreement): Agreement
    fun saveMany(agreementList: List<Agreement>): List<Agreement>
    fun allByGuidList(guidList: List<String>): List<Agreement>
    /**
     * Removal by guid list reports through a callback, while destroyMany and removeAllByObjectable
     * return strings directly.
     */
    fun removeAllByGuidList(agreementGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback)
    fun allByObjectable(objectableType: String, objectableGuid: String): List<Agreement>
    fun updateImageUrlAndLocalImage(agreement: Agreement)
    fun removeAllByObjectable(objectableType: String, objectableGuid: String): List<String>
    fun destroyMany(guidList: List<String>): List<String>
}
