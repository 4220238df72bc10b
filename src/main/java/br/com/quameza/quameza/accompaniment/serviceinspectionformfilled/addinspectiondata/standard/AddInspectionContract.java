/*
 * Pairs the add-inspection view with its presenter. The view switches between the approve,
 * re-inspection approve and disapprove forms. The presenter picks one of those forms from a saved
 * inspection's type and situation.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard;

import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionDataSituationEnum;
import br.com.quameza.domain.enums.serviceinspectionformfilled.InspectionTypeEnum;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

public interface AddInspectionContract {

    interface View extends BaseView<Presenter> {

        void showApprovedFragment();

        void showReprovedForm();

        void showApproveInspectionForm();

        void showApproveReInspectionForm();

        void onPressCloseIcon(android.view.View view);
    }

    interface Presenter extends BasePresenter {

        void loadFormFilled(InspectionTypeEnum inspectionType, InspectionDataSituationEnum dataSituation);
    }
}
