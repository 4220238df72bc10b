/*
 * Maps the realized percentage of a planning between the domain PercentageRealizedPlanning and its
 * local row, copying the id, the planning guid and the percentage in each direction.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.planning.PercentageRealizedPlanning;
import br.com.quameza.infrastructure.local.planning.percentagerealizedplanning.PercentageRealizedPlanningEntry;

public class PercentageRealizedPlanningConverter {

    public static PercentageRealizedPlanningEntry convertEntityToEntry(PercentageRealizedPlanning percentageRealizedPlanning) {
        if(percentageRealizedPlanning == null) return null;

        PercentageRealizedPlanningEntry entry = new PercentageRealizedPlanningEntry();
        // The id is copied only when the entity has one; otherwise the entry's id keeps its
        // field's default value.
        if(percentageRealizedPlanning.getId() != null)
            entry.id = percentageRealizedPlanning.getId();
        entry.planning_guid = percentageRealizedPlanning.getPlanningGuid();
        entry.percentage_realized = percentageRealizedPlanning.getPercentageRealized();

        return entry;
    }

    public static PercentageRealizedPlanning convertEntryToEntity(PercentageRealizedPlanningEntry percentageRealizedPlanningEntry) {
        if(percentageRealizedPlanningEntry == null) return null;

        return new PercentageRealizedPlanning(
          (long) percentageRealizedPlanningEntry.id,
            percentageRealizedPlanningEntry.planning_guid,
            percentageRealizedPlanningEntry.percentage_realized
        );
    }

}
