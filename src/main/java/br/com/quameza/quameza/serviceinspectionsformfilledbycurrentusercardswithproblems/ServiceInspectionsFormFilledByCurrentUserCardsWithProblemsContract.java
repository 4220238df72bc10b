/*
 * Pairs the view and presenter for the screen of cards with problems. The presenter loads filled
 * forms for a person, construction site and status, and the unit of measurement for a planning.
 * The view shows the list, an empty state, single updated rows and the unit, and opens a form's
 * detail.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract {

    interface View extends BaseView<ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsContract.Presenter> {

        void showServiceInspectionsFormFilledByCurrentUserAndConstructionSite(List<ServiceInspectionFormFilledDto> serviceInspectionFormFilledDtoList);

        void showNoServiceInspectionsFormFilled();

        void reloadPosition(int position, ServiceInspectionFormFilledDto serviceInspectionFormFilledDto);

        /**
         * The adapter calls this on a card click with the form guid, the card position and the
         * form's planning guid.
         */
        void goToServiceInspectionFormFilledDetail(String serviceInspectionFormFilledGuid, int position, String planningGuid);

        void showUnitMeasurement(UnitMeasurement unitMeasurement);

        FragmentActivity getActivityFragment();

    }

    interface Presenter extends BasePresenter {
        void loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(String personGuid, String constructionSiteGuid, Integer status);

        void loadUnitMeasurement(String planningGuid);
    }

}
