/*
 * Stores the verified methods of filled service inspection forms in the verified_methods table and
 * converts between VerifiedMethodEntry rows and VerifiedMethod entities through
 * VerifiedMethodConverter. Reads use the DBFlow query builder, except the count of applicable
 * methods, which runs raw SQL on the database handle and reads a cursor. Removals by planning or
 * by form look up the matching guids first, delete by guid through destroyMany, and return or
 * report those guids. Both save methods return the objects they were given, not values read back
 * from the table. One lazily created instance is shared through getInstance.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod;

import android.database.Cursor;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodLocalDataSource;
import br.com.quameza.infrastructure.converters.VerifiedMethodConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.ArrayList;
import java.util.List;

public class VerifiedMethodLocalDataSourceImpl implements VerifiedMethodLocalDataSource {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static VerifiedMethodLocalDataSourceImpl INSTANCE;

    private VerifiedMethodLocalDataSourceImpl() {
    }

    public static VerifiedMethodLocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VerifiedMethodLocalDataSourceImpl();
        }
        return INSTANCE;
    }

    /**
     * Selects the distinct guids of verified methods whose form, joined on the form guid, belongs
     * to one of the given plannings, deletes them and hands the guids to onRemoved. Any exception,
     * including one thrown from onRemoved, ends in onError.
     */
    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) {
        try {
            final List<String> ids = Stream.of(SQLite
                    .select(VerifiedMethodEntry_Table.guid.withTable())
                    .distinct()
                    .from(VerifiedMethodEntry.class)
                    .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                    .on(ServiceInspectionFormFilledEntry_Table.guid.withTable()
                            .eq(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.withTable()))
                    .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().
                            in(planningGuids))
                    .queryList())
                    .map(entry -> entry.guid)
                    .collect(Collectors.toList());

            this.destroyMany(ids);

            callback.onRemoved(ids);
        } catch (Exception e) {
            callback.onError();
        }
    }

    @Override
    public void destroyMany(List<String> ids) {
        SQLite.delete().from(VerifiedMethodEntry.class).where(VerifiedMethodEntry_Table.guid.in(ids)).execute();
    }

    /**
     * Returns the argument as given rather than reading the row back.
     */
    @Override
    public VerifiedMethod save(VerifiedMethod verifiedMethod) {
        VerifiedMethodConverter.convertEntityToEntry(verifiedMethod).save();
        return verifiedMethod;
    }

    @Override
    public List<VerifiedMethod> saveMany(List<VerifiedMethod> verifiedMethods) {
        final List<VerifiedMethodEntry> entries = new ArrayList<>();

        for (final VerifiedMethod VerifiedMethod : verifiedMethods) {

            final VerifiedMethodEntry entry = VerifiedMethodConverter.convertEntityToEntry(VerifiedMethod);
            entries.add(entry);
        }

        // Saves all entries inside one transaction on AppDatabase through
        // FastStoreModelTransaction, instead of one save per entry.
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction
                        .saveBuilder(FlowManager.getModelAdapter(VerifiedMethodEntry.class))
                        .addAll(entries)
                        .build());

        return verifiedMethods;
    }

    /**
     * The argument is compared with the verified method's own guid column, and querySingle returns
     * the first match or null.
     */
    @Override
    public VerifiedMethod getVerifiedMethodByGuid(String serviceInspectionGuid) {
        final VerifiedMethodEntry entry = SQLite
                .select()
                .from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.guid.eq(serviceInspectionGuid))
                .querySingle();

        return VerifiedMethodConverter.convertEntryToEntity(entry);
    }

    @Override
    public List<VerifiedMethod> allByGuids(List<String> guids) {
        final List<VerifiedMethodEntry> entries = SQLite
                .select()
                .from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.guid.in(guids))
                .queryList();

        return VerifiedMethodConverter.convertEntriesToEntities(entries);
    }

    /**
     * Reads the form's verified methods first, so their guids can still be returned after
     * destroyMany has removed the rows.
     */
    @Override
    public List<String> removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        List<String> ids = getGuids(getAllServiceInspectionFormFilled(serviceInspectionFormFilledGuid));

        destroyMany(ids);

        return ids;
    }

    private List<String> getGuids(List<VerifiedMethod> verifiedMethods) {
        List<String> guids = new ArrayList<>();
        for (VerifiedMethod verifiedMethod : verifiedMethods) {
            guids.add(verifiedMethod.getGuid());
        }

        return guids;
    }


    /**
     * Changes only the not_applicable column of the row with this guid; when no row matches,
     * nothing changes.
     */
    @Override
    public void setNotApplicableState(String guid, Integer notApplicable) {
        SQLite
                .update(VerifiedMethodEntry.class)
                .set(VerifiedMethodEntry_Table.not_applicable.eq(notApplicable))
                .where(VerifiedMethodEntry_Table.guid.eq(guid))
                .execute();
    }

    /**
     * Both the form guid and the method item guid must match; when no row does, null is returned
     * without calling the converter.
     */
    @Override
    public VerifiedMethod getByServiceInspectionGuidAndMethodItemGuid(String serviceInspectionFormFilledGuid, final String methodItemGuid) {
        final VerifiedMethodEntry verifiedMethodEntry = SQLite
                .select()
                .from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid
                        .eq(serviceInspectionFormFilledGuid))
                .and(VerifiedMethodEntry_Table.method_item_guid.eq(methodItemGuid))
                .querySingle();

        return verifiedMethodEntry != null ? VerifiedMethodConverter
                .convertEntryToEntity(verifiedMethodEntry) : null;

    }

    private List<VerifiedMethod> getAllServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        List<VerifiedMethodEntry> entries = SQLite.select()
                .from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.eq(serviceInspectionFormFilledGuid))
                .queryList();

        return VerifiedMethodConverter.convertEntriesToEntities(entries);
    }


    /**
     * Counts the verified methods of one form whose not_applicable is 0. Rows where it is NULL or
     * any other value are left out, since NULL = 0 is not true in SQL. The join ties each method
     * to its form by guid.
     */
    @Override
    public Integer getQuantityWithoutNotApplicableByServiceInspectionFormFilledGuid(String serviceInspectionFormFilledGuid) {
        final DatabaseWrapper writableDatabase = FlowManager.getDatabase(AppDatabase.class).getWritableDatabase();

        String select = "SELECT count(*) as total " +
                "FROM service_inspections_form_filled " +
                "INNER JOIN verified_methods " +
                "ON verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid " +
                "WHERE service_inspections_form_filled.guid = ? AND verified_methods.not_applicable = 0 ";

       Cursor cursor = writableDatabase
                .rawQuery(select, new String[]{String.valueOf(serviceInspectionFormFilledGuid)});

       Integer total = 0;

       // count(*) without grouping yields one row, so the loop reads it once; if the cursor had no
       // row, total would stay at 0.
       if (cursor.moveToFirst()) {
           do {
               total = cursor.getInt(cursor.getColumnIndex("total"));
           } while (cursor.moveToNext());
       }

        cursor.close();

        return total;
    }


    /**
     * Deletes by guid like destroyMany but reports through the callback: onRemoved after the
     * delete, or onError if it throws.
     */
    @Override
    public void removeAllByGuids(List<String> ids, BaseLocalDataSource.RemoveLocalDataCallback callback) {
        try {
            SQLite.delete().from(VerifiedMethodEntry.class).where(VerifiedMethodEntry_Table.guid.in(ids)).execute();
            callback.onRemoved();
        } catch (Exception e) {
            callback.onError();
        }
    }

    @Override
    public void cleanLocalDatabase() {
        // Deletes every row of verified_methods, with no filter.
        SQLite.delete().from(VerifiedMethodEntry.class).execute();
    }
}
