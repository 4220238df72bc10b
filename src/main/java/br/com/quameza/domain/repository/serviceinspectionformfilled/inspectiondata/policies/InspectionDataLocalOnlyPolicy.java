/*
 * Backs the inspection-data repository with the local store alone, for callers that pick the
 * LOCAL_ONLY policy. Each data method passes its arguments to the one
 * InspectionDataLocalDataSource and returns that source's result. Null, empty or duplicate input
 * is therefore handled however that source handles it. The five sync methods do not pass their API
 * callbacks on, so those callbacks are never reached from this class. The only state is the data
 * source set in the constructor.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.policies;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.exception.QuamezaException;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataLocalDataSource;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;

import java.util.List;

/**
 * Repository policy that works only against the local data source. Every read and write is passed
 * to it unchanged, with no checks or transformation. Operations that need the remote API are
 * reported through QuamezaException.notImplemented instead.
 */
public class InspectionDataLocalOnlyPolicy implements InspectionDataRepository{

    /**
     * This field is set once in the constructor and is the only collaborator every forwarding
     * method uses.
     */
    private final InspectionDataLocalDataSource mLocalDataSource;

    public InspectionDataLocalOnlyPolicy(InspectionDataLocalDataSource localDataSource){
        mLocalDataSource = localDataSource;
    }

    @Override
    public PolicyEnum policyType(){
        // This value lets a caller holding the InspectionDataRepository interface tell that this
        // is the local-only variant.
        return PolicyEnum.LOCAL_ONLY;
    }

    /**
     * The construction-site guid and the callback are unused; the call goes straight to
     * notImplemented.
     */
    @Override
    public void allFirstSyncByConstructionSite(String constructionSiteGuid, PolicyBase.LoadDataFromApiCallback<InspectionData> loadDataFromApiCallback){
        QuamezaException.notImplemented("allFirstSyncByCompany", getClass());
    }

    @Override
    public void syncInspectionsByGuids(List<String> guids, PolicyBase.LoadDataFromApiCallback<InspectionData> loadDataFromApiCallback){
        QuamezaException.notImplemented("syncInspectionsByGuids", getClass());
    }

    @Override
    public void sendAllAsCreatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback sendDataToApiCallback){
        QuamezaException.notImplemented("sendAllAsCreatedToSync", getClass());
    }

    @Override
    public void sendAllAsUpdatedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback sendDataToApiCallback){
        QuamezaException.notImplemented("sendAllAsUpdatedToSync", getClass());
    }

    @Override
    public void sendAllAsRemovedToSync(String constructionSiteGuid, PolicyBase.SendDataToApiCallback sendDataToApiCallback){
        QuamezaException.notImplemented("sendAllAsRemovedToSync", getClass());
    }

    @Override
    public InspectionData getByVerifiedMethod(String verifiedMethodGuid){
        return mLocalDataSource.getByVerifiedMethod(verifiedMethodGuid);
    }

    @Override
    public InspectionData createApprove(InspectionData inspectionData){
        return mLocalDataSource.createApprove(inspectionData);
    }

    @Override
    public InspectionData createDisapprove(InspectionData inspectionData){
        return mLocalDataSource.createDisapprove(inspectionData);
    }

    @Override
    public InspectionData findByGuid(String guid){
        return mLocalDataSource.findByGuid(guid);
    }

    @Override
    public void delete(String guid){
        mLocalDataSource.delete(guid);
    }

    @Override
    public List<InspectionData> allByGuids(List<String> guids){
        return mLocalDataSource.allByGuids(guids);
    }

    @Override
    public List<InspectionData> saveMany(List<InspectionData> inspectionsData){
        return mLocalDataSource.saveMany(inspectionsData);
    }

    @Override
    public void destroyManyByPlanningGuids(List<String> serviceInspectionFormsFilledGuids, BaseLocalDataSource.RemoveLocalObjectsCallback removeLocalObjectsCallback){
        mLocalDataSource.destroyManyByPlanningGuids(serviceInspectionFormsFilledGuids, removeLocalObjectsCallback);
    }

    @Override
    public List<String> destroyMany(List<String> guids){
        return mLocalDataSource.destroyMany(guids);
    }

    @Override
    public void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback removeLocalDataCallback){
        mLocalDataSource.removeAllByGuids(guids, removeLocalDataCallback);
    }

    @Override
    public List<InspectionData> getInspectionsDataByVerifiedMethodGuid(String verifiedMethodGuid){
        return mLocalDataSource.getInspectionsDataByVerifiedMethodGuid(verifiedMethodGuid);
    }

    @Override
    public Integer getQuantityOfAllApprovedInspectionsData(String verifiedMethodGuid){
        return mLocalDataSource.getQuantityOfAllApprovedInspectionsData(verifiedMethodGuid);
    }

    @Override
    public Integer getInspectionsCountBySituation(String serviceInspectionFrom, String verifieldMethodGuid, InspectionDataSituationEnum inspectionDataSituationEnum){
        return mLocalDataSource.getInspectionsCountBySituation(serviceInspectionFrom, verifieldMethodGuid, inspectionDataSituationEnum);
    }

    @Override
    public Boolean hasInspectionChild(String guid){
        return mLocalDataSource.hasInspectionChild(guid);
    }

    @Override
    public void cleanLocalDatabase(){
        mLocalDataSource.cleanLocalDatabase();
    }

    @Override
    public InspectionDataRepository withPolicy(PolicyEnum policyEnum){
        return null;
    }
}
