/*
 * Builds domain Occurrence objects from server OccurrenceResponse data, one response at a time or
 * over a whole list. Each response field goes positionally into the Occurrence constructor, and
 * the nested creator object is reduced to its guid.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.occurrence.Occurrence;
import br.com.quameza.infrastructure.remote.occurrence.dto.OccurrenceResponse;

import java.util.ArrayList;
import java.util.List;

public class OccurrenceConverter {

    public static List<Occurrence> convertResponsesToEntities(List<OccurrenceResponse> occurrenceResponses) {
        // A null list yields an empty list; null responses are not filtered out, so each one adds
        // a null element to the result.
        if(occurrenceResponses == null) return new ArrayList<>();

        List<Occurrence> occurrences = new ArrayList<>();

        for (OccurrenceResponse response : occurrenceResponses) {
            Occurrence entity = convertResponseToEntity(response);
            occurrences.add(entity);
        }

        return occurrences;
    }

    public static Occurrence convertResponseToEntity(OccurrenceResponse response) {
        if(response == null) return null;
        return new Occurrence(
            response.getGuid(),
            response.getAttitude(),
            response.getDescription(),
            response.getSeverityLevel(),
            response.getErrorCount(),
            response.getReinspectionState(),
            response.getCompanyGuid(),
            response.getPlaceGuid(),
            response.getFinisherGuid(),
            response.getApproverGuid(),
            response.getCreator().getGuid(),
            response.getOccurrenceTypeGuid(),
            response.getOccurrenceCompanyGuid(),
            response.getEfficiency(),
            response.getReworkTime(),
            response.getSequencialNumber(),
            response.getImage(),
            response.getCreatedAt(),
            response.getUpdatedAt(),
            response.getAnalysedAt(),
            response.getOccurrenceAt(),
            response.getDeadlineAt(),
            response.getReinspectionAt()
        );
    }

}
