/*
 * Translates inspection data images between the domain entity, the local database row and the
 * server response. Entity to entry copies each field and turns both timestamps into SQL dates with
 * milliseconds through toSqlDateWithMilliseconds; entry to entity passes the row fields straight
 * into the constructor. Server responses become entities with no local image file name. Both list
 * methods run each element through the single-item converter and drop any null result, so a null
 * list gives an empty list and null elements simply shorten the output.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondataimage.InspectionDataImageEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.inspectiondataimage.dto.InspectionDataImageResponse;

import java.util.ArrayList;
import java.util.List;

import static br.com.quameza.infrastructure.utils.SQLUtils.toSqlDateWithMilliseconds;

public class InspectionDataImageConverter {

    /**
     * Returns null for null input instead of throwing, so callers must check the result.
     * Timestamps use the millisecond variant of the SQL conversion, unlike the item, method item
     * and planning converters, which use toSqlDate.
     */
    public static InspectionDataImageEntry convertEntityToEntry(InspectionDataImage inspectionDataImage) {
        if (inspectionDataImage == null) {
            return null;
        }

        InspectionDataImageEntry inspectionDataImageEntry = new InspectionDataImageEntry();
        inspectionDataImageEntry.guid = inspectionDataImage.getGuid();
        inspectionDataImageEntry.inspection_data_guid = inspectionDataImage.getInspectionDataGuid();
        inspectionDataImageEntry.image_url = inspectionDataImage.getImageUrl();
        inspectionDataImageEntry.local_image_filename = inspectionDataImage.getLocalImage();
        inspectionDataImageEntry.order = inspectionDataImage.getOrder();
        inspectionDataImageEntry.created_at = toSqlDateWithMilliseconds(inspectionDataImage.getCreatedAt());
        inspectionDataImageEntry.updated_at = toSqlDateWithMilliseconds(inspectionDataImage.getUpdatedAt());
        inspectionDataImageEntry.caption = inspectionDataImage.getCaption();

        return inspectionDataImageEntry;
    }

    public static InspectionDataImage convertEntryToEntity(InspectionDataImageEntry inspectionDataImageEntry) {
        if (inspectionDataImageEntry == null) {
            return null;
        }

        // Arguments are positional, in the same order as convertResponseToEntity; swapping two
        // entry fields of the same type, such as the two timestamps, would compile and silently
        // mix the values.
        return new InspectionDataImage(
                inspectionDataImageEntry.guid,
                inspectionDataImageEntry.inspection_data_guid,
                inspectionDataImageEntry.image_url,
                inspectionDataImageEntry.local_image_filename,
                inspectionDataImageEntry.order,
                inspectionDataImageEntry.created_at,
                inspectionDataImageEntry.updated_at,
                inspectionDataImageEntry.caption
        );
    }

    public static List<InspectionDataImage> convertEntriesToEntities(List<InspectionDataImageEntry> entries) {
        // A null list yields an empty list, never null. A null entry maps to null and is skipped,
        // so [a, null, b] gives a list of two entities.
        if(entries == null) return new ArrayList<>();

        List<InspectionDataImage> entities = new ArrayList<>();
        for (InspectionDataImageEntry entry : entries) {
            InspectionDataImage entity = convertEntryToEntity(entry);
            if(entity != null)
                entities.add(entity);
        }

        return entities;
    }

    public static InspectionDataImage convertResponseToEntity(InspectionDataImageResponse inspectionDataImageResponse) {
        if (inspectionDataImageResponse == null) {
            return null;
        }

        // Passes null for the local image file name, so an entity built from a response refers to
        // its image only by URL.
        return new InspectionDataImage(
                inspectionDataImageResponse.getGuid(),
                inspectionDataImageResponse.getInspectionDataGuid(),
                inspectionDataImageResponse.getImageUrl(),
                null,
                inspectionDataImageResponse.getOrder(),
                inspectionDataImageResponse.getCreatedAt(),
                inspectionDataImageResponse.getUpdatedAt(),
                inspectionDataImageResponse.getCaption()
        );
    }

    public static List<InspectionDataImage> convertResponsesToEntities(List<InspectionDataImageResponse> inspectionDataImageResponses) {
        if (inspectionDataImageResponses == null) {
            return new ArrayList<>();
        }

        List<InspectionDataImage> inspectionDataImages = new ArrayList<>();

        // Same filtering as convertEntriesToEntities: a null response gives null from
        // convertResponseToEntity and is left out of the result.
        for (InspectionDataImageResponse response : inspectionDataImageResponses) {
            InspectionDataImage inspectionDataImage = convertResponseToEntity(response);
            if (inspectionDataImage != null) {
                inspectionDataImages.add(inspectionDataImage);
            }
        }

        return inspectionDataImages;
    }
}
