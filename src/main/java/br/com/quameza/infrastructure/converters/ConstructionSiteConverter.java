/*
 * Translates construction sites between three shapes: the local database entry, the remote API
 * response and the domain ConstructionSite. Entries and responses become entities by positional
 * constructor calls, while entities become entries by setting each public column field. Date
 * fields go through SQLUtils.toSqlDate only on the way into an entry. The list helpers wrap the
 * single-item methods, treat a null list as empty and drop items that convert to null.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.remote.constructionsite.dto.ConstructionSiteResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstructionSiteConverter {

  /**
   * Reads every column of the stored row, including last_sync_at, so an entity loaded from the
   * database keeps its last sync time.
   */
  public static ConstructionSite converterFromEntry(ConstructionSiteEntry constructionSiteEntry) {
    if (constructionSiteEntry == null) return null;
    // Arguments are matched by position only; swapping two fields of the same type, such as two
    // guid strings, would still compile but store values in the wrong attributes.
    return new ConstructionSite(
        constructionSiteEntry.guid,
        constructionSiteEntry.title,
        constructionSiteEntry.total_area,
        constructionSiteEntry.total_constructed_area,
        constructionSiteEntry.district,
        constructionSiteEntry.zip_code,
        constructionSiteEntry.address,
        constructionSiteEntry.max_employees,
        constructionSiteEntry.registration_number,
        constructionSiteEntry.project_type,
        constructionSiteEntry.total_extra_amount,
        constructionSiteEntry.street_number,
        constructionSiteEntry.address_complement,
        constructionSiteEntry.state,
        constructionSiteEntry.project_image,
        constructionSiteEntry.main_manager_guid,
        constructionSiteEntry.company_guid,
        constructionSiteEntry.supply_manager_guid,
        constructionSiteEntry.responsible_engineer_guid,
        constructionSiteEntry.begin_at,
        constructionSiteEntry.end_prediction_at,
        constructionSiteEntry.created_at,
        constructionSiteEntry.updated_at,
        constructionSiteEntry.scope,
        constructionSiteEntry.location_identifier_code,
        constructionSiteEntry.construction_site_type,
        constructionSiteEntry.status,
        constructionSiteEntry.last_sync_at,
            constructionSiteEntry.restricted
    );
  }

  /**
   * Inverse of converterFromEntry: a fresh entry is filled column by column from the entity's
   * getters, and a null entity gives null.
   */
  public static ConstructionSiteEntry converterEntityToEntry(ConstructionSite constructionSite) {
    if (constructionSite == null) return null;

    ConstructionSiteEntry constructionSiteEntry = new ConstructionSiteEntry();
    constructionSiteEntry.guid = constructionSite.getGuid();
    constructionSiteEntry.title = constructionSite.getTitle();
    constructionSiteEntry.project_image = constructionSite.getProjectImage();
    constructionSiteEntry.total_area = constructionSite.getTotalArea();
    constructionSiteEntry.total_constructed_area = constructionSite.getTotalConstructedArea();
    constructionSiteEntry.district = constructionSite.getDistrict();
    constructionSiteEntry.zip_code = constructionSite.getZipCode();
    constructionSiteEntry.address = constructionSite.getAddress();
    constructionSiteEntry.max_employees = constructionSite.getMaxEmployees();
    constructionSiteEntry.registration_number = constructionSite.getRegistrationNumber();
    constructionSiteEntry.project_type = constructionSite.getProjectType();
    constructionSiteEntry.total_extra_amount = constructionSite.getTotalExtraAmount();
    constructionSiteEntry.street_number = constructionSite.getStreetNumber();
    constructionSiteEntry.address_complement = constructionSite.getAddressComplement();
    constructionSiteEntry.state = constructionSite.getState();
    constructionSiteEntry.main_manager_guid = constructionSite.getMainManagerGuid();
    constructionSiteEntry.company_guid = constructionSite.getCompanyGuid();
    constructionSiteEntry.supply_manager_guid = constructionSite.getSupplyManagerGuid();
    constructionSiteEntry.responsible_engineer_guid = constructionSite.getResponsibleEngineerGuid();
    // Only the five date fields pass through SQLUtils.toSqlDate; every other value is assigned as
    // is.
    constructionSiteEntry.begin_at = SQLUtils.toSqlDate(constructionSite.getBeginAt());
    constructionSiteEntry.end_prediction_at = SQLUtils.toSqlDate(constructionSite.getEndPredictionAt());
    constructionSiteEntry.created_at = SQLUtils.toSqlDate(constructionSite.getCreatedAt());
    constructionSiteEntry.updated_at = SQLUtils.toSqlDate(constructionSite.getUpdatedAt());
    constructionSiteEntry.scope = constructionSite.getScope();
    constructionSiteEntry.location_identifier_code =
        constructionSite.getLocationIdentifierCode();
    constructionSiteEntry.construction_site_type = constructionSite.getConstructionSiteType();
    constructionSiteEntry.status = constructionSite.getStatus();
    constructionSiteEntry.last_sync_at = SQLUtils.toSqlDate(constructionSite.getLastSyncAt());
    // restricted is written last, mirroring its last position in the entity constructor.
    constructionSiteEntry.restricted = constructionSite.getRestricted();

    return constructionSiteEntry;
  }

  public static List<ConstructionSite> convertEntriesToEntities(
      List<ConstructionSiteEntry> constructionSiteEntries) {
    // A null list gives an empty, mutable list rather than null, so callers can iterate without
    // checking.
    if (constructionSiteEntries == null) return new ArrayList<>();

    List<ConstructionSite> list = new ArrayList<>();
    for (ConstructionSiteEntry constructionSiteEntry : constructionSiteEntries) {
      ConstructionSite constructionSite = converterFromEntry(constructionSiteEntry);
      // Null elements are dropped, e.g. [a, null, b] yields a two-element list in the same order.
      if (constructionSite != null) list.add(constructionSite);
    }
    return list;
  }

  public static List<ConstructionSite> convertResponsesToEntities(
      List<ConstructionSiteResponse> constructionSiteResponses) {
    // Same contract as convertEntriesToEntities: null list gives empty list, and null responses
    // are skipped.
    if (constructionSiteResponses == null) return new ArrayList<>();

    List<ConstructionSite> list = new ArrayList<>();
    for (ConstructionSiteResponse constructionSiteResponse : constructionSiteResponses) {
      ConstructionSite constructionSite = convertResponseToEntity(constructionSiteResponse);
      if (constructionSite != null) list.add(constructionSite);
    }
    return list;
  }

  public static ConstructionSite convertResponseToEntity(ConstructionSiteResponse constructionSiteResponse) {
    if (constructionSiteResponse == null) return null;
    // Same positional order as converterFromEntry, except that the last-sync argument is null, so
    // an entity built from a response has no last sync time until one is set elsewhere.
    return new ConstructionSite(
        constructionSiteResponse.getGuid(),
        constructionSiteResponse.getTitle(),
        constructionSiteResponse.getTotalArea(),
        constructionSiteResponse.getTotalConstructedArea(),
        constructionSiteResponse.getDistrict(),
        constructionSiteResponse.getZipCode(),
        constructionSiteResponse.getAddress(),
        constructionSiteResponse.getMaxEmployees(),
        constructionSiteResponse.getRegistrationNumber(),
        constructionSiteResponse.getProjectType(),
        constructionSiteResponse.getTotalExtraAmount(),
        constructionSiteResponse.getStreetNumber(),
        constructionSiteResponse.getAddressComplement(),
        constructionSiteResponse.getState(),
        constructionSiteResponse.getProjectImage(),
        constructionSiteResponse.getMainManagerGuid(),
        constructionSiteResponse.getCompanyGuid(),
        constructionSiteResponse.getSupplyManagerGuid(),
        constructionSiteResponse.getResponsibleEngineerGuid(),
        constructionSiteResponse.getBeginAt(),
        constructionSiteResponse.getEndPredictionAt(),
        constructionSiteResponse.getCreatedAt(),
        constructionSiteResponse.getUpdatedAt(),
        constructionSiteResponse.getScope(),
        constructionSiteResponse.getLocationIdentifierCode(),
        constructionSiteResponse.getConstructionSiteType(),
        constructionSiteResponse.getStatus(),
        null,
        constructionSiteResponse.getRestricted()
    );
  }
}
