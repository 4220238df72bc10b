/*
 * Creates Place fixtures from PlaceEntry objects that are filled, passed to save(), and converted
 * with PlaceConverter.convertEntryToEntity. The three create overloads share mountPlace for the
 * default top-level fields. The one-argument and order overloads first make a fresh construction
 * site through ConstructionSiteFactory.create(null) and use its guid, while the two-argument
 * overload takes the construction site guid from the caller. The other methods fill their entries
 * directly: the construction-site variants repeat the top-level defaults, and createChildPlace
 * sets place_guid to a parent place.
 */
package br.com.quameza.infrastructure.factories.entryfactories;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.utils.GuidGenerator;
import br.com.quameza.infrastructure.converters.PlaceConverter;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;

public class PlaceFactory {

    public static Place create(String guid) {
        ConstructionSite construction_site = ConstructionSiteFactory.create(null);

        // A null guid is handled inside mountPlace, so it is passed through here unchanged.
        PlaceEntry placeEntry = mountPlace(guid, construction_site.getGuid());
        placeEntry.save();
        return PlaceConverter.convertEntryToEntity(placeEntry);
    }

    public static Place create(String guid, String construction_site_guid) {
        PlaceEntry placeEntry = mountPlace(guid, construction_site_guid);

        placeEntry.save();
        return PlaceConverter.convertEntryToEntity(placeEntry);
    }

    /**
     * The order is applied after mountPlace and so overrides its default of 1; for example,
     * create(null, 5) saves order 5 on a new construction site.
     */
    public static Place create(String  guid,Integer order ) {
        ConstructionSite construction_site = ConstructionSiteFactory.create(null);

        PlaceEntry placeEntry = mountPlace(guid, construction_site.getGuid());
        placeEntry.order = order;
        placeEntry.save();
        return PlaceConverter.convertEntryToEntity(placeEntry);
    }

    /**
     * Uses the caller's construction site and creates none, keeping the default description, order
     * 1, empty place_path and web_id 3.
     */
    public static Place createWithConstructionSiteGuid(String guid, String constructionSiteGuid) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlaceEntry placeEntry = new PlaceEntry();
        placeEntry.guid = guid;
        placeEntry.description = "Description Fake";
        placeEntry.order = 1;
        placeEntry.place_path = "";
        placeEntry.place_guid = null;
        placeEntry.construction_site_guid = constructionSiteGuid;
        placeEntry.created_at = FactoryUtils.getDate();
        placeEntry.updated_at = FactoryUtils.getDate();
        placeEntry.created_at = FactoryUtils.getSqlDate();
        placeEntry.updated_at = FactoryUtils.getSqlDate();
        placeEntry.web_id = 3;
        placeEntry.save();

        return PlaceConverter.convertEntryToEntity(placeEntry);
    }

    /**
     * Matches createWithConstructionSiteGuid except that the description comes from the caller.
     */
    public static Place createWithConstructionSiteGuidAndDescription(String guid, String constructionSiteGuid, String description) {

        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlaceEntry placeEntry = new PlaceEntry();
        placeEntry.guid = guid;
        placeEntry.description = description;
        placeEntry.order = 1;
        placeEntry.place_path = "";
        placeEntry.place_guid = null;
        placeEntry.construction_site_guid = constructionSiteGuid;
        placeEntry.created_at = FactoryUtils.getDate();
        placeEntry.updated_at = FactoryUtils.getDate();
        placeEntry.created_at = FactoryUtils.getSqlDate();
        placeEntry.updated_at = FactoryUtils.getSqlDate();
        placeEntry.web_id = 3;
        placeEntry.save();

        return PlaceConverter.convertEntryToEntity(placeEntry);
    }

    /**
     * The child gets a new construction site of its own from ConstructionSiteFactory.create(null);
     * only place_guid comes from placeGuid. place_path "3-1", order 12 and web_id 11 are fixed
     * literals, not read from the parent.
     */
    public static Place createChildPlace(String guid, String placeGuid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlaceEntry placeEntry = new PlaceEntry();
        ConstructionSite construction_site = ConstructionSiteFactory.create(null);

        placeEntry.guid = guid;
        placeEntry.description = "Description Fake son";
        placeEntry.order = 12;
        placeEntry.place_path = "3-1";
        placeEntry.place_guid = placeGuid;
        placeEntry.construction_site_guid = construction_site.getGuid();
        placeEntry.web_id = 11;
        placeEntry.created_at = FactoryUtils.getSqlDate();
        placeEntry.updated_at = FactoryUtils.getSqlDate();
        placeEntry.save();
        return PlaceConverter.convertEntryToEntity(placeEntry);
    }

    /**
     * Holds the defaults shared by the create overloads: a generated guid when null, no parent
     * place_guid, an empty place_path, order 1, web_id 3 and both timestamps from
     * FactoryUtils.getSqlDate(). It never saves, so callers can change fields such as order before
     * they call save().
     */
    private static PlaceEntry mountPlace(String guid, String construction_site_guid) {
        if (guid == null) {
            guid = GuidGenerator.generate();
        }

        PlaceEntry placeEntry = new PlaceEntry();
        placeEntry.guid = guid;
        placeEntry.description = "Description Fake";
        placeEntry.order = 1;
        placeEntry.place_path = "";
        placeEntry.place_guid = null;
        placeEntry.construction_site_guid = construction_site_guid;
        placeEntry.created_at = FactoryUtils.getSqlDate();
        placeEntry.updated_at = FactoryUtils.getSqlDate();
        placeEntry.web_id = 3;
        return placeEntry;
    }

}
