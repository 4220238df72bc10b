/*
 * Holds one row of the step_groups table as a DBFlow model whose public fields
 * StepGroupEntry_Table reads and writes column by column.
 */
package br.com.quameza.infrastructure.local.planning.stepgroup;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class StepGroupEntry extends BaseModel {

    public String guid;

    public String name;

    public String group_parent_guid;

    public Date created_at;

    public Date updated_at;

    public Integer order;

    public String parent_name;

    public String construction_site_guid;
}
