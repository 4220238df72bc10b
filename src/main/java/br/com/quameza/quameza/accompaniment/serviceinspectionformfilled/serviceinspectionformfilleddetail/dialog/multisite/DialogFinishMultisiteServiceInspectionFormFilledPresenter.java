/*
 * Saves the edited inspection entity and then finishes it, in two chained callback steps. The edit
 * use case saves the entity and returns a guid, and only on success is the update use case asked
 * to finish the record with that guid. A failure in either step shows the failed-finish snackbar
 * on the detail view listener. After finishing, the finisher is looked up by guid, mapped to a
 * ResponsibleDto and posted to the view on the UI thread, while the status, view state and success
 * snackbar are set directly.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.multisite;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.serviceinspectionformfilled.ServiceInspectionFormFilledStatusEnum;
import br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar.SimpleRequestInfoSnackbarTypeEnum;
import br.com.quameza.quameza.QuamezaBackground;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addserviceinspectionformfilled.domain.usecase.EditServiceInspectionFormFilled;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailContract;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.dto.ResponsibleDto;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewActionsEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.GetTeamMembers;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.usecase.actions.UpdateServiceInspectionFormFilled;

public class DialogFinishMultisiteServiceInspectionFormFilledPresenter implements DialogFinishMultisiteServiceInspectionFormFilledContract.Presenter {

    private DialogFinishMultisiteServiceInspectionFormFilledContract.Dialog mDialogView;
    private ServiceInspectionFormFilledDetailContract.View mViewListener;
    private GetTeamMembers mGetTeamMembers;
    private EditServiceInspectionFormFilled mEditServiceInspectionFormFilled;
    private UpdateServiceInspectionFormFilled mUpdateServiceInspectionFormFilled;

    /**
     * Calls setPresenter on the dialog as its last step, which is how the dialog receives this
     * instance. The view listener is whatever the dialog held when it built this presenter.
     */
    public DialogFinishMultisiteServiceInspectionFormFilledPresenter(DialogFinishMultisiteServiceInspectionFormFilledContract.Dialog dialogView, ServiceInspectionFormFilledDetailContract.View viewListener,
              GetTeamMembers mGetTeamMembers, EditServiceInspectionFormFilled mEditServiceInspectionFormFilled,
              UpdateServiceInspectionFormFilled mUpdateServiceInspectionFormFilled) {

        this.mDialogView = dialogView;
        this.mViewListener = viewListener;
        this.mGetTeamMembers = mGetTeamMembers;
        this.mEditServiceInspectionFormFilled = mEditServiceInspectionFormFilled;
        this.mUpdateServiceInspectionFormFilled = mUpdateServiceInspectionFormFilled;
        mDialogView.setPresenter(this);
    }

    @Override
    public void updateAndFinishServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        // The entity is saved first, and the guid passed to onSuccess identifies it for the finish
        // call.
        mEditServiceInspectionFormFilled.saveServiceInspectionFormFilled(serviceInspectionFormFilled, new UseCaseBase.UseCaseAddSyncObjectCallback<String>() {
            @Override
            public void onSuccess(String guidFormFilled) {
                finishServiceInspectionFormFilled(guidFormFilled);
            }

            @Override
            public void onError(int error) {
                mViewListener.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, SimpleRequestInfoSnackbarTypeEnum.FAILED);
            }
        });
    }

    private void finishServiceInspectionFormFilled(String guid) {
        mUpdateServiceInspectionFormFilled.finishServiceInspectionFormFilled(guid, new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled>() {
            @Override
            public void onSuccess(ServiceInspectionFormFilled serviceInspectionFormFilled) {
                // The finisher is loaded before the status change and the snackbar, using the
                // finisher guid from the returned entity.
                loadFinisherOfServiceInspectionFormFilled(serviceInspectionFormFilled.getFinisherGuid());
                // Sets the status to ServiceInspectionFormFilledStatusEnum(1) and switches the
                // detail screen to the FINISHED view state.
                mViewListener.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(new ServiceInspectionFormFilledStatusEnum(1), ServiceInspectionFormFilledDetailViewStateEnum.FINISHED);
                mViewListener.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, SimpleRequestInfoSnackbarTypeEnum.SUCCESS);
            }

            @Override
            public void onError() {
                mViewListener.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, SimpleRequestInfoSnackbarTypeEnum.FAILED);
            }
        });
    }

    private void loadFinisherOfServiceInspectionFormFilled(String finisherGuid) {
        // getPersonByGuid is called on the current thread. Only the setFinisher call is moved to
        // the UI thread, through the listener's activity or fragment.
        ResponsibleDto responsibleDto = mapperPersonEntityToResponsibleDto(mGetTeamMembers.getPersonByGuid(finisherGuid));

        QuamezaBackground.runOnUiThread(mViewListener.getActivityFragment(), () -> mViewListener.setFinisher(responsibleDto));
    }

    private ResponsibleDto mapperPersonEntityToResponsibleDto(Person person) {
        // A null person maps to null, and setFinisher then receives that null.
        if(person == null) {
            return null;
        }
        return new ResponsibleDto(
                person.getFullName(),
                person.getProfileImage()
        );
    }

}
