/*
 * Keeps images of dynamic values in a local DBFlow table, converting between the domain
 * DynamicValueImage and DynamicValueImageEntry on every read and write. Single writes go through
 * save, which fills in a missing guid, and saveMany repeats save inside one transaction. Removals
 * first collect guids and then delete them with an IN clause. A single instance is reached through
 * the companion because the constructor is private.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.dynamicvalueimage

import br.com.quameza.domain.entity.dynamicvalueimage.DynamicValueImage
import br.com.quameza.domain.repository.dynamicvalueimage.DynamicValueImageLocalDataSource
import br.com.quameza.domain.repository.local.BaseLocalDataSource
import br.com.quameza.domain.utils.GuidGenerator
import br.com.quameza.infrastructure.converters.DynamicValueImageConverter
import br.com.quameza.infrastructure.local.AppDatabase

import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction

class DynamicValueImageLocalDataSourceImpl private constructor() : DynamicValueImageLocalDataSource {

    /**
     * Converts, saves and converts back, so the result carries the guid that was actually stored;
     * BaseModel.save updates the row with the same guid or inserts a new one.
     */
    override fun save(dynamicValueImage: DynamicValueImage): DynamicValueImage{
        val dynamicValueImageEntry = DynamicValueImageConverter.convertEntityToEntry(dynamicValueImage)
        // An entry without a guid gets a generated one before saving, so every stored row has a
        // primary key.
        if (dynamicValueImageEntry?.guid == null && dynamicValueImageEntry != null) {
            dynamicValueImageEntry.guid = GuidGenerator.generate()
        }
        dynamicValueImageEntry?.save()
        // If the converter returns null in either direction, the non-null assertion throws
        // NullPointerException instead of returning.
        return dynamicValueImageEntry?.let { DynamicValueImageConverter.convertEntryToEntity(it) }!!
    }

    /**
     * A null input gives an empty list, and because each item passes through save, missing guids
     * are generated here too.
     */
    override fun saveMany(dynamicValueImageList: MutableList<DynamicValueImage>?): MutableList<DynamicValueImage>? {
        var savedDynamicValueImageList = mutableListOf<DynamicValueImage>()

        // All per-item saves run inside one database transaction, so they are committed together.
        FlowManager.getDatabase(AppDatabase::class.java).executeTransaction(ITransaction {
            dynamicValueImageList?.forEach { dynamicValueImage ->
                var savedCategory = save(dynamicValueImage)
               savedCategory?.let {category -> savedDynamicValueImageList.add(category as DynamicValueImage)}
            }
        })
        return  savedDynamicValueImageList
    }

    override fun allByDynamicValueGuid(dynamicValueGuid: String): MutableList<DynamicValueImage> {
        return SQLite.select()
                .from(DynamicValueImageEntry::class.java)
                .where(DynamicValueImageEntry_Table.dynamic_value_guid.eq(dynamicValueGuid))
                .queryList().mapNotNull { DynamicValueImageConverter.convertEntryToEntity(it) }.toMutableList()
    }

    override fun removeAllByDynamicValueGuid(dynamicValueGuid: String): List<String> {
        // The images are looked up only to collect their guids, so the returned list names the
        // rows that existed at that moment.
        var guidList = allByDynamicValueGuid(dynamicValueGuid).map { it.guid }
        return destroyMany(guidList)
    }

    override fun removeByDynamicImageGuid(dynamicValueImageGuid: String): List<String> {
        var guidList = mutableListOf<String>(dynamicValueImageGuid)
        return destroyMany(guidList)
    }

    override fun destroyMany(guidList: List<String>): List<String> {
        SQLite.delete()
                .from(DynamicValueImageEntry::class.java)
                .where(DynamicValueImageEntry_Table.guid.`in`(guidList))
                .execute()
        // The input list is returned as given, whether or not each guid matched a row.
        return guidList
    }

    override fun allByGuidList(guidList: List<String>): MutableList<DynamicValueImage> {
        var dynamicImageEntryList = SQLite.select()
                .from(DynamicValueImageEntry::class.java)
                .where(DynamicValueImageEntry_Table.guid.`in`(guidList))
                .queryList()
        return DynamicValueImageConverter.convertEntriesToEntities(dynamicImageEntryList).toMutableList()
    }

    /**
     * Failures are not thrown: any exception from the delete becomes onError and success becomes
     * onRemoved, so with a null callback the caller never learns the outcome.
     */
    override fun removeAllByGuidList(dynamicValueImageGuidList: List<String>, removeLocalDataCallback: BaseLocalDataSource.RemoveLocalDataCallback?) {
        try {
            SQLite.delete()
                    .from(DynamicValueImageEntry::class.java)
                    .where(DynamicValueImageEntry_Table.guid.`in`(dynamicValueImageGuidList))
                    .execute()
            removeLocalDataCallback?.onRemoved()
        } catch (ex: Exception) {
            removeLocalDataCallback?.onError()
        }
    }

    override fun updateImageUrlAndLocalImage(dynamicValueImage: DynamicValueImage) {
        // Writes only the image_url column of the row whose guid matches; if no guid matches, no
        // row changes.
        SQLite.update(DynamicValueImageEntry::class.java)
                .set(DynamicValueImageEntry_Table.image_url.eq(dynamicValueImage.imageUrl))
                .where(DynamicValueImageEntry_Table.guid.eq(dynamicValueImage.guid))
                .execute()
    }

    override fun cleanLocalDatabase(){
        SQLite.delete()
                .from(DynamicValueImageEntry::class.java)
                .execute()
    }

    companion object {

        var INSTANCE: DynamicValueImageLocalDataSourceImpl? = null

        val instance: DynamicValueImageLocalDataSourceImpl
            get() {
                // The instance is built on the first access and the same one is returned after
                // that.
                INSTANCE = INSTANCE ?: DynamicValueImageLocalDataSourceImpl()
                return INSTANCE!!
            }
    }
}
