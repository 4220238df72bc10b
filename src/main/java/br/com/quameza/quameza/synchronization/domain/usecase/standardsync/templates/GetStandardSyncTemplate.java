/*
 * Runs the receiving side of a standard sync for one class of objects. From a shared list of
 * pending syncs it picks the entry for its class and deletes the objects listed as removed. It
 * then fetches the objects listed as saved in pages, clearing the matching remote pending records
 * after each step. Subclasses supply the class name and a progress message. This class drives the
 * asynchronous callbacks, retries the step once on failure, and on success passes the GUIDs,
 * callback and pending list to the next template before running it.
 */
package br.com.quameza.quameza.synchronization.domain.usecase.standardsync.templates;

import android.util.Log;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.local.BaseLocalDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.repository.synchronization.SynchronizationRepository;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsRemovedStandardSync;
import br.com.quameza.quameza.synchronization.domain.usecase.standardsync.getsyncs.GetAsSavedStandardSync;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GetStandardSyncTemplate<R> extends BaseStandardSyncTemplate<R> {

    private final SynchronizationRepository mSynchronizationRepository;
    final private GetAsRemovedStandardSync mGetAsRemovedStandardSync;
    final private GetAsSavedStandardSync mGetAsSavedStandardSync;
    /**
     * One list shared by every template in the chain; each template selects its own entry by class
     * name, and setDependentGuidsToNextSync hands the same list on.
     */
    private List<PendingSync> mPendingSyncs;

    public GetStandardSyncTemplate(
            R repository,
            SynchronizationRepository synchronizationRepository,
            GetAsRemovedStandardSync getAsRemovedStandardSync,
            GetAsSavedStandardSync getAsSavedStandardSync
    ) {
        super(repository);
        mSynchronizationRepository = synchronizationRepository;
        mGetAsRemovedStandardSync = getAsRemovedStandardSync;
        mGetAsSavedStandardSync = getAsSavedStandardSync;
    }

    public void setPendingSyncs(List<PendingSync> pendingSyncs) {
        mPendingSyncs = pendingSyncs;
    }

    abstract protected int getLoadFromApiMessage();

    @Override
    protected abstract String getSyncClassName();

    /**
     * Shows the subclass's message, then loads this class's changes. On success the counter is
     * reset to 1 so a later run starts fresh, and the chain advances. On a failure at attempt 1
     * the counter becomes 2 and the whole step reruns, message and removals included; a second
     * failure reports the error to the use case callback and the chain stops there.
     */
    @Override
    public void runStandardSync() {

        useCaseCallback.showMessage(getLoadFromApiMessage());

        loadFromApi(getPendingSyncByClassName(mPendingSyncs, getSyncClassName()),
                new UseCaseBase.LoadFromApiCallback() {
                    @Override
                    public void onLoadedSuccess() {
                        mAttemptToSucceed = INITIAL_ATTEMPT_QUANTITY;
                        runNextSync();
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {

                        Log.d("STANDARD_SYNC", "------ Attempts: " + mAttemptToSucceed);

                        if (isOnMaxAttemptsToSucceed()) {
                            Log.d("GET STANDARD_SYNC", "Failed StandardGetSync on: " + this.getClass().toString());
                            useCaseCallback.onError(remoteErrorResponse);
                        } else {
                            increaseAttemptToSucceedByOne();
                            runStandardSync();
                        }
                    }
                });
    }

    /**
     * Removals run first, and saved objects are fetched only after they succeed; a failure while
     * removing skips the fetch and goes straight to the caller's onFailed.
     */
    public void loadFromApi(PendingSync pendingSync,
                                   final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {

        final List<String> removedGuids = pendingSync.getRemovedGuids();
        final List<String> savedGuids = pendingSync.getSavedGuids();

        removeAllByGuidsLocally(removedGuids,
                new UseCaseBase.LoadFromApiCallback() {
                    @Override
                    public void onLoadedSuccess() {
                        getAllAsSavedFromApi(savedGuids, loadFromApiCallback);
                    }

                    @Override
                    public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                        loadFromApiCallback.onFailed(remoteErrorResponse);
                    }
                });
    }

    @Override
    public void setDependentGuidsToNextSync() {
        // The cast requires every template after a GetStandardSyncTemplate in a chain to be one
        // too.
        GetStandardSyncTemplate next = ((GetStandardSyncTemplate) mNextSync);
        next.setConstructionSiteGuid(mConstructionSiteGuid);
        next.setCompanyGuid(mCompanyGuid);
        next.setUseCaseCallback(useCaseCallback);
        next.setPendingSyncs(mPendingSyncs);
    }

    /**
     * An empty list succeeds without any call. Otherwise the objects are removed locally first,
     * and then the remote pending records for those GUIDs are cleared under the REMOTE_ONLY
     * policy. A local error becomes a RemoteErrorResponse built with no arguments, since the local
     * callback carries no error.
     */
    private void removeAllByGuidsLocally(
            final List<String> removedGuids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {

        if (removedGuids.isEmpty()) {
            loadFromApiCallback.onLoadedSuccess();
        } else {
            mGetAsRemovedStandardSync.getAllAsRemovedFromApi(
                    removedGuids,
                    new BaseLocalDataSource.RemoveLocalDataCallback() {
                        @Override
                        public void onRemoved() {
                            ((SynchronizationRepository) mSynchronizationRepository
                                    .withPolicy(PolicyEnum.REMOTE_ONLY))
                                    .removePendingsFromRemovedObjects(
                                            getSyncClassName(),
                                            removedGuids,
                                            new SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    loadFromApiCallback.onLoadedSuccess();
                                                }

                                                @Override
                                                public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                                                    loadFromApiCallback.onFailed(remoteErrorResponse);
                                                }
                                            });
                        }

                        @Override
                        public void onError() {
                            loadFromApiCallback.onFailed(new RemoteErrorResponse());
                        }
                    }
            );
        }
    }

    /**
     * An empty list succeeds at once. Otherwise PaginatedRequest splits the GUIDs into pages
     * spread over parallel lanes. Each page is saved through mGetAsSavedStandardSync and its
     * remote pending records are cleared; only then does that lane ask for the next page. Example:
     * 250 GUIDs give pages of 100, 100 and 50 on three lanes, and success is reported once every
     * lane has found no page left.
     */
    private void getAllAsSavedFromApi(
            final List<String> savedGuids, final UseCaseBase.LoadFromApiCallback loadFromApiCallback) {

        if (savedGuids.isEmpty()) {
            loadFromApiCallback.onLoadedSuccess();
        } else {

            final PaginatedRequest paginatedRequest = new PaginatedRequest(savedGuids);
            // Set by the first failing lane, so failure is reported once and the other lanes stop.
            final AtomicBoolean failed = new AtomicBoolean(false);

            paginatedRequest.initRequest(new PaginatedRequest.PaginatedRequestCallback() {
                @Override
                public void getCurrentPageGuids(List<String> guids) {
                    mGetAsSavedStandardSync.getAllAsSavedFromApi(
                            guids,
                            new UseCaseBase.LoadFromApiCallback() {
                                @Override
                                public void onLoadedSuccess() {

                                    ((SynchronizationRepository) mSynchronizationRepository
                                            .withPolicy(PolicyEnum.REMOTE_ONLY))
                                            .removePendingsFromCreatedObjects(
                                                    getSyncClassName(),
                                                    guids,
                                                    new SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                            // A lane whose page finishes after another lane
                                                            // failed stops here and requests no further pages.
                                                            if (!failed.get()) {
                                                                paginatedRequest.getNextPage();
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailed(RemoteErrorResponse error) {
                                                            if (failed.compareAndSet(false, true)) {
                                                                loadFromApiCallback.onFailed(error);
                                                            }
                                                        }
                                                    });
                                }

                                @Override
                                public void onFailed(RemoteErrorResponse remoteErrorResponse) {
                                    if (failed.compareAndSet(false, true)) {
                                        loadFromApiCallback.onFailed(remoteErrorResponse);
                                    }
                                }
                            }
                    );
                }

                @Override
                public void onSuccess() {
                    // Keeps the caller from receiving both onFailed and onLoadedSuccess for one
                    // load.
                    if (!failed.get()) {
                        loadFromApiCallback.onLoadedSuccess();
                    }
                }
            });
        }
    }

    /**
     * Linear search that returns the first entry whose class name matches, or null when none does;
     * equals is called on each entry's class name, so each entry needs a non-null name.
     */
    private PendingSync getPendingSyncByClassName(List<PendingSync> pendingSyncs, String className) {
        for (PendingSync pendingSync : pendingSyncs) {
            if (pendingSync.getClassName().equals(className)) {
                return pendingSync;
            }
        }
        return null;
    }
}
