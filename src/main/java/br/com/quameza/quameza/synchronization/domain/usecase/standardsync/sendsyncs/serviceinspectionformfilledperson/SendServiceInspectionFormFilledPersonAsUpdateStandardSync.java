/*
 * Sends updated person entries of filled service inspection forms to the remote API for a date, as
 * the "updated" step of the person send sync. It calls the repository's remote-first update send
 * with the date and an adapter callback. The adapter maps the repository's success and error onto
 * the use-case callback's onSendSuccess and onSendFailed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledperson;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsUpdatedStandardSync;

public class SendServiceInspectionFormFilledPersonAsUpdateStandardSync extends SendAsUpdatedStandardSync {

    /**
     * Same repository the created and removed person senders receive from the owning sync.
     */
    private final ServiceInspectionFormFilledPersonRepository mRepository;

    public SendServiceInspectionFormFilledPersonAsUpdateStandardSync(ServiceInspectionFormFilledPersonRepository repository) {
        mRepository = repository;
    }

    @Override
    public void sendAllAsUpdatedToApi(String date, UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The use-case method sendAllAsUpdatedToApi maps to the repository's
        // sendAllAsUpdateToSync; the date passes through unchanged.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsUpdateToSync(date, new PolicyBase.SendDataToApiCallback() {
            @Override
            public void onSendSuccess() {
                sendToApiCallback.onSendSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // Forwarded intact so the owning sync can read the failed request argument.
                sendToApiCallback.onSendFailed(remoteErrorResponse);
            }
        });
    }
}
