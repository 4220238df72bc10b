/*
 * Stores and reads agreements in the local DBFlow table through one shared instance.
 * AgreementConverter turns the domain Agreement into an AgreementEntry on the way in and back on
 * the way out. Saving gives an entry a generated guid when it has none, and saveMany wraps
 * repeated save calls in one database transaction. Lookups and deletes pick rows either by a guid
 * list or by the objectable type and guid pair, and removeAllByObjectable chains a lookup into
 * destroyMany.
 */
package br.com.quameza.infrastructure.local.agreement

import br.com.quameza.domain.entity.agreement.Agreement
import br.com.quameza.domain.repository.agreement.AgreementLocalDataSource
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.infrastructure.converters.AgreementConverter
import br.com.quameza.infrastructure.local.AppDatabase

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction

class AgreementLocalDataSourceImpl private constructor() : AgreementLocalDataSource {

    companion object {

        var INSTANCE: AgreementLocalDataSourceImpl? = null

        /**
         * Creates the instance on first access and hands back the same one on every later access.
         */
        val instance: br.com.quameza.infrastructure.local.agreement.AgreementLocalDataSourceImpl
            get() {
                if (INSTANCE == null) {
                    INSTANCE = br.com.quameza.infrastructure.local.agreement.AgreementLocalDataSourceImpl()
                }
                return INSTANCE!!
            }
    }

    override fun save(agreement: Agreement): Agreement {
        val agreementEntry = AgreementConverter.convertEntityToEntry(agreement)

        // A missing guid is filled in here, so the row gets a primary key before it is written.
        if (agreementEntry?.guid == null) {
            agreementEntry?.guid = GuidGenerator.generate()
        }
        // The converter returns an entry for any non-null agreement.
        agreementEntry?.save()

        // Converting the saved entry back means the returned Agreement carries the generated guid,
        // which the input may not have had.
        return agreementEntry!!.let { AgreementConverter.convertEntryToEntity(it) }
    }

    override fun saveMany(agreementList: List<Agreement>): List<Agreement> {
        val savedAgreementList = ArrayList<Agreement>()

        // All saves run inside one transaction on AppDatabase. The result list is filled from the
        // callback and returned in input order once executeTransaction comes back.
        FlowManager
                .getDatabase(AppDatabase::class.java)
                .executeTransaction(object : ITransaction {
                    override fun execute(databaseWrapper: DatabaseWrapper) {
                        for (agreement in agreementList) {
                            val savedAgreement = save(agreement)
                            if (savedAgreement != null) {
                                savedAgreementList.add(savedAgreement)
                            }
                        }
                    }
                })

        return savedAgreementList
    }

    /**
     * Both conditions must match, so only rows with this exact type and guid pair are returned,
     * and no match gives an empty list.
     */
    override fun allByObjectable(objectableType: String, objectableGuid: String): List<Agreement> {
        var agreementEntryList: List<AgreementEntry> = SQLite.select()
                .from(AgreementEntry::class.java)
                .where(AgreementEntry_Table.objectable_type.eq(objectableType))
                .and(AgreementEntry_Table.objectable_guid.eq(objectableGuid))
                .queryList()

        val agreementEntityList = mutableListOf<Agreement>()
        for (agreementEntry in agreementEntryList) {
            agreementEntityList.add(AgreementConverter.convertEntryToEntity(agreementEntry))
        }
        return agreementEntityList
    }

    override fun removeAllByObjectable(objectableType: String, objectableGuid: String): List<String> {
        val agreementList = allByObjectable(objectableType, objectableGuid)
        // Guids come from the converted entities. For example, three matching rows yield three
        // guids, which destroyMany deletes and returns.
        val agreementGuidList = agreementList.mapNotNull { it.guid }

        return destroyMany(agreementGuidList)
    }

    override fun destroyMany(guidList: List<String>): List<String> {
        SQLite.delete()
                .from(AgreementEntry::class.java)
                .where(AgreementEntry_Table.guid.`in`(guidList))
                .execute()
        // Returns the list it was given, not the rows actually deleted, so a guid with no stored
        // row still appears in the result.
        return guidList
    }

    override fun allByGuidList(guidList: List<String>): List<Agreement> {
        val agreementModelList = SQLite.select()
                .from(AgreementEntry::class.java)
                .where(AgreementEntry_Table.guid.`in`(guidList))
                .queryList()

        return AgreementConverter.convertEntriesToEntities(agreementModelList)
    }

    /**
     * Reports through the callback instead of returning a value: onRemoved after the delete runs,
     * onError when the delete throws.
     */
    override fun removeAllByGuidList(agreementGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback) {
        try {
            SQLite.delete()
                    .from(AgreementEntry::class.java)
                    .where(AgreementEntry_Table.guid.`in`(agreementGuidList))
                    .execute()
            removeLocalDataCallback.onRemoved()
        } catch (e: Exception) {
            removeLocalDataCallback.onError()
        }
    }

    /**
     * Only the signature_image_uri column of the row with this guid changes. Other columns,
     * including updated_at, keep their stored values.
     */
    override fun updateImageUrlAndLocalImage(agreement: Agreement) {
        SQLite.update(AgreementEntry::class.java)
                .set(AgreementEntry_Table.signature_image_uri.eq(agreement.signatureImageUri))
                .where(AgreementEntry_Table.guid.eq(agreement.guid))
                .execute()
    }

    /**
     * Deletes every row of the agreement table and touches no other table.
     */
    override fun cleanLocalDatabase() {
        SQLite.delete()
                .from(AgreementEntry::class.java)
                .execute()
    }

}
