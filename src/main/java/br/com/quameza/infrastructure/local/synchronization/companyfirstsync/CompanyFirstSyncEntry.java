/*
 * Maps one company first-sync record to the DBFlow table company_first_syncs in AppDatabase.
 * allFields = true makes every field a column. CompanyFirstSyncEntry_Table adapts it, and
 * CompanyFirstSyncLocalDataSourceImpl reads and writes it.
 */
package br.com.quameza.infrastructure.local.synchronization.companyfirstsync;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Entity representing a {@link br.com.quameza.domain.entity.synchronization.CompanyFirstSync}
 * in the Data layer
 */
@Table(database = AppDatabase.class, name = "company_first_syncs",
        allFields = true)
public class CompanyFirstSyncEntry extends BaseModel {

    /**
     * Stays 0 until insert; the adapter then writes the generated key back into this field.
     */
    @PrimaryKey(autoincrement = true)
    public long id;

    public String company_guid;

    public String objectable_class;

    /**
     * Stored as INTEGER 1 or 0, and read back as false when the column is missing or NULL.
     */
    public boolean is_active;
}
