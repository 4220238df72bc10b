/*
 * Loads construction site people from the remote API. The first sync is paged:
 * allFirstSyncByCompany enqueues a Retrofit Call for one page with the base class page size. It
 * hands the converted list and the next page from the response to LoadDataPagedCallback. The
 * by-guids load runs on the IO scheduler with results on the Android main thread and reports
 * through LoadDataCallback. Failures without a reply go through reportErrorRemote with a
 * SyncErrorEnum code before reaching the callback. getInstance caches one instance in a static
 * field until destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.constructionsiteperson.ConstructionSitePersonRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ConstructionSitePersonConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.constructionsite.constructionsiteperson.dto.ConstructionSitePersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ConstructionSitePerson remote data source.
 */
public class ConstructionSitePersonRemoteDataSourceImpl extends BaseRemoteDataSource implements ConstructionSitePersonRemoteDataSource {

    private static ConstructionSitePersonRemoteDataSource INSTANCE;
    private final ConstructionSitePersonApiDataSource mApiDataSource;

    // Prevent direct instantiation.
    private ConstructionSitePersonRemoteDataSourceImpl(SessionRepository sessionRepository,
                                       ConstructionSitePersonApiDataSource apiDataSource,
                                       SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // Sets up the base class with the error reporter and session repository under the
        // ConstructionSitePersonClass tag.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.ConstructionSitePersonClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * Arguments are used only on the first call; later calls get the cached instance.
     */
    public static ConstructionSitePersonRemoteDataSource getInstance(SessionRepository sessionRepository,
                                                     ConstructionSitePersonApiDataSource apiDataSource,
                                                     SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ConstructionSitePersonRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(Integer pageNumber, final RemoteDataSourceBase.LoadDataPagedCallback<ConstructionSitePerson> dataPagedCallback) {
        String lastToken = getToken();

        // enqueue runs the call asynchronously; onResponse fires for any HTTP reply, error
        // statuses included, while onFailure covers calls that got no reply, such as network
        // errors.
        mApiDataSource.allFirstSyncByCompany(lastToken, pageNumber, getPageSize()).enqueue(new Callback<List<ConstructionSitePersonResponse>>() {
            @Override
            public void onResponse(Call<List<ConstructionSitePersonResponse>> call, Response<List<ConstructionSitePersonResponse>> response) {

                // The body is converted before any status check; for a non-successful reply
                // Retrofit's body() is null, so the converter receives null then.
                final List<ConstructionSitePerson> constructionSitePersonList = ConstructionSitePersonConverter.converterResponsesToEntities(response.body());

                // Checks run in order (missing token, then non-successful status, then empty list)
                // and only the first match reaches the callback.
                if (tokenIsNull(lastToken)) {
                    RemoteErrorResponse remoteErrorResponse = new RemoteErrorResponse();
                    remoteErrorResponse.setDetailMessage("Null User");
                    dataPagedCallback.onFailed(remoteErrorResponse);
                } else if (!response.isSuccessful()) {
                    RemoteErrorResponse remoteErrorResponse = new RemoteErrorResponse();
                    // The HTTP status message becomes the detail message; the error body is not
                    // read on this path.
                    remoteErrorResponse.setDetailMessage(response.message());
                    dataPagedCallback.onFailed(remoteErrorResponse);
                } else {
                    // onEmptyData carries no page number, unlike onDataLoaded.
                    if (QuamezaUtils.listNotPresent(constructionSitePersonList)) {
                        dataPagedCallback.onEmptyData();
                    } else {
                        // The next page number comes from getNextPageFromResponse in the base
                        // class, read from this response.
                        dataPagedCallback.onDataLoaded(constructionSitePersonList, getNextPageFromResponse(response));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ConstructionSitePersonResponse>> call, Throwable t) {
                // Failures without a reply are reported under GET_AS_FIRST_SYNC with a {} body,
                // then forwarded.
                RemoteErrorResponse remoteErrorResponse = reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());

                dataPagedCallback.onFailed(remoteErrorResponse);
            }
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<ConstructionSitePerson> dataCallback) {

        // This path has no token check and reports failures under GET_AS_SAVED.
        mApiDataSource.constructionSitePeopleByGuids(getToken(), guids)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(constructionSitePersonResponses -> {

            final List<ConstructionSitePerson> constructionSitePersonList = ConstructionSitePersonConverter.converterResponsesToEntities(constructionSitePersonResponses);

            // Unlike the construction site by-guids load, no last-sync time is set on these
            // entities before they are delivered.
            if (QuamezaUtils.listNotPresent(constructionSitePersonList)) {
                dataCallback.onEmptyData();
            } else {
                dataCallback.onDataLoaded(constructionSitePersonList);
            }
        }, throwable -> dataCallback.onFailed(reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_SAVED.getValue())));
    }

}
