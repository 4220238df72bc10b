/*
 * Send-side sync for VerifiedMethod records, set up on SendStandardSyncTemplate with created,
 * updated and removed steps that share one repository. It supplies the sync class name and
 * progress message. On failure it marks each affected filled form as errored, sets the sync error
 * flag and lets the chain continue.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.verifiedmethod;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

import java.util.List;

public class SendVerifiedMethodStandardSync extends SendStandardSyncTemplate<VerifiedMethodRepository> {

    public SendVerifiedMethodStandardSync(VerifiedMethodRepository verifiedMethodRepository) {
        // All three steps wrap the same VerifiedMethodRepository instance that the template itself
        // receives.
        super(verifiedMethodRepository, new SendVerifiedMethodAsCreatedStandardSync(verifiedMethodRepository), new SendVerifiedMethodAsUpdatedStandardSync(verifiedMethodRepository), new SendVerifiedMethodAsRemovedStandardSync(verifiedMethodRepository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.VerifiedMethodClass.getValue();
    }

    @Override
    protected void onSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        // Only a List request argument leads to marking forms; null or any other type skips
        // straight to the error flag.
        Object objendo = remoteErrorResponse.getRequestArg();
        if (objendo instanceof List) {
            // The cast is unchecked, so every element must be a VerifiedMethod or the loop throws
            // ClassCastException.
            List<VerifiedMethod> verifiedMethodList = (List<VerifiedMethod>) objendo;
            for (VerifiedMethod verifiedMethod : verifiedMethodList) {
                // The parent form is looked up under LOCAL_ONLY using the guid carried by each
                // verified method, then passed to updateSiffWithError.
                updateSiffWithError(serviceInspectionFormFilledRepository.withPolicy(PolicyEnum.LOCAL_ONLY).find(verifiedMethod.getServiceInspectionFormFilledGuid()));
            }
        }
        // The flag is set and applied before runNextSync, so a failed send still lets later syncs
        // in the chain run.
        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();
        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        return R.string.main_menu_sync_info_send_verified_method;
    }
}
