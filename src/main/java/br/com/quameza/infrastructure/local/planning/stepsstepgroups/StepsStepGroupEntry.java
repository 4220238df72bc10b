/*
 * Plain row with a guid key, two linked guids, and java.sql.Date creation and update times,
 * persisted through BaseModel.
 */
package br.com.quameza.infrastructure.local.planning.stepsstepgroups;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class StepsStepGroupEntry extends BaseModel {

    public String guid;

    public String step_groups_guid;

    public String step_guid;

    public Date created_at;

    public Date updated_at;

}
