/*
 * Declares how the view and presenter of a form for disapproved inspection records talk to each
 * other. The view displays a loaded record, its images and the last created record, and closes
 * back to the preview when done. The presenter creates or edits the record along with its image
 * changes, and loads data by guid.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.inspectiondatadisapproveform;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface InspectionDataDisapproveFormContract {

    interface View extends BaseView<InspectionDataDisapproveFormContract.Presenter> {

        void showInspectionData(InspectionData inspectionData);
        void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages);
        void goToItemMethodInspectionDetailPreview();
        FragmentActivity getActivityFragment();
        void onPressSaveButton(android.view.View view);
        void showLastInspectionsDataCreated(InspectionData inspectionData);

    }

    interface Presenter extends BasePresenter {

        void createDisapproveInspectionData(InspectionData inspectionData, List<InspectionDataImage> inspectionDataImagesAsAdded);
        /**
         * Editing takes the full image list plus the added and removed subsets, while creation
         * takes only the added images.
         */
        void editDisapproveInspectionData(InspectionData inspectionData, List<InspectionDataImage> inspectionDataImages,
            List<InspectionDataImage> inspectionDataImagesAsAdded, List<InspectionDataImage> inspectionDataImagesAsRemoved);
        void loadInspectionData(String inspectionDataGuid);
        ConstructionSite getSelectedConstructionSite();
        void loadLastInspectionsDataCreated(String verifiedMethodGuid);

    }

}
