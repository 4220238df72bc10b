/*
 * Maps the link between a person and a construction site across the database entry, the API
 * response and the domain ConstructionSitePerson. Each shape carries three values: the link's own
 * guid, the person guid and the construction site guid. The list helpers loop over the single-item
 * converters and return an empty list for a null input list.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.dto.ConstructionSitePersonResponse;

import java.util.ArrayList;
import java.util.List;

public class ConstructionSitePersonConverter {

  /**
   * Copies the three guids in constructor order (link guid, person guid, construction site guid);
   * a null entry gives null.
   */
  public static ConstructionSitePerson converterFromEntry(
      ConstructionSitePersonEntry constructionSitePersonEntry) {
    if (constructionSitePersonEntry == null) return null;
    return new ConstructionSitePerson(
        constructionSitePersonEntry.guid,
        constructionSitePersonEntry.person_guid,
        constructionSitePersonEntry.construction_site_guid);
  }

  /**
   * Converts the entries one by one through converterFromEntry, in their original order.
   */
  public static List<ConstructionSitePerson> converterConstructionSitePeopleEntryToConstructionSitePeople(
      List<ConstructionSitePersonEntry> constructionSitePeopleEntry) {
    if (constructionSitePeopleEntry == null) return new ArrayList<>();

    List<ConstructionSitePerson> constructionSitePeople = new ArrayList<>();
    for (ConstructionSitePersonEntry entry : constructionSitePeopleEntry) {
      constructionSitePeople.add(converterFromEntry(entry));
    }
    return constructionSitePeople;
  }

  /**
   * Builds a new entry from the entity's three getters; a null entity gives null.
   */
  public static ConstructionSitePersonEntry converterEntityToEntry(ConstructionSitePerson person) {
    if (person == null) return null;

    ConstructionSitePersonEntry constructionSitePersonEntry = new ConstructionSitePersonEntry();
    constructionSitePersonEntry.guid = person.getGuid();
    constructionSitePersonEntry.person_guid = person.getPersonGuid();
    constructionSitePersonEntry.construction_site_guid = person.getConstructionSiteGuid();

    return constructionSitePersonEntry;
  }

    public static List<ConstructionSitePerson> converterResponsesToEntities(
            List<ConstructionSitePersonResponse> constructionSitePersonResponses) {
        // A null list gives an empty list, and responses that convert to null are skipped.
        if (constructionSitePersonResponses == null ) return new ArrayList<>();

        List<ConstructionSitePerson> responseList = new ArrayList<>();
        for (ConstructionSitePersonResponse response : constructionSitePersonResponses) {
            ConstructionSitePerson person = converterResponseToEntity(response);
            if (person != null) responseList.add(person);
        }
        return responseList;
    }

    public static ConstructionSitePerson converterResponseToEntity(
            ConstructionSitePersonResponse constructionSitePersonResponse) {
        if (constructionSitePersonResponse == null) return null;
        // The response getters use underscore names, but the values land in the same constructor
        // positions as converterFromEntry.
        return new ConstructionSitePerson(
                constructionSitePersonResponse.getGuid(),
                constructionSitePersonResponse.getPerson_guid(),
                constructionSitePersonResponse.getConstruction_site_guid());
    }
}
