/*
 * Contract between the standard finish dialog and its presenter: the presenter hands itself to the
 * dialog, which then asks it to store the end date and to finish the form by guid.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;

import java.util.Date;

public interface DialogFinishStandardServiceInspectionFormFilledContract {
    interface Dialog {
        void setPresenter(Presenter presenter);
    }

    interface Presenter {
        void editServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled, Date date);
        void finishServiceInspectionFormFilled(String guid);
    }
}
