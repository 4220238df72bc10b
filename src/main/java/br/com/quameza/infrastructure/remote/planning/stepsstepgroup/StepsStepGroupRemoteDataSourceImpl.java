/*
 * Fetches StepsStepGroup records from the server on an IO thread, converts the responses to
 * entities and reports the outcome on the Android main thread through a LoadDataCallback as
 * onDataLoaded, onEmptyData or onFailed. The first-sync call requests everything for the selected
 * construction site; the saved-sync call requests a given list of guids. getInstance keeps one
 * shared instance, but the constructor is public, so other instances can also be built directly.
 */
package br.com.quameza.infrastructure.remote.planning.stepsstepgroup;

import br.com.quameza.domain.entity.planning.StepsStepGroup;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.stepsstepgroup.StepsStepGroupRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.StepsStepGroupConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepsStepGroupRemoteDataSourceImpl extends BaseRemoteDataSource implements StepsStepGroupRemoteDataSource {

    private final StepsStepGroupApiDataSource mStepsStepGroupApiDataSource;
    /**
     * Filled on the first getInstance call; nothing in this class resets it.
     */
    private static StepsStepGroupRemoteDataSourceImpl INSTANCE;


    /**
     * Public, so instances built here are separate from the one getInstance holds.
     */
    public StepsStepGroupRemoteDataSourceImpl(SessionRepository sessionRepository,
                                              StepsStepGroupApiDataSource stepsStepGroupApiDataSource,
                                              SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.StepsStepGroupClass);
        mStepsStepGroupApiDataSource = stepsStepGroupApiDataSource;
    }

    /**
     * Arguments matter only on the first call; afterwards the stored instance is returned
     * unchanged.
     */
    public static StepsStepGroupRemoteDataSource getInstance(SessionRepository sessionRepository, StepsStepGroupApiDataSource stepsStepGroupApiDataSource,
                                                             SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new StepsStepGroupRemoteDataSourceImpl(sessionRepository, stepsStepGroupApiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void allFirstSyncByConstructionSite(RemoteDataSourceBase.LoadDataCallback<StepsStepGroup> callback) {
        // Read once before the request; the same value is sent as the header and later checked,
        // and a null value does not prevent the request.
        final String token = getToken();
        mStepsStepGroupApiDataSource.allFirstAccess(token, getSelectedConstructionSiteGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsStepGroupResponseList -> {
                            // Conversion runs before the token check, so it happens even when the
                            // outcome is a failure.
                            final List<StepsStepGroup> entityList = StepsStepGroupConverter.convertResponsesToEntities(stepsStepGroupResponseList);
                            // With a null token a successful response still ends in onFailed,
                            // carrying a RemoteErrorResponse whose detail message is Null User.
                            if (tokenIsNull(token)) {
                                RemoteErrorResponse emptyUser = new RemoteErrorResponse();
                                emptyUser.setDetailMessage("Null User");
                                callback.onFailed(emptyUser);
                            } else if (QuamezaUtils.listIsPresent(entityList)) {
                                callback.onDataLoaded(entityList);
                            } else {
                                callback.onEmptyData();
                            }
                        },
                        remoteError -> {
                            // Errors are handed to the base class's reportErrorRemote with the
                            // GET_AS_FIRST_SYNC value, and its result goes to onFailed.
                            callback.onFailed(reportErrorRemote(remoteError, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue()));
                        }
                );
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, RemoteDataSourceBase.LoadDataCallback<StepsStepGroup> callback) {
        // Uses getToken() for the header like the first-sync call, but no null-token check
        // follows, so this path has no Null User failure.
        mStepsStepGroupApiDataSource.stepsStepGroups(getToken(), guids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stepsStepGroupResponseList -> {
                        // A response that QuamezaUtils treats as not present ends in onEmptyData,
                        // and only present lists are converted.
                        if (QuamezaUtils.listNotPresent(stepsStepGroupResponseList)) {
                            callback.onEmptyData();
                        } else {
                            callback.onDataLoaded(StepsStepGroupConverter.convertResponsesToEntities(stepsStepGroupResponseList));
                        } },
                    remoteError -> callback.onFailed(reportErrorRemote(remoteError, "{}", SyncErrorEnum.GET_AS_SAVED.getValue()))
                );
    }
}
