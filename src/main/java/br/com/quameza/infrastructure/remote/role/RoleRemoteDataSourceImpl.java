/*
 * Fetches roles from the remote API and hands them to domain callbacks as Role entities. Each
 * method sends a request through RoleApiDataSource on an io thread, observes on the Android main
 * thread and converts the responses with RoleConverter; each emission ends in one callback: data,
 * empty or failure. Failures go through the base class's reportErrorRemote, tagged with a
 * sync-error value that separates first sync from a fetch by guids. One static instance is shared
 * by all callers until destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.role;

import br.com.quameza.domain.entity.role.Role;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.role.RoleRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.RoleConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RoleRemoteDataSourceImpl extends BaseRemoteDataSource implements RoleRemoteDataSource {

    private final RoleApiDataSource mApiDataSource;
    /**
     * Static singleton slot: getInstance fills it on first use and destroyInstance empties it.
     */
    private static RoleRemoteDataSourceImpl INSTANCE;

    private RoleRemoteDataSourceImpl(SessionRepository session,
                                     RoleApiDataSource roleApiDataSource,
                                     SyncErrorsRemoteDataSource remoteDataSource) {
        super(remoteDataSource, session, ObjectableClassEnum.RoleClass);
        mApiDataSource = roleApiDataSource;
    }

    public static RoleRemoteDataSourceImpl getInstance(SessionRepository session,
                                                       RoleApiDataSource roleApiDataSource,
                                                       SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The arguments are used only on the first call; later calls return the existing instance
        // and ignore the session and data sources passed in.
        if (INSTANCE == null) {
            INSTANCE = new RoleRemoteDataSourceImpl(session, roleApiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Clearing the slot lets the next getInstance build a new instance from the dependencies
        // it is then given.
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(RemoteDataSourceBase.LoadDataCallback<Role> loadDataCallback) {
        // The token is read once before the request, so the same value is both sent and checked in
        // the success handler.
        final String tokenRequest = getToken();
        mApiDataSource.allFirstSyncByCompany(tokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roleResponses -> {
                    List<Role> roles = RoleConverter.convertResponsesToEntities(roleResponses);
                    // The null-token check runs only after a successful response and conversion,
                    // and it overrides any data: with no token the caller gets a "Null User"
                    // failure even if roles came back.
                    if (tokenIsNull(tokenRequest)) {
                        RemoteErrorResponse remoteErrorResponse = new RemoteErrorResponse();
                        remoteErrorResponse.setDetailMessage("Null User");
                        loadDataCallback.onFailed(remoteErrorResponse);
                        return;
                    }
                    if (QuamezaUtils.listIsPresent(roles)) {
                        loadDataCallback.onDataLoaded(roles);
                    } else {
                        loadDataCallback.onEmptyData();
                    }
                }, throwable -> {
                    String syncError = SyncErrorEnum.GET_AS_FIRST_SYNC.getValue();
                    // The RemoteErrorResponse built from the throwable, "{}" and the first-sync
                    // tag goes straight to the caller's onFailed.
                    RemoteErrorResponse remoteErrorResponse = reportErrorRemote(throwable, "{}", syncError);
                    loadDataCallback.onFailed(remoteErrorResponse);
                });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<Role> loadDataCallback) {
        // Unlike first sync, this path takes its header from
        // userSession().getAccessTokenAsHeader() and has no null-token check.
        mApiDataSource.rolesByGuids(userSession().getAccessTokenAsHeader(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roleResponses -> {
                    List<Role> roles = RoleConverter.convertResponsesToEntities(roleResponses);
                    // isEmpty() is called directly on the converted list, so
                    // convertResponsesToEntities must return a non-null list on this path.
                    if (roles.isEmpty()) {
                        loadDataCallback.onEmptyData();
                    } else {
                        loadDataCallback.onDataLoaded(roles);
                    }
                }, throwable -> {
                    // Errors here are tagged GET_AS_CREATED, so they are reported apart from
                    // first-sync failures.
                    String syncError = SyncErrorEnum.GET_AS_CREATED.getValue();
                    RemoteErrorResponse remoteErrorResponse = reportErrorRemote(throwable, "{}", syncError);
                    loadDataCallback.onFailed(remoteErrorResponse);
                });
    }

}
