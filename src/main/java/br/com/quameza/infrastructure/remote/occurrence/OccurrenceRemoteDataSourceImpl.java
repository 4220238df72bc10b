/*
 * Counts the in-progress occurrences of a construction site that the current user created. One
 * request fetches page 1 filtered by site and status; a successful body is converted to domain
 * Occurrences and counted locally by creator GUID, while HTTP errors and call failures reach the
 * callback as a RemoteErrorResponse. The instance is a singleton that destroyInstance can reset.
 */
package br.com.quameza.infrastructure.remote.occurrence;

import br.com.quameza.domain.entity.occurrence.Occurrence;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.occurrence.OccurrenceRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.converters.OccurrenceConverter;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;
import br.com.quameza.infrastructure.remote.occurrence.dto.OccurrenceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OccurrenceRemoteDataSourceImpl extends BaseRemoteDataSource implements OccurrenceRemoteDataSource {

    /**
     * Shared instance; destroyInstance sets it back to null so the next getInstance builds a new
     * one from its own arguments.
     */
    private static OccurrenceRemoteDataSourceImpl INSTANCE;
    private final OccurrenceApiDataSource mApiDataSource;
    /**
     * Sent as the status filter on every request; nothing in this class changes it.
     */
    private String status = "in_progress";

    private OccurrenceRemoteDataSourceImpl(OccurrenceApiDataSource occurrenceApiDataSource,
                                           SessionRepository sessionRepository,
                                           SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        super(syncErrorsRemoteDataSource, sessionRepository, ObjectableClassEnum.OccurrenceClass);
        this.mApiDataSource = occurrenceApiDataSource;
    }

    public static OccurrenceRemoteDataSourceImpl getInstance(OccurrenceApiDataSource occurrenceApiDataSource,
                                                             SessionRepository sessionRepository,
                                                             SyncErrorsRemoteDataSource syncErrorsRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new OccurrenceRemoteDataSourceImpl(occurrenceApiDataSource, sessionRepository, syncErrorsRemoteDataSource);
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    @Override
    public void getQuantityByConstructionSiteAndCurrentUser(String idConstructionSite, String currentUserId, final LoadOccurrencesQuantityCallback callback) {
        // The user id is not sent to the server; the request narrows only by site and status, and
        // the creator check happens afterwards on whatever page 1 returns.
        mApiDataSource.allByConstructionSite(getToken(), 1, idConstructionSite, status)
                .enqueue(new Callback<List<OccurrenceResponse>>() {
                    @Override
                    public void onResponse(Call<List<OccurrenceResponse>> call, Response<List<OccurrenceResponse>> response) {
                        // A non-2xx reply becomes an error whose detail is the status code, e.g. a
                        // 500 gives "HTTP 500", and it does not go through reportErrorRemote.
                        if (!response.isSuccessful()) {
                            RemoteErrorResponse error = new RemoteErrorResponse();
                            error.setDetailMessage("HTTP " + response.code());
                            callback.onFailed(error);
                            return;
                        }
                        List<Occurrence> occurrences = OccurrenceConverter.convertResponsesToEntities(response.body());
                        Integer qty = getOccurrencesQuantity(occurrences, currentUserId);
                        callback.onOccurenceLoaded(qty);
                    }

                    @Override
                    public void onFailure(Call<List<OccurrenceResponse>> call, Throwable t) {
                        // Failures where no response arrived, such as network or conversion
                        // errors, are reported through the base class with the GET_AS_CREATED
                        // sync-error value and the literal "{}" payload.
                        RemoteErrorResponse response = OccurrenceRemoteDataSourceImpl.this.reportErrorRemote(t, "{}", SyncErrorEnum.GET_AS_CREATED.getValue());
                        callback.onFailed(response);
                    }
                });
    }

    /**
     * Counts matches one by one; an empty list gives 0. Example: creators [A, null, B] with
     * current user A yields 1.
     */
    private Integer getOccurrencesQuantity(List<Occurrence> occurrences, String currentUserGuid) {
        Integer quantity = 0;
        for (Occurrence occurrence : occurrences)
            if (currentUserIsoOccurrenceCreator(occurrence.getCreatorGuid(), currentUserGuid))
                quantity++;
        return quantity;
    }

    /**
     * A null creator never matches, even when the current GUID is also null; otherwise the
     * comparison is exact, case-sensitive String.equals.
     */
    private Boolean currentUserIsoOccurrenceCreator(String occurrenceCreatorGuid, String currentUserGuid) {
        return occurrenceCreatorGuid != null ? occurrenceCreatorGuid.equals(currentUserGuid) : false;
    }
}
