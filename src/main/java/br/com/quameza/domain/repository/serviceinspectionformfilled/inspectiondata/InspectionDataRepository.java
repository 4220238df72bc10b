/*
 * Repository contract joining both sides of inspection data. Its sync operations load from or send
 * to the API for a construction site through callbacks. Its local operations repeat each method of
 * InspectionDataLocalDataSource with the same signature. Because the PolicyBase type argument is
 * this interface itself, each policy an implementation switches between is a full
 * InspectionDataRepository.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface InspectionDataRepository extends PolicyBase<InspectionDataRepository> {
    /**
     * Takes no quantityBreak, unlike the remote source's method of the same name.
     */
    void allFirstSyncByConstructionSite(String constructionSiteGuid, LoadDataFromApiCallback<InspectionData> callback);

    void syncInspectionsByGuids(List<String> guids, LoadDataFromApiCallback<InspectionData> callback);

    void sendAllAsCreatedToSync(String constructionSiteGuid, SendDataToApiCallback callback);

    void sendAllAsUpdatedToSync(String constructionSiteGuid, SendDataToApiCallback callback);

    void sendAllAsRemovedToSync(String constructionSiteGuid, SendDataToApiCallback callback);

    InspectionData getByVerifiedMethod(String verifiedMethodGuid);

    InspectionData createApprove(InspectionData inspectionData);

    InspectionData createDisapprove(InspectionData inspectionData);

    InspectionData findByGuid(String guid);

    void delete(String guid);

    List<InspectionData> allByGuids(List<String> guids);

    List<InspectionData> saveMany(List<InspectionData> inspectionsData);

    /**
     * Callback types are qualified with BaseLocalDataSource because this interface does not extend
     * it, while the local data source does.
     */
    void destroyManyByPlanningGuids(List<String> planningsGuid, BaseLocalDataSource.RemoveLocalObjectsCallback callback);

    List<String> destroyMany(List<String> guids);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    List<InspectionData> getInspectionsDataByVerifiedMethodGuid(String verifiedMethodGuid);

    Integer getQuantityOfAllApprovedInspectionsData(String verificationMethodGuid);

    Integer getInspectionsCountBySituation(String verificationMethodGuid,
                                           String serviceInspectionFormFilledGuid,
                                           InspectionDataSituationEnum situation);

    Boolean hasInspectionChild(String verificationMethodGuid);

    /**
     * Has no counterpart in the local data source interface.
     */
    void cleanLocalDatabase();
}
