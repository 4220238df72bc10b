/*
 * Base for one step of a construction-site first-sync chain, with the same flow as the company
 * template. The step is skipped when a saved ConstructionSiteFirstSyncEntity for the site and
 * record kind is active, and otherwise callFirstSync runs. On the subclass's success callback it
 * saves an active record and starts the next step; on its failure callback it retries or reports
 * the error. Records are keyed by the construction-site guid and by the ObjectableClassEnum value
 * itself rather than its string.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync;

import android.util.Log;

import br.com.quameza.domain.entity.synchronization.ConstructionSiteFirstSyncEntity;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.firstsync.constructionsitefirstsync.ConstructionSiteFirstSyncRepository;
import br.com.quameza.quameza.UseCaseBase;

public abstract class FirstSyncByConstructionSiteTemplate {

    /**
     * The counter starts at 1 and the step gives up when it equals 5, so callFirstSync runs at
     * most five times per step object: four failures each bump the count and retry, and the fifth
     * calls onError.
     */
    protected static final int MAX_ATTEMPT_TO_SUCCEED = 5;

    protected FirstSyncByConstructionSiteTemplate nextSync;
    protected ConstructionSiteFirstSyncRepository mConstructionSiteFirstSyncRepository;
    protected UseCaseBase.UseCaseSyncCallback useCaseCallback;

    protected int mAttemptToSucceed = 1;
    protected String companyGuid;
    protected String token;
    /**
     * Construction site whose data this step fetches; it keys both the lookup and the saved
     * record, and nextSync passes it down the chain.
     */
    protected String mConstructionSiteGuid;

    public void setCompanyGuid(String companyGuid) {
        this.companyGuid = companyGuid;
    }

    public void setConstructionSiteGuid(String constructionSiteGuid) {
        this.mConstructionSiteGuid = constructionSiteGuid;
    }

    public void setNextSync(FirstSyncByConstructionSiteTemplate sync) {
        nextSync = sync;
    }

    public void setConstructionSiteFirstSyncRepository(ConstructionSiteFirstSyncRepository constructionSiteFirstSyncRepository) {
        mConstructionSiteFirstSyncRepository = constructionSiteFirstSyncRepository;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseCaseFirstSyncCallback(UseCaseBase.UseCaseSyncCallback useCaseCallback) {
        this.useCaseCallback = useCaseCallback;
    }

    public void sync() {
        ConstructionSiteFirstSyncEntity firstSyncEntity = getConstructionSiteFirstSync();
        if (firstSyncEntity != null && firstSyncEntity.getIsActive()) {
            nextSync();
        } else {
            callFirstSync();
        }
    }

    protected void onFirstSyncSuccess() {
        Log.d("FIRST_SYNC", getObjectableClassEnum().getValue());
        // Records the step as done for this site, so a later run goes straight to the next step.
        createConstructionSiteFirstSync();
        nextSync();
    }

    protected void onFirstSyncFailed(RemoteErrorResponse remoteErrorResponse) {
        Log.d("FIRST_SYNC", "------ Attempts: " + mAttemptToSucceed);

        if (isOnMaxAttemptsToSucceed()) {
            Log.d("FIRST_SYNC", "Failed to LoadSync on: " + this.getClass().toString());
            useCaseCallback.onError(remoteErrorResponse);
        } else {
            increaseAttemptToSucceedByOne();
            callFirstSync();
        }
    }

    protected abstract void callFirstSync();

    protected abstract ObjectableClassEnum getObjectableClassEnum();

    protected abstract int getFirstLoadFromApiMessage();

    private ConstructionSiteFirstSyncEntity getConstructionSiteFirstSync() {
        ConstructionSiteFirstSyncEntity entity = mConstructionSiteFirstSyncRepository
                .findByConstructionSiteAndObjectableClass(
                        mConstructionSiteGuid,
                        getObjectableClassEnum()
                );
        return entity;
    }

    private void createConstructionSiteFirstSync() {
        ConstructionSiteFirstSyncEntity domain = new ConstructionSiteFirstSyncEntity(
                mConstructionSiteGuid,
                getObjectableClassEnum(),
                true
        );
        mConstructionSiteFirstSyncRepository.save(domain);
    }

    private void nextSync() {
        if (nextSync == null) {
            // No successor means the chain has finished; this callback's onSuccess takes no
            // argument, unlike the company chain's.
            useCaseCallback.onSuccess();
            return;
        }

        // Passes the repository, token, site guid and callback forward so the next step runs with
        // this step's settings.
        nextSync.setConstructionSiteFirstSyncRepository(mConstructionSiteFirstSyncRepository);
        nextSync.setToken(token);
        nextSync.setConstructionSiteGuid(mConstructionSiteGuid);
        nextSync.setUseCaseFirstSyncCallback(useCaseCallback);
        nextSync.sync();
    }

    private boolean isOnMaxAttemptsToSucceed() {
        return MAX_ATTEMPT_TO_SUCCEED == mAttemptToSucceed;
    }

    private void increaseAttemptToSucceedByOne() {
        mAttemptToSucceed++;
    }
}
