/*
 * Holds one row of the inspections_data table as public fields that InspectionDataEntry_Table
 * reads and writes by name; any of the boxed Integer or java.sql.Date fields can be null, which
 * that adapter stores as SQL NULL.
 */
package br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class InspectionDataEntry extends BaseModel {
    public String guid;

    public String attitude;

    public String description;

    public Integer attitude_effectiveness;

    public Integer severity_level;

    public Integer errors_count;

    public Integer situation;

    public String verified_method_guid;

    public String rework_time;

    public Date created_at;

    public Date updated_at;

    public Date inspectable_at;

    public Date deadline_at;

    public String person_guid;

    public Integer related_occurrence;

    public String related_occurrence_status;

    public String inspection_parent_guid;
}
