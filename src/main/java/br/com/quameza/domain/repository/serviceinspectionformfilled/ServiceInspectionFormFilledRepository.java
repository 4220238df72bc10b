/*
 * Defines the domain-facing contract for filled service inspection forms. Because it extends
 * PolicyBase over itself, each policy object implements this same contract, so the
 * policy-selecting front and its policies are interchangeable. Methods that return a value answer
 * synchronously. The rest report through callbacks, either the four nested here or those of
 * BaseLocalDataSource and PolicyBase. The sendAllAs…ToSync trio and syncAsSavedByGuids push
 * changes and pull records by guid, while the remaining members query, save, delete or flag
 * records.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled;

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;

import java.util.Date;
import java.util.List;

public interface ServiceInspectionFormFilledRepository extends PolicyBase<ServiceInspectionFormFilledRepository> {

    /**
     * Takes no site argument, unlike the remote data source's version, which needs an Integer
     * construction site id.
     */
    void allFirstSyncByConstructionSite(LoadFirstSyncCallback callback);
    List<ServiceInspectionFormFilled> allByGuids(List<String> guids);
    void omniSearchEntityListByOmniSearchConstraints(String personGuid, String constructionSiteGuid, OmniSearchFilterStatusEnum statusFilter, OmniSearchFilterTypeEnum typeFilter, String search, Date startDate, Date endDate, LoadOmniSearchResponseEntityListCallback callback);
    void save(ServiceInspectionFormFilled serviceInspectionFormFilled, SavedServiceInspectionsFormFilledCallback callback);

    void sendAllAsCreatedToSync(String constructionSiteId, SendDataToApiCallback callback);

    void sendAllAsUpdatedToSync(String constructionSiteId, SendDataToApiCallback callback);

    void sendAllAsRemovedToSync(String constructionSiteId, SendDataToApiCallback callback);
    void syncAsSavedByGuids(List<String> guids, LoadDataFromApiCallback<ServiceInspectionFormFilled> callback);

    void setHasSyncErrorAfterSync(ServiceInspectionFormFilled serviceInspectionFormFilled);

    void destroyManyByPlanningGuids(List<String> planningGuids, BaseLocalDataSource.RemoveLocalObjectsCallback callback);

    ServiceInspectionFormFilled find(String guid);

    void findLastCreated(String planningGuid, BaseLocalDataSource.LoadLocalObjectCallback<ServiceInspectionFormFilled> callback);

    List<ServiceInspectionFormFilled> allByPlanning(String planningGuid);

    void allDtoByPlanning(String planningGuid, Integer status, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback);

    void removeAllByGuids(List<String> guids, BaseLocalDataSource.RemoveLocalDataCallback callback);

    boolean checkIfHasInspectionByGuid(String planningGuid);

    List<ServiceInspectionFormFilled> allApprovedByConstructionSite(String constructionSiteGuid);

    double getRemainingQuantityByPlanning(String plannnigGuid);

    void countTotalByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status, CountServiceInspectionFormFilledByStatusCallback callback);

    void allByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback);

    void allByPersonAndConstructionSiteWithSyncError(String personGuid, String constructionSiteGuid, BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto> callback);

    List<ServiceInspectionFormFilled> findAllByStatus(Integer status);

    void cleanLocalDatabase();

    ServiceInspectionFormFilled findByVerifiedMethod(String verifiedMethodGuid);

    ServiceInspectionFormFilled findByDynamicValue(String dynamicValueGuid);

    void markAllWithoutSyncError();

    ServiceInspectionFormFilledDto findDto(String guid);
    /**
     * Named differently from the local data source's getServiceInspectionFormFilledDetail, though
     * both take a guid and return ServiceInspectionFormFilledDetailDto.
     */
    ServiceInspectionFormFilledDetailDto getSiffDetail(String localGuid);

    /**
     * onFirstObjectsLoaded takes a raw List, so the compiler does not check the element type.
     * onEmptyData and onFailed are the alternative outcomes, and onFailed carries the remote
     * error.
     */
    interface LoadFirstSyncCallback {
        void onFirstObjectsLoaded(List serviceInspectionsFormFilled);
        void onEmptyData();
        void onFailed(RemoteErrorResponse errorResponse);
    }

    /**
     * Failures here carry only a String, not a RemoteErrorResponse as in the first-sync callback.
     */
    interface LoadOmniSearchResponseEntityListCallback {
        void onOmniSearchResponseEntityListLoaded(List<OmniSearchResponseEntity> serviceInspectionFormFilledOmniSearch);
        void onEmptyData();
        void onFailed(String local);
    }

    /**
     * Success carries the saved record's guid; onFailed gives no reason.
     */
    interface SavedServiceInspectionsFormFilledCallback {
        void onSavedServiceInspectionsFormFilled(String serviceInspectionGuid);
        void onFailed();
    }

    /**
     * Declares no failure branch, so through this callback a caller only ever hears a count or
     * onEmptyData.
     */
    interface CountServiceInspectionFormFilledByStatusCallback {
        void onServiceInspectionsFormFilledLoaded(Integer serviceInspectionFormFilledsCount);
        void onEmptyData();
    }
}
