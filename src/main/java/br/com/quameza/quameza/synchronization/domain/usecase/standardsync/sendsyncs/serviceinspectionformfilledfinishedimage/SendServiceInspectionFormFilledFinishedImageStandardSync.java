/*
 * Runs the send sync for finished images of filled service inspection forms by plugging per-kind
 * senders into the shared send template. It also supplies the sync class name, the progress
 * message and the failure handling. The constructor shares one repository with the created and
 * removed senders, and the updated slot is given null, so this kind has no update sender of its
 * own. When a send fails, the form that owns the failed image is marked with an error and the
 * global sync-error flag is set and applied. The chain then moves on to the next sync rather than
 * stopping.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.serviceinspectionformfilledfinishedimage;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledfinishedimages.ServiceInspectionFormFilledFinishedImage;
import br.com.quameza.domain.enums.SyncClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledfinishedimage.ServiceInspectionFormFilledFinishedImageRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates.SendStandardSyncTemplate;

public class SendServiceInspectionFormFilledFinishedImageStandardSync extends SendStandardSyncTemplate<ServiceInspectionFormFilledFinishedImageRepository> {

    public SendServiceInspectionFormFilledFinishedImageStandardSync(ServiceInspectionFormFilledFinishedImageRepository repository) {
        // Argument order is repository, then the created, updated and removed senders; the same
        // repository instance is passed to each sender and to the template.
        super(
                repository,
                new SendServiceInspectionFormFilledFinishedImageAsCreatedStandardSync(repository),
                null,
                new SendServiceInspectionFormFilledFinishedImageAsRemovedStandardSync(repository));
    }

    @Override
    protected String getSyncClassName() {
        // Name the template uses to identify this kind of sync.
        return SyncClassEnum.ServiceInspectionFormFilledFinishedImageClass.getValue();
    }

    @Override
    protected void onSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        // Here the request argument is a single image, unlike the person sync, which receives a
        // list; any other type, or null, skips the form update but still raises the error flag.
        Object requestArg = remoteErrorResponse.getRequestArg();
        if (requestArg instanceof ServiceInspectionFormFilledFinishedImage) {
            ServiceInspectionFormFilledFinishedImage siffImage = (ServiceInspectionFormFilledFinishedImage) requestArg;
            // Looks up the parent form by the image's form guid and marks it with the error
            // through the inherited helper.
            updateSiffWithError(serviceInspectionFormFilledRepository.find(siffImage.getServiceInspectionFormFilledGuid()));
        }
        // Set and applied before runNextSync, so a failure here does not halt the remaining syncs
        // but leaves the flag raised.
        mSyncPreferences.setSyncError(true);
        mSyncPreferences.apply();
        runNextSync();
    }

    @Override
    protected int getSendToApiMessage() {
        // String resource shown while this sync sends data.
        return br.com.quameza.quameza.R.string.main_menu_sync_info_send_service_inspection_form_filled_finished_image;
    }
}
