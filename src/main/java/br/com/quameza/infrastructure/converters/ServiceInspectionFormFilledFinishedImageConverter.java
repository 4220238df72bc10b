/*
 * Converts finished-image records of filled inspection forms between the local entry, the remote
 * response and the domain object. An entry stores both an image value and a local_image value.
 * Responses take the image from getImageUrl and leave the local image null. Going to an entry
 * copies both image fields and converts the two timestamps with SQLUtils.toSqlDate. The list
 * methods append whatever the single-item method returns for each element, so the result has one
 * element per input element, in the same order.
 */
package br.com.quameza.infrastructure.converters;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.serviceinspectionformfilledfinishedImage.ServiceInspectionFormFilledFinishedImageEntry;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.dto.ServiceInspectionFormFilledFinishedImageResponse;
import br.com.quameza.infrastructure.utils.SQLUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceInspectionFormFilledFinishedImageConverter {
    /**
     * Keeps local_image next to image, so a record that goes into an entry and back through
     * convertEntryToEntity keeps both values.
     */
    public static ServiceInspectionFormFilledFinishedImageEntry convertEntityToEntry(ServiceInspectionFormFilledFinishedImage service_inspection_form_filled_finished_image) {
        if (service_inspection_form_filled_finished_image == null) return null;

        ServiceInspectionFormFilledFinishedImageEntry serviceInspectionFormFilledFinishedImageEntry = new ServiceInspectionFormFilledFinishedImageEntry();
        serviceInspectionFormFilledFinishedImageEntry.guid = service_inspection_form_filled_finished_image.getGuid();
        serviceInspectionFormFilledFinishedImageEntry.service_inspection_form_filled_guid = service_inspection_form_filled_finished_image.getServiceInspectionFormFilledGuid();
        serviceInspectionFormFilledFinishedImageEntry.image = service_inspection_form_filled_finished_image.getImage();
        serviceInspectionFormFilledFinishedImageEntry.local_image = service_inspection_form_filled_finished_image.getLocalImage();
        serviceInspectionFormFilledFinishedImageEntry.created_at = SQLUtils.toSqlDate(service_inspection_form_filled_finished_image.getCreatedAt());
        serviceInspectionFormFilledFinishedImageEntry.updated_at = SQLUtils.toSqlDate(service_inspection_form_filled_finished_image.getUpdatedAt());
        return serviceInspectionFormFilledFinishedImageEntry;
    }

    /**
     * Null input gives a new empty list; otherwise each entry is converted and appended directly,
     * so three entries give three images in the same order.
     */
    public static List<ServiceInspectionFormFilledFinishedImage> convertEntriesToEntities(List<ServiceInspectionFormFilledFinishedImageEntry> serviceInspectionFormFilledFinishedImageEntries) {
        if (serviceInspectionFormFilledFinishedImageEntries == null) return new ArrayList<>();
        
        List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages = new ArrayList<>();
        for (ServiceInspectionFormFilledFinishedImageEntry serviceInspectionFormFilledFinishedImageEntry: serviceInspectionFormFilledFinishedImageEntries) {
            serviceInspectionFormFilledFinishedImages.add(convertEntryToEntity(serviceInspectionFormFilledFinishedImageEntry));
        }
        return serviceInspectionFormFilledFinishedImages;
    }

    /**
     * Reads the entry's public fields directly, so the entry passed in must be non-null, and both
     * timestamps go to the constructor unchanged.
     */
    public static ServiceInspectionFormFilledFinishedImage convertEntryToEntity(ServiceInspectionFormFilledFinishedImageEntry serviceInspectionFormFilledFinishedImageEntry) {
        return new ServiceInspectionFormFilledFinishedImage(
                serviceInspectionFormFilledFinishedImageEntry.guid,
                serviceInspectionFormFilledFinishedImageEntry.service_inspection_form_filled_guid,
                serviceInspectionFormFilledFinishedImageEntry.image,
                serviceInspectionFormFilledFinishedImageEntry.local_image,
                serviceInspectionFormFilledFinishedImageEntry.created_at,
                serviceInspectionFormFilledFinishedImageEntry.updated_at
        );
    }

    /**
     * Appends each converted response directly, so the output length always equals the input
     * length.
     */
    public static List<ServiceInspectionFormFilledFinishedImage> convertResponsesToEntities(List<ServiceInspectionFormFilledFinishedImageResponse> serviceInspectionFormFilledFinishedImageResponses) {
        if (serviceInspectionFormFilledFinishedImageResponses == null) return new ArrayList<>();

        List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages = new ArrayList<>();
        for (ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledFinishedImageResponse: serviceInspectionFormFilledFinishedImageResponses) {
            serviceInspectionFormFilledFinishedImages.add(convertResponseToEntity(serviceInspectionFormFilledFinishedImageResponse));
        }
        return serviceInspectionFormFilledFinishedImages;
    }

    /**
     * The URL from the response goes into the same slot that an entry's image field fills, so for
     * server data the image value holds that URL.
     */
    public static ServiceInspectionFormFilledFinishedImage convertResponseToEntity(ServiceInspectionFormFilledFinishedImageResponse serviceInspectionFormFilledFinishedImageResponse) {
        if (serviceInspectionFormFilledFinishedImageResponse == null) return null;

        return new ServiceInspectionFormFilledFinishedImage(
                serviceInspectionFormFilledFinishedImageResponse.getGuid(),
                serviceInspectionFormFilledFinishedImageResponse.getServiceInspectionFormFilledGuid(),
                serviceInspectionFormFilledFinishedImageResponse.getImageUrl(),
                // remote images have no local copy
                null,
                serviceInspectionFormFilledFinishedImageResponse.getCreatedAt(),
                serviceInspectionFormFilledFinishedImageResponse.getUpdatedAt()
        );
    }
}
