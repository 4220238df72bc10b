/*
 * Reshapes the inspection schema in one fixed sequence of SQL statements. It rebuilds
 * inspection_data_images so that guids are generated by default, and copies each reinspection into
 * inspections_data as a child row linked by inspection_parent_guid. It then moves each
 * inspection's image fields into image rows and queues those images in object_to_syncs. Finally it
 * rebuilds inspections_data without its image and local_image columns. Each step reads tables or
 * columns left by the earlier ones, so the order must be kept.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1518121407_Add_Column_Inspection_data_Parent_guid_And_Transfer_datas_in_Reinspection_Data_Table_To_Inspection_Data_Table_And_Drop_Table_Reinspection_Data extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {

        // The images table is rebuilt first so that its guid column gets a generated default. The
        // image transfer further down inserts rows without a guid and depends on that default.
        // Under the previous guid TEXT PRIMARY KEY definition those rows would get no generated
        // guid.
        createTableInspectionDataImage(database);

        tranferFromInspectionDataImageToInspectionDataImageTemp(database);

        dropTableInspectionImagesOld(database);

        alterTableRenameInspectionDataImagesTempToInspectionDataImages(database);

        addColumnInspectionParentGuid(database);

        transferReinspectionDataForInspection(database);

        dropTableReinspectionData(database);

        // This must run after the reinspection copy, so that copied rows also bring their images.
        // It must also run before the inspections_data rebuild, which drops the image and
        // local_image columns it reads.
        transferImagesForInspectionDataImagesTable(database);

        // Runs after image rows exist and after inspection_parent_guid is filled, because the sync
        // query joins through both.
        createObjectToSyncs(database);

        createTableInspectionDataTemp(database);

        transferDatesToTableInspectionTemp(database);

        dropTableInspectoinDataOld(database);

        alterTableInspectionDataTempToInspectionData(database);

    }

    private void createTableInspectionDataImage(DatabaseWrapper database) {
        // The guid default builds a random lowercase hex string in 8-4-4-4-12 groups. The third
        // group starts with '4' and the fourth with one of 8, 9, a or b, which is the version-4
        // UUID layout. The id column is an autoincrement key, and guid is only UNIQUE here.
        database.execSQL("CREATE TABLE inspection_data_images_temp" + "("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, guid TEXT default (lower(hex(randomblob(4))) || '-' || lower(hex(randomblob(2))) || '-4' || substr(lower(hex(randomblob(2))),2) || '-' || substr('89ab',abs(random()) % 4 + 1, 1) || substr(lower(hex(randomblob(2))),2) || '-' || lower(hex(randomblob(6)))) UNIQUE,"
                + "     size INTEGER,"
                + "    content_type TEXT,"
                + "    image_url TEXT,"
                + "    local_image_filename TEXT,"
                + "    created_at INTEGER,"
                + "    updated_at INTEGER,"
                + "    inspection_data_guid TEXT"
                + ");");
    }

    private void tranferFromInspectionDataImageToInspectionDataImageTemp(DatabaseWrapper database) {
        // Existing guids are copied explicitly, so the default applies only to rows inserted later
        // without a guid.
        database.execSQL("INSERT INTO inspection_data_images_temp(guid, size, content_type, image_url, local_image_filename, created_at, updated_at, inspection_data_guid) " +
                "SELECT   guid, size, content_type, image_url, local_image_filename, created_at, updated_at, inspection_data_guid from inspection_data_images");
    }

    private void dropTableInspectionImagesOld(DatabaseWrapper database) {
        database.execSQL("DROP TABLE inspection_data_images");
    }

    private void alterTableRenameInspectionDataImagesTempToInspectionDataImages(DatabaseWrapper database) {
        database.execSQL("ALTER TABLE inspection_data_images_temp RENAME TO inspection_data_images;");
    }

    private void addColumnInspectionParentGuid(DatabaseWrapper database) {
        database.execSQL("ALTER TABLE inspections_data ADD inspection_parent_guid TEXT;");
    }

    private void transferReinspectionDataForInspection(DatabaseWrapper database) {

        // Each reinspection becomes an inspections_data row. Its guid gets a trailing '-', so a
        // reinspection with guid "abc" is stored as "abc-" and not as its source guid. Its
        // inspection_data_guid is stored as inspection_parent_guid, which points the copy at the
        // inspection it re-checked.
        database.execSQL("INSERT INTO inspections_data (guid, attitude, description, attitude_effectiveness, severity_level, " +
                "errors_count, situation, rework_time, image, created_at, updated_at, inspectable_at," +
                "deadline_at, local_image, inspection_parent_guid) " +
                "  SELECT guid || '-', attitude, description, attitude_effectiveness, severity_level," +
                "errors_count, situation, rework_time, image, created_at, updated_at, inspectable_at, deadline_at, local_image, inspection_data_guid " +
                "FROM reinspections_data;");
    }

    private void dropTableReinspectionData(DatabaseWrapper database) {
        database.execSQL("DROP TABLE reinspections_data;");
    }

    private void transferImagesForInspectionDataImagesTable(DatabaseWrapper database) {

        // One image row is created per inspection whose image or local_image is non-null,
        // reinspection copies included. The guid and size columns are left out, so the guid comes
        // from the column default and size stays null.
        database.execSQL("INSERT INTO inspection_data_images (image_url, local_image_filename, created_at, updated_at, inspection_data_guid) " +
                " SELECT  image, local_image, created_at, updated_at, guid " +
                "FROM inspections_data WHERE inspections_data.local_image IS NOT NULL OR inspections_data.image is NOT NULL;");
    }

    /**
     * Each queued row is tagged with sync_type 'created' and with the fully qualified
     * InspectionDataImage class name as objectable_class. The company comes from the planning
     * reached through the joins.
     */
    private void createObjectToSyncs(DatabaseWrapper database) {
        // Matches every image whose inspection still has image or local_image set. Copied
        // reinspections reach their verified method through their parent inspection. Inner joins
        // mean an image whose chain to a construction site is broken at any step gets no sync row.
        database.execSQL("insert into object_to_syncs (objectable_guid, created_at, updated_at, company_guid, sync_type, objectable_class)" +
                "select insp_img.guid as objectable_guid, insp_img.created_at, insp_img.updated_at, " +
                "p.company_guid, 'created', " +
                "'class br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage' from inspection_data_images insp_img inner join inspections_data insp on insp.guid = insp_img.inspection_data_guid left join inspections_data insp_parent on insp_parent.guid = insp.inspection_parent_guid inner join verified_methods ve on ve.guid = coalesce(insp.verified_method_guid, insp_parent.verified_method_guid) inner join service_inspections_form_filled serv_filled on serv_filled.guid = ve.service_inspection_form_filled_guid inner join plannings p on p.guid = serv_filled.planning_guid inner join places plac on plac.guid = p.place_guid inner join construction_sites const_site on const_site.guid = plac.construction_site_guid " +
                "where insp.local_image IS NOT NULL OR insp.image is NOT NULL;");
    }

    private void createTableInspectionDataTemp(DatabaseWrapper database){
        // The column list leaves out image and local_image, so rebuilding through this table is
        // what drops them. The guid gets the same random default as the images table, here as the
        // primary key.
        database.execSQL("create table inspections_data_temp(" +
                "guid TEXT default (lower(hex(randomblob(4))) || '-' || lower(hex(randomblob(2))) || '-4' || substr(lower(hex(randomblob(2))),2) || '-' || substr('89ab',abs(random()) % 4 + 1, 1) || substr(lower(hex(randomblob(2))),2) || '-' || lower(hex(randomblob(6)))) primary key,"
                + " attitude TEXT, description TEXT, attitude_effectiveness INTEGER, severity_level INTEGER, errors_count INTEGER, situation INTEGER, "
                + "verified_method_guid TEXT, rework_time TEXT, created_at INTEGER, updated_at INTEGER, "
                + "inspectable_at INTEGER, deadline_at INTEGER, person_guid TEXT, related_occurrence INTEGER, "
                + "inspection_parent_guid TEXT );");
    }

    private void transferDatesToTableInspectionTemp(DatabaseWrapper database){
        // The statement names verified_method_guid, person_guid and related_occurrence, so each of
        // those columns must already exist in the old inspections_data or the statement fails.
        database.execSQL("INSERT INTO inspections_data_temp (guid, attitude, description, attitude_effectiveness, severity_level, errors_count, situation," +
                "                              verified_method_guid, rework_time, created_at, updated_at, inspectable_at, deadline_at," +
                "                              person_guid, related_occurrence, inspection_parent_guid) " +
                "       SELECT guid, attitude, description, attitude_effectiveness, severity_level, errors_count, situation," +
                "          verified_method_guid, rework_time, created_at, updated_at, inspectable_at, deadline_at," +
                "          person_guid, related_occurrence, inspection_parent_guid FROM inspections_data;");
    }

    private void dropTableInspectoinDataOld(DatabaseWrapper database) {
        database.execSQL("DROP TABLE inspections_data;");
    }

    private void alterTableInspectionDataTempToInspectionData(DatabaseWrapper database) {
        database.execSQL("ALTER TABLE inspections_data_temp RENAME TO inspections_data;");
    }


}
