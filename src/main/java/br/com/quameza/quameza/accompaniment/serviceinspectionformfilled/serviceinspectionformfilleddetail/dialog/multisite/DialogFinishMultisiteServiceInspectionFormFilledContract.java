/*
 * Pairs the finish dialog with its presenter: the dialog receives its presenter through
 * setPresenter, and the presenter saves and finishes a given inspection entity.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;

public interface DialogFinishMultisiteServiceInspectionFormFilledContract {

    interface Dialog {
        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void updateAndFinishServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilledDetail);
    }
}
