/*
 * Base for one step of the company first-sync chain: the step is skipped when a saved
 * CompanyFirstSync for the company and record kind is active, and otherwise the subclass fetches
 * through allFirstSync. The subclass must report back through onFirstSyncSuccess, which saves an
 * active record and moves on, or onFirstSyncFailed, which retries or reports the error. Steps link
 * through nextSync, which hands the repository, token, company guid and callback to the successor
 * before starting it.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.firstsync;

import android.util.Log;

import br.com.quameza.domain.entity.synchronization.CompanyFirstSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.firstsync.companyfirstsync.CompanyFirstSyncRepository;
import br.com.quameza.quameza.UseCaseBase;

public abstract class FirstSyncByCompanyTemplate {

    /**
     * The counter starts at 1 and the step gives up when it equals 2, so allFirstSync runs at most
     * twice per step object: the first failure bumps 1 to 2 and retries, and the second calls
     * onError.
     */
    private static final int MAX_ATTEMPT_TO_SUCCEED = 2;

    private FirstSyncByCompanyTemplate nextSync;
    private CompanyFirstSyncRepository mCompanyFirstSyncRepository;
    private UseCaseBase.UseCaseFirstSyncCallback mUseCaseSyncCallback;

    private int mAttemptToSucceed = 1;
    protected String companyGuid;
    protected String token;

    public void sync() {
        CompanyFirstSync companyFirstSync = getCompanyFirstSync();

        // A missing record and an inactive one both mean this kind of data has not been fetched
        // yet.
        if (companyFirstSync != null && companyFirstSync.getIsActive()) {
            nextSync();
        } else {
            allFirstSync();
        }
    }

    protected void onFirstSyncSuccess() {
        Log.d("FIRST_SYNC", getObjectableClassEnum().getValue());
        // Saving before moving on means a later sync for this company skips this step.
        createCompanyFirstSync();

        nextSync();
    }

    protected void onFirstSyncFailed(RemoteErrorResponse remoteErrorResponse) {

        Log.d("FIRST_SYNC", "------ Attempts: " + mAttemptToSucceed);

        if (isOnMaxAttemptsToSucceed()) {
            Log.d("FIRST_SYNC", "Failed to LoadSync on: " + this.getClass().toString());
            mUseCaseSyncCallback.onError(remoteErrorResponse);
        } else {
            increaseAttemptToSucceedByOne();
            allFirstSync();
        }
    }

    protected abstract void allFirstSync();

    protected abstract ObjectableClassEnum getObjectableClassEnum();

    public void setCompanyFirstSyncRepository(CompanyFirstSyncRepository companyFirstSyncRepository) {
        mCompanyFirstSyncRepository = companyFirstSyncRepository;
    }

    public void setCompanyGuid(String companyGuid) {
        this.companyGuid = companyGuid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUseCaseCallback(UseCaseBase.UseCaseFirstSyncCallback useCaseSyncCallback) {
        this.mUseCaseSyncCallback = useCaseSyncCallback;
    }

    /*
     * Chain of responsibility methods to FirstSync
     * */
    public void setNextSync(FirstSyncByCompanyTemplate sync) {
        nextSync = sync;
    }

    private void nextSync() {
        // The last step has no successor; reaching it means every step succeeded or was skipped,
        // so the callback gets onSuccess with a null argument.
        if (nextSync == null) {
            mUseCaseSyncCallback.onSuccess(null);
            return;
        }

        // Only the chain head is configured by its builder, so the values are copied forward here;
        // without this the next step's repository and callback would be null when it runs.
        nextSync.setCompanyFirstSyncRepository(mCompanyFirstSyncRepository);
        nextSync.setToken(token);
        nextSync.setCompanyGuid(companyGuid);
        nextSync.setUseCaseCallback(this.mUseCaseSyncCallback);
        nextSync.sync();
    }

    /*
     * Finds the saved first sync of this company and objectable class
     *
     * @return CompanyFirstSync
     * */
    private CompanyFirstSync getCompanyFirstSync() {
        return mCompanyFirstSyncRepository.findByCompanyAndObjectableClass(
                companyGuid,
                getObjectableClassEnum().getValue()
        );
    }

    /*
     * Creates and saves the first sync already executed
     * */
    private void createCompanyFirstSync() {
        CompanyFirstSync companyFirstSync = new CompanyFirstSync(
                companyGuid,
                getObjectableClassEnum().getValue(),
                true
        );

        mCompanyFirstSyncRepository.save(companyFirstSync);
    }

    private boolean isOnMaxAttemptsToSucceed() {
        return MAX_ATTEMPT_TO_SUCCEED == mAttemptToSucceed;
    }

    private void increaseAttemptToSucceedByOne() {
        mAttemptToSucceed++;
    }
}
