package br.com.quameza.quameza.problemsidentified.problemsidentifieddetaildialog;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.standard.domain.usecase.GetInspectionDataImages;

import java.util.List;

/**
 * Presenter for the detail dialog: registers itself with the view on construction and answers
 * image requests by forwarding the guid to GetInspectionDataImages on the caller's thread.
 */
public class ProblemsIdentifiedDetailDialogPresenter implements ProblemsIdentifiedDetailContract.Presenter{

    private ProblemsIdentifiedDetailContract.View mView;
    private final GetInspectionDataImages mGetInspectionDataImages;

    public ProblemsIdentifiedDetailDialogPresenter(ProblemsIdentifiedDetailContract.View view,
                                                   GetInspectionDataImages getInspectionDataImages) {
        this.mView = view;
        this.mGetInspectionDataImages = getInspectionDataImages;
        // Registering here gives the view its presenter before showProblemsIdentified needs it.
        mView.setPresenter(this);
    }

    @Override
    public List<InspectionDataImage> loadInspectionDataImagesList(String guid) {
        // Returns the use case's result as is, with no thread switch.
        return mGetInspectionDataImages.getInspectionDataImages(guid);
    }

}
