/*
 * Fetches planning records from the API through PlanningApiDataSource, converts the
 * PlanningResponse DTOs to Planning entities with PlanningConverter, and reports the outcome to
 * domain callbacks. A lazily created shared instance is kept in a static field, and a static
 * destroyInstance clears it. BaseRemoteDataSource, set up with the PlanningClass tag, supplies the
 * token, page size, selected construction site guid, next-page parsing and error reporting. The
 * paged listing uses Retrofit's enqueue. The guid lookup subscribes on the io scheduler and
 * delivers to the callback on the Android main thread.
 */
package br.com.quameza.infrastructure.remote.planning;

import br.com.quameza.domain.entity.planning.Planning;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.PlanningRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.PlanningConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.planning.dto.PlanningResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlanningRemoteDataSourceImpl extends BaseRemoteDataSource
        implements PlanningRemoteDataSource {

    /**
     * Dependencies passed to later getInstance calls are ignored while this field is non-null.
     */
    private static PlanningRemoteDataSource INSTANCE;

    private final PlanningApiDataSource mApiDataSource;

    private PlanningRemoteDataSourceImpl(SessionRepository sessionRepository,
                                      PlanningApiDataSource apiDataSource,
                                      SyncErrorsRemoteDataSource syncErrorsDataSource) {
        super(syncErrorsDataSource, sessionRepository, ObjectableClassEnum.PlanningClass);
        mApiDataSource = apiDataSource;
    }

    public static PlanningRemoteDataSource getInstance(SessionRepository sessionRepository,
                                                    PlanningApiDataSource apiDataSource,
                                                    SyncErrorsRemoteDataSource syncErrorsDataSource) {
        // Only the first call, or the first call after destroyInstance, constructs the instance.
        // Otherwise the arguments are discarded.
        if (INSTANCE == null) {
            INSTANCE = new PlanningRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsDataSource);
        }
        return INSTANCE;
    }

    /**
     * This method is static, so it is called on the class rather than through a
     * PlanningRemoteDataSource reference. Existing holders keep the old instance.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The selected construction site guid is read at request time, page by page. If the selection
     * changes between pages, later pages come from the newly selected site. The caller gets one of
     * onFailed, onEmptyData, or onDataLoaded with the next page.
     */
    @Override
    public void allFirstAccessByConstructionSite(Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<Planning> callback) {
        final String token = this.getToken();
        this.mApiDataSource.allFirstAccessByConstructionSite(token, page, this.getPageSize(),
                this.getSelectedConstructionSiteGuid()).enqueue(new Callback<List<PlanningResponse>>() {
            // Runs after the request has completed. Checks run in order: token, then status, then
            // emptiness.
            @Override
            public void onResponse(Call<List<PlanningResponse>> call, Response<List<PlanningResponse>> response) {
                // The body is converted before the checks. For a non-2xx reply Retrofit's body()
                // is null. The converted list is only used once both checks pass.
                List<Planning> plannings = PlanningConverter.convertResponsesToEntities(response.body());
                // The token was captured before sending, so this tests the value the request
                // actually carried. A missing token is reported as "Null User" even if the server
                // replied.
                if (tokenIsNull(token)) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("Null User");
                    callback.onFailed(errorResponse);
                    return;
                }
                // Any non-2xx status fails with a message built from the code. For example, a 404
                // reply yields "HTTP 404".
                if (!response.isSuccessful()) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("HTTP " + response.code());
                    callback.onFailed(errorResponse);
                    return;
                }
                // The caller gets onEmptyData when QuamezaUtils.listNotPresent reports the list
                // absent, which ends paging.
                if (QuamezaUtils.listNotPresent(plannings)) {
                    callback.onEmptyData();
                    return;
                }
                // The next page number comes from the Response through the base class, and the
                // caller uses it to request the following page.
                callback.onDataLoaded(plannings, getNextPageFromResponse(response));
            }

            // Retrofit calls this when no HTTP response arrives. The error is reported with an
            // empty JSON payload and the GET_AS_FIRST_SYNC code before onFailed.
            @Override
            public void onFailure(Call<List<PlanningResponse>> call, Throwable t) {
                RemoteErrorResponse response = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                callback.onFailed(response);
            }
        });
    }

    /**
     * Fetches the listed guids in one unpaged request. Conversion and callbacks run on the main
     * thread because of observeOn.
     */
    @Override
    public void syncAsSavedByGuids(List<String> guids, final RemoteDataSourceBase.LoadDataCallback<Planning> callback) {
        this.mApiDataSource.plannings(this.getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    // The empty decision here uses isEmpty on the converted list rather than
                    // QuamezaUtils.listNotPresent. A reply with zero plannings leads to
                    // onEmptyData.
                    List<Planning> markings = PlanningConverter.convertResponsesToEntities(responses);
                    if (markings.isEmpty()) {
                        callback.onEmptyData();
                    } else {
                        callback.onDataLoaded(markings);
                    }
                }, error -> {
                    // With Retrofit's RxJava adapter, a non-2xx reply also lands here as an error.
                    // Every error is reported with the GET_AS_SAVED code and passed to onFailed.
                    callback.onFailed(reportErrorRemote(error, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()));
                });
    }

}
