/*
 * Remote data source that wraps the Retrofit synchronization API for the domain layer. Each public
 * method builds the call with the token and device id from the inherited base class, runs it on an
 * IO thread, and reports back through the supplied callback on the Android main thread. Fetched
 * responses are converted to PendingSync entities. The two guid-based removals share one private
 * method and differ only in the sync type they send. A single shared instance is kept in a static
 * field until destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.synchronization;

import br.com.quameza.domain.entity.synchronization.PendingSync;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.enums.synchronization.GetSynchronizationTypeEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.repository.synchronization.SynchronizationRemoteDataSource;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.PendingSyncConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.exception.RetrofitException;
import br.com.quameza.infrastructure.remote.synchronization.dto.SynchronizationRequest;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SynchronizationRemoteDataSourceImpl extends BaseRemoteDataSource implements SynchronizationRemoteDataSource {

    private final SynchronizationApiDataSource mSynchronizationApiDataSource;
    private final SessionRepository mSessionRepository;
    /**
     * Shared instance returned by getInstance; null before the first call and after
     * destroyInstance.
     */
    private static SynchronizationRemoteDataSourceImpl INSTANCE;

    private SynchronizationRemoteDataSourceImpl(SessionRepository sessionRepository,
                                                SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
                                                SynchronizationApiDataSource synchronizationApiDataSource) {
        // Registers PendingSyncClass with the base class, which receives the session and
        // error-reporting sources used by reportErrorRemote.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.PendingSyncClass);
        mSessionRepository = sessionRepository;
        mSynchronizationApiDataSource = synchronizationApiDataSource;
    }

    /**
     * Only the arguments of the first call after creation or destroyInstance are used; later calls
     * get the existing instance and their arguments are ignored.
     */
    public static SynchronizationRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                                  SyncErrorsRemoteDataSource syncErrorsRemoteDataSource,
                                                                  SynchronizationApiDataSource synchronizationApiDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SynchronizationRemoteDataSourceImpl(sessionRepository, syncErrorsRemoteDataSource, synchronizationApiDataSource);
        }
        return INSTANCE;
    }

    /**
     * Clearing the field makes the next getInstance build a fresh instance with whatever
     * dependencies it is given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void getPendingSyncs(List<String> constructionSiteGuidList, RemoteDataSourceBase.LoadDataCallback<PendingSync> callback) {
        // Network work runs on the IO scheduler and results are delivered on the main thread, so
        // callback methods may touch UI state.
        mSynchronizationApiDataSource.getPendingSyncs(getToken(), getDeviceId(), constructionSiteGuidList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((listPendingSync) -> {
                    // The converter turns each per-class response, with its saved and removed guid
                    // lists, into domain PendingSync entries.
                    List<PendingSync> list = PendingSyncConverter.convertResponsesToEntry(listPendingSync);
                    // A null or empty converted list goes to onEmptyData rather than onDataLoaded
                    // with nothing in it.
                    if (QuamezaUtils.listNotPresent(list)) {
                        callback.onEmptyData();
                    } else {
                        callback.onDataLoaded(list);
                    }

                }, throwable -> callback.onFailed(reportErrorRemote(throwable, "{}", SyncErrorEnum.REMOVED.getValue())));
    }

    @Override
    public void removePendingSyncsByConstructionSite(SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback callback) {
        // The construction site comes from the inherited getSelectedConstructionSiteGuid, so the
        // current session selection decides which site is cleared.
        mSynchronizationApiDataSource.removePendingSyncsByConstructionSite(getToken(), getDeviceId(), getSelectedConstructionSiteGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    callback.onSuccess();
                }, error -> {
                    error.printStackTrace();
                    // Unlike the other methods, this path skips reportErrorRemote: it casts the
                    // error to RetrofitException and hands the parsed RemoteErrorResponse body to
                    // onFailed.
                    callback.onFailed(((RetrofitException) error).getErrorBodyAs(RemoteErrorResponse.class));
                });
    }

    @Override
    public void removePendingsFromCreatedObjects(String className, List<String> guidObjectableList, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback callback) {
        // Sends the SAVED sync type, so only pending entries recorded for created objects with
        // these guids are removed.
        removePendingsByGuid(className, GetSynchronizationTypeEnum.SAVED.getValue(), guidObjectableList, callback);
    }

    @Override
    public void removePendingsFromRemovedObjects(String className, List<String> guidObjectableList, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback callback) {
        // Same request as the created-object case but with the REMOVED sync type.
        removePendingsByGuid(className, GetSynchronizationTypeEnum.REMOVED.getValue(), guidObjectableList, callback);
    }

    private void removePendingsByGuid(String className, String syncType, List<String> guidObjectableList, SynchronizationRemoteDataSource.RemoveObjectsSynchronizedCallback callback) {
        // The guids, class name and sync type become the JSON body of the DELETE request.
        SynchronizationRequest syncRequest = new SynchronizationRequest(guidObjectableList, className, syncType);
        mSynchronizationApiDataSource.removePendingSyncs(getToken(), getDeviceId(), syncRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> callback.onSuccess(),
                        error -> callback.onFailed(reportErrorRemote(error, "{}", SyncErrorEnum.REMOVED.getValue())));
    }
}
