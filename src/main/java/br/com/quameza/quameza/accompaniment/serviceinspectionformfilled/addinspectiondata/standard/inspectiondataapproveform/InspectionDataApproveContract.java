/*
 * Defines the two-way link between the approve-inspection screen and its presenter. The presenter
 * loads a record and its images by guid, and creates or edits an approved record together with its
 * images. The view shows what was loaded, lends its activity so that results can be posted to the
 * UI thread, and leaves the screen once saving is done.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondataapproveform;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface InspectionDataApproveContract {
    interface View extends BaseView<Presenter> {
        void goToItemMethodInspectionDetailPreview();

        void showInspectionData(InspectionData mInspection);

        void onPressSaveInspection(android.view.View view);

        void showCantAddInspectionToastWithoutVerifiedMethodGuid();

        /**
         * The presenter passes this activity to QuamezaBackground.runOnUiThread so that background
         * load results reach the view on the UI thread.
         */
        FragmentActivity getActivityFragment();

        void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages);
    }

    interface Presenter extends BasePresenter {
        void loadInspectionData(String guid);

        /**
         * A new record sends only the images added on the card, because it has no stored images
         * yet.
         */
        void createApproveInspectionData(InspectionData inspectionDataWithoutId, List<InspectionDataImage> inspectionDataImagesAsAdded);

        /**
         * An edit sends the full current list as well as the added and removed lists, so the image
         * update can reconcile the stored set.
         */
        void editApproveInspectionData(InspectionData inspectionData,
                                       List<InspectionDataImage> inspectionDataCurrentImages,
                                       List<InspectionDataImage> inspectionDataImagesAsAdded,
                                       List<InspectionDataImage> inspectionDataImagesAsRemoved);
    }
}
