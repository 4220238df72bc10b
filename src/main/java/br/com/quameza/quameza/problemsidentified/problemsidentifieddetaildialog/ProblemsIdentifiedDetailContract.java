/*
 * Pairs the detail dialog's view with its presenter. The view shows one problem and sets up its
 * dialog. The presenter returns that problem's inspection images directly, by guid.
 */
package br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog;

import br.com.quameza.domain.entity.constructionsite.problemsidentified.ProblemsIdentified;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.BasePresenter;
import br.com.quameza.quameza.BaseView;

import java.util.List;

public interface ProblemsIdentifiedDetailContract {

    interface View extends BaseView<ProblemsIdentifiedDetailContract.Presenter> {

        void showProblemsIdentified(ProblemsIdentified problemsIdentified);

        void problemsIdentifiedDetailDialogConfiguration();

    }

    interface Presenter extends BasePresenter {

        /**
         * Returns the list directly instead of through a callback, so the caller waits for it on
         * its own thread.
         */
        List<InspectionDataImage> loadInspectionDataImagesList(String guid);

    }

}
