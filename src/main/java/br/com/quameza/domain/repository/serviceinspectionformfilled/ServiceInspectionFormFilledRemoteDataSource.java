/*
 * Declares the remote API contract for filled service inspection forms: a paged first-sync
 * download by numeric construction site id, a fetch by guids, and create, update and remove calls
 * whose outcomes come back only through RemoteDataSourceBase callbacks.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface ServiceInspectionFormFilledRemoteDataSource extends RemoteDataSourceBase {

    void allFirstSyncByConstructionSite(Integer constructionSiteId, LoadDataPagedCallback<ServiceInspectionFormFilled> callback);
    void sendToCreateToApi(ServiceInspectionFormFilled serviceInspectionFormFilled, SendObjectCallback<ServiceInspectionFormFilled> callback);
    void allByGuidsFromApi(List<String> guids, LoadDataCallback<ServiceInspectionFormFilled> callback);
    /**
     * Removal sends just the guid, and its callback yields a String rather than the entity.
     */
    void sendToRemoveToApi(String serviceInspectionFormFilledGuid, SendObjectCallback<String> callback);
    void sendToUpdateToApi(ServiceInspectionFormFilled serviceInspectionFormFilled, SendObjectCallback<ServiceInspectionFormFilled> callback);

    void destroyInstance();

}
