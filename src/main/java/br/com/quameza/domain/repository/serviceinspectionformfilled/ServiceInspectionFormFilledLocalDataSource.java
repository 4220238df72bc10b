/*
 * Declares the on-device store contract for filled service inspection forms, on top of
 * BaseLocalDataSource. Some lookups return a value directly, such as by guids, planning, status,
 * verified method or dynamic value. Others report only through callbacks, declared either in
 * BaseLocalDataSource or in ServiceInspectionFormFilledRepository, so an implementation must
 * support both shapes. Several signatures match ServiceInspectionFormFilledRepository one for one,
 * such as findDto and save.
 */
package br.com.quameza.domain.repository.serviceinspectionformfilled;

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;

import java.util.Date;
import java.util.List;

public interface ServiceInspectionFormFilledLocalDataSource extends BaseLocalDataSource {

    List<ServiceInspectionFormFilled> allByGuids(List<String> guids);
    ServiceInspectionFormFilledDto findDto(String guid);
    ServiceInspectionFormFilledDetailDto getServiceInspectionFormFilledDetail(String guid);
    /**
     * Unlike the repository method of the same name, results come back through
     * BaseLocalDataSource's generic list callback of OmniSearchResponseEntity rather than through
     * LoadOmniSearchResponseEntityListCallback.
     */
    void omniSearchEntityListByOmniSearchConstraints(String personGuid, String constructionSiteGuid, OmniSearchFilterStatusEnum statusFilter, OmniSearchFilterTypeEnum typeFilter, String search, Date startDate, Date endDate, LoadLocalListCallback<OmniSearchResponseEntity> callback);
    void setIdAfterSync(ServiceInspectionFormFilled entity);

    /**
     * Reports through the repository's own SavedServiceInspectionsFormFilledCallback, which
     * carries the saved record's guid on success or a bare onFailed.
     */
    void save(ServiceInspectionFormFilled entity, ServiceInspectionFormFilledRepository.SavedServiceInspectionsFormFilledCallback callback);

    /**
     * Unlike save, this is synchronous and hands back a list of entities rather than a guid.
     */
    List<ServiceInspectionFormFilled> saveMany(List<ServiceInspectionFormFilled> entity);

    void setHasSyncErrorAfterSync(ServiceInspectionFormFilled entity);

    void destroyManyByPlanningGuids(List<String> planningGuids, RemoveLocalObjectsCallback callback);

    ServiceInspectionFormFilled find(String guid);

    void findLastCreated(String planningGuid, LoadLocalObjectCallback<ServiceInspectionFormFilled> callback);

    List<ServiceInspectionFormFilled> allByPlanning(String planningGuid);

    void allDtoByPlanning(String planningGuid, Integer status, LoadLocalListCallback<ServiceInspectionFormFilledDto> callback);

    void removeAllByGuids(List<String> guids, RemoveLocalDataCallback callback);

    boolean checkIfHasInspectionByGuid(String planningGuid);

    List<ServiceInspectionFormFilled> allApprovedByConstructionSite(String constructionSiteGuid);

    double getRemainingQuantityByPlanning(String plannnigGuid);

    /**
     * The count reaches the caller as an Integer through the repository's count callback, whose
     * only other outcome is onEmptyData.
     */
    void countTotalByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status, ServiceInspectionFormFilledRepository.CountServiceInspectionFormFilledByStatusCallback callback);
    void allByPersonAndConstructionSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status, LoadLocalListCallback<ServiceInspectionFormFilledDto> callback);
    void allByPersonAndConstructionSiteWithSyncError(String personGuid, String constructionSiteGuid, LoadLocalListCallback<ServiceInspectionFormFilledDto> callback);

    List<ServiceInspectionFormFilled> findAllByStatus(Integer status);

    /**
     * Returns nothing and takes no callback, unlike removeAllByGuids and
     * destroyManyByPlanningGuids, so the caller gets no completion signal.
     */
    void destroyMany(List<String> guids);

    ServiceInspectionFormFilled findByVerifiedMethod(String verifiedMethodGuid);

    ServiceInspectionFormFilled findByDynamicValue(String dynamicValueGuid);

    void markAllWithoutSyncError();
}
