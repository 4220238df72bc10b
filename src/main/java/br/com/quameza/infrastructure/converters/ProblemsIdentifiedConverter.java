/*
 * Converts identified-problem records among the local entry, the remote response and the domain
 * ProblemsIdentified. Entries and responses both feed the fourteen-argument constructor in the
 * same order. The reverse step assigns each entry field by name and converts the deadline with
 * SQLUtils.toSqlDate. Response conversion needs the construction site guid from the caller,
 * because that value is taken from the argument and not from the response; a null guid yields null
 * for one item and an empty list for many.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.infrastructure.local.constructionsite.problemsidentified.ProblemsIdentifiedEntry;
import br.com.quameza.infrastructure.remote.constructionsite.problemsidentified.dto.ProblemsIdentifiedResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class ProblemsIdentifiedConverter {
    /**
     * The mapping is positional, and the last three arguments are deadline_at, responsible_guid
     * and related_occurrence_status. This order differs from the assignment order in
     * convertEntityToEntry, so a new field must go in at the matching constructor position, not in
     * field order.
     */
    public static ProblemsIdentified convertFromEntry(ProblemsIdentifiedEntry entry) {
        if (entry == null) return null;

        return new ProblemsIdentified(
                entry.guid,
                entry.construction_site_guid,
                entry.service_type,
                entry.service_description,
                entry.service_inspection_form_filled_guid,
                entry.place,
                entry.verified_item,
                entry.responsible_name,
                entry.error_count,
                entry.severity_level,
                entry.attitude,
                entry.deadline_at,
                entry.responsible_guid,
                entry.related_occurrence_status
        );
    }

    public static ProblemsIdentifiedEntry convertEntityToEntry(ProblemsIdentified problemsIdentified) {
        if (problemsIdentified == null) return null;

        ProblemsIdentifiedEntry entry = new ProblemsIdentifiedEntry();
        entry.guid = problemsIdentified.getGuid();
        entry.construction_site_guid = problemsIdentified.getConstructionSiteGuid();
        entry.service_type = problemsIdentified.getServiceType();
        entry.service_description = problemsIdentified.getServiceDescription();
        entry.service_inspection_form_filled_guid = problemsIdentified.getServiceInspectionFormFilledGuid();
        entry.place = problemsIdentified.getPlace();
        entry.verified_item = problemsIdentified.getVerifiedItem();
        entry.responsible_name = problemsIdentified.getResponsibleName();
        entry.responsible_guid =problemsIdentified.getResponsibleGuid();
        entry.error_count = problemsIdentified.getErrorCount();
        entry.severity_level = problemsIdentified.getSeverityLevel();
        entry.attitude = problemsIdentified.getAttitude();
        entry.related_occurrence_status = problemsIdentified.getRelatedOccurrenceStatus();
        // The deadline is the only value converted on the way to an entry; every other field is
        // copied as is, while convertFromEntry hands deadline_at back to the constructor
        // unchanged.
        entry.deadline_at = SQLUtils.toSqlDate(problemsIdentified.getDeadlineAt());
        return entry;
    }

    /**
     * Null input gives a new empty list; otherwise entries [e1, null, e2] give [p1, p2], because
     * convertFromEntry returns null for the null element.
     */
    public static List<ProblemsIdentified> convertEntriesToEntities(List<ProblemsIdentifiedEntry> entries) {
        if (entries == null) return new ArrayList<>();

        List<ProblemsIdentified> result = new ArrayList<>();

        for (ProblemsIdentifiedEntry entry : entries) {
            ProblemsIdentified problem = convertFromEntry(entry);
            if (problem != null) result.add(problem);
        }
        return result;
    }

    public static List<ProblemsIdentified> convertResponsesToEntities(String constructionSiteGuid, List<ProblemsIdentifiedResponse> responses) {
        // Checking the guid once here skips the loop; without the check every element would still
        // come back null, and the result would be empty only after a full pass.
        if (responses == null || constructionSiteGuid == null) return new ArrayList<>();
        List<ProblemsIdentified> problemIdentifieds = new ArrayList<>();

        for (ProblemsIdentifiedResponse response : responses) {
            ProblemsIdentified problemsIdentified = convertResponseToEntity(constructionSiteGuid, response);

            if (problemsIdentified != null) {
                problemIdentifieds.add(problemsIdentified);
            }
        }
        return problemIdentifieds;
    }

    /**
     * Stamps every problem with the caller's construction site guid, so all results of one list
     * call share that site.
     */
    public static ProblemsIdentified convertResponseToEntity(String constructionSiteGuid, ProblemsIdentifiedResponse response) {
        if (response == null || constructionSiteGuid == null) return null;

        return new ProblemsIdentified(
                response.getGuid(),
                constructionSiteGuid,
                response.getServiceType(),
                response.getServiceDescription(),
                response.getServiceInspectionFormFilledGuid(),
                response.getPlace(),
                response.getVerifiedItem(),
                response.getResponsibleName(),
                response.getErrorCount(),
                response.getSeverityLevel(),
                response.getAttitude(),
                response.getDeadlineAt(),
                response.getResponsibleGuid(),
                response.getRelatedOccurrenceStatus()
        );
    }
}
