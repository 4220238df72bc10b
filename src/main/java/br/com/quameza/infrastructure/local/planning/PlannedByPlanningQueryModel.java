/*
 * Carries the single nullable float that a planning query returns.
 */
package br.com.quameza.infrastructure.local.planning;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

public class PlannedByPlanningQueryModel extends BaseQueryModel {

    public Float plannedByPlanning;
}
