/*
 * Turns filled-form sync operations into Retrofit calls and reports the results to domain
 * callbacks. Each operation takes the session token, and for writes the device id, from the base
 * class's user session. It converts between entities and DTOs through
 * ServiceInspectionFormFilledConverter. On success it calls the callback with converted entities.
 * On failure it sends the error through reportErrorRemote with a sync-error code, so the error is
 * recorded and then passed to onFailed. A single instance is shared through getInstance until
 * destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled;

import br.com.quameza.domain.entity.serviceinspectionformfilled.ServiceInspectionFormFilled;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.ServiceInspectionFormFilledRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.serviceinspectionformfilled.dto.ServiceInspectionFormFilledResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Remote side of filled-form sync, kept as a process-wide singleton. Results reach callers through
 * callbacks, and the rx-based calls deliver them on the Android main thread.
 */
public class ServiceInspectionFormFilledRemoteDataSourceImpl extends BaseRemoteDataSource implements ServiceInspectionFormFilledRemoteDataSource {

    /**
     * The shared instance is created lazily by getInstance and set back to null by
     * destroyInstance.
     */
    private static ServiceInspectionFormFilledRemoteDataSourceImpl INSTANCE;
    /**
     * Holds the Retrofit interface that every request in this class goes through. It is fixed when
     * the instance is constructed.
     */
    private final ServiceInspectionFormFilledApiDataSource mApiDataSource;

    private ServiceInspectionFormFilledRemoteDataSourceImpl(SessionRepository sessionRepository,
                                                            ServiceInspectionFormFilledApiDataSource apiDataSource,
                                                            SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The base class receives the sync-error sink, the session and the object class.
        // reportErrorRemote and the token helpers rely on these, and ObjectableClassEnum tags
        // which object type an error belongs to.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.ServiceInspectionFormFilledClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * The arguments are used only when no instance exists yet.
     */
    public static ServiceInspectionFormFilledRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                                              ServiceInspectionFormFilledApiDataSource apiDataSource,
                                                                              SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // An existing instance is returned unchanged, so arguments passed on later calls are
        // ignored until destroyInstance runs.
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // After this, the next getInstance call builds a fresh instance from the arguments it is
        // given.
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(Integer page, RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionFormFilled> callback) {
        // The token is read once here and captured by the callback. The check in onResponse
        // therefore sees the same value that was sent with the request.
        final String token = getToken();
        // Page size and construction site come from the base class, so only the page number varies
        // between calls. The next page number returned in onDataLoaded is what the caller feeds
        // back in.
        mApiDataSource.allFirstAccessByConstructionSite(token, page, getPageSize(), getSelectedConstructionSiteGuid())
                .enqueue(new Callback<List<ServiceInspectionFormFilledResponse>>() {
                    @Override
                    public void onResponse(Call<List<ServiceInspectionFormFilledResponse>> call, Response<List<ServiceInspectionFormFilledResponse>> response) {
                        // Conversion runs only for successful responses and leaves null otherwise.
                        // The failure branches below never touch the entities.
                        List<ServiceInspectionFormFilled> entities = response.isSuccessful()
                                ? ServiceInspectionFormFilledConverter.convertResponsesToEntities(response.body()) : null;

                        // The branches are checked in order. A missing token wins over any HTTP
                        // result, so a null token always reports "Null User" even if the server
                        // answered.
                        if (tokenIsNull(token)) {
                            RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                            errorResponse.setDetailMessage("Null User");
                            callback.onFailed(errorResponse);
                        } else if (!response.isSuccessful()) {
                            RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                            errorResponse.setDetailMessage("HTTP " + response.code());
                            callback.onFailed(errorResponse);
                        } else if (QuamezaUtils.listNotPresent(entities)) {
                            callback.onEmptyData();
                        } else {
                            // getNextPageFromResponse reads the next page from the response, which
                            // is why this endpoint returns a Call with its headers instead of an
                            // Observable.
                            callback.onDataLoaded(entities, getNextPageFromResponse(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ServiceInspectionFormFilledResponse>> call, Throwable e) {
                        // onFailure covers cases where no HTTP response was obtained. An empty
                        // JSON object is sent as the payload because a page request carries no
                        // entity.
                        callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                    }
                });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<ServiceInspectionFormFilled> callback) {
        // The request runs on the rx IO scheduler and the callback runs on the main thread. No
        // page headers are sent here, so every requested guid is fetched in one call.
        mApiDataSource.serviceInspectionsFormFilledByGuids(getToken(), guids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> {
                            // The entities are passed to onDataLoaded exactly as converted,
                            // without checking that every requested guid came back.
                            List<ServiceInspectionFormFilled> entities = ServiceInspectionFormFilledConverter.convertResponsesToEntities(responses);

                            if (QuamezaUtils.listNotPresent(entities)) {
                                callback.onEmptyData();
                            } else {
                                callback.onDataLoaded(entities);
                            }
                        }, e -> callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_SAVED.getValue())));
    }

    @Override
    public void sendToCreateToApi(ServiceInspectionFormFilled serviceInspectionFormFilled, RemoteDataSourceBase.SendObjectCallback<ServiceInspectionFormFilled> callback) {
        // The request is built before the call so that the same object can be serialized with
        // asJson for the error report if the call fails.
        ServiceInspectionFormFilledRequest request = ServiceInspectionFormFilledConverter.convertEntityToRequest(serviceInspectionFormFilled);

        mApiDataSource.create(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onSuccess(ServiceInspectionFormFilledConverter.convertResponseToEntity(response)),
                        e -> callback.onFailed(reportErrorRemote(e, serviceInspectionFormFilled, request.asJson(), SyncErrorEnum.CREATED.getValue())));
    }

    @Override
    public void sendToUpdateToApi(ServiceInspectionFormFilled serviceInspectionFormFilled, RemoteDataSourceBase.SendObjectCallback<ServiceInspectionFormFilled> callback) {
        ServiceInspectionFormFilledRequest request = ServiceInspectionFormFilledConverter.convertEntityToRequest(serviceInspectionFormFilled);

        // The path guid is taken from the entity. The entity must already have a guid for the
        // server to find the record being updated.
        mApiDataSource.update(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), serviceInspectionFormFilled.getGuid(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onSuccess(ServiceInspectionFormFilledConverter.convertResponseToEntity(response)),
                        e -> callback.onFailed(reportErrorRemote(e, serviceInspectionFormFilled, request.asJson(), SyncErrorEnum.UPDATED.getValue())));
    }

    /**
     * Success reports the guid that was asked for; the response body is not read.
     */
    @Override
    public void sendToRemoveToApi(String guid, RemoteDataSourceBase.SendObjectCallback<String> callback) {
        // The guid goes both into the path and into the error payload below. Removing "abc" that
        // fails reports {guid: 'abc'}.
        mApiDataSource.remove(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), guid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onSuccess(guid),
                        e -> callback.onFailed(reportErrorRemote(e, "{guid: '" + guid + "'}", SyncErrorEnum.REMOVED.getValue())));
    }
}
