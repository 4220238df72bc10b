/*
 * Fetches planning people through enqueued Retrofit calls and passes them, converted to
 * PlanningPerson entities, to callbacks. One lazily created instance lives in a static field until
 * destroyInstance clears it, and the first getInstance call's arguments fix its collaborators. The
 * paged first sync reports a null token as failure, an absent list as empty data, or the list with
 * a next-page value. The guid lookup reports only empty or loaded data from its responses.
 * Transport failures are recorded through reportErrorRemote, under the first-sync kind or the
 * created kind respectively, before onFailed.
 */
package br.com.quameza.infrastructure.remote.planning.planingperson;

import br.com.quameza.domain.entity.planning.PlanningPerson;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.planingperson.PlanningPersonRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.PlanningPersonConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.planning.planingperson.dto.PlanningPersonResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanningPersonRemoteDataSourceImpl extends BaseRemoteDataSource implements PlanningPersonRemoteDataSource {

    /**
     * Set by getInstance on first use and cleared by destroyInstance.
     */
    private static PlanningPersonRemoteDataSource INSTANCE;

    private final PlanningPersonApiDataSource mApiDataSource;

    private PlanningPersonRemoteDataSourceImpl(SessionRepository sessionRepository, PlanningPersonApiDataSource planningPersonWebDataSource, SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.PlanningPersonClass);
        mApiDataSource = planningPersonWebDataSource;
    }

    public static PlanningPersonRemoteDataSource getInstance(SessionRepository sessionRepository, PlanningPersonApiDataSource apiDataSource, SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        // Later calls reuse the instance and ignore their arguments.
        if (INSTANCE == null) {
            INSTANCE = new PlanningPersonRemoteDataSourceImpl(sessionRepository, apiDataSource, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByConstructionSite(Integer page, final RemoteDataSourceBase.LoadDataPagedCallback<PlanningPerson> callback) {
        // Read here for the null check in onResponse. The request reads the token again through
        // its own getToken call.
        final String mToken = getToken();
        mApiDataSource.allFirstAccessByConstructionSite(getToken(), page, getPageSize(), getSelectedConstructionSiteGuid()).enqueue(new Callback<List<PlanningPersonResponse>>() {
            @Override
            public void onResponse(Call<List<PlanningPersonResponse>> call, Response<List<PlanningPersonResponse>> response) {
                // There is no HTTP status branch here. An error reply reaches these checks with
                // Retrofit's null body passed to the converter.
                List<PlanningPerson> planningPeople = PlanningPersonConverter.convertResponsesToEntities(response.body());
                // A null token takes precedence over the data check, so even a full page is
                // reported as a failure with "Null User".
                if (tokenIsNull(mToken)) {
                    RemoteErrorResponse errorResponse = new RemoteErrorResponse();
                    errorResponse.setDetailMessage("Null User");
                    callback.onFailed(errorResponse);
                }
                else if (QuamezaUtils.listNotPresent(planningPeople)) {
                    callback.onEmptyData();
                }
                else {
                    // The next page value is derived from the whole response, not from the
                    // converted list.
                    callback.onDataLoaded(planningPeople, getNextPageFromResponse(response));
                }
            }

            @Override
            public void onFailure(Call<List<PlanningPersonResponse>> call, Throwable throwable) {
                RemoteErrorResponse errorResponse = reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_FIRST_SYNC.getValue());
                callback.onFailed(errorResponse);
            }
        });
    }

    @Override
    public void syncAsSavedByGuids(List<String> guids, final RemoteDataSourceBase.LoadDataCallback<PlanningPerson> callback) {
        // No token check is made; the request is sent with whatever getToken returns.
        mApiDataSource.planningPeopleByGuids(getToken(), guids).enqueue(new Callback<List<PlanningPersonResponse>>() {
            @Override
            public void onResponse(Call<List<PlanningPersonResponse>> call, Response<List<PlanningPersonResponse>> response) {
                List<PlanningPerson> planningPeople = PlanningPersonConverter.convertResponsesToEntities(response.body());
                // Uses the same emptiness test as the paged path, but with no token or status
                // branch ahead of it.
                if (QuamezaUtils.listNotPresent(planningPeople)) {
                    callback.onEmptyData();
                }
                else {
                    callback.onDataLoaded(planningPeople);
                }
            }

            @Override
            public void onFailure(Call<List<PlanningPersonResponse>> call, Throwable throwable) {
                // The failure is recorded under the created kind, with the literal "{}" as the
                // second argument, and then passed to onFailed.
                RemoteErrorResponse errorResponse = reportErrorRemote(throwable, "{}", SyncErrorEnum.GET_AS_CREATED.getValue());
                callback.onFailed(errorResponse);
            }
        });
    }

}
