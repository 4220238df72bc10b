/*
 * Builds DBFlow queries over the local plannings of a construction site, computing each planning's
 * planned value as amount times quantity. The main query joins plannings to their places and
 * left-joins them to filled inspection forms. It asks isAMultisiteConstructionSite whether the
 * site is multisite, and on such a site it drops plannings with no filled form.
 */
package br.com.quameza.infrastructure.local.planning

import br.com.quameza.domain.enums.constructionsite.ConstructionSiteTypeEnum
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry_Table
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry_Table
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry_Table

import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where
import com.raizlabs.android.dbflow.sql.language.property.Property

object PlanningDao {

    @JvmStatic
    fun getPlannedByPlannings(constructionSiteGuid: String): List<PlannedByPlanningQueryModel> {
        // For example, a planning with amount 2.5 and quantity 4 yields 10.0. Grouping by planning
        // guid keeps one row per planning even when the left join finds several filled forms for
        // it.
        val plannedByPlannings = SQLite
                .select(planningAmountTimesQuantity().`as`(getPlannedByPlanningAlias()))
                .from(PlanningEntry::class.java)
                .innerJoin(PlaceEntry::class.java)
                .on(PlaceEntry_Table.guid.withTable().eq(PlanningEntry_Table.place_guid.withTable()))
                .leftOuterJoin(ServiceInspectionFormFilledEntry::class.java)
                .on(ServiceInspectionFormFilledEntry_Table.planning_guid.withTable().eq(PlanningEntry_Table.guid.withTable()))
                .where(PlaceEntry_Table.construction_site_guid.withTable().eq(constructionSiteGuid))
                .let { query ->
                    if (isAMultisiteConstructionSite(constructionSiteGuid))
                        // On a multisite site, a planning whose left join found no form has a null
                        // form guid and is filtered out. Other sites keep every planning of their
                        // places.
                        ignorePlanningsThatDoNotHaveAnyServiceInspectionFormFilled(query)
                    else
                        query
                }
                .groupBy(PlanningEntry_Table.guid.withTable())
                .queryCustomList(PlannedByPlanningQueryModel::class.java)

        return plannedByPlannings
    }

    private fun planningAmountTimesQuantity(): Property<Double> {
        return PlanningEntry_Table.amount.times(PlanningEntry_Table.quantity)
    }

    /**
     * Uses the query model's planned_by_planning property as the alias, so queryCustomList can
     * fill that field from the computed column.
     */
    private fun getPlannedByPlanningAlias(): String {
        return PlannedByPlanningQueryModel_QueryTable.planned_by_planning.toString()
    }

    @JvmStatic
    fun isAMultisiteConstructionSite(constructionSiteGuid: String): Boolean {
        // The site must exist locally: querySingle returns null for an unknown guid, and the
        // non-null assertion then throws.
        val constructionSiteEntry = SQLite.select()
                .from(ConstructionSiteEntry::class.java)
                .where(ConstructionSiteEntry_Table.guid.withTable().eq(constructionSiteGuid))
                .querySingle()!!
        return constructionSiteEntry.construction_site_type == ConstructionSiteTypeEnum.MULTISITE.value
    }

    private fun ignorePlanningsThatDoNotHaveAnyServiceInspectionFormFilled(plannedByPlanningQuery: Where<PlanningEntry>): Where<PlanningEntry> {
        return plannedByPlanningQuery
                .and(ServiceInspectionFormFilledEntry_Table.guid.withTable().isNotNull)
    }

}
