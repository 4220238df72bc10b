/*
 * DBFlow row model with a construction site guid and two integer task counts, persisted through
 * BaseModel.
 */
package br.com.quameza.infrastructure.local.constructionsite.indicator;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DashboardIndicatorEntry extends BaseModel {
    public String construction_site_guid;
    public int pending_tasks_by_user;
    public int completed_tasks_by_user;
}
