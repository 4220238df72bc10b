/*
 * Fetches services from the remote API, converts them to domain Service entities and reports the
 * outcome through the caller's callback. The paged first-sync call uses Retrofit's enqueue with
 * the token and page size taken from BaseRemoteDataSource. The by-guid lookup subscribes to an
 * RxJava Observable on the io scheduler and delivers on the Android main thread. Each path ends in
 * one of onDataLoaded, onEmptyData or onFailed, and transport errors go through reportErrorRemote
 * with a sync-error code. One shared instance is kept in a static field until destroyInstance
 * clears it.
 */
package br.com.quameza.infrastructure.remote.planning.service;

import br.com.quameza.domain.entity.service.Service;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.service.ServiceRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ServiceConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.planning.service.dto.ServiceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceRemoteDataSourceImpl extends BaseRemoteDataSource implements ServiceRemoteDataSource {

    /**
     * Shared instance; it stays set across calls, and its dependencies stay fixed, until
     * destroyInstance sets it back to null.
     */
    private static ServiceRemoteDataSource INSTANCE;
    private final ServiceApiDataSource mApiDataSource;

    private ServiceRemoteDataSourceImpl(SessionRepository repository,
                                        ServiceApiDataSource apiDataSource,
                                        SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, repository, ObjectableClassEnum.ServiceClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * The arguments are used only when no instance exists yet; later calls return the existing
     * instance and ignore whatever is passed in.
     */
    public static ServiceRemoteDataSource getInstance(SessionRepository repository,
                                                      ServiceApiDataSource apiDataSource,
                                                      SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceRemoteDataSourceImpl(repository , apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<Service> callback) {

        // The token is read once, so the null check in onResponse tests the same value that was
        // sent in the Authorization header.
        final String token = getToken();

        // enqueue returns at once; the callbacks below run later, when the request completes or
        // fails.
        mApiDataSource.allFirstSyncByCompany(token, page, getPageSize()).enqueue(new Callback<List<ServiceResponse>>() {
            @Override
            public void onResponse(Call<List<ServiceResponse>> call, Response<List<ServiceResponse>> response) {

                // Retrofit also calls onResponse for non-2xx statuses. In that case body() is
                // null, so the status is reported as a failure before conversion.
                if (!response.isSuccessful()) {
                    final RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("HTTP " + response.code() + " " + response.message());
                    callback.onFailed(errorResponse);
                    return;
                }
                // Conversion runs before the token check, so a body is converted even when the
                // outcome is a Null User failure.
                final List<Service> list = ServiceConverter.convertResponsesToEntities(response.body());

                // A missing token is reported only after the server has answered, as a failure
                // with the detail message Null User.
                if (tokenIsNull(token)) {
                    final RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("Null User");
                    callback.onFailed(errorResponse);
                } else {
                    // An empty converted list is reported through onEmptyData instead of
                    // onDataLoaded with no items.
                    if (QuamezaUtils.listNotPresent(list)) {
                        callback.onEmptyData();
                    } else {
                        // The next page number is derived by the base class from this response and
                        // handed to the caller, which can then request that page.
                        callback.onDataLoaded(list, getNextPageFromResponse(response));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ServiceResponse>> call, Throwable e) {
                // Network or parsing failures are recorded with an empty JSON body and the
                // first-sync error code, and the resulting error object is passed on to the
                // caller.
                final RemoteErrorResponse response = reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                callback.onFailed(response);
            }
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<Service> callback) {
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) makes
        // every callback below run on the Android main thread.
        mApiDataSource.servicesByGuids(getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    // Emptiness is judged on the converted entities, not on the raw responses.
                    final List<Service> entities = ServiceConverter.convertResponsesToEntities(responses);
                    if (QuamezaUtils.listNotPresent(entities)) {
                        callback.onEmptyData();
                    } else {
                        callback.onDataLoaded(entities);
                    }
                }, e -> {
                    // Failures here are tagged with the saved-lookup error code, unlike the
                    // first-sync path.
                    callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()));
                });
    }

}
