/*
 * Plain DBFlow model holding one service inspection form record: its guid, version, linked form,
 * service and company guids, and timestamps.
 */
package br.com.quameza.infrastructure.local.serviceinspectionforms;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class ServiceInspectionFormEntry extends BaseModel {

    public String guid;

    public Integer version;

    public String service_inspection_form_guid;

    public String service_guid;

    public String company_guid;

    public Date created_at;

    public Date updated_at;

}
