/*
 * Reads filled inspection forms through one repository, offering both callback-style lookups and
 * plain synchronous getters. Lookup by guid reports a missing form as onError, while the paged
 * omni search maps the repository's three outcomes onto success or error. The remaining methods
 * return repository results directly, including the remaining quantity for a planning and a detail
 * DTO.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions;

import br.com.quameza.domain.entity.omnisearch.OmniSearchResponseEntity;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDetailDto;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.domain.utils.OmniSearchFilterStatusEnum;
import br.com.quameza.domain.utils.OmniSearchFilterTypeEnum;
import br.com.quameza.quameza.UseCaseBase.UseCaseCallback;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GetServiceInspectionFormFilled {

    private final ServiceInspectionFormFilledRepository mServiceInspectionFormFilledRepository;

    public GetServiceInspectionFormFilled(ServiceInspectionFormFilledRepository repository){
        mServiceInspectionFormFilledRepository = Preconditions.checkNotNull(repository);
    }

    /**
     * Synchronous despite the callback: exactly one of onSuccess or onError runs before this
     * returns, and a null from the repository is treated as not found.
     */
    public void findByGuid(String guid, final UseCaseCallback<ServiceInspectionFormFilled> useCaseCallback) {
        ServiceInspectionFormFilled serviceInspectionFormFilled = mServiceInspectionFormFilledRepository.find(guid);

        if(serviceInspectionFormFilled != null){
            useCaseCallback.onSuccess(serviceInspectionFormFilled);
        }else{
            useCaseCallback.onError();
        }

    }

    public void omniSearchEntityListByOmniSearchConstraints(String pageSize, String page, OmniSearchFilterStatusEnum omniSearchFilterStatusEnum,
                                                            OmniSearchFilterTypeEnum omniSearchFilterTypeEnum, String search, Date startPeriod,
                                                            Date endPeriod, final UseCaseCallback<List<OmniSearchResponseEntity>> useCaseCallback) {
        // All constraints pass through unchanged, including page and pageSize as strings and the
        // start and end dates; whether the callback runs before this returns depends on the
        // repository.
        mServiceInspectionFormFilledRepository.omniSearchEntityListByOmniSearchConstraints(pageSize, page, omniSearchFilterStatusEnum,
                omniSearchFilterTypeEnum, search, startPeriod, endPeriod, new ServiceInspectionFormFilledRepository.LoadOmniSearchResponseEntityListCallback() {
                    @Override
                    public void onOmniSearchResponseEntityListLoaded(List<OmniSearchResponseEntity> omniSearchResponseEntityList) {
                        useCaseCallback.onSuccess(omniSearchResponseEntityList);
                    }

                    @Override
                    public void onEmptyData() {
                        // Empty results become a new empty list, so the caller sees success with
                        // size zero and needs no null check.
                        useCaseCallback.onSuccess(new ArrayList<OmniSearchResponseEntity>());
                    }

                    @Override
                    public void onFailed(String message) {
                        // The failure message is dropped; the use-case callback only learns that
                        // the search failed.
                        useCaseCallback.onError();
                    }
                });
    }

    /**
     * Overload of the callback version that returns the repository's result directly, with no
     * not-found handling here.
     */
    public ServiceInspectionFormFilled findByGuid(String guid) {
        return mServiceInspectionFormFilledRepository.find(guid);
    }

    /**
     * Delegates to the repository's per-planning remaining quantity; no rounding or bounds are
     * applied here.
     */
    public double getRemainingQuantity(String planningGuid) {
        return mServiceInspectionFormFilledRepository.getRemainingQuantityByPlanning(planningGuid);
    }

    /**
     * Returns the repository's detail DTO for the given guid unchanged.
     */
    public ServiceInspectionFormFilledDetailDto getSiffDetailDto(String siffGuid) {
        return mServiceInspectionFormFilledRepository.getSiffDetail(siffGuid);
    }
}
