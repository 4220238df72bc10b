/*
 * Fetches person records from the API through PersonApiDataSource, converts the response DTOs to
 * Person entities with PersonConverter, and reports the outcome to domain callbacks. The object is
 * a lazily created shared instance, and destroyInstance clears it so the next getInstance builds a
 * new one. BaseRemoteDataSource supplies the token, the page size, next-page parsing and error
 * reporting, set up here with the PersonClass tag. The paged first sync uses Retrofit's enqueue.
 * The guid lookup uses RxJava, subscribing on the io scheduler and delivering to the callback on
 * the Android main thread.
 */
package br.com.quameza.infrastructure.remote.person;

import br.com.quameza.domain.entity.person.Person;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.person.PersonRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.PersonConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.person.dto.PersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonRemoteDataSourceImpl extends BaseRemoteDataSource
        implements PersonRemoteDataSource {

    /**
     * The instance is held statically. Dependencies passed to later getInstance calls are ignored
     * until destroyInstance resets this to null.
     */
    private static PersonRemoteDataSource INSTANCE;

    private final PersonApiDataSource mApiDataSource;

    private PersonRemoteDataSourceImpl(SessionRepository sessionRepository,
                                       PersonApiDataSource apiDataSource,
                                       SyncErrorsRemoteDataSource syncErrorsDataSource) {
        super(syncErrorsDataSource, sessionRepository, ObjectableClassEnum.PersonClass);
        mApiDataSource = apiDataSource;
    }

    public static PersonRemoteDataSource getInstance(SessionRepository sessionRepository,
                                                     PersonApiDataSource apiDataSource,
                                                     SyncErrorsRemoteDataSource syncErrorsDataSource) {
        // Only the first call constructs the instance. Every later call returns that instance and
        // discards its own arguments.
        if (INSTANCE == null) {
            INSTANCE = new PersonRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // Existing holders of the old instance keep using it. Only the next getInstance call sees
        // the reset.
        INSTANCE = null;
    }

    /**
     * Reads the token once before sending and captures it, so onResponse checks the same value the
     * request carried. The caller gets exactly one of four outcomes: onFailed for a missing token,
     * onFailed for a non-2xx status, onEmptyData, or onDataLoaded with the next page.
     */
    @Override
    public void allFirstSyncByCompany(Integer page, RemoteDataSourceBase.LoadDataPagedCallback<Person> callback) {
        final String token = this.getToken();
        this.mApiDataSource.allFirstSyncByCompany(token, page, this.getPageSize()).enqueue(new Callback<List<PersonResponse>>() {
            // Runs after the request has completed. The order of checks decides which failure the
            // caller sees.
            @Override
            public void onResponse(Call<List<PersonResponse>> call, Response<List<PersonResponse>> response) {
                // The body is converted before any check. For a non-2xx reply Retrofit's body() is
                // null. The converted list is only used once both checks below pass.
                List<Person> people = PersonConverter.convertResponsesToEntities(response.body());
                // The request has already gone out when this runs. With no token, the caller gets
                // "Null User" instead of whatever status the server returned.
                if (tokenIsNull(token)) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("Null User");
                    callback.onFailed(errorResponse);
                    return;
                }
                // Any non-2xx status becomes a failure message built from the code. For example, a
                // 401 reply yields "HTTP 401".
                if (!response.isSuccessful()) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("HTTP " + response.code());
                    callback.onFailed(errorResponse);
                    return;
                }
                // The caller gets onEmptyData when QuamezaUtils.listNotPresent reports the converted
                // list absent. Paging stops there with no next page.
                if (QuamezaUtils.listNotPresent(people)) {
                    callback.onEmptyData();
                    return;
                }
                // The next page number is derived from the Response by the base class and handed
                // to the caller, which drives the following request.
                callback.onDataLoaded(people, getNextPageFromResponse(response));
            }

            // Retrofit calls this when no HTTP response arrives, for example on a network error.
            // The error is reported with an empty JSON payload and the GET_AS_FIRST_SYNC code, and
            // the resulting error response is passed to the caller.
            @Override
            public void onFailure(Call<List<PersonResponse>> call, Throwable t) {
                RemoteErrorResponse response = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                callback.onFailed(response);
            }
        });
    }

    /**
     * Fetches the given guids in one unpaged request. Conversion and the callbacks run on the main
     * thread because of observeOn, so the callback may touch UI state.
     */
    @Override
    public void allByGuidsFromApi(List<String> guids, final RemoteDataSourceBase.LoadDataCallback<Person> callback) {
        this.mApiDataSource.peopleByGuids(this.getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    List<Person> entities = PersonConverter.convertResponsesToEntities(responses);
                    // Uses the same empty-list rule as the paged method, so a reply with no people
                    // ends in onEmptyData rather than onDataLoaded.
                    if (QuamezaUtils.listNotPresent(entities)) {
                        callback.onEmptyData();
                        return;
                    }
                    callback.onDataLoaded(entities);
                }, error -> {
                    // With Retrofit's RxJava adapter, a non-2xx reply also arrives here as an
                    // error. Every error is reported with the GET_AS_SAVED code before onFailed.
                    callback.onFailed(reportErrorRemote(error, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()));
                });
    }
}
