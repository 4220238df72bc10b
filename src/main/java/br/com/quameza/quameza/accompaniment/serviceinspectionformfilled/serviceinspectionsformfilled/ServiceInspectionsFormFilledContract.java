/*
 * Pairs the view and the presenter of the list screen for filled service inspection forms. The
 * presenter takes loading, removal, reload and indicator requests keyed by planning GUID, form
 * GUID or measurement unit GUID. The view receives the results as list, unit, indicator and footer
 * updates, plus navigation and dialogs. The list adapter also drives the view directly through the
 * detail navigation and the three removal-state methods.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionsformfilled;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilledDto;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface ServiceInspectionsFormFilledContract {

    interface View extends BaseView<Presenter> {

        void showServiceInspectionsFormFilled(List<ServiceInspectionFormFilledDto> mServiceInspectionFormFilledDtoList);

        void showDialogToRemoveServiceInspectionsFormFilled();

        void showNoServiceInspectionsFormFilled();

        void removeServiceInspectionsFormFilled();

        /**
         * The adapter calls this for statuses 1, 2 and 3, not only for approved forms.
         */
        void showNoRemoveServiceInspectionFormFilledIfApproved();

        /**
         * Called by the adapter after each successful selection, so it can run several times in
         * one removal session.
         */
        void showRemoveServiceInspectionFormFilledState();

        /**
         * Called by the adapter whenever its removal counter drops to zero or below.
         */
        void cancelRemoveServiceInspectionFormFilledState();

        void showNoneServiceInspectionFormVersionDialog();

        /**
         * The position is the adapter position captured when the row was last bound.
         */
        void goToServiceInspectionFormFilledDetail(String serviceInspectionFormFilledGuid, int position);

        void showLoadingFooter();

        void hideLoadingFooter();

        void getLastServiceInspectionFormFilled();

        void showUnitMeasurement(UnitMeasurement unitMeasurement);

        void reloadPosition(int position, ServiceInspectionFormFilledDto mServiceInspectionFormFilledDto);

        void goToAddServiceInspectionFormFilled(String planningGuid,
                                                ServiceInspectionFormFilled lastServiceInspectionFormFilled);

        FragmentActivity getActivityFragment();

        void showServiceInspectionsFormFilledIndicators(Planning planning);
    }

    interface Presenter extends BasePresenter {

        /**
         * numberPerLoad is a boxed Integer, so callers may pass null.
         */
        void loadServiceInspectionsFormFilled(String planningGuid,
                                              Integer numberPerLoad);

        void loadUnitMeasurement(String measurementUnitGuid);

        void removeServiceInspectionsFormFilled(List<String> serviceInspectionsFormFilledGuidList);

        void reloadServiceInspectionFormFilled(String serviceInspectionFormFilledGuid, int position);

        void loadLastServiceInspectionFormFilled(String planningGuid);

        void loadServiceInspectionsFormFilledIndicators(String planningGuid);
    }
}
