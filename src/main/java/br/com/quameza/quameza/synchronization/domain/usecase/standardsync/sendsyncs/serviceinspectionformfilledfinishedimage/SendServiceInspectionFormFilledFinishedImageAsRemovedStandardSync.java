/*
 * Uploads removals of finished-image records of filled service inspection forms to the remote API
 * for a date, as the "removed" step of the standard send sync. It gets a remote-first view of the
 * repository and calls its removal send with the date and an adapter callback. The adapter maps
 * the repository's onSendSuccess or onError onto the use-case callback's onSendSuccess or
 * onSendFailed.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsRemovedStandardSync;

public class SendServiceInspectionFormFilledFinishedImageAsRemovedStandardSync extends SendAsRemovedStandardSync {

    /**
     * Same repository instance the owning sync hands to its other sender and to the template, set
     * once in the constructor.
     */
    private final ServiceInspectionFormFilledFinishedImageRepository mRepository;

    public SendServiceInspectionFormFilledFinishedImageAsRemovedStandardSync(ServiceInspectionFormFilledFinishedImageRepository repository) {
        mRepository = repository;
    }

    @Override
    public void sendAllAsRemovedToApi(String date, UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The remote-first policy sends to the API; the date is not checked here, so any filtering
        // by it is left to the repository.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsRemovedToSync(date, new PolicyBase.SendDataToApiCallback() {
            @Override
            public void onSendSuccess() {
                sendToApiCallback.onSendSuccess();
            }

            @Override
            public void onError(RemoteErrorResponse remoteErrorResponse) {
                // Forwarded unchanged so the owning sync's failure handler can inspect the request
                // argument.
                sendToApiCallback.onSendFailed(remoteErrorResponse);
            }
        });
    }
}
