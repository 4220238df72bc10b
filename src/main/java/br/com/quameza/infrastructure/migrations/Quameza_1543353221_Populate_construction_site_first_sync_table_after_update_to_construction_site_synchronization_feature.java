/*
 * Prepares the local database for per-construction-site synchronization. It creates
 * construction_site_first_sync and fills it with one row per construction site for each objectable
 * class returned by the enum's first-sync list. It also adds a construction_site_guid column to
 * object_to_syncs. Queued rows that lack a site get one by walking the chain from their object to
 * its place, with a separate join query for each supported class. The four steps in migrate run in
 * order, because the later ones read the table and the column created by the earlier ones.
 */
package br.com.quameza.infrastructure.migrations;

import android.database.Cursor;

import br.com.quameza.domain.entity.synchronization.ObjectToSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.infrastructure.utils.MigrationUtils;

import com.annimon.stream.Optional;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Quameza_1543353221_Populate_construction_site_first_sync_table_after_update_to_construction_site_synchronization_feature extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // The table must exist before it is populated.
        createConstructionSiteFirstSyncTable(database);
        // The backfill query filters on construction_site_guid, so the column has to be added
        // first.
        addConstructionSiteGuidOnObjectToSyncsTable(database);
        populateConstructionSiteFirstSyncByConstructionSites(database);
        addConstructionSiteGuidsOnObjectToSyncTableCreatedOnBeforeVersions(database);
    }

    /**
     * Writes the cross product of construction sites and objectable classes, numbering the rows
     * from 1. For example, 2 sites and 3 classes produce ids 1 to 6: site one takes ids 1 to 3 and
     * site two takes ids 4 to 6. The id is incremented before each insert, so no row gets 0. With
     * no construction sites, nothing is inserted.
     */
    private void populateConstructionSiteFirstSyncByConstructionSites(DatabaseWrapper database) {
        String query = getConstructionSitesQuery();
        Cursor cursor = database.rawQuery(query, new String[0]);

        Integer id = 0;
        // All guids are read into a list and the cursor is closed before any insert runs.
        List<String> constructionSitesGuids = cursorToConstructionSiteGuids(cursor);
        cursor.close();
        for (String guid: constructionSitesGuids) {
            for (String objectableClassName: getAllObjectablesEnumNames()) {
                id++;
                query = getInsertIntoConstructionSiteFirstSyncTableQuery(id, guid, objectableClassName);
                database.execSQL(query);
            }
        }
    }

    private void addConstructionSiteGuidOnObjectToSyncsTable(DatabaseWrapper database) {
        String query = "ALTER TABLE object_to_syncs ADD COLUMN construction_site_guid TEXT";
        database.execSQL(query);
    }

    private void createConstructionSiteFirstSyncTable(DatabaseWrapper database) {
        // The table is created only when the helper reports that it has no id column, so an
        // existing construction_site_first_sync is kept, rows included.
        if (MigrationUtils.isColumnNotExistOnTable(database, "construction_site_first_sync", "id")) {
            database.execSQL("CREATE TABLE construction_site_first_sync(" +
                    "    id TEXT PRIMARY KEY," +
                    "    construction_site_guid TEXT," +
                    "    object_synchronized TEXT" +
                    ");");
        }
    }

    /**
     * moveToFirst is false for an empty cursor, which yields an empty list. The column index is
     * looked up by the alias that getConstructionSitesQuery gives to each row.
     */
    private List<String> cursorToConstructionSiteGuids(Cursor cursor) {
        List<String> constructionSiteGuid = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                int constructionSiteGuidIndex = cursor.getColumnIndex("construction_site_guid");
                String guid = cursor.getString(constructionSiteGuidIndex);
                constructionSiteGuid.add(guid);
            } while (cursor.moveToNext());
        }

        return constructionSiteGuid;
    }


    private String getInsertIntoConstructionSiteFirstSyncTableQuery(Integer id, String constructionSiteGuid, String objectableClass) {
        // The id is written unquoted and the two strings in single quotes. The id column is
        // declared TEXT, so SQLite stores the number as text under that column's affinity.
        return "INSERT INTO construction_site_first_sync VALUES ( " + id + ", '" + constructionSiteGuid + "', '" + objectableClass + "')";
    }

    /**
     * Converts each enum constant to its getValue string, and those strings are what the
     * first-sync rows store as object_synchronized.
     */
    private List<String> getAllObjectablesEnumNames() {
        List<String> enums = new ArrayList<>();
        for(ObjectableClassEnum objectableClassEnum: ObjectableClassEnum.getAllObjectablesFirstSyncOnConstructionSite()) {
            enums.add(objectableClassEnum.getValue());
        }
        return enums;
    }

    /**
     * Each row is skipped when its class has no lookup query or when the lookup finds no site.
     * Such rows keep a null or empty construction_site_guid. The lookup cursor is closed before
     * the update runs.
     */
    private void addConstructionSiteGuidsOnObjectToSyncTableCreatedOnBeforeVersions(DatabaseWrapper database) {
        List<ObjectToSync> objectsToSync = getObjectsToSyncsWithoutConstructionSiteGuid(database);

        for (ObjectToSync objectToSync: objectsToSync) {
            String constructionSiteQuery = getQueryToFindConstructionSiteGuidFromObjectableGuidAndClass(objectToSync.getObjectableClass(), objectToSync.getObjectableGuid());
            Optional.ofNullable(constructionSiteQuery).ifPresent(query -> {
                Cursor constructionSiteCursor = database.rawQuery(constructionSiteQuery, new String[0]);
                String foundConstructionSiteGuid = getConstructionSiteGuidFromCursor(constructionSiteCursor);
                constructionSiteCursor.close();
                Optional.ofNullable(foundConstructionSiteGuid).ifPresent(
                        constructionSiteGuid -> updateConstructionSiteGuidOnObjectToSyncsTable(database, constructionSiteGuid, objectToSync.getObjectableGuid())
                );
            });
        }
    }

    private List<ObjectToSync> getObjectsToSyncsWithoutConstructionSiteGuid(DatabaseWrapper database) {
        List<ObjectToSync> objectsToSync = new ArrayList<>();
        // Selects rows whose site is null or the empty string. A freshly added column is null in
        // every existing row, so right after the ALTER this matches the whole table.
        Cursor cursor = database.rawQuery("select * from object_to_syncs where object_to_syncs.construction_site_guid ISNULL or object_to_syncs.construction_site_guid = ''", new String[0]);
        if (cursor.moveToFirst()) {
            do {
                int userGuidIndex = cursor.getColumnIndex("user_guid");
                int companyGuidIndex = cursor.getColumnIndex("company_guid");
                int objectableGuidIndex = cursor.getColumnIndex("objectable_guid");
                int objectableClassIndex = cursor.getColumnIndex("objectable_class");
                int syncTypeIndex = cursor.getColumnIndex("sync_type");
                int createdAtIndex = cursor.getColumnIndex("created_at");
                int updatedAtIndex = cursor.getColumnIndex("updated_at");
                int jsonObjectIndex = cursor.getColumnIndex("json_object");
                int constructionSiteGuidIndex = cursor.getColumnIndex("construction_site_guid");

                String userGuid = cursor.getString(userGuidIndex);
                String companyGuid = cursor.getString(companyGuidIndex);
                String objectableGuid = cursor.getString(objectableGuidIndex);
                String objectableClass = cursor.getString(objectableClassIndex);
                String syncType = cursor.getString(syncTypeIndex);
                String createdAtString = cursor.getString(createdAtIndex);
                String updatedAtString = cursor.getString(updatedAtIndex);
                String jsonObject = cursor.getString(jsonObjectIndex);
                String constructionSiteGuid = cursor.getString(constructionSiteGuidIndex);

                Date createdAt = null;
                Date updatedAt = null;
                // Timestamps are read as text and parsed as epoch milliseconds into java.sql.Date.
                // A null or empty string gives a null date, and any other non-numeric text makes
                // Long.parseLong throw, which aborts the migration.
                if (createdAtString != null && !createdAtString.equals("")) {
                    createdAt = new Date(Long.parseLong(createdAtString));
                }
                if (updatedAtString != null && !updatedAtString.equals("")) {
                    updatedAt = new Date(Long.parseLong(updatedAtString));
                }

                objectsToSync.add(new ObjectToSync(userGuid, companyGuid, objectableGuid, objectableClass, syncType, createdAt, null, jsonObject, constructionSiteGuid));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return objectsToSync;
    }

    private void updateConstructionSiteGuidOnObjectToSyncsTable(DatabaseWrapper database, String constructionSiteGuid, String objectableGuid)
    {
        // Matches on objectable_guid alone, so every queued row for the same object gets the site,
        // not just the row being processed.
        String query = "UPDATE object_to_syncs SET construction_site_guid = '" + constructionSiteGuid + "' where object_to_syncs.objectable_guid = '" + objectableGuid + "'";
        database.execSQL(query);
    }

    /**
     * Iterates every row and keeps the last one's value. No rows gives null, and so does a null
     * column value, which the caller treats as "not found".
     */
    private String getConstructionSiteGuidFromCursor(Cursor cursor) {
        String constructionSiteGuid = null;

        if (cursor.moveToFirst()) {
            do {
                int constructionSiteGuidIndex = cursor.getColumnIndex("construction_site_guid");
                constructionSiteGuid = cursor.getString(constructionSiteGuidIndex);
            } while (cursor.moveToNext());
        }

        return constructionSiteGuid;
    }

    /**
     * All seven queries are built on every call, though only one is used. An objectable class that
     * maps to none of these enum constants makes get return null, and the caller skips that row.
     */
    private String getQueryToFindConstructionSiteGuidFromObjectableGuidAndClass(String objectableClass, String objectableGuid) {
        Map<ObjectableClassEnum, String> queries = new HashMap<>();
        queries.put(ObjectableClassEnum.VerifiedMethodClass, getQueryToFindConstructionSiteGuidOfVerifiedMethod(objectableGuid));
        queries.put(ObjectableClassEnum.InspectionDataClass, getQueryToFindConstructionSiteGuidOfInspectionData(objectableGuid));
        queries.put(ObjectableClassEnum.InspectionDataImageClass, getQueryToFindConstructionSiteGuidOfInspectionDataImages(objectableGuid));
        queries.put(ObjectableClassEnum.ServiceInspectionFormFilledClass, getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilled(objectableGuid));
        queries.put(ObjectableClassEnum.ServiceInspectionFormFilledPersonClass, getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilledPerson(objectableGuid));
        queries.put(ObjectableClassEnum.ServiceInspectionFormFilledStatusClass, getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilledStatus(objectableGuid));
        queries.put(ObjectableClassEnum.ServiceInspectionFormFilledFinishedImageClass, getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilledFinished(objectableGuid));
        return queries.get(ObjectableClassEnum.getEnum(objectableClass));
    }

    private String getQueryToFindConstructionSiteGuidOfVerifiedMethod(String verifiedMethodGuid) {
        // Walks verified method to form filled, planning and place. The site guid is read from
        // places without joining construction_sites, so a place that points to a missing site
        // still returns its guid.
        return new StringBuilder().append("select places.construction_site_guid from verified_methods")
                .append(" inner join service_inspections_form_filled on verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid")
                .append(" inner join places on plannings.place_guid = places.guid")
                .append(" where verified_methods.guid = '").append(verifiedMethodGuid).append("'")
                .toString();
    }

    private String getQueryToFindConstructionSiteGuidOfInspectionData(String inspectionDataGuid) {
        // Joins on the inspection's own verified_method_guid only. A row whose
        // verified_method_guid is null matches nothing and keeps no site.
        return new StringBuilder().append("select places.construction_site_guid from inspections_data")
                .append(" inner join verified_methods on inspections_data.verified_method_guid = verified_methods.guid")
                .append(" inner join service_inspections_form_filled on verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid")
                .append(" inner join places on plannings.place_guid = places.guid")
                .append(" where inspections_data.guid = '").append(inspectionDataGuid).append("'")
                .toString();
    }

    private String getQueryToFindConstructionSiteGuidOfInspectionDataImages(String inspectionDataImageGuid) {
        // Same chain as for inspection data, starting one step earlier at the image's
        // inspection_data_guid.
        return new StringBuilder().append("select places.construction_site_guid from inspection_data_images")
                .append(" inner join inspections_data on inspection_data_images.inspection_data_guid = inspections_data.guid")
                .append(" inner join verified_methods on inspections_data.verified_method_guid = verified_methods.guid")
                .append(" inner join service_inspections_form_filled on verified_methods.service_inspection_form_filled_guid = service_inspections_form_filled.guid")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid").append(" inner join places on plannings.place_guid = places.guid")
                .append(" where inspection_data_images.guid = '").append(inspectionDataImageGuid).append("'")
                .toString();
    }

    private String getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilledPerson(String serviceInspectionFormFilledPersonGuid) {
        return new StringBuilder().append("select places.construction_site_guid from service_inspection_form_filled_people")
                .append(" inner join service_inspections_form_filled on service_inspection_form_filled_people.service_inspection_form_filled_guid = service_inspections_form_filled.guid")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid")
                .append(" inner join places on plannings.place_guid = places.guid")
                .append(" where service_inspection_form_filled_people.guid = '").append(serviceInspectionFormFilledPersonGuid).append("'")
                .toString();
    }

    private String getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilledFinished(String serviceInspectionFormFilledFinishedGuid) {
        return new StringBuilder().append("select places.construction_site_guid from service_inspection_form_filled_finished_image")
                .append(" inner join service_inspections_form_filled on service_inspection_form_filled_finished_image.service_inspection_form_filled_guid = service_inspections_form_filled.guid")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid")
                .append(" inner join places on plannings.place_guid = places.guid")
                .append(" where service_inspection_form_filled_finished_image.guid = '").append(serviceInspectionFormFilledFinishedGuid).append("'")
                .toString();
    }

    private String getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilledStatus(String serviceInspectionFormFilledStatusGuid) {
        return new StringBuilder().append("select places.construction_site_guid from service_inspection_form_filled_status")
                .append(" inner join service_inspections_form_filled on service_inspection_form_filled_status.service_inspection_form_filled_guid = service_inspections_form_filled.guid")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid")
                .append(" inner join places on plannings.place_guid = places.guid")
                .append(" where service_inspection_form_filled_status.guid = '").append(serviceInspectionFormFilledStatusGuid).append("'")
                .toString();
    }

    private String getQueryToFindConstructionSiteGuidOfServiceInspectionFormFilled(String serviceInspectionFormFilledGuid) {
        // The shortest chain, going from the form filled straight to its planning and place.
        return new StringBuilder().append("select places.construction_site_guid from service_inspections_form_filled")
                .append(" inner join plannings on service_inspections_form_filled.planning_guid = plannings.guid")
                .append(" inner join places on plannings.place_guid = places.guid")
                .append(" where service_inspections_form_filled.guid = '").append(serviceInspectionFormFilledGuid).append("'")
                .toString();
    }

    private String getConstructionSitesQuery() {
        // The alias construction_site_guid is the column name that cursorToConstructionSiteGuids
        // reads. DISTINCT prevents duplicate first-sync rows if a guid repeats.
        return "SELECT DISTINCT `construction_sites`.`guid` as 'construction_site_guid' FROM `construction_sites`";
    }

}
