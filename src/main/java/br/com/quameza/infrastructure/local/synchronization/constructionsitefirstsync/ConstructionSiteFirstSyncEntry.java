/*
 * DBFlow row model for one first-sync record; ConstructionSiteFirstSyncEntry_Table maps its public
 * fields to SQLite columns.
 */
package br.com.quameza.infrastructure.local.synchronization.constructionsitefirstsync;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ConstructionSiteFirstSyncEntry extends BaseModel {
    public long id;

    public String construction_site_guid;

    public String object_synchronized;

    public boolean is_active;

}
