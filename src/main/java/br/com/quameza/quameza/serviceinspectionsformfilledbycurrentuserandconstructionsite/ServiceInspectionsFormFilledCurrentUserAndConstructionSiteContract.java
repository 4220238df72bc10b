/*
 * Declares the presenter and view roles for the screen of inspection forms filled by the current
 * user at one construction site. The presenter loads the forms and a unit measurement, and the
 * view displays them, reloads single rows and opens a form's detail.
 */
package br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract {

    interface Presenter extends BasePresenter {
        void loadUnitMeasurement(final String unitMeasurementGuid);

        /**
         * Filters by user guid, construction site guid and status code together.
         */
        void loadServiceInspectionsFormFilledByCurrentUserAndConstructSiteAndStatus(final String userGuid,
                                                                                    final String constructionSiteGuid,
                                                                                    final Integer status);
    }

    interface View extends BaseView<ServiceInspectionsFormFilledCurrentUserAndConstructionSiteContract.Presenter> {
        void showUnitMeasurement(final UnitMeasurement unitMeasurement);

        void showServiceInspectionsFormFilledByCurrentUserAndConstructionSite(final List<ServiceInspectionFormFilledDto> operationDtoList);

        /**
         * Lets the view refresh the row at the given position with the given form.
         */
        void reloadPosition(final int position, final ServiceInspectionFormFilledDto serviceInspectionFormFilledDto);

        void showNoServiceInspectionsFormFilled();

        /**
         * Receives the same three values that the list adapter reports when a row is clicked.
         */
        void goToServiceInspectionFormFilledDetail(final String serviceInspectionFormFilledGuid, final int position, final String planningGuid);

        FragmentActivity getActivityFragment();
    }
}
