/*
 * DBFlow model for one row of the planning_people table, linking a planning guid to a person guid
 * with a nullable in_charge integer.
 */
package br.com.quameza.infrastructure.local.planning.planningperson;

import br.com.quameza.infrastructure.local.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class, name = "planning_people")
public class PlanningPersonEntry extends BaseModel {

    /**
     * The guid alone is the primary key, so saving an entry whose guid already exists updates that
     * row instead of adding one.
     */
    @PrimaryKey
    @Column
    public String guid;

    @Column
    public Integer in_charge;

    @Column
    public String planning_guid;

    @Column
    public String person_guid;

}
