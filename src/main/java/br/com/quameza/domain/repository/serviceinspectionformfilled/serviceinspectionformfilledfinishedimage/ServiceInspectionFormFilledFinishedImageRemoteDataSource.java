/*
 * Declares the api side for finished images of filled inspection forms: fetching by lists of
 * GUIDs, a paged first sync keyed by a numeric construction site id, and sending creations and
 * removals. Every result arrives through a callback, never as a return value.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ServiceInspectionFormFilledFinishedImageRemoteDataSource extends RemoteDataSourceBase {
    void allByGuidsFromApi(List<String> serviceInspectionFormFilledFinishedImageGuids, LoadDataCallback<ServiceInspectionFormFilledFinishedImage> callback);
    void allFirstSyncByConstructionSite(Integer constructionSiteId, LoadDataPagedCallback<ServiceInspectionFormFilledFinishedImage> callback);
    void sendToCreateToApi(ServiceInspectionFormFilledFinishedImage serviceInspectionFormFilledFinishedImage, SendCreatedServiceInspectionFormFilledFinishedImageCallback callback);
    void sendToRemoveToApi(String guid, SendObjectCallback<String> callback);
    void destroyInstance();

    interface SendCreatedServiceInspectionFormFilledFinishedImageCallback extends SendObjectCallback<ServiceInspectionFormFilledFinishedImage>{
        /**
         * This is an extra outcome that sendToCreateToApi's callback can receive, besides those of
         * SendObjectCallback, and it concerns the image kept on the device.
         */
        void onLocalImageNotIsValid();
    }
}
