/*
 * Uploads the inspection data images held in the removed state to the API for one sync run. It
 * turns the repository's onSendSuccess and onError into the use-case callback's onSendSuccess and
 * onSendFailed. The send template supplies the sync guid and the callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondataimage;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsRemovedStandardSync;

public class SendInspectionDataImageAsRemovedStandardSync extends SendAsRemovedStandardSync {

    private final InspectionDataImageRepository mRepository;

    public SendInspectionDataImageAsRemovedStandardSync(InspectionDataImageRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public void sendAllAsRemovedToApi(String syncGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The sync guid goes straight to sendAllAsRemovedToSync under REMOTE_FIRST. The error
        // object is handed on untouched, because the template's failure handling reads its request
        // argument.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsRemovedToSync(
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
