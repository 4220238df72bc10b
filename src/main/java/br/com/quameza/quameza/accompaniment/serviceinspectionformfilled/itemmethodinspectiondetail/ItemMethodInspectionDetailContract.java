/*
 * Declares the two sides of the item-method inspection detail screen: the View the presenter
 * drives and the Presenter the view calls. The presenter fills the screen through the View's show
 * methods and reports delete results through showRemovedWithSuccessActions or
 * showSnackbarRequestInfo.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.itemmethodinspectiondetail.domain.dto.InspectionDto;

import java.util.List;

public interface ItemMethodInspectionDetailContract {

    interface View extends BaseView<Presenter> {
        boolean getBlockActionsValue();

        void showNoInspections();
        /**
         * Receives the verified method the presenter cached while loading, together with the
         * method item it belongs to.
         */
        void showItemMethod(MethodItem methodItem, VerifiedMethod verifiedMethod);
        void showInspections(List<InspectionDto> inspections);
        void goToAddInspectionDataIfConstructionSiteIsNotRestricted(android.view.View view);
        void goToEditInspectionIfConstructionSiteIsNotRestricted(InspectionDto inspection);
        void showRemovedWithSuccessActions();

        void setNotApplicableState(String verifiedMethodGuid, Integer notApplicable);

        /**
         * Takes a string resource id plus a result type; the presenter passes the FAILED type for
         * every failed inspection removal.
         */
        void showSnackbarRequestInfo(int resourceMessage, SimpleRequestInfoSnackbarTypeEnum requestInfoTypeEnum);

        void showConfirmRemoveInspectionDialogIfConstructionSiteIsNotRestricted(InspectionDto inspectionToRemove);

        void goToInspectionDataDetail(String inspectionDataGuid);
        void goToReInspectionDataDetail(String inspectionDataGuid);

        void goToDynamicFormInspectionDataDetail(String inspectionDataGuid);
        void goToAddDynamicInspectionData(String verifiedMethodGuid);

        void removeInspection(InspectionDto inspectionToRemove);

        public boolean lastInspectionIsNotApproved(List<InspectionDto> inspections);

        void showMethodItemImageList(List<String> images);
        void setAddInspectionButtonDisable();

        void setAddInspectionButtonEnable();
    }

    interface Presenter extends BasePresenter {
        void loadMethodItem(String methodItemGuid);
        /**
         * Entry point of the load chain: fetches the verified method for a method item guid, then
         * loads that method item and the verified method's inspections in turn.
         */
        void loadVerifiedMethod(String methodItemGuid);
        void loadMethodItemImagesByMethodGuid(String methodGuid);
        void loadInspectionsData(String guid);
        /**
         * The integer state is forwarded unchanged to the use case and, on success, recorded as an
         * UPDATED sync entry.
         */
        void setNotApplicableState(String verifiedMethodGuid, Integer checked);
        void deleteInspection(String inspectionDataGuid);
        /**
         * Answers synchronously, unlike the load methods, which report through callbacks.
         */
        Boolean hasInspectionDataChild(String inspectionDataGuid);

    }
}
