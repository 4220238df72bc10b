/*
 * Defines the services screen's MVP parts. The adapter takes filter results or a reset. The view
 * shows services, breadcrumbs and the not-found state, and navigates to places. The presenter
 * loads services for a planning step.
 */
package br.com.quameza.quameza.accompaniment.plannings.services;

import br.com.quameza.quameza.BaseAdapters;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.accompaniment.plannings.BreadcrumbDto;
import br.com.quameza.quameza.accompaniment.plannings.services.dto.ServiceDto;

import java.util.List;

public interface ServicesContract {

    interface Adapter extends BaseAdapters {

        /**
         * Takes a raw List, which ServicesFilter fills with the matching ServiceDto items.
         */
        void replaceFilterData(List planningServiceDtos);

        void resetList();
    }

    interface View extends BaseView<Presenter> {

        void goToPlaces(android.view.View view,String serviceGuid, String serviceTitle);

        void showServices(List<ServiceDto> serviceDtoList);

        void showBreadCrumb(List<BreadcrumbDto> breadcrumbDtos);

        void hideNotFoundServices();

        void showNotFoundServices();
    }

    interface Presenter extends BasePresenter {

        void loadServices(String accompanimentPlanningStepGuid);
    }
}
