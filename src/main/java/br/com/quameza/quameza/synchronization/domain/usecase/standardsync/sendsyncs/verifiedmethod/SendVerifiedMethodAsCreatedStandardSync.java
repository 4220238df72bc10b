/*
 * Asks the repository, switched to the REMOTE_FIRST policy, to send all created VerifiedMethod
 * records of a company to the API. It relays success, or failure with its RemoteErrorResponse, to
 * the use-case callback. SendVerifiedMethodStandardSync uses it as its created-records step.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.verifiedmethod;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendVerifiedMethodAsCreatedStandardSync extends SendAsCreatedStandardSync {

    private final VerifiedMethodRepository mRepository;

    public SendVerifiedMethodAsCreatedStandardSync(VerifiedMethodRepository verifiedMethodRepository) {
        mRepository = verifiedMethodRepository;
    }

    @Override
    public void sendAllAsCreatedToApi(String companyGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The policy is selected on each call. The error object is passed on untouched, so
        // SendVerifiedMethodStandardSync.onSyncFailed can read the list that was sent.
        mRepository.withPolicy(PolicyEnum.REMOTE_FIRST).sendAllAsCreatedToSync(companyGuid, new PolicyBase.SendDataToApiCallback() {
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
