/*
 * Carries out the two back-end steps of finishing a standard form for the end-date dialog and
 * reports the results to the detail view. The constructor null-checks every dependency and
 * registers itself with the dialog. editServiceInspectionFormFilled stamps endAt on the entity and
 * saves it, surfacing only errors. finishServiceInspectionFormFilled asks the update use case to
 * finish the form by guid. On success it looks up the finisher, marks the detail view as finished
 * and shows a success snackbar; otherwise it shows a failure snackbar.
 */
package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.dialog.standard;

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

import com.google.common.base.Preconditions;

import java.util.Date;

public class DialogFinishStandardServiceInspectionFormFilledPresenter implements DialogFinishStandardServiceInspectionFormFilledContract.Presenter {

    private final DialogFinishStandardServiceInspectionFormFilledContract.Dialog mViewDialog;
    private final ServiceInspectionFormFilledDetailContract.View mViewListener;
    private final GetTeamMembers mGetTeamMembers;
    private final UpdateServiceInspectionFormFilled mUpdateServiceInspectionFormFilled;
    private final EditServiceInspectionFormFilled mEditServiceInspectionFormFilled;

    public DialogFinishStandardServiceInspectionFormFilledPresenter(DialogFinishStandardServiceInspectionFormFilledContract.Dialog viewDialog,
                                                                    ServiceInspectionFormFilledDetailContract.View viewListener,
                                                                    GetTeamMembers getTeamMembers,
                                                                    UpdateServiceInspectionFormFilled updateServiceInspectionFormFilled,
                                                                    EditServiceInspectionFormFilled editServiceInspectionFormFilled) {
        // Every argument is mandatory; a null one makes Preconditions.checkNotNull throw a
        // NullPointerException, so the dialog never gets a presenter.
        mViewDialog = Preconditions.checkNotNull(viewDialog);
        mViewListener = Preconditions.checkNotNull(viewListener);
        mGetTeamMembers = Preconditions.checkNotNull(getTeamMembers);
        mUpdateServiceInspectionFormFilled = Preconditions.checkNotNull(updateServiceInspectionFormFilled);
        mEditServiceInspectionFormFilled = Preconditions.checkNotNull(editServiceInspectionFormFilled);

        // Handing itself to the dialog is how the dialog obtains this presenter.
        mViewDialog.setPresenter(this);
    }

    @Override
    public void editServiceInspectionFormFilled(ServiceInspectionFormFilled serviceInspectionFormFilled, Date endAt) {
        // The caller's entity is modified in place before saving, so the endAt change is visible
        // to anyone holding the same object.
        serviceInspectionFormFilled.setEndAt(endAt);
        mEditServiceInspectionFormFilled.saveServiceInspectionFormFilled(
                serviceInspectionFormFilled,
                new UseCaseBase.UseCaseAddSyncObjectCallback<String>() {
                    // A successful save needs no further action; the returned string is ignored.
                    @Override
                    public void onSuccess(String obj) {
                    }

                    @Override
                    public void onError(int rMessageError) {
                        // Errors come back as a string resource id and are shown as a FAILED
                        // snackbar on the detail view.
                        mViewListener.showSnackbarRequestInfo(rMessageError, SimpleRequestInfoSnackbarTypeEnum.FAILED);
                    }
                }
        );
    }

    @Override
    public void finishServiceInspectionFormFilled(String guid) {
        mUpdateServiceInspectionFormFilled.finishServiceInspectionFormFilled(guid, new UseCaseBase.UseCaseCallback<ServiceInspectionFormFilled>() {
            @Override
            public void onSuccess(ServiceInspectionFormFilled serviceInspectionFormFilled) {
                // On success the finisher is resolved from the returned entity's finisher guid.
                // The detail view's status and FINISHED view state are set next, and then a
                // SUCCESS snackbar for the finish action is shown.
                loadFinisherOfServiceInspectionFormFilled(serviceInspectionFormFilled.getFinisherGuid());
                mViewListener.updateServiceInspectionFormFilledStatusAndSetViewStateStyle(
                        new ServiceInspectionFormFilledStatusEnum(1),
                        ServiceInspectionFormFilledDetailViewStateEnum.FINISHED);
                mViewListener.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, SimpleRequestInfoSnackbarTypeEnum.SUCCESS);
            }

            @Override
            public void onError() {
                // The failure callback carries no detail, so a FAILED snackbar for the finish
                // action is shown without a specific message.
                mViewListener.showSnackbarRequestInfo(ServiceInspectionFormFilledDetailViewActionsEnum.FINISH_SERVICE_INSPECTION_FORM_FILLED, SimpleRequestInfoSnackbarTypeEnum.FAILED);
            }
        });
    }

    private void loadFinisherOfServiceInspectionFormFilled(String finisherGuid) {
        // The person is looked up synchronously through GetTeamMembers; only the view update is
        // passed to QuamezaBackground.runOnUiThread with the listener's activity or fragment.
        Person person = mGetTeamMembers.getPersonByGuid(finisherGuid);
        ResponsibleDto responsibleDto = mapperPersonEntityToResponsibleDto(person);

        QuamezaBackground.runOnUiThread(mViewListener.getActivityFragment(), () -> mViewListener.setFinisher(responsibleDto));
    }

    private ResponsibleDto mapperPersonEntityToResponsibleDto(Person person) {
        // A guid with no matching person yields null, so setFinisher may receive null; otherwise
        // only the full name and the profile image are kept.
        return person == null ? null : new ResponsibleDto(person.getFullName(), person.getProfileImage());
    }
}
