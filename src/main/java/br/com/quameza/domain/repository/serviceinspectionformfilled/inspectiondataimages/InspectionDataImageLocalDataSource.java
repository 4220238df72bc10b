/*
 * Declares the local storage operations for inspection data images: saving one or many, querying
 * by parent inspection data or by guids, and removing by guids, by inspection data or by planning
 * guids.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface InspectionDataImageLocalDataSource extends BaseLocalDataSource {
  InspectionDataImage save(InspectionDataImage inspectionDataImage);

  List<InspectionDataImage> saveMany(List<InspectionDataImage> inspectionDataImages);

  List<InspectionDataImage> allByInspectionData(String inspectionDataGuid);

  List<InspectionDataImage> allByGuids(List<String> inspectionDataImageGuids);

  /**
   * These removals report through callbacks, whereas removeAllByInspectionData and destroyMany
   * return a List<String> directly.
   */
  void removeAllByGuids(List<String> removedInspectionDataImageGuids, RemoveLocalDataCallback removeLocalInspectionDataImageCallback);

  List<String> removeAllByInspectionData(String removedTireGuid);

  List<String> destroyMany(List<String> inspectionDataImageGuids);

  void destroyManyByPlanningGuids(List<String> planningGuids, RemoveLocalObjectsCallback removeLocalObjectsCallback);

  void updateImageUrlAndLocalImage(InspectionDataImage inspectionDataImage);
}
