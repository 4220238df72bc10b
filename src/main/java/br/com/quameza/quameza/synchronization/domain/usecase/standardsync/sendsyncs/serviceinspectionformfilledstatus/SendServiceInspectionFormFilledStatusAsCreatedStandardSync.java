/*
 * Asks the repository, switched to the REMOTE_FIRST policy, to send all created
 * ServiceInspectionFormFilledStatus records of a company to the API. It then relays the outcome to
 * the use-case callback. SendServiceInspectionFormFilledStatusStandardSync builds one of these and
 * gives it to its template as the created-records step.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledstatus;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.PolicyBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;

public class SendServiceInspectionFormFilledStatusAsCreatedStandardSync extends SendAsCreatedStandardSync {

    private final ServiceInspectionFormFilledStatusRepository mRepository;

    public SendServiceInspectionFormFilledStatusAsCreatedStandardSync(ServiceInspectionFormFilledStatusRepository serviceInspectionFormFilledStatusRepository) {
        mRepository = serviceInspectionFormFilledStatusRepository;
    }

    @Override
    public void sendAllAsCreatedToApi(String companyGuid, final UseCaseBase.SendToApiCallback sendToApiCallback) {
        // The policy is chosen on every call, not once in the constructor. Success is forwarded
        // unchanged, and an error goes to onSendFailed with the same RemoteErrorResponse, so the
        // template's failure handling can read its request argument.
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
