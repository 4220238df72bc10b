/*
 * Creates the link between a person and a construction site. Both public methods fill the entry
 * through buildEntry: create saves it before converting, while build only converts, leaving
 * nothing stored.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.ConstructionSitePersonConverter;
import br.com.quameza.infrastructure.local.constructionsite.constructionsiteperson.ConstructionSitePersonEntry;

public class ConstructionSitePersonFactory {
    public static ConstructionSitePerson create(String guid, String construction_site_guid, String person_guid) {
        ConstructionSitePersonEntry entry = buildEntry(guid, construction_site_guid, person_guid);
        // Saving comes before conversion so the returned link corresponds to a stored row.
        entry.save();
        return ConstructionSitePersonConverter.converterFromEntry(entry);
    }

    public static ConstructionSitePerson build(String guid, String construction_site_guid, String person_guid) {
        return ConstructionSitePersonConverter.converterFromEntry(buildEntry(guid, construction_site_guid, person_guid));
    }

    private static ConstructionSitePersonEntry buildEntry(String guid, String construction_site_guid, String person_guid) {
        // A null guid is replaced with a generated one. The site and person guids are stored
        // exactly as given, null included, with no check that they exist.
        guid = guid == null ? GuidGenerator.generate() : guid;
        ConstructionSitePersonEntry entry = new ConstructionSitePersonEntry();
        entry.guid = guid;
        entry.construction_site_guid = construction_site_guid;
        entry.person_guid = person_guid;
        return entry;
    }
}
