/*
 * Sends removals of person entries of filled service inspection forms to the remote API for a
 * date, as the "removed" step of the person send sync. A remote-first view of the repository does
 * the sending. An adapter callback maps its success and error onto the use-case callback, so
 * results reach the template in its own terms.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledperson;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsRemovedStandardSync;

public class SendServiceInspectionFormFilledPersonAsRemovedStandardSync extends SendAsRemovedStandardSync {

    /**
     * Set once from the constructor and used on each send.
     */
    private final ServiceInspectionFormFilledPersonRepository mRepository;

    public SendServiceInspectionFormFilledPersonAsRemovedStandardSync(ServiceInspectionFormFilledPersonRepository repository) {
        mRepository = repository;
    }

    @Override
    public void sendAllAsRemovedToApi(String date, UseCaseBase.SendToApiCallback sendToApiCallback) {
        // REMOTE_FIRST routes the removal send to the API; the date is handed to the repository
        // unchanged.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsRemovedToSync(date, new PolicyBase.SendDataToApiCallback() {
            @Override
            public void onSendSuccess() {
                sendToApiCallback.onSendSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // Passed on intact so the person sync can mark the forms named in the failed
                // request.
                sendToApiCallback.onSendFailed(remoteErrorResponse);
            }
        });
    }
}
