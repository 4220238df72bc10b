/*
 * DBFlow row model for one construction site's indicator counts and percentages, keyed in its
 * table adapter by construction_site_guid.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AdminIndicatorEntry extends BaseModel {
    public String construction_site_guid;
    public int pending_tasks;
    public int planned_tasks;
    public int tasks_expired_or_without_reinspection;
    public int percent_complete;
    public int percent_errors;
}
