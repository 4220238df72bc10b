/*
 * Defines the contract callers use for inspection data images without knowing where the data
 * lives. Sync operations report through callbacks: the first load, sending created, updated and
 * removed images, and pulling saved ones by guid. Local queries, saves and deletions return their
 * results directly. Extending PolicyBase with this interface's own type gives each implementation
 * a policyType(), which the repository implementation uses to register it.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface InspectionDataImageRepository extends PolicyBase<InspectionDataImageRepository> {
  void allFirstSyncByConstructionSite(LoadInspectionDataImagesCallback callback);

  void sendAllAsCreatedToSync(String mobileObjectableGuid, SendDataToApiCallback callback);

  void sendAllAsUpdatedToSync(String mobileObjectableGuid, SendDataToApiCallback callback);

  void sendAllAsRemovedToSync(String mobileObjectableGuid, SendDataToApiCallback callback);

  void syncAsSavedByGuids(List<String> inspectionDataImageGuids, LoadDataFromApiCallback<InspectionDataImage> callback);

  void removeAllByGuids(List<String> removedInspectionDataImageGuids, BaseLocalDataSource.RemoveLocalDataCallback callback);

  List<InspectionDataImage> allByInspectionData(String inspectionDataGuid);

  InspectionDataImage save(InspectionDataImage inspectionDataImage);

  List<InspectionDataImage> saveMany(List<InspectionDataImage> inspectionDataImages);

  void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback) ;

  List<String> destroyMany(List<String> inspectionDataImageGuids);

  List<String> removeAllByInspectionData(String removedTireGuid);

  void cleanLocalDatabase();

  /**
   * Reports the three outcomes of the first-sync load: a list of images, an empty result, or a
   * failure carrying a RemoteErrorResponse.
   */
  interface LoadInspectionDataImagesCallback {
    void onInspectionDataImagesLoaded(List<InspectionDataImage> inspectionDataImages);
    void onEmptyData();
    void onFailed(RemoteErrorResponse remoteErrorResponse);
  }

  /**
   * Unlike the callback above, this one passes a raw List, and its onFailed carries no error
   * details.
   */
  interface LoadFirstSyncCallback {
    void onFirstObjectsLoaded(List objects);
    void onEmptyData();
    void onFailed();
  }
}
