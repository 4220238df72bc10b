/*
 * Row model for the `select_construction_site_indicators` table, keyed by construction_site_guid
 * and mapped by SelectConstructionSiteIndicatorEntry_Table.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SelectConstructionSiteIndicatorEntry extends BaseModel {

    public String construction_site_guid;

    public float percent_complete;

    public int services_executed;

    public int days_to_deliver;
}
