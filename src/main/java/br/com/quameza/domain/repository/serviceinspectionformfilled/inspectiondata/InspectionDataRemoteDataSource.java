/*
 * Remote API contract for inspection data. Every method reports through a callback and returns
 * nothing, covering the paged first download for a construction site, fetching by guids, and
 * sending creates, updates and removals.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.repository.RemoteDataSourceBase;

import java.util.List;

public interface InspectionDataRemoteDataSource extends RemoteDataSourceBase {
    void allFirstSyncByConstructionSite(String constructionSiteGuid, Integer quantityBreak, LoadDataPagedCallback<InspectionData> callback);

    void allByGuidsFromApi(List<String> guids, LoadDataCallback<InspectionData> callback);

    void sendToCreateToApi(InspectionData inspection, SendObjectCallback<InspectionData> callback);

    void sendToUpdateToApi(InspectionData inspection, SendObjectCallback<InspectionData> callback);

    /**
     * Removal sends only the guid, and its callback carries a String rather than an
     * InspectionData.
     */
    void sendToRemoveToApi(String guid, SendObjectCallback<String> callback);

}
