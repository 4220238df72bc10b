/*
 * Sends the inspection-data records created under a sync GUID to the API, through the repository
 * under the remote-first policy. It translates the repository's send callback into the use-case
 * callback. Success maps to onSendSuccess, and an error maps to onSendFailed carrying the same
 * response.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondata;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendInspectionDataAsCreatedStandardSync extends SendAsCreatedStandardSync {

    private final InspectionDataRepository mRepository;

    public SendInspectionDataAsCreatedStandardSync(InspectionDataRepository repository) {
        mRepository = repository;
    }

    @Override
    public void sendAllAsCreatedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        mRepository
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .sendAllAsCreatedToSync(syncGuid, new PolicyBase.SendDataToApiCallback() {

                    @Override
                    public void onSendSuccess() {
                        sendToApiCallback.onSendSuccess();
                    }

                    // The repository reports onError, but the caller is told onSendFailed. The
                    // response reference is passed as is, so its request argument stays available
                    // for later failure handling.
                    @Override
                    public void onError(RemoteErrorResponse response) {
                        sendToApiCallback.onSendFailed(response);
                    }
                });
    }
}
