/*
 * Renames the error_description column to description in both inspections_data and
 * reinspections_data. Each table goes through the same steps. A temporary table with the target
 * schema is created, and every row is copied over with error_description read into description.
 * The old table is then dropped and the temporary one takes its name. The two rebuilds touch
 * different tables, so neither copy depends on the other having run.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1513712720_Update_Error_Description_Field_At_Inspection_And_Reinspection_Data extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {

        updateInspectionDataDescriptionErroFieldName(database);
        updateReinspectionDataDescriptionErroFieldName(database);
    }

    /**
     * Rebuilds inspections_data. The source table must already have error_description,
     * local_image, related_occurrence and person_guid, or the SELECT fails.
     */
    private void updateInspectionDataDescriptionErroFieldName(DatabaseWrapper database) {
        // Any column of the old table missing from this list is not carried over.
        database.execSQL(
                "CREATE TABLE inspections_data06f7(" +
                        "    guid TEXT PRIMARY KEY," +
                        "    attitude TEXT," +
                        "    description TEXT," +
                        "    attitude_effectiveness INTEGER," +
                        "    severity_level INTEGER," +
                        "    errors_count INTEGER," +
                        "    situation INTEGER," +
                        "    verified_method_guid TEXT," +
                        "    rework_time TEXT," +
                        "    image TEXT," +
                        "    created_at INTEGER," +
                        "    updated_at INTEGER," +
                        "    inspectable_at INTEGER," +
                        "    deadline_at INTEGER," +
                        "    local_image TEXT," +
                        "    related_occurrence INTEGER," +
                        "    person_guid TEXT" +
                        ");"
        );

        // INSERT ... SELECT pairs columns by position, not by name, so the two lists must keep the
        // same order; the alias on error_description does not do the mapping.
        database.execSQL(
                "INSERT INTO inspections_data06f7(" +
                        "guid," +
                        " attitude," +
                        " description," +
                        " attitude_effectiveness," +
                        " severity_level," +
                        " errors_count," +
                        " situation," +
                        " verified_method_guid," +
                        " rework_time," +
                        " image," +
                        " created_at," +
                        " updated_at," +
                        " inspectable_at," +
                        " deadline_at," +
                        " local_image," +
                        " related_occurrence," +
                        " person_guid" +
                        ") " +
                        "SELECT " +
                        "guid, " +
                        "attitude, " +
                        "error_description as description, " +
                        "attitude_effectiveness, " +
                        "severity_level, " +
                        "errors_count, " +
                        "situation, " +
                        "verified_method_guid, " +
                        "rework_time, " +
                        "image, " +
                        "created_at, " +
                        "updated_at, " +
                        "inspectable_at, " +
                        "deadline_at, " +
                        "local_image, " +
                        "related_occurrence, " +
                        "person_guid " +
                        "FROM inspections_data;");

        // Dropping before renaming frees the name inspections_data for the rebuilt table.
        database.execSQL("DROP TABLE inspections_data;");

        database.execSQL("ALTER TABLE inspections_data06f7 RENAME TO inspections_data;");

    }

    /**
     * Rebuilds reinspections_data the same way; its copy carries no related_occurrence or
     * person_guid columns, and the source needs error_description and local_image.
     */
    private void updateReinspectionDataDescriptionErroFieldName(DatabaseWrapper database) {
        // Columns of the old table not declared here are lost in the rebuild.
        database.execSQL(
                "CREATE TABLE reinspections_data5041(" +
                        "    guid TEXT PRIMARY KEY," +
                        "    attitude TEXT," +
                        "    description TEXT," +
                        "    attitude_effectiveness INTEGER," +
                        "    severity_level INTEGER," +
                        "    errors_count INTEGER," +
                        "    situation INTEGER," +
                        "    inspection_data_guid TEXT," +
                        "    rework_time TEXT," +
                        "    image TEXT," +
                        "    created_at INTEGER," +
                        "    updated_at INTEGER," +
                        "    inspectable_at INTEGER," +
                        "    deadline_at INTEGER," +
                        "    local_image TEXT" +
                        ");"
        );

        // Same positional pairing as the inspections copy: the column list and the SELECT list
        // must line up one to one.
        database.execSQL(
                "INSERT INTO reinspections_data5041(" +
                        "guid, " +
                        "attitude, " +
                        "description, " +
                        "attitude_effectiveness, " +
                        "severity_level, " +
                        "errors_count, " +
                        "situation, " +
                        "inspection_data_guid, " +
                        "rework_time, " +
                        "image, " +
                        "created_at, " +
                        "updated_at, " +
                        "inspectable_at, " +
                        "deadline_at, " +
                        "local_image" +
                        ") " +
                        "SELECT " +
                        "guid, " +
                        "attitude, " +
                        "error_description as description, " +
                        "attitude_effectiveness, " +
                        "severity_level, " +
                        "errors_count, " +
                        "situation, " +
                        "inspection_data_guid, " +
                        "rework_time, " +
                        "image, " +
                        "created_at, " +
                        "updated_at, " +
                        "inspectable_at, " +
                        "deadline_at, " +
                        "local_image " +
                        "FROM reinspections_data;");

        // The rename after the drop leaves reinspections_data with the new schema and the copied
        // rows.
        database.execSQL("DROP TABLE reinspections_data;");

        database.execSQL("ALTER TABLE reinspections_data5041 RENAME TO reinspections_data;");
    }
}
