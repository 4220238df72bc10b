/*
 * Converts between the session's stored construction site entry and the domain ConstructionSite,
 * the same entity that ConstructionSiteConverter builds from its own entry type. Reading uses one
 * positional constructor call with every session column, last_sync_at included. Writing fills a
 * new session entry column by column, converting the date fields with SQLUtils.toSqlDate. Both
 * directions return null for null input.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.infrastructure.local.session.ConstructionSiteSessionEntry;
import br.com.quameza.infrastructure.utils.SQLUtils;

public class ConstructionSiteSessionConverter {

  /**
   * A null session entry yields null, so callers can use the result directly as the current site
   * or its absence.
   */
  public static ConstructionSite converterFromEntry(ConstructionSiteSessionEntry constructionSiteSessionEntry) {
    if (constructionSiteSessionEntry == null) return null;
    // Arguments are matched by position; the order must follow the ConstructionSite constructor,
    // and two same-typed values swapped here would compile unnoticed.
    return new ConstructionSite(
        constructionSiteSessionEntry.guid,
        constructionSiteSessionEntry.title,
        constructionSiteSessionEntry.total_area,
        constructionSiteSessionEntry.total_constructed_area,
        constructionSiteSessionEntry.district,
        constructionSiteSessionEntry.zip_code,
        constructionSiteSessionEntry.address,
        constructionSiteSessionEntry.max_employees,
        constructionSiteSessionEntry.registration_number,
        constructionSiteSessionEntry.project_type,
        constructionSiteSessionEntry.total_extra_amount,
        constructionSiteSessionEntry.street_number,
        constructionSiteSessionEntry.address_complement,
        constructionSiteSessionEntry.state,
        constructionSiteSessionEntry.project_image,
        constructionSiteSessionEntry.main_manager_guid,
        constructionSiteSessionEntry.company_guid,
        constructionSiteSessionEntry.supply_manager_guid,
        constructionSiteSessionEntry.responsible_engineer_guid,
        constructionSiteSessionEntry.begin_at,
        constructionSiteSessionEntry.end_prediction_at,
        constructionSiteSessionEntry.created_at,
        constructionSiteSessionEntry.updated_at,
        constructionSiteSessionEntry.scope,
        constructionSiteSessionEntry.location_identifier_code,
        constructionSiteSessionEntry.construction_site_type,
        constructionSiteSessionEntry.status,
        constructionSiteSessionEntry.last_sync_at,
        constructionSiteSessionEntry.restricted
    );
  }

  /**
   * Fields are copied directly from the entity getters into a newly created session entry.
   */
  public static ConstructionSiteSessionEntry converterEntityToEntry(ConstructionSite constructionSite) {
    if (constructionSite == null) return null;

    ConstructionSiteSessionEntry constructionSiteSessionEntry = new ConstructionSiteSessionEntry();
    constructionSiteSessionEntry.guid = constructionSite.getGuid();
    constructionSiteSessionEntry.title = constructionSite.getTitle();
    constructionSiteSessionEntry.project_image = constructionSite.getProjectImage();
    constructionSiteSessionEntry.total_area = constructionSite.getTotalArea();
    constructionSiteSessionEntry.total_constructed_area = constructionSite.getTotalConstructedArea();
    constructionSiteSessionEntry.district = constructionSite.getDistrict();
    constructionSiteSessionEntry.zip_code = constructionSite.getZipCode();
    constructionSiteSessionEntry.address = constructionSite.getAddress();
    constructionSiteSessionEntry.max_employees = constructionSite.getMaxEmployees();
    constructionSiteSessionEntry.registration_number = constructionSite.getRegistrationNumber();
    constructionSiteSessionEntry.project_type = constructionSite.getProjectType();
    constructionSiteSessionEntry.total_extra_amount = constructionSite.getTotalExtraAmount();
    constructionSiteSessionEntry.street_number = constructionSite.getStreetNumber();
    constructionSiteSessionEntry.address_complement = constructionSite.getAddressComplement();
    constructionSiteSessionEntry.state = constructionSite.getState();
    constructionSiteSessionEntry.main_manager_guid = constructionSite.getMainManagerGuid();
    constructionSiteSessionEntry.company_guid = constructionSite.getCompanyGuid();
    constructionSiteSessionEntry.supply_manager_guid = constructionSite.getSupplyManagerGuid();
    constructionSiteSessionEntry.responsible_engineer_guid = constructionSite.getResponsibleEngineerGuid();
    // Only the date fields pass through SQLUtils.toSqlDate before they are stored; the other
    // values are assigned as they are.
    constructionSiteSessionEntry.begin_at = SQLUtils.toSqlDate(constructionSite.getBeginAt());
    constructionSiteSessionEntry.end_prediction_at = SQLUtils.toSqlDate(constructionSite.getEndPredictionAt());
    constructionSiteSessionEntry.created_at = SQLUtils.toSqlDate(constructionSite.getCreatedAt());
    constructionSiteSessionEntry.updated_at = SQLUtils.toSqlDate(constructionSite.getUpdatedAt());
    constructionSiteSessionEntry.scope = constructionSite.getScope();
    constructionSiteSessionEntry.location_identifier_code = constructionSite.getLocationIdentifierCode();
    constructionSiteSessionEntry.construction_site_type = constructionSite.getConstructionSiteType();
    constructionSiteSessionEntry.status = constructionSite.getStatus();
    // restricted is copied like the other plain fields, so the session keeps the site's
    // restriction flag.
    constructionSiteSessionEntry.restricted = constructionSite.getRestricted();

    return constructionSiteSessionEntry;
  }
}
