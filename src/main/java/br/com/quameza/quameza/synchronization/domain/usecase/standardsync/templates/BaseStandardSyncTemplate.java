/*
 * Holds the state and control flow that the standard sync templates share: a repository, the
 * company and construction site GUIDs, the caller's callback, a retry counter and a link to the
 * next template. Templates form a singly linked chain. A subclass runs its own step and then calls
 * runNextSync, which either prepares and runs the next template or, at the tail, reports success
 * to the callback.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates;

import br.com.quameza.quameza.UseCaseBase;

import com.annimon.stream.Optional;

public abstract class BaseStandardSyncTemplate<R> {

    protected static final int INITIAL_ATTEMPT_QUANTITY = 1;
    /**
     * Attempts are counted from 1 with a maximum of 2, so a failing step is retried once before
     * isOnMaxAttemptsToSucceed reports the limit.
     */
    protected static final int MAX_ATTEMPT_TO_SUCCEED = 2;

    protected String mCompanyGuid;
    protected String mConstructionSiteGuid;
    protected BaseStandardSyncTemplate mNextSync;
    protected UseCaseBase.UseCaseSyncCallback useCaseCallback;
    protected int mAttemptToSucceed = INITIAL_ATTEMPT_QUANTITY;
    protected R mRepository;

    public BaseStandardSyncTemplate(R repository) {
        mRepository = repository;
    }

    /**
     * Resets the per-run fields and returns this same object, not a copy, so a template stored
     * elsewhere can start a new chain.
     */
    public BaseStandardSyncTemplate newInstance() {
        mNextSync = null;
        mCompanyGuid = null;
        mConstructionSiteGuid = null;
        useCaseCallback = null;
        mAttemptToSucceed = INITIAL_ATTEMPT_QUANTITY;

        return this;
    }

    // Appends the given template to the end of the chain
    public void setNextSync(BaseStandardSyncTemplate next) {
        // Recurses through each existing link, so each append costs one call per template already
        // in the chain.
        Optional.ofNullable(mNextSync)
                .ifPresentOrElse(
                        syncs -> syncs.setNextSync(next),
                        () -> mNextSync = next
                );
    }

    public void setCompanyGuid(String companyGuid) {
        mCompanyGuid = companyGuid;
    }

    public void setConstructionSiteGuid(String constructionSiteGuid) {
        mConstructionSiteGuid = constructionSiteGuid;
    }

    public void setUseCaseCallback(UseCaseBase.UseCaseSyncCallback callback) {
        useCaseCallback = callback;
    }

    protected void runNextSync() {

        if (mNextSync == null) {
            useCaseCallback.onSuccess();
        } else {
            setDependentGuidsToNextSync();
            mNextSync.runStandardSync();
        }
    }

    protected abstract String getSyncClassName();

    protected abstract void setDependentGuidsToNextSync();

    protected abstract void runStandardSync();

    protected boolean isOnMaxAttemptsToSucceed() {
        return MAX_ATTEMPT_TO_SUCCEED == mAttemptToSucceed;
    }

    protected void increaseAttemptToSucceedByOne() {
        mAttemptToSucceed += 1;
    }
}
