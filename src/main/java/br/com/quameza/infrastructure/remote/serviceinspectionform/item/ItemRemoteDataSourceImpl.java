/*
 * Loads inspection form items from the remote API, converts them to domain Item entities and
 * reports the results through the domain callbacks. getInstance creates one shared instance and
 * destroyInstance clears it. allFirstSyncByCompany pages through items with an enqueued Retrofit
 * call and checks the token, the HTTP status and emptiness, in that order. allByGuidsFromApi
 * fetches the named items through an Observable that runs on an IO thread and delivers on the
 * Android main thread. Failures go through the base class reportErrorRemote, tagged with the kind
 * of sync error.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.item;

import br.com.quameza.domain.entity.serviceinspectionform.item.Item;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.item.ItemRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ItemConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.item.dto.ItemResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ItemRemoteDataSourceImpl extends BaseRemoteDataSource implements ItemRemoteDataSource {

    private final ItemApiDataSource mApiDataSource;


    private static ItemRemoteDataSource INSTANCE;

    private ItemRemoteDataSourceImpl(SessionRepository sessionRepository,
                                     ItemApiDataSource apiDataSource,
                                     SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource,sessionRepository, ObjectableClassEnum.ItemClass);
        mApiDataSource = apiDataSource;
    }

    public static ItemRemoteDataSource getInstance(SessionRepository sessionRepository,
                                                   ItemApiDataSource apiDataSource,
                                                   SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // Only the first call's arguments are used; later calls return the existing instance and
        // ignore their arguments until destroyInstance clears it.
        if (INSTANCE == null) INSTANCE = new ItemRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        return INSTANCE;
    }

    @Override public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<Item> callback) {
        // The token captured here is the one the null check in onResponse examines; the request
        // header comes from a separate getToken call.
        final String token = getToken();
        mApiDataSource
                .allFirstSyncByCompany(getToken(), page, getPageSize())
                .enqueue(new Callback<List<ItemResponse>>() {
                    @Override
                    public void onResponse(Call<List<ItemResponse>> call, Response<List<ItemResponse>> response) {
                        // Conversion runs before any check, so it happens for every response,
                        // including unsuccessful ones.
                        List<Item> items = ItemConverter.convertResponsesToEntities(response.body());
                        if(tokenIsNull(token)) {
                            RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                            errorResponse.setDetailMessage("Null User");
                            callback.onFailed(errorResponse);
                        }
                        else if (!response.isSuccessful()) {
                            // For example, a 404 with reason Not Found is reported as an exception
                            // with the message HTTP 404 Not Found, an empty JSON payload and the
                            // first-sync error kind.
                            RemoteErrorResponse errorResponse = reportErrorRemote(new Exception("HTTP " + response.code() + " " + response.message()), "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                            callback.onFailed(errorResponse);
                        }
                        else if (QuamezaUtils.listNotPresent(items)) callback.onEmptyData();
                        else callback.onDataLoaded(items,getNextPageFromResponse(response));
                    }

                    @Override
                    public void onFailure(Call<List<ItemResponse>> call, Throwable t) {
                        // Reached when no HTTP response arrives at all, such as on a network
                        // failure; the token is not checked on this path.
                        RemoteErrorResponse errorResponse = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                        callback.onFailed(errorResponse);
                    }
                });
    }

    @Override
    public void allByGuidsFromApi(List<String> itensGuids, final RemoteDataSourceBase.LoadDataCallback<Item> callback) {
        // Unlike the paged load, this path makes no null-token check and tags errors with the
        // saved-data error kind; one callback fires for each emitted list.
        mApiDataSource
                .itemsByGuidsFromApi(getToken(), itensGuids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            List<Item> data = ItemConverter.convertResponsesToEntities(items);
                            if (data.isEmpty()) callback.onEmptyData();
                            else callback.onDataLoaded(data);
                        },
                        throwable -> callback.onFailed(reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()))
                );
    }

}
