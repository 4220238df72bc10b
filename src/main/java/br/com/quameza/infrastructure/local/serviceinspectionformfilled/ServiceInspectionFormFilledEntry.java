/*
 * Holds one filled service inspection form row as public mutable fields, which
 * ServiceInspectionFormFilledEntry_Table copies to and from table columns one by one. Extending
 * BaseModel gives it DBFlow's save, update and delete calls.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class ServiceInspectionFormFilledEntry extends BaseModel {

    public String guid;

    public Integer number;

    public Integer id;

    public String observation;

    public Float residue;

    public Integer status;

    public String verified_unit;

    public String planning_guid;

    public String service_inspection_form_guid;

    // Stored in the "reviser_guid" column
    public String approver_guid;

    public String finisher_guid;

    public String submitter_guid;

    public Date created_at;

    public Date updated_at;

    public Date begin_at;

    public Date end_at;

    public Double performed_quantity;

    public Integer tests_quantity;

    /**
     * Primitive, so it never holds null: a missing or NULL column loads as false.
     */
    public boolean has_sync_error;
}
