/*
 * Loads the services of a planning step through GetServices and turns the result into view calls.
 * The loader is shown first and hidden after either outcome. An empty result shows the not-found
 * state, and a non-empty one is mapped to ServiceDto and shown.
 */
package br.com.quameza.quameza.accompaniment.plannings.services;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.plannings.services.domain.usecase.GetServices;
import br.com.quameza.quameza.accompaniment.plannings.services.dto.ServiceDto;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ServicesPresenter implements ServicesContract.Presenter {

    private final ServicesContract.View mView;
    private final GetServices mGetServices;

    /**
     * Both arguments are checked for null, and the view is given this presenter right away, which
     * is how the fragment obtains it.
     */
    public ServicesPresenter(ServicesContract.View view, GetServices getServices) {
        this.mView = Preconditions.checkNotNull(view);
        this.mGetServices = Preconditions.checkNotNull(getServices);
        this.mView.setPresenter(this);
    }

    @Override
    public void loadServices(String accompanimentPlanningStepGuid) {
        this.mView.showLocalLoader();
        this.mGetServices.allByPlanningStep(accompanimentPlanningStepGuid, new UseCaseBase.UseCaseCallback<List<Service>>() {
            @Override
            public void onSuccess(List<Service> items) {
                if (items.isEmpty()) {
                    mView.showNotFoundServices();
                } else {
                    mView.showServices(mapperServicesDto(items));
                }
                mView.hideLocalLoader();
            }

            @Override
            public void onError() {
                mView.hideLocalLoader();
            }
        });
    }

    /**
     * Copies the guid, title, company guid and the two timestamps field by field, keeping the
     * input order.
     */
    private List<ServiceDto> mapperServicesDto(List<Service> items) {
        List<ServiceDto> servicesDto = new ArrayList<>();
        for (Service service : items) {
            ServiceDto serviceDto = new ServiceDto(
                    service.getGuid(),
                    service.getTitle(),
                    service.getCompanyGuid(),
                    service.getCreatedAt(),
                    service.getUpdatedAt()
            );
            servicesDto.add(serviceDto);
        }
        return servicesDto;
    }
}
