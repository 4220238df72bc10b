/*
 * Coordinates sending filled inspection forms to the API through the send template. It supplies
 * created, updated and removed senders built on one repository. On failure, the form carried in
 * the error is marked with an error, the sync error flag is saved, and the next sync runs.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilled;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

public class SendServiceInspectionFormFilledStandardSync
        extends SendStandardSyncTemplate<ServiceInspectionFormFilledRepository> {

    public SendServiceInspectionFormFilledStandardSync(
            ServiceInspectionFormFilledRepository repository) {
        super(repository,
                new SendServiceInspectionFormFilledAsCreatedStandardSync(repository),
                new SendServiceInspectionFormFilledAsUpdatedStandardSync(repository),
                new SendServiceInspectionFormFilledAsRemovedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.ServiceInspectionFormFilledClass.getValue();
    }

    @Override
    protected void onSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        Object requestArg = remoteErrorResponse.getRequestArg();

        // Unlike the image sync, no lookup is needed here, because the failed request argument is
        // itself the form. Other argument types skip the marking but still set the error flag and
        // continue to the next sync.
        if (requestArg instanceof ServiceInspectionFormFilled) {
            ServiceInspectionFormFilled siff = (ServiceInspectionFormFilled) requestArg;
            updateSiffWithError(siff);
        }

        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();

        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        return R.string.main_menu_sync_info_send_service_inspection_form_filled;
    }

}
