/*
 * Send-side sync for ServiceInspectionFormFilledStatus records, set up on SendStandardSyncTemplate
 * with only a created-records step. It supplies the sync class name, the progress message resource
 * and its own failure handling, which marks the related filled forms as errored before the chain
 * moves on.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledstatus;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatus;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledstatus.ServiceInspectionFormFilledStatusRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

import java.util.List;

public class SendServiceInspectionFormFilledStatusStandardSync extends SendStandardSyncTemplate<ServiceInspectionFormFilledStatusRepository> {

    public SendServiceInspectionFormFilledStatusStandardSync(ServiceInspectionFormFilledStatusRepository serviceInspectionFormFilledStatusRepository) {
        // The updated and removed steps are passed as null, so this entity is only sent as
        // created. The same repository instance serves both the template and the created step.
        super(serviceInspectionFormFilledStatusRepository, new SendServiceInspectionFormFilledStatusAsCreatedStandardSync(serviceInspectionFormFilledStatusRepository), null, null);
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.ServiceInspectionFormFilledStatusClass.getValue();
    }

    @Override
    protected void onSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        // The request argument is expected to be the list of statuses that was sent. Anything
        // else, including null, skips the marking but still records the error below.
        Object objendo = remoteErrorResponse.getRequestArg();
        if (objendo instanceof List) {
            // The cast is unchecked: each element must really be a
            // ServiceInspectionFormFilledStatus, or the loop throws ClassCastException.
            List<ServiceInspectionFormFilledStatus> serviceInspectionFormFilledStatusList = (List<ServiceInspectionFormFilledStatus>) objendo;
            for (ServiceInspectionFormFilledStatus serviceInspectionFormFilledStatus : serviceInspectionFormFilledStatusList) {
                // Each status names its parent form by guid, and that form is fetched and handed
                // to updateSiffWithError.
                updateSiffWithError(serviceInspectionFormFilledRepository.find(serviceInspectionFormFilledStatus.getServiceInspectionFormFilledGuid()));
            }
        }
        // The error flag is set and applied before runNextSync, and an empty list still reaches
        // this point. A failure here does not stop the chain; it moves on to the next sync.
        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();
        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        return R.string.main_menu_sync_info_send_service_inspection_form_filled_status;
    }
}
