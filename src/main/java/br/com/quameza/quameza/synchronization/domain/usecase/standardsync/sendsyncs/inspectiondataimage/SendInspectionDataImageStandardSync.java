/*
 * Coordinates sending inspection data images to the API. It hands the shared repository, together
 * with its created, updated and removed senders, to the send template and reacts to failures. When
 * a send fails, the image named in the error is traced to its parent inspection data. That parent
 * leads to the filled form for its verified method, which is marked with an error. The sync error
 * flag is then saved and the next sync is started.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.inspectiondataimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionData;
import br.com.quameza.domain.entity.serviceinspectionformfilled.inspectiondata.InspectionDataImage;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondata.InspectionDataRepository;
import br.com.quameza.domain.repository.serviceinspectionformfilled.inspectiondataimages.InspectionDataImageRepository;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.injections.InjectionRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

public class SendInspectionDataImageStandardSync
        extends SendStandardSyncTemplate<InspectionDataImageRepository> {

    /**
     * This repository is resolved when the object is built, so the application context must be
     * available at construction time.
     */
    private final InspectionDataRepository inspectionDataRepository =
            InjectionRepository.provideInspectionDataRepository(QuamezaApplication.getAppContext());

    public SendInspectionDataImageStandardSync(InspectionDataImageRepository repository) {
        super(repository,
                new SendInspectionDataImageAsCreatedStandardSync(repository),
                new SendInspectionDataImageAsUpdatedStandardSync(repository),
                new SendInspectionDataImageAsRemovedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        return SyncClassEnum.InspectionDataImageClass.getValue();
    }

    @Override
    protected void onSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        // The request argument is the object the failed call was made for. Only an
        // InspectionDataImage carries the guid needed to reach the form.
        Object requestArg = remoteErrorResponse.getRequestArg();

        if (requestArg instanceof InspectionDataImage) {
            InspectionDataImage inspectionDataImage = (InspectionDataImage) requestArg;
            InspectionData inspectionData = inspectionDataRepository.findByGuid(
                    inspectionDataImage.getInspectionDataGuid()
            );
            if (inspectionData != null) {
                // This runs only when the parent inspection data exists. The form is looked up
                // with LOCAL_ONLY, using the parent's verified method guid.
                ServiceInspectionFormFilled siff =
                        serviceInspectionFormFilledRepository
                                .withPolicy(PolicyEnum.LOCAL_ONLY)
                                .findByVerifiedMethod(inspectionData.getVerifiedMethodGuid());

                updateSiffWithError(siff);
            }
        }

        // The flag is set for every failure, even when the argument is not an image or no parent
        // was found. The chain then moves on to the next sync rather than stopping.
        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();

        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        return R.string.main_menu_sync_info_send_inspection_data_image;
    }
}
