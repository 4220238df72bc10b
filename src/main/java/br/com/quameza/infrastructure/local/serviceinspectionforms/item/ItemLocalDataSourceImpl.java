/*
 * Stores and reads inspection form items in the local SQLite database through DBFlow, using
 * ItemConverter to translate between domain Item objects and ItemEntry rows. Writes go either
 * through each entry's own save or through one transaction for a list. Deletes work on lists of
 * guids or clear the whole table. Reads return the items of one filled form by joining items to
 * their form and the form to its filled records. One lazily created instance is handed out by
 * getInstance.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemLocalDataSource;
import br.com.quameza.infrastructure.converters.ItemConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry;
import br.com.quameza.infrastructure.local.serviceinspectionforms.ServiceInspectionFormEntry_Table;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class ItemLocalDataSourceImpl implements ItemLocalDataSource {

    /**
     * Created on the first getInstance call and reused by later calls.
     */
    private static ItemLocalDataSourceImpl INSTANCE;

    private ItemLocalDataSourceImpl() {
    }

    public static ItemLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ItemLocalDataSourceImpl();
        }

        return INSTANCE;
    }

    @Override
    public Item save(Item item) {

        ItemEntry entry = ItemConverter.convertEntityToEntry(item);
        // The entry saves itself through its BaseModel adapter, updating the row with this guid if
        // it exists and inserting it otherwise.
        entry.save();

        // Returns the caller's Item unchanged rather than a copy read back from the database.
        return item;
    }

    @Override
    public List<Item> saveMany(List<Item> items) {

        List<ItemEntry> entries = new ArrayList<>();
        for (Item item: items) {
            entries.add(ItemConverter.convertEntityToEntry(item));
        }

        // Saves every converted entry inside one database transaction instead of opening a write
        // per item.
        FastStoreModelTransaction<ItemEntry> transaction =
                FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ItemEntry.class))
                        .addAll(entries)
                        .build();

        FlowManager.
                getDatabase(AppDatabase.class)
                .executeTransaction(transaction);

        return items;
    }

    @Override
    public void destroyMany(List<String> guids) {
        SQLite.delete()
                .from(ItemEntry.class)
                .where(ItemEntry_Table.guid.in(guids))
                .execute();
    }

    @Override
    public List<Item> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        return ItemConverter.convertEntriesToEntities(
                getByServiceInspectionFormFilledGuid(serviceInspectionFormFilledGuid)
        );
    }

    @Override
    public void removeAllByGuids(List<String> itemGuids, BaseLocalDataSource.RemoveLocalDataCallback callback) {

        SQLite.delete()
                .from(ItemEntry.class)
                .where(ItemEntry_Table.guid.in(itemGuids))
                .execute();

        // Called on the caller's thread only after the delete statement has run.
        callback.onRemoved();
    }

    /**
     * Joins items to forms on service_inspection_form_guid, then forms to filled records on the
     * form's guid, and keeps rows for the requested filled guid. Every column is qualified with
     * its table because all three tables have a guid column. Results sort by order ascending, then
     * created_at: items A (order 2), B (order 1, newer) and C (order 1, older) come back as C, B,
     * A.
     */
    private List<ItemEntry> getByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        return SQLite.select(
                    ItemEntry_Table.description.withTable(),
                    ItemEntry_Table.observation.withTable(),
                    ItemEntry_Table.order.withTable(),
                    ItemEntry_Table.service_inspection_form_guid.withTable(),
                    ItemEntry_Table.created_at.withTable(),
                    ItemEntry_Table.updated_at.withTable(),
                    ServiceInspectionFormEntry_Table.guid.withTable(),
                    ServiceInspectionFormFilledEntry_Table.guid.withTable(),
                    ItemEntry_Table.guid.withTable()
                )
                .from(ItemEntry.class)
                .join(ServiceInspectionFormEntry.class, Join.JoinType.INNER)
                .on(
                    ItemEntry_Table.service_inspection_form_guid.withTable()
                            .eq(ServiceInspectionFormEntry_Table.guid.withTable())
                )
                .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                .on(
                        ServiceInspectionFormEntry_Table.guid.withTable()
                            .eq(ServiceInspectionFormFilledEntry_Table.service_inspection_form_guid.withTable())
                )
                .where(
                        ServiceInspectionFormFilledEntry_Table.guid.withTable()
                            .eq(serviceInspectionFormFilledGuid)
                )
                .orderBy(ItemEntry_Table.order.withTable(), true)
                .orderBy(ItemEntry_Table.created_at.withTable(), true)
                .queryList();
    }

    @Override
    public void cleanLocalDatabase() {
        SQLite.delete()
                .from(ItemEntry.class)
                .execute();
    }
}
