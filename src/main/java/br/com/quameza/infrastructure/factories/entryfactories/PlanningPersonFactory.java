/*
 * Makes PlanningPerson fixtures. Each method generates a guid when the given one is null, fills a
 * PlanningPersonEntry with in_charge 0, and converts it with
 * PlanningPersonConverter.convertEntryToEntity. The create methods call save() before converting,
 * while build returns the same data without saving.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.PlanningPersonConverter;
import br.com.quameza.infrastructure.local.planning.planningperson.PlanningPersonEntry;

public class PlanningPersonFactory {

    /**
     * Uses fixed references instead of arguments: person_guid is "none" and planning_guid is
     * "company-guid-1", and no person or planning is created for them.
     */
    public static PlanningPerson create(String guid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningPersonEntry planningPersonEntry = new PlanningPersonEntry();
        planningPersonEntry.guid = guid;
        planningPersonEntry.in_charge = 0;
        planningPersonEntry.person_guid = "none";
        planningPersonEntry.planning_guid = "company-guid-1";
        planningPersonEntry.save();
        return PlanningPersonConverter.convertEntryToEntity(planningPersonEntry);
    }

    public static PlanningPerson create(String guid, String planning_guid, String person_guid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningPersonEntry planningPersonEntry = new PlanningPersonEntry();
        planningPersonEntry.guid = guid;
        planningPersonEntry.in_charge = 0;
        planningPersonEntry.person_guid = person_guid;
        planningPersonEntry.planning_guid = planning_guid;
        planningPersonEntry.save();
        return PlanningPersonConverter.convertEntryToEntity(planningPersonEntry);
    }

    /**
     * Fills the same fields as the three-argument create; the only difference is that save() is
     * never called.
     */
    public static PlanningPerson build(String guid, String planning_guid, String person_guid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlanningPersonEntry planningPersonEntry = new PlanningPersonEntry();
        planningPersonEntry.guid = guid;
        planningPersonEntry.in_charge = 0;
        planningPersonEntry.person_guid = person_guid;
        planningPersonEntry.planning_guid = planning_guid;
        return PlanningPersonConverter.convertEntryToEntity(planningPersonEntry);
    }
}
