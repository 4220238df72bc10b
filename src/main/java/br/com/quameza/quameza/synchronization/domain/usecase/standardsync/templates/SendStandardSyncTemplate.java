/*
 * Sends the locally pending changes of one construction site to the API in three stages, then
 * hands control to the next sync in a chain. runStandardSync shows a progress message, and
 * sendToApi runs the created, removed and updated senders in that order, each started only after
 * the previous one reports success; a null sender counts as an immediate success. On failure the
 * sync runs itself again until isOnMaxAttemptsToSucceed reports true, then either lets the
 * subclass handle the error or passes it to the use-case callback. setDependentGuidsToNextSync
 * copies the company and construction-site GUIDs and the callback to the next sync.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates;

import android.util.Log;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRepository;
import br.com.quameza.infrastructure.local.preferences.SyncPreferences;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.UseCaseBase.SendToApiCallback;
import br.com.quameza.quameza.injections.InjectionRepository;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsCreatedStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsRemovedStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.sendsyncs.SendAsUpdatedStandardSync;

import com.annimon.stream.Optional;

/**
 * Subclasses supply the message id, the final failure handling and the class name; R is the type
 * of the object passed to the base template.
 */
public abstract class SendStandardSyncTemplate<R> extends BaseStandardSyncTemplate<R> {

    /**
     * A failure with this code skips the subclass's onSyncFailed and goes straight to
     * useCaseCallback.onError (see shouldHandleError).
     */
    protected static final int HTTP_STATUS_SERVER_UNAVAILABLE = 503;

    /**
     * Any of the three senders may be null; the matching stage is then skipped and treated as
     * successful.
     */
    private final SendAsCreatedStandardSync mSendAsCreatedStandardSync;
    private final SendAsUpdatedStandardSync mSendAsUpdatedStandardSync;
    private final SendAsRemovedStandardSync mSendAsRemovedStandardSync;
    /**
     * Not read in this class; kept for subclasses and built from the application context in the
     * constructor.
     */
    protected final SyncPreferences mSyncPreferences;
    /**
     * Used by updateSiffWithError to store the sync-error flag.
     */
    protected final ServiceInspectionFormFilledRepository serviceInspectionFormFilledRepository;

    public SendStandardSyncTemplate(R objectToSync, SendAsCreatedStandardSync sendAsCreatedStandardSync,
                                    SendAsUpdatedStandardSync sendAsUpdatedStandardSync,
                                    SendAsRemovedStandardSync sendAsRemovedStandardSync) {
        super(objectToSync);
        mSendAsCreatedStandardSync = sendAsCreatedStandardSync;
        mSendAsUpdatedStandardSync = sendAsUpdatedStandardSync;
        mSendAsRemovedStandardSync = sendAsRemovedStandardSync;
        mSyncPreferences = new SyncPreferences(QuamezaApplication.getAppContext());
        serviceInspectionFormFilledRepository = InjectionRepository.provideServiceInspectionFormFilledRepository(QuamezaApplication.getAppContext());
    }

    @Override
    public void setCompanyGuid(String companyGuid) {
        mCompanyGuid = companyGuid;
    }

    @Override
    public void setUseCaseCallback(UseCaseBase.UseCaseSyncCallback callback) {
        useCaseCallback = callback;
    }

    @Override
    public void runStandardSync() {
        // The message is shown again on every retry, because the retry path calls runStandardSync
        // recursively.
        useCaseCallback.showMessage(getSendToApiMessage());

        sendToApi(new SendToApiCallback() {

            @Override
            public void onSendSuccess() {
                runNextSync();
            }

            @Override
            public void onSendFailed(RemoteErrorResponse error) {
                // Before the limit, the attempt counter grows by one and the whole send restarts
                // from the created stage, so the created and removed stages run again even if they
                // had already succeeded.
                if(isOnMaxAttemptsToSucceed()) {
                    Log.d("SEND STANDARD SYNC", "Failed StandardSendSync on: " + getClass().toString());

                    // Example: a 500 error goes to the subclass's onSyncFailed, while a 503 goes
                    // directly to useCaseCallback.onError.
                    if (shouldHandleError(error)) {
                        onSyncFailed(error);
                    } else {
                        useCaseCallback.onError(error);
                    }
                } else {
                    increaseAttemptToSucceedByOne();
                    runStandardSync();
                }
            }
        });
    }

    @Override
    public void setDependentGuidsToNextSync() {
        // With no next sync the chain ends and the whole run reports success; otherwise the next
        // sync only receives the GUIDs and the callback, and this method does not start it.
        if (mNextSync == null) {
            useCaseCallback.onSuccess();
        } else {
            mNextSync.setConstructionSiteGuid(mConstructionSiteGuid);
            mNextSync.setCompanyGuid(mCompanyGuid);
            mNextSync.setUseCaseCallback(useCaseCallback);
        }
    }

    /**
     * Nesting the callbacks forces the order created, removed, updated; the first failure stops
     * the chain and is forwarded, and only success of the updated stage reaches
     * sendToApiCallback.onSendSuccess.
     */
    private void sendToApi(final SendToApiCallback sendToApiCallback) {
        executeSendAsCreatedStandardSync(new SendToApiCallback() {
            @Override
            public void onSendSuccess() {
                executeSendAsRemovedStandardSync(new SendToApiCallback() {
                    @Override
                    public void onSendSuccess() {
                        executeSendAsUpdatedStandardSync(sendToApiCallback);
                    }

                    @Override
                    public void onSendFailed(RemoteErrorResponse error) {
                        sendToApiCallback.onSendFailed(error);
                    }
                });
            }

            @Override
            public void onSendFailed(RemoteErrorResponse error) {
                sendToApiCallback.onSendFailed(error);
            }
        });
    }

    /**
     * When the sender is null, onSendSuccess is called synchronously so the next stage starts at
     * once; the same holds for the two methods below.
     */
    private void executeSendAsRemovedStandardSync(SendToApiCallback sendToApiCallback) {
        Optional.ofNullable(mSendAsRemovedStandardSync).ifPresentOrElse(sendAsRemovedStandardSync ->
                sendAsRemovedStandardSync.sendAllAsRemovedToApi(mConstructionSiteGuid, sendToApiCallback),
                sendToApiCallback::onSendSuccess);
    }

    private void executeSendAsCreatedStandardSync(SendToApiCallback sendToApiCallback) {
        Optional.ofNullable(mSendAsCreatedStandardSync).ifPresentOrElse(sendAsCreatedStandardSync ->
                sendAsCreatedStandardSync.sendAllAsCreatedToApi(mConstructionSiteGuid, sendToApiCallback),
                sendToApiCallback::onSendSuccess);
    }

    private void executeSendAsUpdatedStandardSync(SendToApiCallback sendToApiCallback) {
        Optional.ofNullable(mSendAsUpdatedStandardSync).ifPresentOrElse(sendAsUpdatedStandardSync ->
                        sendAsUpdatedStandardSync.sendAllAsUpdatedToApi(mConstructionSiteGuid, sendToApiCallback),
                sendToApiCallback::onSendSuccess);
    }

    /**
     * Returns false only for 503; every other code, including other 5xx codes, is handled by the
     * subclass.
     */
    protected boolean shouldHandleError(RemoteErrorResponse error) {
        return error.getCode() != HTTP_STATUS_SERVER_UNAVAILABLE;
    }

    /**
     * Sets the error flag on the object and saves it through the repository with the LOCAL_ONLY
     * policy; a null form is ignored.
     */
    protected void updateSiffWithError(ServiceInspectionFormFilled serviceInspectionFormFilled) {
        if(serviceInspectionFormFilled == null) {
            return;
        }

        serviceInspectionFormFilled.setHasSyncError(true);
        serviceInspectionFormFilledRepository.withPolicy(PolicyEnum.LOCAL_ONLY).setHasSyncErrorAfterSync(serviceInspectionFormFilled);
    }

    /**
     * Message id passed to useCaseCallback.showMessage before each send attempt.
     */
    protected abstract int getSendToApiMessage();

    /**
     * Called only after the attempt limit is reached and only for codes other than 503.
     */
    protected abstract void onSyncFailed(RemoteErrorResponse error);

    @Override
    protected abstract String getSyncClassName();
}
