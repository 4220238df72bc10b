/*
 * Builds InspectionDataEntry rows in fixed states (approved, not inspected, or disapproved), saves
 * each one and returns it converted to the InspectionData domain entity. The disapproved variants
 * can add a parent inspection, an overdue or unassigned deadline, or a creation date chosen by the
 * caller. Every method takes the same path: resolve the guid, fill a new entry field by field,
 * call save() on it, then pass that same entry to InspectionDataConverter.convertEntryToEntity. No
 * state is kept between calls, so each call yields a separate entry. Fields a method does not
 * assign keep the entry's defaults.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.RelatedOcurrenceOnDisapprovedInspectionEnum;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.InspectionDataConverter;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.Calendar;
import java.util.Date;

public class InspectionDataFactory {
  /**
   * Approved entry that also carries a description from the caller. inspectable_at and created_at
   * are each taken from their own FactoryUtils.getSqlDate() call.
   */
  public static InspectionData createApprovedWithVerifiedMethodAndDescription(String guid, String verified_method_guid,
      String description) {
    // A null guid is replaced by a newly generated one. Any other value is trimmed, so " abc " is
    // stored as "abc".
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.APPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.description = description;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();

    // save() runs before conversion, so the returned entity is built from the entry after it has
    // been saved.
    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Same as the description variant, except that description is left unassigned.
   */
  public static InspectionData createApprovedWithVerifiedMethod(String guid, String verified_method_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.APPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Approved entry linked to another inspection through inspection_parent_guid. That guid is
   * stored as passed, with no trim and no null fallback.
   */
  public static InspectionData createApprovedWithVerifiedMethodAndParentGuid(String guid, String verified_method_guid,
      String inspection_parent_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.APPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Assigns exactly the same fields, in the same way, as
   * createApprovedWithVerifiedMethodAndParentGuid, so both produce identical entries for the same
   * arguments.
   */
  public static InspectionData createApprovedWithVerifiedMethodAndInspectionDataParentGuid(String guid,
     String verified_method_guid, String inspection_parent_guid ) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.APPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Only the situation differs from createApprovedWithVerifiedMethod: it is NOT_INSPECTED, and no
   * description is set.
   */
  public static InspectionData createNotInspectedWithVerifiedMethod(String guid, String verified_method_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.NOT_INSPECTED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Disapproved entry with the disapproval values repeated across this class: description
   * "Severity Error", errors_count 2, severity_level 1 and attitude "Fix". Its deadline_at is the
   * current SQL date.
   */
  public static InspectionData createDisapprovedWithVerifiedMethod(String guid, String verified_method_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();
    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.deadline_at = FactoryUtils.getSqlDate();
    entry.severity_level = 1;
    entry.attitude = "Fix";
    // HAS_RELATED is set here. The undefined-deadline builders use NO_RELATED instead, and the
    // late-deadline builders leave related_occurrence unassigned.
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue();

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Adds inspection_parent_guid to the fields of createDisapprovedWithVerifiedMethod; every other
   * field matches.
   */
  public static InspectionData createDisapprovedWithVerifiedMethodAndParentGuid(String guid,
      String verified_method_guid, String inspection_parent_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();
    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.deadline_at = FactoryUtils.getSqlDate();
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue();
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Matches createDisapprovedWithVerifiedMethodAndParentGuid field for field, except for the
   * attitude text. The two results can therefore be told apart only by that string.
   */
  public static InspectionData createDisapprovedWithParentGuidAndVerifiedMethod(String guid, String verified_method_guid,
      String inspection_parent_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();
    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.deadline_at = FactoryUtils.getSqlDate();
    entry.severity_level = 1;
    entry.attitude = "Fix some errors child";
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.HAS_RELATED.getValue();
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * The caller chooses related_occurrence, and the Integer is stored unchanged. Passing
   * RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue() gives a disapproved entry
   * marked as having no related occurrence.
   */
  public static InspectionData createDisapprovedWithVerifiedMethodAndHasOccurrence(String guid,
      String verified_method_guid, Integer related_occurrence) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();
    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.deadline_at = FactoryUtils.getSqlDate();
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.related_occurrence = related_occurrence;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Disapproved entry whose deadline already lies behind the current date, which gives an overdue
   * case. related_occurrence is not assigned.
   */
  public static InspectionData createDisapprovedWithLateDeadlineAndVerifiedMethod(String guid,
      String verified_method_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    // Deadline two days in the past
    Calendar instance = Calendar.getInstance();
    // Calendar.add carries the change into month and year, so on 1 January the deadline becomes 30
    // December of the previous year.
    instance.add(Calendar.DAY_OF_YEAR, -2);

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    // The shifted Calendar becomes the SQL date here. inspectable_at and created_at still use the
    // current date.
    entry.deadline_at = FactoryUtils.generateSqlDate(instance);
    entry.severity_level = 1;
    entry.attitude = "Fix";

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Overdue variant that also stores inspection_parent_guid. Its other fields match
   * createDisapprovedWithLateDeadlineAndVerifiedMethod.
   */
  public static InspectionData createDisapprovedWithLateDeadlineAndVerifiedMethodAndParentGuid(String guid,
      String verified_method_guid, String inspection_parent_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    // Deadline two days in the past
    Calendar instance = Calendar.getInstance();
    instance.add(Calendar.DAY_OF_YEAR, -2);

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.deadline_at = FactoryUtils.generateSqlDate(instance);
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Disapproved entry in which deadline_at is never assigned, so it keeps the entry's default.
   * related_occurrence is set to NO_RELATED.
   */
  public static InspectionData createDisapprovedWithUndefinedDeadlineAndVerifiedMethod(String guid,
      String verified_method_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Same as the previous undefined-deadline builder, with inspection_parent_guid added.
   */
  public static InspectionData createDisapprovedWithUndefinedDeadlineAndVerifiedMethodAndParentGuid(String guid,
      String verified_method_guid, String inspection_parent_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * The caller sets created_at by passing a java.util.Date, which SQLUtils.toSqlDate converts.
   * inspectable_at is still the current date, so the two can differ: a date three days back gives
   * a created_at three days before inspectable_at.
   */
  public static InspectionData createDisapprovedWithUndefinedDeadlineAndAndCreateAtAndVerifiedMethod(String guid,
      String verified_method_guid, java.util.Date date) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = SQLUtils.toSqlDate(date);
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Adds an inspection_parent_guid to the caller-supplied creation date of the previous builder.
   * In the parameter list the date comes before the parent guid.
   */
  public static InspectionData createDisapprovedWithUndefinedDeadlineAndAndCreateAtAndParentGuidVerifiedMethod(String guid, String verified_method_guid, Date date, String inspection_parent_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.DISAPPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = SQLUtils.toSqlDate(date);
    entry.description = "Severity Error";
    entry.errors_count = 2;
    entry.severity_level = 1;
    entry.attitude = "Fix";
    entry.related_occurrence = RelatedOcurrenceOnDisapprovedInspectionEnum.NO_RELATED.getValue();
    entry.inspection_parent_guid = inspection_parent_guid;

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }

  /**
   * Approved entry whose description is "Photo Test". No image row is created here. An image is
   * attached separately, for example with InspectionDataImageFactory.createWithInspectionData
   * using this entry's guid.
   */
  public static InspectionData createWithOnePhoto(String guid, String verified_method_guid) {
    String entryGuid = guid == null ? GuidGenerator.generate() : guid.trim();

    InspectionDataEntry entry = new InspectionDataEntry();

    entry.guid = entryGuid;
    entry.situation = InspectionDataSituationEnum.APPROVED.getValue();
    entry.verified_method_guid = verified_method_guid;
    entry.inspectable_at = FactoryUtils.getSqlDate();
    entry.created_at = FactoryUtils.getSqlDate();
    entry.description = "Photo Test";

    entry.save();

    return InspectionDataConverter.convertEntryToEntity(entry);
  }
}
