/*
 * Uploads locally created finished-image records of filled service inspection forms to the remote
 * API for a given date, as the "created" step of the standard send sync. It asks the repository
 * for a remote-first view and passes it the date and an adapter callback. The adapter turns the
 * repository's result back into the use-case callback, so the caller only sees onSendSuccess or
 * onSendFailed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendServiceInspectionFormFilledFinishedImageAsCreatedStandardSync extends SendAsCreatedStandardSync {

    /**
     * Repository supplied once at construction and read on each send.
     */
    private final ServiceInspectionFormFilledFinishedImageRepository mRepository;

    public SendServiceInspectionFormFilledFinishedImageAsCreatedStandardSync(ServiceInspectionFormFilledFinishedImageRepository repository) {
        mRepository = repository;
    }

    @Override
    public void sendAllAsCreatedToApi(String date, UseCaseBase.SendToApiCallback sendToApiCallback) {
        // REMOTE_FIRST selects the policy that goes to the API; the date is passed through
        // unchanged for the repository to use.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsCreatedToSync(date, new PolicyBase.SendDataToApiCallback() {
            @Override
            public void onSendSuccess() {
                sendToApiCallback.onSendSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // The error response, including any request argument it carries, is forwarded
                // intact so the owning sync can decide which form to flag.
                sendToApiCallback.onSendFailed(remoteErrorResponse);
            }
        });
    }
}
