/*
 * Fetches step groups from the server on an IO thread, converts the responses to StepGroup
 * entities and reports the outcome on the Android main thread through a LoadDataCallback as
 * onDataLoaded, onEmptyData or onFailed. getInstance hands out one shared instance. The first-sync
 * call asks for every group of the selected construction site, while the saved-sync call asks for
 * a given list of guids. Token, construction site guid and error reporting come from the
 * BaseRemoteDataSource helpers.
 */
package br.com.quameza.infrastructure.remote.planning.stepgroup;

import br.com.quameza.domain.entity.planning.StepGroup;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.stepgroup.StepGroupRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.StepGroupConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepGroupRemoteDataSourceImpl extends BaseRemoteDataSource implements StepGroupRemoteDataSource {

    private final StepGroupApiDataSource mStepGroupApiDataSource;
    /**
     * Set by the first getInstance call and never cleared in this class.
     */
    private static StepGroupRemoteDataSourceImpl INSTANCE;

    private StepGroupRemoteDataSourceImpl(SessionRepository sessionRepository, StepGroupApiDataSource stepGroupApiDataSource,
                                SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.StepGroupClass);
        mStepGroupApiDataSource = stepGroupApiDataSource;
    }

    /**
     * Later calls return the first instance and ignore the arguments they are given.
     */
    public static StepGroupRemoteDataSource getInstance(SessionRepository sessionRepository, StepGroupApiDataSource stepGroupApiDataSource,
                                                        SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new StepGroupRemoteDataSourceImpl(sessionRepository, stepGroupApiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void allFirstSyncByConstructionSite(RemoteDataSourceBase.LoadDataCallback<StepGroup> callback) {
        // The token is read once, before the request, and that same value is both sent as the
        // header and checked later; a null token does not stop the request from being made.
        String token = getToken();
        mStepGroupApiDataSource.allFirstAccess(token, getSelectedConstructionSiteGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stepGroupsList -> {
                            // The response is converted before the token check, so conversion runs
                            // even when the result ends as a failure.
                            List<StepGroup> entitiesList = StepGroupConverter.convertResponsesToEntities(stepGroupsList);
                            // A null token turns a successful response into onFailed with a
                            // RemoteErrorResponse whose detail message is Null User; the fetched
                            // data is dropped.
                            if (tokenIsNull(token)) {
                                RemoteErrorResponse emptyUser = new RemoteErrorResponse();
                                emptyUser.setDetailMessage("Null User");
                                callback.onFailed(emptyUser);
                            } else if (QuamezaUtils.listIsPresent(entitiesList)) {
                                callback.onDataLoaded(entitiesList);
                            } else {
                                callback.onEmptyData();
                            }
                        },
                        remoteError -> {
                            // Network or HTTP errors go through the base class's reportErrorRemote
                            // tagged with the GET_AS_FIRST_SYNC value, and whatever it returns is
                            // passed to onFailed.
                            callback.onFailed(reportErrorRemote(remoteError, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                        }
                );
    }

    @Override
    public void syncAsSavedByGuids(List<String> guidsList, RemoteDataSourceBase.LoadDataCallback<StepGroup> callback) {
        // The header comes straight from userSession() rather than getToken(), so this path has no
        // Null User branch.
        mStepGroupApiDataSource.stepGroupsByGuids(userSession().getAccessTokenAsHeader(), guidsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        stepGroupsList -> {
                            // A response that QuamezaUtils treats as not present goes to
                            // onEmptyData. Conversion happens only for present lists.
                            if (QuamezaUtils.listNotPresent(stepGroupsList)) {
                                callback.onEmptyData();
                            } else {
                            callback.onDataLoaded(StepGroupConverter.convertResponsesToEntities(stepGroupsList));
                            }
                        },
                        remoteError -> callback.onFailed(reportErrorRemote(remoteError, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()))
                );
    }
}
