/*
 * Loads construction sites from the remote API and reports them through LoadDataCallback. Both
 * loaders read the session token from the base class, run the request on the IO scheduler and
 * switch to the Android main thread. They convert the responses to ConstructionSite entities and
 * choose between onDataLoaded, onEmptyData and onFailed. Failures pass through reportErrorRemote
 * with a SyncErrorEnum value naming the operation, and its result goes to the callback.
 * getInstance caches one instance in a static field until destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.constructionsite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.ConstructionSiteConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ConstructionSite remote data source.
 */
public class ConstructionSiteRemoteDataSourceImpl extends BaseRemoteDataSource implements ConstructionSiteRemoteDataSource {

    private static ConstructionSiteRemoteDataSource INSTANCE;
    private final ConstructionSiteApiDataSource mApiDataSource;

    // Prevent direct instantiation.
    private ConstructionSiteRemoteDataSourceImpl(SessionRepository sessionRepository,
                                       ConstructionSiteApiDataSource apiDataSource,
                                       SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // The base class receives the sync error reporter, the session repository and the
        // ConstructionSiteClass tag.
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.ConstructionSiteClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * Only the first call uses its arguments; later calls return the cached instance unchanged.
     */
    public static ConstructionSiteRemoteDataSource getInstance(SessionRepository sessionRepository,
                                                     ConstructionSiteApiDataSource apiDataSource,
                                                     SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ConstructionSiteRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(final RemoteDataSourceBase.LoadDataCallback<ConstructionSite> dataCallback) {
        // The token is read once before the request, so the same value is sent in the header and
        // checked in the success branch.
        String lastToken = getToken();

        mApiDataSource.allFirstSyncByCompany(lastToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(constructionSiteResponses -> {

            final List<ConstructionSite> constructions = ConstructionSiteConverter.convertResponsesToEntities(constructionSiteResponses);

            // A missing token is detected only after a successful response; the converted list is
            // then dropped and the callback gets a RemoteErrorResponse whose detail message is
            // Null User.
            if (tokenIsNull(lastToken)) {
                RemoteErrorResponse remoteErrorResponse = new RemoteErrorResponse();
                remoteErrorResponse.setDetailMessage("Null User");
                dataCallback.onFailed(remoteErrorResponse);
            } else {
                // listIsPresent decides between loaded and empty data.
                if (QuamezaUtils.listIsPresent(constructions)) {
                    dataCallback.onDataLoaded(constructions);
                } else {
                    dataCallback.onEmptyData();
                }
            }
        }, throwable -> {
            // reportErrorRemote receives the throwable, a {} body and the GET_AS_FIRST_SYNC code,
            // and the error it returns is forwarded to the callback.
            RemoteErrorResponse remoteErrorResponse = reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
            dataCallback.onFailed(remoteErrorResponse);
        });
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<ConstructionSite> dataCallback) {

        // The guid list goes straight to the API; request failures are reported under
        // GET_AS_CREATED with a {} body.
        mApiDataSource.constructionSitesByGuids(getToken(), guids)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(constructionSiteResponses -> {

            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // One timestamp, taken when the response arrives, is stamped on every converted site
            // as its last sync time, so a whole batch shares one value.
            Date date = new Date();

            final List<ConstructionSite> constructions = ConstructionSiteConverter.convertResponsesToEntities(constructionSiteResponses);

            for (int i=0; i < constructions.size(); i++) {
                constructions.get(i).setLastSyncAt(date);
            }

            // Emptiness is tested with isEmpty on the converted list rather than through
            // QuamezaUtils, and this path has no token check.
            if (constructions.isEmpty()) {
                dataCallback.onEmptyData();
            } else {
                dataCallback.onDataLoaded(constructions);
            }
        }, throwable -> dataCallback.onFailed(reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_CREATED.getValue())));
    }

}
