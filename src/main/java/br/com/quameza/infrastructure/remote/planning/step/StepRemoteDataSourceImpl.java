/*
 * Fetches steps from the remote API, converts them to domain Step entities and reports through the
 * caller's callback. Both calls subscribe on the io scheduler and deliver on the Android main
 * thread. The first-sync call asks for the steps of the construction site selected in the session,
 * and the other looks steps up by guid. Errors go through reportErrorRemote with a sync-error
 * code. One shared instance lives in a static field until destroyInstance clears it.
 */
package br.com.quameza.infrastructure.remote.planning.step;

import br.com.quameza.domain.entity.planning.Step;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.step.StepRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.StepConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepRemoteDataSourceImpl extends BaseRemoteDataSource implements StepRemoteDataSource {

    /**
     * Shared instance; once set, its dependencies stay fixed until destroyInstance sets it back to
     * null.
     */
    private static StepRemoteDataSource INSTANCE;
    private final StepApiDataSource mApiDataSource;

    private StepRemoteDataSourceImpl(SessionRepository repository,
                                     StepApiDataSource apiDataSource,
                                     SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, repository, ObjectableClassEnum.StepClass);
        mApiDataSource = apiDataSource;
    }

    /**
     * The arguments are used only when no instance exists yet; later calls return the existing
     * instance and ignore whatever is passed in.
     */
    public static StepRemoteDataSource getInstance(SessionRepository repository,
                                                   StepApiDataSource apiDataSource,
                                                   SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new StepRemoteDataSourceImpl(repository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(final RemoteDataSourceBase.LoadDataCallback<Step> callback) {

        // The token and the selected construction-site guid are read once, when the request is
        // built.
        mApiDataSource.allFirstAccessByConstructionSite(getToken(), getSelectedConstructionSiteGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stepResponses -> {
                            final List<Step> steps = StepConverter.convertResponsesToEntities(stepResponses);
                            // getToken() is called again here, after the response arrives, so this
                            // checks the session's current token, not necessarily the one the
                            // request was sent with.
                            if (tokenIsNull(getToken())) {
                                final RemoteErrorResponse response = new RemoteErrorResponse();
                                response.setDetailMessage("Null User");
                                callback.onFailed(response);
                            } else if (QuamezaUtils.listIsPresent(steps)) {
                                callback.onDataLoaded(steps);
                            } else {
                                callback.onEmptyData();
                            }
                        },
                        e -> callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue())));
    }

    @Override
    public void allByGuidsFromApi(List<String> guids, RemoteDataSourceBase.LoadDataCallback<Step> callback) {
        mApiDataSource.steps(getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    // Here emptiness is checked on the raw responses before conversion, whereas
                    // the first-sync path checks the converted list.
                    if (QuamezaUtils.listNotPresent(responses)) {
                         callback.onEmptyData();
                    } else {
                        callback.onDataLoaded(StepConverter.convertResponsesToEntities(responses));
                    }
                }, e -> {
                    // Failures from the guid lookup carry the saved-lookup error code rather than
                    // the first-sync one.
                    callback.onFailed(reportErrorRemote(e, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()));
                });
    }
}
