/*
 * Maps one step to a row of the steps table in AppDatabase, keyed by guid, with its construction
 * site and timestamps.
 */
package br.com.quameza.infrastructure.local.planning.step;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

@Table(database = AppDatabase.class, name = "steps")
public class StepEntry extends BaseModel {
    /**
     * Saving another entry with the same guid updates that row.
     */
    @PrimaryKey
    public String guid;

    @Column
    public String name;

    @Column
    public String construction_site_guid;

    @Column
    public Date created_at;

    @Column
    public Date updated_at;
}
