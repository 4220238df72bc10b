/*
 * Sends a filled form's people to the server and loads them back. On the way out, the converter
 * turns entities into a list request; on the way in, it turns responses into entities. Every
 * method answers through the caller's callback. Success carries the converted entities or the
 * removed guid, and empty data is reported when nothing usable came back. Failure carries whatever
 * reportErrorRemote builds from the error, the request JSON and a sync-error kind. The session,
 * page size and selected construction site come from the base class. The rx calls subscribe on the
 * io scheduler, while the paged first-sync call uses Retrofit's enqueue.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people;

import br.com.quameza.domain.entity.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionformfilled.serviceinspectionformfilledperson.ServiceInspectionFormFilledPersonRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormFilledPersonConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonListRequest;
import br.com.quameza.infrastructure.remote.serviceinspectionformfilled.people.dto.ServiceInspectionFormFilledPersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Remote side of the sync of filled forms' people, kept as a process-wide singleton. The rx-based
 * calls deliver their results on the Android main thread.
 */
public class ServiceInspectionFormFilledPersonRemoteDataSourceImpl extends BaseRemoteDataSource implements ServiceInspectionFormFilledPersonRemoteDataSource {

    /**
     * Set by the first getInstance call and returned unchanged from then on.
     */
    private static ServiceInspectionFormFilledPersonRemoteDataSourceImpl INSTANCE;
    private final ServiceInspectionFormFilledPersonApiDataSource mApiDataSource;

    private ServiceInspectionFormFilledPersonRemoteDataSourceImpl(SessionRepository sessionRepository,
                                                                  ServiceInspectionFormFilledPersonApiDataSource apiDataSource,
                                                                  SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The base class receives the sync-error source, the session and the object class these
        // errors are filed under.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.ServiceInspectionFormFilledPersonClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * The arguments are used only when no instance exists yet.
     */
    public static ServiceInspectionFormFilledPersonRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                                                    ServiceInspectionFormFilledPersonApiDataSource apiDataSource,
                                                                                    SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormFilledPersonRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    /**
     * The people of one page usually belong to one form; the path takes the first person's form.
     */
    @Override
    public void sendToUpdateToApi(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople,
                                  RemoteDataSourceBase.SendObjectCallback<List<ServiceInspectionFormFilledPerson>> callback) {
        // The request is built before the call so its JSON can go into the error report if the
        // call fails.
        ServiceInspectionFormFilledPersonListRequest request = toListRequest(serviceInspectionFormFilledPeople);
        // Needs at least one person: an empty list throws IndexOutOfBoundsException here, before
        // any request goes out.
        String serviceInspectionFormFilledGuid = serviceInspectionFormFilledPeople.get(0).getServiceInspectionFormGuid();

        // On success, the saved list the server returns is converted back into entities. On
        // failure, the original entities and the request JSON are filed as an UPDATED sync error.
        mApiDataSource.update(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), serviceInspectionFormFilledGuid, request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> callback.onSuccess(ServiceInspectionFormFilledPersonConverter.convertResponsesToEntities(responses)),
                        e -> callback.onFailed(reportErrorRemote(e, serviceInspectionFormFilledPeople, request.asJson(), SyncErrorEnum.UPDATED.getValue())));
    }

    @Override
    public void sendToCreateToApi(List<ServiceInspectionFormFilledPerson> serviceInspectionFormFilledPeople,
                                  RemoteDataSourceBase.SendObjectCallback<List<ServiceInspectionFormFilledPerson>> callback) {
        ServiceInspectionFormFilledPersonListRequest request = toListRequest(serviceInspectionFormFilledPeople);

        // Same flow as update, but with no form guid in the path; failures are filed as CREATED.
        mApiDataSource.create(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> callback.onSuccess(ServiceInspectionFormFilledPersonConverter.convertResponsesToEntities(responses)),
                        e -> callback.onFailed(reportErrorRemote(e, serviceInspectionFormFilledPeople, request.asJson(), SyncErrorEnum.CREATED.getValue())));
    }

    /**
     * Success reports the guid that was asked for; the response body is not read.
     */
    @Override
    public void sendToRemoveToApi(String guid, RemoteDataSourceBase.SendObjectCallback callback) {
        // With no entity at hand, the error report gets a small text holding only the guid, e.g.
        // {guid: 'abc'}, filed as REMOVED.
        mApiDataSource.remove(userSession().getAccessTokenAsHeader(), userSession().getDeviceId(), guid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> callback.onSuccess(guid),
                        e -> callback.onFailed(reportErrorRemote(e, "{guid: '" + guid + "'}", SyncErrorEnum.REMOVED.getValue())));
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<ServiceInspectionFormFilledPerson> callback) {
        // Uses the base class's getToken() for the header and sends no device id.
        mApiDataSource.serviceInspectionFormFilledPeopleByGuids(getToken(), guids)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responses -> {
                            List<ServiceInspectionFormFilledPerson> entities = ServiceInspectionFormFilledPersonConverter.convertResponsesToEntities(responses);

                            // A null or empty converted list goes to onEmptyData, so onDataLoaded
                            // never receives an empty list.
                            if (QuamezaUtils.listNotPresent(entities)) {
                                callback.onEmptyData();
                            } else {
                                callback.onDataLoaded(entities);
                            }
                        }, e -> callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_SAVED.getValue())));
    }

    @Override
    public void allFirstSyncByConstructionSite(Integer page, RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionFormFilledPerson> callback) {
        // The token is read once and captured, so the check in onResponse tests the same value the
        // request was sent with.
        final String token = getToken();
        mApiDataSource.allFirstSyncByConstructionSite(token, page, getPageSize(), getSelectedConstructionSiteGuid())
                .enqueue(new Callback<List<ServiceInspectionFormFilledPersonResponse>>() {
                    @Override
                    public void onResponse(Call<List<ServiceInspectionFormFilledPersonResponse>> call, Response<List<ServiceInspectionFormFilledPersonResponse>> response) {
                        // Conversion runs before any check, so for an unsuccessful response it
                        // receives Retrofit's null body.
                        List<ServiceInspectionFormFilledPerson> entities = ServiceInspectionFormFilledPersonConverter.convertResponsesToEntities(response.body());

                        // The checks run in order: token, then HTTP status, then an empty list. A
                        // missing token fails with a plain "Null User" message and is not filed as
                        // a sync error.
                        if (tokenIsNull(token)) {
                            RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                            errorResponse.setDetailMessage("Null User");
                            callback.onFailed(errorResponse);
                        } else if (!response.isSuccessful()) {
                            // An error status arrives in onResponse rather than onFailure, so it
                            // is wrapped in an Exception naming the code, e.g. "HTTP 401", and
                            // filed as GET_AS_FIRST_SYNC.
                            callback.onFailed(reportErrorRemote(new Exception("HTTP " + response.code()), "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                        } else if (QuamezaUtils.listNotPresent(entities)) {
                            callback.onEmptyData();
                        } else {
                            // Also passes the page the server named in its response headers, so
                            // the caller can ask for it next.
                            callback.onDataLoaded(entities, getNextPageFromResponse(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ServiceInspectionFormFilledPersonResponse>> call, Throwable e) {
                        // Transport failures, such as no connection, land here and are filed the
                        // same way as an error status.
                        callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                    }
                });
    }

    /**
     * Two steps: the entities become individual requests, which are then wrapped into the list
     * body the endpoints take.
     */
    private ServiceInspectionFormFilledPersonListRequest toListRequest(List<ServiceInspectionFormFilledPerson> people) {
        return ServiceInspectionFormFilledPersonConverter.convertRequestToListRequest(
                ServiceInspectionFormFilledPersonConverter.convertEntitiesToRequests(people));
    }
}
