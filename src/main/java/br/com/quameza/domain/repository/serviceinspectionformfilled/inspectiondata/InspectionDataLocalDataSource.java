/*
 * Local storage contract for inspection data: single lookups by guid or verification-method guid,
 * approve and disapprove creation, bulk save and delete, and counting queries. Its callback types
 * are the nested types inherited from BaseLocalDataSource, which is why they appear here without
 * qualification.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;

import java.util.List;

public interface InspectionDataLocalDataSource extends BaseLocalDataSource {
    InspectionData getByVerifiedMethod(String verifiedMethodGuid);

    InspectionData createApprove(InspectionData inspectionData);

    InspectionData createDisapprove(InspectionData inspectionData);

    InspectionData findByGuid(String guid);

    void delete(String guid);

    List<InspectionData> allByGuids(List<String> guids);

    List<InspectionData> saveMany(List<InspectionData> inspectionsData);

    /**
     * These two bulk deletes report through callbacks, while destroyMany hands its list of strings
     * back directly.
     */
    void destroyManyByPlanningGuids(List<String> planningsGuid, RemoveLocalObjectsCallback callback);

    List<String> destroyMany(List<String> guids);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    List<InspectionData> getInspectionsDataByVerifiedMethodGuid(String verifiedMethodGuid);

    Integer getQuantityOfAllApprovedInspectionsData(String verificationMethodGuid);

    /**
     * The count is narrowed by verification method, filled form and situation together.
     */
    Integer getInspectionsCountBySituation(String verificationMethodGuid,
                                           String serviceInspectionFormFilledGuid,
                                           InspectionDataSituationEnum situation);

    Boolean hasInspectionChild(String verificationMethodGuid);
}
