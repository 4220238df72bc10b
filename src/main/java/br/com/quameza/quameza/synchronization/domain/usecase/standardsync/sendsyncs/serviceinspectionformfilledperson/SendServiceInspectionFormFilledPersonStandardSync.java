/*
 * Runs the send sync for person entries of filled service inspection forms. It gives the shared
 * send template a created, an updated and a removed sender over one repository, plus the sync
 * class name, the progress message and the failure handling. On failure, each person in the failed
 * request marks its parent form with an error. The global sync-error flag is then set and applied,
 * and the chain proceeds to the next sync. Unlike the finished-image sync, all three send steps
 * are present here.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledperson;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

import java.util.List;

public class SendServiceInspectionFormFilledPersonStandardSync extends SendStandardSyncTemplate<ServiceInspectionFormFilledPersonRepository> {

    public SendServiceInspectionFormFilledPersonStandardSync(ServiceInspectionFormFilledPersonRepository repository) {
        // Same order as the other send syncs: repository, then the created, updated and removed
        // senders.
        super(
                repository,
                new SendServiceInspectionFormFilledPersonAsCreatedStandardSync(repository),
                new SendServiceInspectionFormFilledPersonAsUpdateStandardSync(repository),
                new SendServiceInspectionFormFilledPersonAsRemovedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.ServiceInspectionFormFilledPersonClass.getValue();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        Object requestArg = remoteErrorResponse.getRequestArg();
        // A person failure carries a list of persons, not a single entity; anything else,
        // including null, skips the form updates but the error flag is still raised.
        if (requestArg instanceof List) {
            // The cast is unchecked, so each element is taken to be a person. Forms are looked up
            // once per person, so three failed persons with two on form A and one on form B mark A
            // twice and B once.
            for (ServiceInspectionFormFilledPerson siffPerson : (List<ServiceInspectionFormFilledPerson>) requestArg) {
                updateSiffWithError(serviceInspectionFormFilledRepository.find(siffPerson.getServiceInspectionFormGuid()));
            }
        }
        // Set and applied before runNextSync, so a failed person send does not stop the later
        // syncs.
        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();
        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        // String resource shown while this sync sends data.
        return br.com.quameza.quameza.R.string.main_menu_sync_info_send_service_inspection_form_filled_person;
    }
}
