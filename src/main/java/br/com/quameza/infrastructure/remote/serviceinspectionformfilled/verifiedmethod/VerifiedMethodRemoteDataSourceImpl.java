/*
 * Implements verified-method sync against the API as a singleton that is rebuilt after
 * destroyInstance. Each method makes one API call, converts DTOs to entities with
 * VerifiedMethodConverter, and answers the caller's callback exactly once per outcome. Failures go
 * through the inherited reportErrorRemote, which gets the error, a payload description and a
 * SyncErrorEnum value, and whose result is passed to onFailed. Reads authenticate with getToken(),
 * while writes use the session's header-form token plus its device id. The paged first sync uses
 * Retrofit's enqueue so it can read the HTTP status and paging headers.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod;

import br.com.quameza.domain.entity.serviceinspectionformfilled.verifiedmethod.VerifiedMethod;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.verifiedmethod.VerifiedMethodRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.VerifiedMethodConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.NotApplicableRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.verifiedmethod.dto.VerifiedMethodResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Remote side of verified-method sync, kept as a process-wide singleton. The rx-based calls
 * deliver their results on the Android main thread.
 */
public class VerifiedMethodRemoteDataSourceImpl extends BaseRemoteDataSource implements VerifiedMethodRemoteDataSource {

    /**
     * Shared by every caller until destroyInstance clears it. The next getInstance then builds a
     * fresh object from whatever arguments it receives.
     */
    private static VerifiedMethodRemoteDataSourceImpl INSTANCE;
    private final VerifiedMethodApiDataSource mApiDataSource;

    private VerifiedMethodRemoteDataSourceImpl(SessionRepository sessionRepository,
                                               VerifiedMethodApiDataSource apiDataSource,
                                               SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The base class receives the error reporter, the session and the VerifiedMethodClass tag.
        // It provides getToken, userSession, reportErrorRemote, getPageSize,
        // getSelectedConstructionSiteGuid and getNextPageFromResponse, which are used below.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.VerifiedMethodClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * The arguments are used only when no instance exists yet.
     */
    public static VerifiedMethodRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                                 VerifiedMethodApiDataSource apiDataSource,
                                                                 SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new VerifiedMethodRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Only the static reference is dropped. Objects already handed out keep working with their
        // old dependencies.
        INSTANCE = null;
    }

    @Override
    public void syncAsSavedByGuids(final List<String> guids, final RemoteDataSourceBase.LoadDataCallback<VerifiedMethod> callback) {
        // The network call runs on the io scheduler and the callback on the main thread. An empty
        // converted result maps to onEmptyData, and an error is reported with an empty payload and
        // the GET_AS_SAVED code.
        mApiDataSource.verifiedMethodsByGuids(getToken(), guids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> {
                            List<VerifiedMethod> entities = VerifiedMethodConverter.convertResponsesToEntities(responses);

                            if (QuamezaUtils.listNotPresent(entities)) {
                                callback.onEmptyData();
                            } else {
                                callback.onDataLoaded(entities);
                            }
                        }, e -> callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_SAVED.getValue())));
    }

    @Override
    public void sendToCreateToApi(final List<VerifiedMethod> verifiedMethods, final RemoteDataSourceBase.SendObjectCallback<List<VerifiedMethod>> callback) {
        // The request is built before the call so that its JSON can be attached to the error
        // report if the call fails.
        VerifiedMethodListRequest request = new VerifiedMethodListRequest(verifiedMethods);

        mApiDataSource.create(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> callback.onSuccess(VerifiedMethodConverter.convertResponsesToEntities(responses)),
                        e -> callback.onFailed(reportErrorRemote(e, verifiedMethods, request.asJson(), SyncErrorEnum.CREATED.getValue())));
    }

    /**
     * Success reports the guid that was asked for; the response body is not read.
     */
    @Override
    public void sendToRemoveToApi(final String guid, final RemoteDataSourceBase.SendObjectCallback<String> callback) {
        mApiDataSource.remove(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), guid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onSuccess(guid),
                        e -> callback.onFailed(reportErrorRemote(e, "{guid: '" + guid + "'}", SyncErrorEnum.REMOVED.getValue())));
    }

    /**
     * The not-applicable flag is the one field of a verified method that changes after creation.
     */
    @Override
    public void sendToUpdateToApi(final VerifiedMethod verifiedMethod, final RemoteDataSourceBase.SendObjectCallback<VerifiedMethod> callback) {
        // Only the guid and the not-applicable value leave the device. Other fields of the entity
        // are not sent.
        NotApplicableRequest request = new NotApplicableRequest(verifiedMethod);

        mApiDataSource.setNotApplicable(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onSuccess(VerifiedMethodConverter.convertResponseToEntity(response)),
                        e -> callback.onFailed(reportErrorRemote(e, verifiedMethod, request.asJson(), SyncErrorEnum.UPDATED.getValue())));
    }

    @Override
    public void allFirstSyncByConstructionSite(final Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<VerifiedMethod> callback) {
        // The token is read once before the call and checked again only after the response
        // arrives. A missing token therefore turns even a successful response into a failure.
        final String token = getToken();
        mApiDataSource.allFirstAccessByConstructionSite(token, page, getPageSize(), getSelectedConstructionSiteGuid())
                .enqueue(new Callback<List<VerifiedMethodResponse>>() {
                    @Override
                    public void onResponse(Call<List<VerifiedMethodResponse>> call, Response<List<VerifiedMethodResponse>> response) {
                        // The body is converted before any check, but the entities are only used
                        // by the last two branches.
                        List<VerifiedMethod> entities = VerifiedMethodConverter.convertResponsesToEntities(response.body());

                        // The token check comes before the HTTP status check. A null token reports
                        // the fixed detail "Null User" without calling reportErrorRemote.
                        if (tokenIsNull(token)) {
                            RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                            errorResponse.setDetailMessage("Null User");
                            callback.onFailed(errorResponse);
                        } else if (!response.isSuccessful()) {
                            // A non-2xx reply has no exception of its own, so one is built from
                            // the status. For example, a 401 with message Unauthorized becomes
                            // "HTTP 401 Unauthorized".
                            callback.onFailed(reportErrorRemote(new Exception("HTTP " + response.code() + " " + response.message()), "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                        } else if (QuamezaUtils.listNotPresent(entities)) {
                            callback.onEmptyData();
                        } else {
                            // The next page number is taken from the response headers, so the
                            // caller can request the following page.
                            callback.onDataLoaded(entities, getNextPageFromResponse(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<VerifiedMethodResponse>> call, Throwable e) {
                        // Reached when no HTTP response arrived at all, for example a network
                        // error. It is reported with the same first-sync code as a bad status.
                        callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                    }
                });
    }
}
