/*
 * Sends newly created person entries of filled service inspection forms to the remote API for a
 * date, as the "created" step of the person send sync. It wraps the repository's remote-first
 * created send in an adapter. The adapter turns onSendSuccess and onError into the use-case
 * callback's onSendSuccess and onSendFailed, with no logic of its own between the two.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledperson;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendServiceInspectionFormFilledPersonAsCreatedStandardSync extends SendAsCreatedStandardSync {

    /**
     * Shared with the updated and removed person senders built by the same owning sync.
     */
    private final ServiceInspectionFormFilledPersonRepository mRepository;

    public SendServiceInspectionFormFilledPersonAsCreatedStandardSync(ServiceInspectionFormFilledPersonRepository repository) {
        mRepository = repository;
    }

    @Override
    public void sendAllAsCreatedToApi(String date, UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The date passes straight through; REMOTE_FIRST picks the policy that talks to the API.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsCreatedToSync(date, new PolicyBase.SendDataToApiCallback() {
            @Override
            public void onSendSuccess() {
                sendToApiCallback.onSendSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // The error carries the failed request argument, which the owning sync reads as a
                // list of persons.
                sendToApiCallback.onSendFailed(remoteErrorResponse);
            }
        });
    }
}
