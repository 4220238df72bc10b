/*
 * Fetches places from the remote API and hands them, converted to domain Place entities, to
 * callbacks. getInstance creates one shared instance lazily and destroyInstance drops it; the
 * arguments of the first call fix its session, API and error-reporting collaborators until then.
 * allFirstSyncByConstructionSite enqueues a paged Retrofit call for the selected construction site
 * and reports failure, empty data, or the page with a next-page value from the response.
 * allByGuidsFromApi subscribes on the io scheduler and delivers on the Android main thread.
 * Transport errors on both paths go through reportErrorRemote with a sync error kind before
 * reaching onFailed.
 */
package br.com.quameza.infrastructure.remote.planning.place;

import br.com.quameza.domain.entity.constructionsite.Place;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.place.PlaceRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.PlaceConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.planning.place.dto.PlaceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlaceRemoteDataSourceImpl extends BaseRemoteDataSource implements PlaceRemoteDataSource {

    /**
     * Set lazily by getInstance and cleared by destroyInstance.
     */
    private static PlaceRemoteDataSource INSTANCE;

    private final PlaceApiDataSource placeApiDataSource;

    private PlaceRemoteDataSourceImpl(SessionRepository sessionRepository, PlaceApiDataSource placeApiDataSource, SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.PlaceClass);
        this.placeApiDataSource = placeApiDataSource;
    }


    public static PlaceRemoteDataSource getInstance(SessionRepository sessionRepository, PlaceApiDataSource placeApiDataSource, SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // Later calls return the existing instance and ignore their arguments.
        if (INSTANCE == null) {
            INSTANCE = new PlaceRemoteDataSourceImpl(sessionRepository, placeApiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    /**
     * After this call, the next getInstance builds a fresh instance with the collaborators it is
     * given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<Place> paginatedCallback) {
        // Captured before the request so onResponse can run its null check. The request itself
        // reads the token again.
        final String mToken = getToken();

        placeApiDataSource.allFirstAccessByConstructionSite(getToken(), page, getPageSize(), getSelectedConstructionSiteGuid()).enqueue(new Callback<List<PlaceResponse>>() {
            @Override
            public void onResponse(Call<List<PlaceResponse>> call, Response<List<PlaceResponse>> response) {
                // Conversion runs before any of the checks below, whatever the outcome. For a
                // non-2xx reply, Retrofit's body() is null.
                List<Place> places = PlaceConverter.convertResponsesToEntities(response.body());

                // The order of these checks decides the result. A null token wins over the HTTP
                // status, and a bad status is reported before emptiness is considered. For
                // example, a 404 yields onFailed with "HTTP 404" rather than onEmptyData.
                if (tokenIsNull(mToken)) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("Null User");
                    paginatedCallback.onFailed(errorResponse);
                } else if (!response.isSuccessful()) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("HTTP " + response.code());
                    paginatedCallback.onFailed(errorResponse);
                } else if (QuamezaUtils.listNotPresent(places)) {
                    paginatedCallback.onEmptyData();
                } else {
                    // The next page value is derived from the whole response, not from the
                    // converted list.
                    paginatedCallback.onDataLoaded(places, getNextPageFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<List<PlaceResponse>> call, Throwable t) {
                // Only transport-level failures arrive here, since HTTP error statuses come
                // through onResponse. The error is recorded under the first-sync kind, with the
                // literal "{}" as its second argument.
                RemoteErrorResponse errorResponse = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                paginatedCallback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, final RemoteDataSourceBase.LoadDataCallback<Place> callback) {
        // Unlike the paged call, this path makes no token check.
        placeApiDataSource.places(getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(placeResponses -> {
                    List<Place> places = PlaceConverter.convertResponsesToEntities(placeResponses);
                    // Emptiness is tested with isEmpty directly, whereas the paged path uses
                    // listNotPresent.
                    if (places.isEmpty()) {
                        callback.onEmptyData();
                    } else {
                        callback.onDataLoaded(places);
                    }
                }, throwable -> {
                    // Observable errors land here, including the HTTP errors that Retrofit's
                    // RxJava adapter raises for non-2xx replies. They are recorded under the
                    // saved-sync kind.
                    RemoteErrorResponse errorResponse = reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_SAVED.getValue());
                    callback.onFailed(errorResponse);
                });
    }

}
