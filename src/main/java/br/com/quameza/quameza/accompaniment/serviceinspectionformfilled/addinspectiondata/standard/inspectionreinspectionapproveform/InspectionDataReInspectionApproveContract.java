/*
 * Declares the contract between the view and the presenter of the form that approves a
 * re-inspection of inspection data. The presenter takes create, edit and load requests keyed by
 * guids, and the view receives records, images and a navigation call back.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectionreinspectionapproveform;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface InspectionDataReInspectionApproveContract {
    interface View extends BaseView<Presenter> {
        void goToItemMethodInspectionDetailPreview();

        void showInspectionDataChild(InspectionData inspectionData);

        FragmentActivity getActivityFragment();

        void showLastInspectionsDataCreated(InspectionData inspectionData);

        void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages);

        /**
         * Takes the pressed Android view, matching the signature of a method bound as a click
         * handler.
         */
        void onPressSaveInspection(android.view.View view);
    }

    interface Presenter extends BasePresenter {
        /**
         * Creation takes only the images added in the form, while editing below also takes the
         * current and removed lists.
         */
        void createApproveInspectionData(
            InspectionData inspectionData,
            List<InspectionDataImage> inspectionDataImagesAsAdded
        );

        void loadInspectionData(String inspectionDataGuid);

        void editApproveInspectionData(
            InspectionData inspectionData,
            List<InspectionDataImage> inspectionDataCurrentImages,
            List<InspectionDataImage> inspectionDataImagesAsAdded,
            List<InspectionDataImage> inspectionDataImagesAsRemoved
        );

        void loadLastInspectionsDataCreated(String verifiedMethodGuid);
    }
}
