/*
 * Uploads the filled inspection forms held in the updated state to the API for one sync run. It
 * wraps the repository's send-to-sync call in the use-case callback the send template expects.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilled;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsUpdatedStandardSync;

public class SendServiceInspectionFormFilledAsUpdatedStandardSync extends SendAsUpdatedStandardSync {

    private final ServiceInspectionFormFilledRepository mRepository;

    public SendServiceInspectionFormFilledAsUpdatedStandardSync(ServiceInspectionFormFilledRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void sendAllAsUpdatedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The sync guid goes to sendAllAsUpdatedToSync under REMOTE_FIRST. Success and error are
        // forwarded one to one, and the error object is passed on unchanged.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsUpdatedToSync(
                syncGuid, new PolicyBase.SendDataToApiCallback() {
            @Override
            public void onSendSuccess() {
                sendToApiCallback.onSendSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                sendToApiCallback.onSendFailed(remoteErrorResponse);
            }
        });
    }
}
