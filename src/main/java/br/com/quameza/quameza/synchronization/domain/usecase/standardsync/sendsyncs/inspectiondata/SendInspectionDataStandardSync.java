/*
 * Plugs inspection data into the generic send-sync template. It supplies created, updated and
 * removed senders that share one repository, along with a sync class name and a progress message.
 * It also overrides failure handling: when the failed request carried an InspectionData, the
 * filled inspection form found locally by that data's verified-method GUID goes to
 * updateSiffWithError. In every case the sync-error flag is saved and the next sync starts.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondata;

import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

public class SendInspectionDataStandardSync extends SendStandardSyncTemplate<InspectionDataRepository> {

    public SendInspectionDataStandardSync(InspectionDataRepository repository) {
        // The three senders are passed to the super constructor in created, updated, removed
        // order, so that order must match its parameters.
        super(repository,
                new SendInspectionDataAsCreatedStandardSync(repository),
                new SendInspectionDataAsUpdatedStandardSync(repository),
                new SendInspectionDataAsRemovedStandardSync(repository));
    }


    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.InspectionDataClass.getValue();
    }

    @Override
    protected void onSyncFailed(RemoteErrorResponse response) {
        // instanceof is false for a null request argument too. Failures that carry no
        // InspectionData therefore skip the form update and go straight to setting the error flag.
        if (response.getRequestArg() instanceof InspectionData) {
            InspectionData data = (InspectionData) response.getRequestArg();
            // The form is looked up locally by the data's verified-method GUID, not the data's own
            // GUID. With the local-only policy, this lookup makes no request.
            updateSiffWithError(serviceInspectionFormFilledRepository
                    .withPolicy(PolicyEnum.LOCAL_ONLY)
                    .findByVerifiedMethod(data.getVerifiedMethodGuid()));
        }

        // This runs for every failure, whether or not a form was updated. apply stores the flag
        // before runNextSync is called, so one failed send records an error without stopping the
        // chain of syncs.
        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();
        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        return R.string.main_menu_sync_info_send_inspection_data;
    }

}
