/*
 * Row object for the service_inspection_form_filled_people table, linking a person guid to a
 * filled service inspection form guid; it is saved and loaded through its DBFlow adapter.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.people;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class ServiceInspectionFormFilledPersonEntry extends BaseModel {

    public String guid;

    public String service_inspection_form_filled_guid;

    public String person_guid;

    public Integer in_charge;

    public Integer person_type;

    public Date created_at;

    public Date updated_at;

    public int worked_days;
}
