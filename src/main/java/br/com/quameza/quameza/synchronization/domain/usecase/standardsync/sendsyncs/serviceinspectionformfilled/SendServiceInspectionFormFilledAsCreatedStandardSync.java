/*
 * Uploads the filled inspection forms held in the created state to the API for one sync run. It
 * relays the repository's onSendSuccess and onError to the use-case callback supplied by the send
 * template. The template also supplies the sync guid.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilled;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendServiceInspectionFormFilledAsCreatedStandardSync extends SendAsCreatedStandardSync {

    private final ServiceInspectionFormFilledRepository mRepository;

    public SendServiceInspectionFormFilledAsCreatedStandardSync(ServiceInspectionFormFilledRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void sendAllAsCreatedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        // REMOTE_FIRST is used for this send. The RemoteErrorResponse is forwarded as is, so the
        // template's failure handling can take the form back out of its request argument.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsCreatedToSync(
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
