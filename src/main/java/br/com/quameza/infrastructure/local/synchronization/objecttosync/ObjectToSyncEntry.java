/*
 * Plain DBFlow row model whose public fields hold a synchronization record: type, object GUID and
 * class, JSON payload, company, site and user GUIDs, and java.sql.Date timestamps.
 */
package br.com.quameza.infrastructure.local.synchronization.objecttosync;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.sql.Date;

public class ObjectToSyncEntry extends BaseModel {
    public long id;

    public String sync_type;

    public String objectable_guid;

    public String objectable_class;

    public String json_object;

    public String company_guid;

    public String construction_site_guid;

    public String user_guid;

    public Date created_at;

    public Date updated_at;

}
