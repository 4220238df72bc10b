/*
 * One row of the plannings table as mapped by PlanningEntry_Table, keyed by guid. The Date fields
 * are stored as numbers.
 */
package br.com.quameza.infrastructure.local.planning;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class PlanningEntry extends BaseModel {

    public String guid;

    public String place_guid;

    public String service_guid;

    public String step_guid;

    public String company_guid;

    public double quantity;

    public double amount;

    public Date start_at;

    public Date end_at;

    public Date created_at;

    public Date updated_at;

    public int order;
}
