/*
 * Converts inspection data between its database entry, the API response and the domain
 * InspectionData. Entries and responses become entities through one positional constructor call
 * each, and entities become entries by setting public columns, with dates passed through
 * SQLUtils.toSqlDate. The related-occurrence flag arrives from the API as a Boolean and is stored
 * as the integer value of RelatedOcurrenceOnDisapprovedInspectionEnum. Dynamic values come only
 * from a response through DynamicValueConverter; the entry path passes null for them.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondata.dto.InspectionDataResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class InspectionDataConverter {

  /**
   * A null entry gives null; otherwise the stored columns, including the integer
   * related_occurrence, go straight into the constructor.
   */
  public static InspectionData convertEntryToEntity(InspectionDataEntry inspectionDataEntry) {
    if (inspectionDataEntry == null) return null;

    // The last constructor argument (dynamic values) is null because the entry has no such column,
    // so entities loaded from the database carry no dynamic values.
    return new InspectionData(
        inspectionDataEntry.guid,
        inspectionDataEntry.attitude,
        inspectionDataEntry.description,
        inspectionDataEntry.attitude_effectiveness,
        inspectionDataEntry.severity_level,
        inspectionDataEntry.errors_count,
        inspectionDataEntry.situation,
        inspectionDataEntry.verified_method_guid,
        inspectionDataEntry.rework_time,
        inspectionDataEntry.created_at,
        inspectionDataEntry.updated_at,
        inspectionDataEntry.inspectable_at,
        inspectionDataEntry.deadline_at,
        inspectionDataEntry.related_occurrence,
        inspectionDataEntry.related_occurrence_status,
        inspectionDataEntry.person_guid,
        inspectionDataEntry.inspection_parent_guid,
        null
    );
  }

  public static List<InspectionData> convertEntriesToEntities(
      List<InspectionDataEntry> inspectionDataEntries) {
    // A null list gives an empty list, and null entries are skipped so the result has no null
    // elements.
    if (inspectionDataEntries == null) return new ArrayList<>();

    List<InspectionData> list = new ArrayList<>();
    for (InspectionDataEntry entry : inspectionDataEntries) {
      InspectionData entity = convertEntryToEntity(entry);
      if (entity != null) list.add(entity);
    }
    return list;
  }

  /**
   * Inverse of convertEntryToEntity for the stored columns; the dynamic values held by the entity
   * are not written to the entry.
   */
  public static InspectionDataEntry convertEntityToEntry(InspectionData inspectionData) {
    if (inspectionData == null) return null;

    InspectionDataEntry inspectionDataEntry = new InspectionDataEntry();
    inspectionDataEntry.guid = inspectionData.getGuid();
    inspectionDataEntry.attitude = inspectionData.getAttitude();
    inspectionDataEntry.attitude_effectiveness = inspectionData.getAttitudeEffectiveness();
    inspectionDataEntry.situation = inspectionData.getSituation();
    inspectionDataEntry.description = inspectionData.getDescription();
    inspectionDataEntry.errors_count = inspectionData.getErrorsCount();
    inspectionDataEntry.rework_time = inspectionData.getReworkTime();
    inspectionDataEntry.severity_level = inspectionData.getSeverityLevel();
    inspectionDataEntry.verified_method_guid = inspectionData.getVerifiedMethodGuid();
    // The four date fields are converted with SQLUtils.toSqlDate, and the remaining values are
    // copied unchanged.
    inspectionDataEntry.inspectable_at = SQLUtils.toSqlDate(inspectionData.getInspectableAt());
    inspectionDataEntry.deadline_at = SQLUtils.toSqlDate(inspectionData.getDeadlineAt());
    inspectionDataEntry.created_at = SQLUtils.toSqlDate(inspectionData.getCreatedAt());
    inspectionDataEntry.updated_at = SQLUtils.toSqlDate(inspectionData.getUpdatedAt());
    // relatedOccurrence() returns the value already held in the integer encoding, so it is stored
    // without any mapping.
    inspectionDataEntry.related_occurrence = inspectionData.relatedOccurrence();
    inspectionDataEntry.related_occurrence_status = inspectionData.getRelatedOccurrenceStatus();
    inspectionDataEntry.person_guid = inspectionData.getPersonGuid();
    inspectionDataEntry.inspection_parent_guid = inspectionData.getInspectionParentGuid();

    return inspectionDataEntry;
  }

  public static List<InspectionData> convertResponsesToEntities(
      List<InspectionDataResponse> inspectionDataResponses) {
    // A null list gives an empty list, and responses that convert to null are dropped while order
    // is kept.
    if (inspectionDataResponses == null) return new ArrayList<>();

    List<InspectionData> list = new ArrayList<>();
    for (InspectionDataResponse response : inspectionDataResponses) {
      InspectionData entity = convertResponseToEntity(response);
      if (entity != null  ) list.add(entity);
    }

    return list;
  }

  /**
   * A null response gives null; otherwise each getter fills the matching constructor position.
   */
  public static InspectionData convertResponseToEntity(InspectionDataResponse inspectionDataResponse) {
    if (inspectionDataResponse == null) return null;

    // getErrorDescription fills the description slot, the Boolean related occurrence is turned
    // into its enum value, and nested dynamic-value responses are converted by
    // DynamicValueConverter.
    return  new InspectionData(
      inspectionDataResponse.getGuid(),
      inspectionDataResponse.getAttitude(),
      inspectionDataResponse.getErrorDescription(),
      inspectionDataResponse.getAttitudeEffectiveness(),
      inspectionDataResponse.getSeverityLevel(),
      inspectionDataResponse.getErrorsCount(),
      inspectionDataResponse.getSituation(),
      inspectionDataResponse.getVerifiedMethodGuid(),
      inspectionDataResponse.getReworkTime(),
      inspectionDataResponse.getCreatedAt(),
      inspectionDataResponse.getUpdatedAt(),
      inspectionDataResponse.getInspectableAt(),
      inspectionDataResponse.getDeadlineAt(),
      getValueBasedRelatedOccurenceApiFieldState(inspectionDataResponse.getRelatedOccurrence()),
      inspectionDataResponse.getRelatedOccurrenceStatus(),
      inspectionDataResponse.getPersonGuid(),
      inspectionDataResponse.getInspection_parent_guid(),
      DynamicValueConverter.convertResponsesToEntities(inspectionDataResponse.getDynamicValueResponses())
    );
  }

  /**
   * Maps the API's three-state Boolean onto the enum's integer values, so a stored entity always
   * holds a definite value.
   */
  private static Integer getValueBasedRelatedOccurenceApiFieldState(Boolean relatedOcurrence) {
    // A missing flag counts as no related occurrence, e.g. null gives NO_RELATED's value.
    if (relatedOcurrence == null) return RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();
    // true gives HAS_RELATED's value and false gives NO_RELATED's value, the same value that null
    // produces.
    return relatedOcurrence
        ? RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue()
        : RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();
  }
}
