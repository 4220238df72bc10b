/*
 * Fetches service inspection forms from the remote API and delivers them to domain callbacks as
 * ServiceInspectionForm entities. First sync is paged: it enqueues a Retrofit Call with the given
 * page and getPageSize(), and on success passes the converted page along with the value from
 * getNextPageFromResponse. Fetching by guids instead subscribes to an Observable on an io thread
 * and observes on the main thread. Both paths send failures through reportErrorRemote with a
 * sync-error tag. A single static instance is shared until destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform;

import br.com.quameza.domain.entity.serviceinspectionform.ServiceInspectionForm;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.ServiceInspectionFormRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ServiceInspectionFormConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.dto.ServiceInspectionFormResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServiceInspectionFormRemoteDataSourceImpl extends BaseRemoteDataSource implements ServiceInspectionFormRemoteDataSource {

    private final ServiceInspectionFormApiDataSource mApiDataSource;
    /**
     * The field is typed as the interface, so getInstance returns
     * ServiceInspectionFormRemoteDataSource rather than this class; only the first getInstance
     * call's arguments are used.
     */
    private static ServiceInspectionFormRemoteDataSource INSTANCE;

    private ServiceInspectionFormRemoteDataSourceImpl(SessionRepository session,
                                                      ServiceInspectionFormApiDataSource serviceInspectionFormApiDataSource,
                                                      SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, session, ObjectableClassEnum.ServiceInspectionFormClass);
        mApiDataSource = serviceInspectionFormApiDataSource;
    }

    public static ServiceInspectionFormRemoteDataSource getInstance(SessionRepository session,
                                                                    ServiceInspectionFormApiDataSource serviceInspectionFormApiDataSource,
                                                                    SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ServiceInspectionFormRemoteDataSourceImpl(session, serviceInspectionFormApiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Dropping the instance makes the next getInstance build a new one from the arguments it
        // is then given.
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(Integer currentPageNumber, RemoteDataSourceBase.LoadDataPagedCallback<ServiceInspectionForm> callback) {
        // Read once, so the header that is sent and the later null check see the same token.
        final String tokenRequest = getToken();
        mApiDataSource.allFirstSyncByCompany(tokenRequest, currentPageNumber, getPageSize())
                .enqueue(new Callback<List<ServiceInspectionFormResponse>>() {
                    @Override
                    public void onResponse(Call<List<ServiceInspectionFormResponse>> call,
                                           Response<List<ServiceInspectionFormResponse>> response) {
                        // For a non-2xx status response.body() is null, so that status is reported
                        // as a failure before conversion.
                        if (!response.isSuccessful()) {
                            // Calling onFailure directly reuses the first-sync error reporting;
                            // for example, a 500 with the message "Internal Server Error" is
                            // reported as an exception reading "HTTP 500 Internal Server Error".
                            onFailure(call, new Exception("HTTP " + response.code() + " " + response.message()));
                            return;
                        }
                        // Conversion happens before the token check, so with a null token the page
                        // is converted and then discarded.
                        List<ServiceInspectionForm> serviceInspectionForms = ServiceInspectionFormConverter.convertResponsesToEntities(response.body());
                        // A missing token overrides a successful page: the caller gets a "Null
                        // User" failure and no data.
                        if (tokenIsNull(tokenRequest)) {
                            RemoteErrorResponse remoteErrorResponse = new RemoteErrorResponse();
                            remoteErrorResponse.setDetailMessage("Null User");
                            callback.onFailed(remoteErrorResponse);
                            return;
                        }
                        // An empty page ends with onEmptyData, so no next-page value is passed to
                        // the caller.
                        if (QuamezaUtils.listNotPresent(serviceInspectionForms)) {
                            callback.onEmptyData();
                            return;
                        }
                        // The next page comes from getNextPageFromResponse, which receives the
                        // full Response rather than only its body.
                        callback.onDataLoaded(serviceInspectionForms, getNextPageFromResponse(response));
                    }

                    @Override
                    public void onFailure(Call<List<ServiceInspectionFormResponse>> call, Throwable throwable) {
                        // Handles both transport errors from Retrofit and the non-2xx statuses
                        // forwarded above, and tags all of them as first-sync failures.
                        String syncError = SyncErrorEnum.GET_AS_FIRST_SYNC.getValue();
                        RemoteErrorResponse remoteErrorResponse = reportErrorRemote(throwable, "{}", syncError);
                        callback.onFailed(remoteErrorResponse);
                    }
                });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<ServiceInspectionForm> callback) {
        // This path takes its token from getToken() with no null check and sends no paging
        // headers.
        mApiDataSource.serviceInspectionFormsByGuids(getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serviceInspectionFormsResponse -> {
                    List<ServiceInspectionForm> serviceInspectionForms = ServiceInspectionFormConverter.convertResponsesToEntities(serviceInspectionFormsResponse);
                    // isEmpty() is called directly, so the converter must return a non-null list
                    // on this path.
                    if (serviceInspectionForms.isEmpty()) {
                        callback.onEmptyData();
                    } else {
                        callback.onDataLoaded(serviceInspectionForms);
                    }
                }, throwable -> {
                    // Failures here are tagged GET_AS_SAVED, unlike the GET_AS_CREATED tag that
                    // the role lookup by guids uses.
                    String syncError = SyncErrorEnum.GET_AS_SAVED.getValue();
                    RemoteErrorResponse remoteErrorResponse = reportErrorRemote(throwable, "{}", syncError);
                    callback.onFailed(remoteErrorResponse);
                });
    }
}
