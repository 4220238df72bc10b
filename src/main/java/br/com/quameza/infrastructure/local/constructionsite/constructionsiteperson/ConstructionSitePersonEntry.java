/*
 * DBFlow row model linking a person guid to a construction site guid under its own guid key.
 */
package br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ConstructionSitePersonEntry extends BaseModel {
    public String guid;
    public String person_guid;
    public String construction_site_guid;
}
