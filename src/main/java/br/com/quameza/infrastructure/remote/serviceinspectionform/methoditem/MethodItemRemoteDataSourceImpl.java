/*
 * Loads method items from the remote API, converts them to domain MethodItem entities through
 * MethodItemConverter and reports the results through the domain callbacks. getInstance creates
 * one shared instance and destroyInstance clears it. The paged first-sync load checks the HTTP
 * status before it converts anything or checks the token. The by-guid load runs on an IO thread,
 * delivers on the Android main thread and reports failures through the base class with the
 * saved-data error kind.
 */
package br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem;

import br.com.quameza.domain.entity.serviceinspectionforms.methoditem.MethodItem;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.serviceinspectionforms.methoditem.MethodItemRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.MethodItemConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.serviceinspectionform.methoditem.dto.MethodItemResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MethodItemRemoteDataSourceImpl extends BaseRemoteDataSource implements MethodItemRemoteDataSource {

    private final MethodItemApiDataSource mApiDataSource;

    /**
     * Held as the concrete type, so getInstance returns MethodItemRemoteDataSourceImpl rather than
     * the interface.
     */
    private static MethodItemRemoteDataSourceImpl INSTANCE;

    private MethodItemRemoteDataSourceImpl(SessionRepository sessionRepository,
                                           MethodItemApiDataSource apiDataSource,
                                           SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource,sessionRepository, ObjectableClassEnum.MethodItemClass);
        mApiDataSource = apiDataSource;
    }

    public static MethodItemRemoteDataSourceImpl getInstance(SessionRepository sessionRepository,
                                                             MethodItemApiDataSource apiDataSource,
                                                             SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The first call's arguments fix the instance; later arguments are ignored until
        // destroyInstance sets this back to null.
        if (INSTANCE == null) INSTANCE = new MethodItemRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        return INSTANCE;
    }

    @Override public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<MethodItem> callback) {
        // Captured once for the null check below; the request header reads the token again through
        // getToken.
        final String token = getToken();
        mApiDataSource
                .allFirstSyncByCompany(getToken(), page, getPageSize())
                .enqueue(new Callback<List<MethodItemResponse>>() {
                    @Override
                    public void onResponse(Call<List<MethodItemResponse>> call, Response<List<MethodItemResponse>> response) {
                        // An unsuccessful status ends the call here, before any conversion or
                        // token check. The error carries only the HTTP reason phrase and, unlike
                        // transport failures, does not go through reportErrorRemote; for example,
                        // a 500 response gives the detail Internal Server Error.
                        if (!response.isSuccessful()) {
                            RemoteErrorResponse httpErrorResponse = new RemoteErrorResponse();
                            httpErrorResponse.setDetailMessage(response.message());
                            callback.onFailed(httpErrorResponse);
                            return;
                        }
                        List<MethodItem> items = MethodItemConverter.convertResponsesToEntities(response.body());
                        // With a successful status, a null token still fails the call with the
                        // detail Null User, and this is checked before emptiness.
                        if(tokenIsNull(token)) {
                            RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                            errorResponse.setDetailMessage("Null User");
                            callback.onFailed(errorResponse);
                        }
                        else if (QuamezaUtils.listNotPresent(items)) callback.onEmptyData();
                        else callback.onDataLoaded(items,getNextPageFromResponse(response));
                    }

                    @Override
                    public void onFailure(Call<List<MethodItemResponse>> call, Throwable t) {
                        // Transport failures, where no response arrived, are reported with the
                        // first-sync error kind and passed to the callback.
                        RemoteErrorResponse errorResponse = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                        callback.onFailed(errorResponse);
                    }
                });
    }

    @Override
    public void allByGuidsFromApi(List<String> methodGuids, final RemoteDataSourceBase.LoadDataCallback<MethodItem> callback) {
        mApiDataSource
                .methodItemsByGuids(getToken(), methodGuids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        items -> {
                            List<MethodItem> data = MethodItemConverter.convertResponsesToEntities(items);
                            // An empty converted list calls onEmptyData; otherwise the whole list
                            // goes to onDataLoaded. This path makes no token check.
                            if (data.isEmpty()) callback.onEmptyData();
                            else callback.onDataLoaded(data);
                        },
                        throwable -> callback.onFailed(reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()))
                );
    }

}
