/*
 * Connects the fragment's view interface to two use cases: one lists filled inspection forms for a
 * person and a construction site, and the other finds the unit of measurement for a planning. The
 * constructor rejects null arguments and then registers itself with the view, so the view can call
 * the load methods as soon as the presenter exists. Each use-case callback only forwards to the
 * view, either the list or the empty state, and either the measurement or null.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetUnitMeasurement;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.domain.usecases.GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus;

import com.google.common.base.Preconditions;

import java.util.List;

public class ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsPresenter implements ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.Presenter {
    /**
     * Assigned once in the constructor; every callback result is forwarded to it.
     */
    private ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.View mView;

    private final GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus mGetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus;

    private final GetUnitMeasurement mGetUnitMeasurement;

    public ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsPresenter(ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.View view,
                                                                               GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus getServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus,
                                                                               GetUnitMeasurement getUnitMeasurement) {
        this.mView = Preconditions.checkNotNull(view);
        this.mGetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus = Preconditions.checkNotNull(getServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus);
        this.mGetUnitMeasurement = Preconditions.checkNotNull(getUnitMeasurement);

        // Runs last, after all three fields are set, so a load triggered by the view through this
        // reference finds its use cases ready.
        this.mView.setPresenter(this);
    }

    @Override
    public void loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(String personGuid, String constructSiteGuid, Integer status) {
        // The use case receives the person and site guids. onSuccess hands the list to the view,
        // and emptyList switches the view to its empty state.
        this.mGetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus.allByPersonAndConstructionSiteWithSyncError(personGuid, constructSiteGuid, new BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto>() {
            @Override
            public void onSuccess(List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList) {
                mView.showServiceInspectionsFormFilledByCurrentUserAndConstructionSite(serviceInspectionFormFilledDtoList);
            }

            @Override
            public void emptyList() {
                mView.showNoServiceInspectionsFormFilled();
            }
        });
    }

    @Override
    public void loadUnitMeasurement(String planningGuid) {
        // A failed lookup is reported to the view as a null measurement rather than as a separate
        // error call, so showUnitMeasurement must accept null.
        mGetUnitMeasurement.findByPlanning(planningGuid, new UseCaseBase.UseCaseCallback<UnitMeasurement>() {
            @Override
            public void onSuccess(UnitMeasurement unitMeasurement) {
                mView.showUnitMeasurement(unitMeasurement);
            }

            @Override
            public void onError() {
                mView.showUnitMeasurement(null);
            }
        });
    }


}
