/*
 * Maps places between the domain Place, the local PlaceEntry row and the server PlaceResponse. All
 * three paths copy the same nine values, among them a second place guid, the place path and the
 * web id. Unlike most converters here, no date conversion is applied in either direction. Both
 * list methods return an empty list for a null input and keep null elements as nulls.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.infrastructure.local.planning.place.PlaceEntry;
import br.com.quameza.infrastructure.remote.planning.place.dto.PlaceResponse;

import java.util.ArrayList;
import java.util.List;

public class PlaceConverter {

    public static Place convertEntryToEntity(PlaceEntry placeEntry) {
        if(placeEntry == null) return null;

        // Values pass positionally in the same order as convertResponseToEntity, so both builders
        // must change together if the constructor changes.
        Place place = new Place(
                placeEntry.guid,
                placeEntry.description,
                placeEntry.place_guid,
                placeEntry.place_path,
                placeEntry.construction_site_guid,
                placeEntry.created_at,
                placeEntry.updated_at,
                placeEntry.order,
                placeEntry.web_id
        );

        return place;
    }

    public static PlaceEntry convertEntityToEntry(Place place) {
        if(place == null) return null;

        PlaceEntry placeEntry = new PlaceEntry();
        placeEntry.guid = place.getGuid();
        placeEntry.description = place.getDescription();
        placeEntry.place_guid = place.getPlaceGuid();
        placeEntry.place_path = place.getPlacePath();
        placeEntry.construction_site_guid = place.getConstructionSiteGuid();
        // Dates are assigned directly without toSqlDate, so the entity getters already return the
        // type that the entry columns hold.
        placeEntry.created_at = place.getCreatedAt();
        placeEntry.updated_at = place.getUpdatedAt();
        placeEntry.order = place.getOrder();
        placeEntry.web_id = place.getWebId();

        return placeEntry;
    }

    public static List<Place> convertEntriesToEntities(List<PlaceEntry> entries) {
        if(entries == null) return new ArrayList<>();

        List<Place> places = new ArrayList<>();
        for (PlaceEntry entry : entries) {
            // A null entry is added as null, so [a, null] gives a two-element list whose second
            // element is null.
            places.add(convertEntryToEntity(entry));
        }

        return places;
    }

    public static List<Place> convertResponsesToEntities(List<PlaceResponse> placeResponses) {
        if(placeResponses == null) return new ArrayList<>();

        List<Place> places = new ArrayList<>();
        for (PlaceResponse response : placeResponses) {
            // Same handling as convertEntriesToEntities: each null response becomes a null
            // element.
            places.add(convertResponseToEntity(response));
        }

        return places;
    }

    public static Place convertResponseToEntity(PlaceResponse response) {
        if(response == null) return null;

        return new Place(
                response.getGuid(),
                response.getDescription(),
                response.getPlaceGuid(),
                response.getPlacePath(),
                response.getConstructionSiteGuid(),
                response.getCreatedAt(),
                response.getUpdatedAt(),
                response.getOrder(),
                response.getWebId()
        );
    }

}
