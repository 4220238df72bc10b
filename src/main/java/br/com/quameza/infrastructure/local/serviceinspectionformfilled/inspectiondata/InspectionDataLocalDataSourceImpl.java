/*
 * Reads and writes inspection data rows in the local DBFlow database and attaches each row's
 * dynamic values through the injected dynamic-value data source. Reads convert a stored entry to
 * the domain entity through InspectionDataConverter, and then fill in its dynamic values by the
 * entity's guid. Writes store the entry and pass the entity to the same dynamic-value source so
 * both tables stay in step. Deletes and counts walk the chain from inspection data to verified
 * method, filled form, planning and place, using the query builder for some queries and raw SQL
 * through the writable database for others.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata;

import android.database.Cursor;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.dynamicvalue.DynamicValueLocalDataSource;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.InspectionDataConverter;
import br.com.quameza.infrastructure.local.AppDatabase;
import br.com.quameza.infrastructure.local.planning.PlanningEntry;
import br.com.quameza.infrastructure.local.planning.PlanningEntry_Table;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class InspectionDataLocalDataSourceImpl implements InspectionDataLocalDataSource {

    /**
     * Shared instance created on the first getInstance call.
     */
    private static InspectionDataLocalDataSourceImpl INSTANCE;

    /**
     * Loads and saves the dynamic values that belong to an inspection data row, keyed by that
     * row's guid.
     */
    private final DynamicValueLocalDataSource mDynamicValueLocalDataSource;
    /**
     * Column alias written into the count query and read back by name in
     * getInspectionsCountBySituation, so both uses must stay identical.
     */
    private final String inspectionsCountAlias = "inspection_count";
    /**
     * Alias for the dynamic-field count, shared in the same way between the raw query and the
     * cursor lookup.
     */
    private final String dynamicInspectionsCountAlias = "dynamic_inspection_count";

    private InspectionDataLocalDataSourceImpl(DynamicValueLocalDataSource dynamicValueLocalDataSource) {
        mDynamicValueLocalDataSource = dynamicValueLocalDataSource;
    }

    /**
     * The first call fixes the dynamic-value dependency, and later calls return that same instance
     * whatever argument they pass.
     */
    public static InspectionDataLocalDataSourceImpl getInstance(DynamicValueLocalDataSource dynamicValueLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new InspectionDataLocalDataSourceImpl(dynamicValueLocalDataSource);
        }

        return INSTANCE;
    }

    @Override
    public InspectionData getByVerifiedMethod(String verifiedMethodGuid) {
        // querySingle gives one matching row, or null when no row has this verified method.
        InspectionDataEntry inspectionDataEntry = SQLite.select()
                .from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(verifiedMethodGuid))
                .querySingle();

        return getInspectionDataWithDynamicValues(inspectionDataEntry);
    }

    /**
     * Converts the entry, then loads dynamic values by the converted guid. If the converter yields
     * null, the lookup is skipped and null is returned.
     */
    private InspectionData getInspectionDataWithDynamicValues(InspectionDataEntry inspectionDataEntry) {
        InspectionData inspectionData = InspectionDataConverter.convertEntryToEntity(inspectionDataEntry);

        if (inspectionData != null) {
            inspectionData.setDynamicValues(
                    mDynamicValueLocalDataSource.allByInspectionDataGuid(inspectionData.getGuid()));
        }

        return inspectionData;
    }

    @Override
    public InspectionData createApprove(InspectionData inspectionData) {

        return save(inspectionData);
    }

    @Override
    public InspectionData createDisapprove(InspectionData inspectionData) {

        return save(inspectionData);
    }

    @Override
    public InspectionData findByGuid(String guid) {
        // Returns null when no row has this guid, as long as the converter maps a null entry to
        // null.
        return getInspectionDataWithDynamicValues(SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.eq(guid))
                .querySingle());
    }

    @Override
    public void delete(String guid) {
        // Removes only the inspection data row; this method does not touch dynamic values.
        SQLite.delete()
                .from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.eq(guid))
                .execute();
    }

    @Override
    public List<InspectionData> allByGuids(List<String> guids) {
        // Ordered by creation time, oldest first, and only rows whose guid is in the list are
        // returned. Guids with no row are dropped silently.
        List<InspectionDataEntry> inspectionDataEntries = SQLite.select()
                .from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.in(guids))
                .orderBy(InspectionDataEntry_Table.created_at, true)
                .queryList();

        // Built in query order, so the result follows created_at and not the order of the input
        // guids.
        List<InspectionData> inspectionDataList = new ArrayList<>(0);

        for (InspectionDataEntry inspectionDataEntry : inspectionDataEntries) {
            inspectionDataList.add(getInspectionDataWithDynamicValues(inspectionDataEntry));
        }

        return inspectionDataList;
    }

    @Override
    public List<InspectionData> saveMany(List<InspectionData> inspectionDataList) {
        List<InspectionDataEntry> inspectionDataEntries = new ArrayList<>();

        for (InspectionData inspectionData : inspectionDataList) {
            // Unlike save, no guid is assigned here, so each entity must already carry the guid
            // its entry and dynamic values will use.
            InspectionDataEntry inspectionDataEntry = InspectionDataConverter.convertEntityToEntry(inspectionData);

            // Dynamic values are written one entity at a time, before the batch transaction below
            // stores the inspection rows.
            mDynamicValueLocalDataSource.saveDynamicValuesFromInspectionData(inspectionData);

            inspectionDataEntries.add(inspectionDataEntry);
        }

        // Stores all converted entries in one transaction through the model adapter's save.
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(FastStoreModelTransaction.saveBuilder(
                        FlowManager.getModelAdapter(InspectionDataEntry.class))
                        .addAll(inspectionDataEntries).build());

        // Returns the same list that was passed in.
        return inspectionDataList;
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback removeLocalObjectsCallback) {
        try {
            // Selects only the guid column, distinct, for inspection data reached through verified
            // method and filled form. A filter on the form's planning then limits the rows to the
            // given plannings.
            List<InspectionDataEntry> inspectionDataEntryList = SQLite.select(InspectionDataEntry_Table.guid.withTable())
                    .distinct().from(InspectionDataEntry.class)
                    .join(VerifiedMethodEntry.class, Join.JoinType.INNER)
                    .on(VerifiedMethodEntry_Table.guid.withTable().eq(InspectionDataEntry_Table.verified_method_guid.withTable()))
                    .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                    .on(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.withTable()))
                    .where(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().in(planningGuids)).queryList();

            // Only the guid field is read, since no other column was selected.
            List<String> inspectionDataEntryGuidList = Stream.of(inspectionDataEntryList).map(e -> e.guid).collect(Collectors.toList());

            destroyMany(inspectionDataEntryGuidList);

            // The callback gets the guids found before the delete. The list is empty when no
            // planning matched.
            removeLocalObjectsCallback.onRemoved(inspectionDataEntryGuidList);
        } catch (Exception e) {
            // Any failure in the query or the delete is reported only through onError, without the
            // exception.
            removeLocalObjectsCallback.onError();
        }
    }

    @Override
    public List<String> destroyMany(List<String> inspectionDataEntryGuidList) {
        // Returns its input unchanged, so callers receive the guids that were requested, not a
        // count of deleted rows.
        SQLite.delete().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.guid.in(inspectionDataEntryGuidList))
                .execute();

        return inspectionDataEntryGuidList;
    }

    @Override
    public void removeAllByGuids(List<String> inspectionDataGuidList, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback) {
        try {
            SQLite.delete()
                    .from(InspectionDataEntry.class)
                    .where(InspectionDataEntry_Table.guid.in(inspectionDataGuidList))
                    .execute();

            // onRemoved carries no data; the caller only learns that the delete statement ran
            // without throwing.
            removeLocalDataCallback.onRemoved();
        } catch (Exception ex) {
            removeLocalDataCallback.onError();
        }
    }

    @Override
    public List<InspectionData> getInspectionsDataByVerifiedMethodGuid(String verifiedMethodGuid) {
        // Passing false to orderBy sorts descending, so the newest inspection for this verified
        // method comes first. This is the opposite of allByGuids.
        List<InspectionDataEntry> inspectionDataEntryList = SQLite.select()
                .from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(verifiedMethodGuid))
                .orderBy(InspectionDataEntry_Table.created_at, false)
                .queryList();

        List<InspectionData> inspectionDataList = new ArrayList<>(0);

        for (InspectionDataEntry entry : inspectionDataEntryList) {
            inspectionDataList.add(getInspectionDataWithDynamicValues(entry));
        }

        return inspectionDataList;
    }

    /**
     * Gives a guid-less entity a new guid before conversion, so the stored entry and its dynamic
     * values share the same guid. The entity passed in is changed and then returned.
     */
    private InspectionData save(InspectionData inspectionData) {
        if (inspectionData.getGuid() == null) {
            inspectionData.setGuid(GuidGenerator.generate());
        }

        InspectionDataEntry inspectionDataEntry = InspectionDataConverter.convertEntityToEntry(inspectionData);

        // DBFlow save inserts or updates, so both the approve and the disapprove path can store
        // new rows and overwrite existing ones.
        inspectionDataEntry.save();

        // Dynamic values are written only when the list is non-null and has at least one item; a
        // null or empty list leaves stored dynamic values as they were.
        Optional.ofNullable(inspectionData.getDynamicValues())
                .ifPresent(dynamicValues -> {
                    if (!dynamicValues.isEmpty()) {
                        mDynamicValueLocalDataSource.saveDynamicValuesFromInspectionData(inspectionData);
                    }
                });

        return inspectionData;
    }

    @Override
    public Integer getQuantityOfAllApprovedInspectionsData(String serviceInspectionFormFilledGuid) {
        // The form guid is bound twice: once for the sub-select and once for the outer query
        String guidArgument = String.valueOf(serviceInspectionFormFilledGuid);

        // Runs as raw SQL, with the two placeholders filled by the same form guid. A null guid
        // becomes the text "null" through String.valueOf.
        Cursor cursor = FlowManager.getDatabase(AppDatabase.class)
                .getWritableDatabase()
                .rawQuery(getGetQuantityOfAllApprovedInspectionsDataQuery(),
                        new String[]{guidArgument, guidArgument});

        int quantity = getQuantityOfAllApprovedInspectionsDataFromCursor(cursor);

        cursor.close();

        return quantity;
    }

    /**
     * Counts this form's approved inspection data, then adds the approved rows whose parent guid
     * equals their own guid, so those rows count twice. Example: with 3 approved rows, 1 of them
     * self-parented, total is 3 + 1 = 4. The situation value is written into the SQL text, not
     * bound.
     */
    private String getGetQuantityOfAllApprovedInspectionsDataQuery() {
        return MessageFormat.format(
                "select count(*) + " +
                        "( " +
                        "select count(*)" +
                        " from service_inspections_form_filled" +
                        " inner join verified_methods on verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid" +
                        " inner join inspections_data on inspections_data.verified_method_guid = verified_methods.guid" +
                        " where service_inspections_form_filled.guid = ?" +
                        " and inspections_data.inspection_parent_guid = inspections_data.guid and inspections_data.situation = {0}" +
                        "  ) as total" +
                        " from service_inspections_form_filled" +
                        " inner join verified_methods on verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid" +
                        " inner join inspections_data on inspections_data.verified_method_guid = verified_methods.guid" +
                        " where service_inspections_form_filled.guid = ?" +
                        " and inspections_data.situation = {0};",
                Integer.valueOf(InspectionDataSituationEnum.APPROVED.getValue()));
    }

    /**
     * Reads the column aliased total and keeps the value of the last row. The aggregate query
     * yields one row, and the result is 0 if the cursor is empty.
     */
    private int getQuantityOfAllApprovedInspectionsDataFromCursor(Cursor cursor) {
        int quantity = 0;

        if (cursor.moveToFirst()) {
            do {
                quantity = cursor.getInt(cursor.getColumnIndex("total"));
            } while (cursor.moveToNext());
        }

        return quantity;
    }

    @Override
    public Integer getInspectionsCountBySituation(String constructionSiteGuid, String planGuid, InspectionDataSituationEnum situationEnum) {
        // Runs two counts for the same construction site and situation: all matching inspection
        // data, and those whose verified method's method item has dynamic fields.
        Cursor inspectionsCountCursor = getInspectionsCountCursor(constructionSiteGuid, planGuid, situationEnum);
        Cursor dynamicInspectionsCountCursor = getDynamicInspectionsCountCursor(situationEnum, planGuid, constructionSiteGuid);

        int inspectionsCount = 0;

        // The result stays 0 unless both cursors have a first row. Only the builder cursor is
        // checked for null.
        if (inspectionsCountCursor != null && inspectionsCountCursor.moveToFirst() && dynamicInspectionsCountCursor.moveToFirst()) {
            int lensAttributeColumnIndex = inspectionsCountCursor.getColumnIndex(inspectionsCountAlias);
            int dynamicInspectionsColumnIndex = dynamicInspectionsCountCursor.getColumnIndex(dynamicInspectionsCountAlias);

            // Subtracts the dynamic-field inspections from the total. Example: 10 matching rows, 4
            // of them tied to dynamic fields, gives 6.
            inspectionsCount = inspectionsCountCursor.getInt(lensAttributeColumnIndex) - dynamicInspectionsCountCursor.getInt(dynamicInspectionsColumnIndex);
        }

        if (inspectionsCountCursor != null) {
            inspectionsCountCursor.close();
        }
        dynamicInspectionsCountCursor.close();

        return inspectionsCount;
    }

    @Override
    public Boolean hasInspectionChild(String inspectionParentGuid) {
        // Loads the guid of every row whose parent guid matches, just to test whether the list is
        // non-empty.
        List<InspectionDataEntry> inspectionDataEntryList = SQLite.select(InspectionDataEntry_Table.guid.withTable())
                .from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.inspection_parent_guid.eq(inspectionParentGuid)).queryList();

        return inspectionDataEntryList.size() > 0;
    }

    @Override
    public void cleanLocalDatabase() {
        // Empties the inspection data table only. Dynamic values are cleared elsewhere, if at all.
        SQLite.delete().from(InspectionDataEntry.class).execute();
    }

    private Cursor getInspectionsCountCursor(String constructionSiteGuid, String planGuid, InspectionDataSituationEnum situationEnum) {
        // Counts inspection data guids through inner joins up to the place, filtered by the
        // place's construction site and by the situation value.
        return SQLite.select(Method.count(InspectionDataEntry_Table.guid.withTable()).as(inspectionsCountAlias))
                .from(InspectionDataEntry.class)
                .join(VerifiedMethodEntry.class, Join.JoinType.INNER)
                .on(VerifiedMethodEntry_Table.guid.withTable().eq(InspectionDataEntry_Table.verified_method_guid.withTable()))
                .join(ServiceInspectionFormFilledEntry.class, Join.JoinType.INNER)
                .on(ServiceInspectionFormFilledEntry_Table.guid.withTable().eq(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.withTable()))
                .join(PlanningEntry.class, Join.JoinType.INNER)
                .on(PlanningEntry_Table.guid.withTable().eq(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable()))
                .join(PlaceEntry.class, Join.JoinType.INNER)
                .on(PlaceEntry_Table.guid.withTable().eq(PlanningEntry_Table.place_guid.withTable()))
                .where(PlaceEntry_Table.construction_site_guid.withTable().eq(constructionSiteGuid))
                .and(InspectionDataEntry_Table.situation.eq(situationEnum.getValue()))
                .query();
    }

    private Cursor getDynamicInspectionsCountCursor(InspectionDataSituationEnum situationEnum, String planGuid, String constructionSiteGuid) {
        // The inner sub-select groups dynamic_fields by method item, so each method item appears
        // once. An inspection is therefore counted once however many dynamic fields its method
        // item has. The WHERE on places keeps only rows whose left joins found a place.
        return FlowManager.getDatabase(AppDatabase.class).getWritableDatabase().rawQuery(
                "SELECT COUNT(inspections_data.guid) AS " + dynamicInspectionsCountAlias + "\n" +
                        "FROM inspections_data\n" +
                        "INNER JOIN verified_methods\n" +
                        "ON verified_methods.guid=inspections_data.verified_method_guid\n" +
                        "INNER JOIN (SELECT dynamic_fields.method_item_guid FROM dynamic_fields GROUP BY method_item_guid) AS dynamic\n" +
                        "ON dynamic.method_item_guid=verified_methods.method_item_guid\n" +
                        "INNER JOIN service_inspections_form_filled\n" +
                        "ON service_inspections_form_filled.guid=verified_methods.service_inspection_form_filled_guid\n" +
                        "LEFT JOIN plannings\n" +
                        "ON plannings.guid=service_inspections_form_filled.planning_guid\n" +
                        "LEFT JOIN places\n" +
                        "ON places.guid=plannings.place_guid\n" +
                        "WHERE places.construction_site_guid=?\n" +
                        "AND situation=" + situationEnum.getValue(), new String[]{String.valueOf(constructionSiteGuid)});
    }
}
