/*
 * Creates the agreements table, keyed by a TEXT guid, which ties a person and a construction site
 * to a signature image. The nullable objectable_type and objectable_guid columns can also point it
 * at another record.
 */
package br.com.quameza.infrastructure.migrations;

import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Quameza_1580948600_Add_Agreement_Table extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper wrapper) {
        addAgreementTable(wrapper);
    }

    private void addAgreementTable(DatabaseWrapper wrapper) {
        // IF NOT EXISTS makes a rerun do nothing. The foreign keys point at people and
        // construction_sites by guid, and SQLite enforces them only while foreign key checks are
        // on.
        wrapper.execSQL("CREATE TABLE IF NOT EXISTS agreements (" +
                "guid                                 TEXT PRIMARY KEY," +
                "person_guid                          TEXT NOT NULL," +
                "signature_image_uri                  TEXT NOT NULL," +
                "construction_site_guid               TEXT NOT NULL," +
                "objectable_type                      TEXT," +
                "objectable_guid                      TEXT," +
                "created_at                           TIMESTAMP," +
                "updated_at                           TIMESTAMP," +

                "FOREIGN KEY (person_guid)            REFERENCES people (guid)," +
                "FOREIGN KEY (construction_site_guid) REFERENCES construction_sites (guid)" +
                ");");
    }

}
