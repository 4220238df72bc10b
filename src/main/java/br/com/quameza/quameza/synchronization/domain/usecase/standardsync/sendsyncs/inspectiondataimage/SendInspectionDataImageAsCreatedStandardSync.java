/*
 * Uploads the inspection data images held in the created state to the API for one sync run. It
 * adapts the repository's send callback to the use-case callback. The parent send template builds
 * it with the shared repository and calls sendAllAsCreatedToApi with a sync guid. Success and
 * error are forwarded one to one.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondataimage;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendInspectionDataImageAsCreatedStandardSync extends SendAsCreatedStandardSync {

    private final InspectionDataImageRepository mRepository;

    public SendInspectionDataImageAsCreatedStandardSync(InspectionDataImageRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void sendAllAsCreatedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The send runs under the REMOTE_FIRST policy. On error the RemoteErrorResponse is passed
        // on unchanged, so the caller can still read the request argument that failed.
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
