/*
 * Declares the server-side calls for inspection data images. These cover sending a created,
 * updated or removed image, loading first-sync images page by page for a construction site, and
 * fetching images by guid. Every call reports back through a callback instead of a return value.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface InspectionDataImageRemoteDataSource extends RemoteDataSourceBase {
  void sendToCreateToApi(InspectionDataImage inspectionDataImage,
                         SendCreatedInspectionDataImageCallback<InspectionDataImage> remoteSendCreatedInspectionImageCallback);

  void sendToUpdateToApi(InspectionDataImage inspectionDataImage, SendObjectCallback<InspectionDataImage> remoteSendUpdatedInspectionObjectCallback);

  void sendToRemoveToApi(String removedInspectionDataImageGuid, SendObjectCallback<String> removeRemoteSendRemovedInspectionDataImageCallback);

  void allFirstSyncPagedByConstructionSite(Integer externalConstructionSiteId, LoadDataPagedCallback<InspectionDataImage> callback);

  void allByGuidsFromApi(List<String> inspectionDataImageGuids, LoadDataCallback<InspectionDataImage> callback);


  /**
   * Adds onLocalImageNotIsValid to the send callback, so that a create request can report a
   * problem with the local image separately from the outcomes SendObjectCallback already covers.
   */
  interface SendCreatedInspectionDataImageCallback<R> extends SendObjectCallback<R>{
    void onLocalImageNotIsValid();
  }

}
