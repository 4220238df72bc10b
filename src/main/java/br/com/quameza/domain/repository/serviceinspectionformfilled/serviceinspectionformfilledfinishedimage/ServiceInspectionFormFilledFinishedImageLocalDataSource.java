/*
 * Declares the on-device store for finished images of filled inspection forms, and the local-only
 * policy sends every local read, save and removal here. Removals come in two styles: destroyMany
 * and removeAllByServiceInspectionFormFilled return the removed GUIDs directly, while
 * removeAllByGuids and destroyManyByPlanningGuids report through a callback. Database cleanup is
 * inherited from BaseLocalDataSource.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface ServiceInspectionFormFilledFinishedImageLocalDataSource extends BaseLocalDataSource {
    void removeAllByGuids(List<String> serviceInspectionFormFilledFinishedImageGuid, RemoveLocalDataCallback callback);
    List<ServiceInspectionFormFilledFinishedImage> allByGuids(List<String> serviceInspectionFormFilledFinishedImageGuid);
    List<ServiceInspectionFormFilledFinishedImage> allByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);
    ServiceInspectionFormFilledFinishedImage save(ServiceInspectionFormFilledFinishedImage serviceInspectionFormFilledFinishedImage);
    List<ServiceInspectionFormFilledFinishedImage> saveMany(List<ServiceInspectionFormFilledFinishedImage> serviceInspectionFormFilledFinishedImages);
    void destroyManyByPlanningGuids(List<String> guids, RemoveLocalObjectsCallback callback);
    List<String> destroyMany(List<String> guids);
    List<String> removeAllByServiceInspectionFormFilled(String serviceInspectionFormFilledGuid);
    /**
     * The repository contract does not offer this method, so only code that holds this data source
     * directly can call it.
     */
    void updateImageUrlAndLocalImage(ServiceInspectionFormFilledFinishedImage image);
}
