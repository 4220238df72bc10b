/*
 * Loads filled service inspection forms for a person, construction site and status, plus the unit
 * of measurement for a planning, and pushes each result to the view. The constructor takes the
 * view and two use cases, rejects nulls, and registers itself with the view. Each load method
 * hands an anonymous callback to a use case and only forwards the outcome to the view. The
 * presenter keeps no state besides these three references.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite;

import androidx.annotation.NonNull;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetUnitMeasurement;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.domain.usecases.GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus;

import com.google.common.base.Preconditions;

import java.util.List;

public class ServiceInspectionsFormFilledCurrentUserAndConstructionSitePresenter
        implements
        ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.Presenter {

    private ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.View mView;

    private final GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus mGetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus;

    private final GetUnitMeasurement mGetUnitMeasurement;

    public ServiceInspectionsFormFilledCurrentUserAndConstructionSitePresenter(@NonNull ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.View view,
                                                                               @NonNull GetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus getServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus,
                                                                               @NonNull GetUnitMeasurement getUnitMeasurement) {
        // Preconditions.checkNotNull throws NullPointerException on a null argument, so a
        // presenter is never built with a missing collaborator.
        mView = Preconditions.checkNotNull(view);
        mGetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus = Preconditions.checkNotNull(getServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus);
        mGetUnitMeasurement = Preconditions.checkNotNull(getUnitMeasurement);

        // Registration happens last, after every field is assigned, so the view can call back into
        // a fully built presenter.
        mView.setPresenter(this);
    }

    @Override
    public void loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status) {
        // The person, site and status values go to the use case unchanged; status is a boxed
        // Integer and may be null.
        mGetServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus.allByPersonAndConstructionSiteAndStatus(
                personGuid,
                constructionSiteGuid,
                status,
                new BaseLocalDataSource.LoadLocalListCallback<ServiceInspectionFormFilledDto>() {
                    @Override
                    public void onSuccess(List<ServiceInspectionFormFilledDto> list) {
                        mView.showServiceInspectionsFormFilledByCurrentUserAndConstructionSite(list);
                    }

                    @Override
                    public void emptyList() {
                        mView.showNoServiceInspectionsFormFilled();
                    }
                }
        );
    }

    @Override
    public void loadUnitMeasurement(String planningGuid) {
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
