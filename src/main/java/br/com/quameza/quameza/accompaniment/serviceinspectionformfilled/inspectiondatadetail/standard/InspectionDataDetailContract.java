/*
 * Declares the presenter and view pair for the inspection detail screen. The fragment implements
 * View and calls Presenter to load, delete or inspect a record by guid. Results come back through
 * the View's show methods, and backToVerifiedMethodDetail closes the screen.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.inspectiondatadetail.standard;

import androidx.fragment.app.FragmentActivity;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public class InspectionDataDetailContract {

    @SuppressWarnings("unused")
    interface Presenter extends BasePresenter {
        void loadInspectionData(String guid);

        /**
         * Answered synchronously, unlike the load methods. The fragment unboxes the result to
         * decide whether a delete is refused.
         */
        Boolean hasInspectionChild(String guid);

        void deleteInspection(String guid);

        void loadInspectionDataImages(String guid);

        /**
         * The fragment calls this with each record it maps, before building its DTO.
         */
        void setInspectionDataImagesList(InspectionData inspectionData);
    }

    @SuppressWarnings("unused")
    interface View extends BaseView<Presenter> {

        void showInspectionDataDetail(InspectionData inspectionData);

        void backToVerifiedMethodDetail();

        void showInspectionDataImages(List<InspectionDataImage> inspectionDataImages);

        void scrollTopOnClickImage(android.view.View view);

        FragmentActivity getActivityFragment();

    }
}
