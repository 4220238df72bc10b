/*
 * DBFlow model for the percentage_realized_plannings table, holding one realized percentage per
 * planning guid under an autoincrement id.
 */
package br.com.quameza.infrastructure.local.planning.percentagerealizedplanning;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class, name = "percentage_realized_plannings")
public class PercentageRealizedPlanningEntry extends BaseModel {
    @PrimaryKey(autoincrement = true)
    public long id;

    /**
     * Not unique in the schema; the data source keeps one row per guid by looking it up before
     * each save.
     */
    @Column
    public String planning_guid;

    @Column
    public float percentage_realized;
}
