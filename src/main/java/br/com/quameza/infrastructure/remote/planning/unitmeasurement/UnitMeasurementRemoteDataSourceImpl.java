/*
 * Fetches unit measurements from the server on an IO thread, converts them to UnitMeasurement
 * entities and reports the outcome on the Android main thread through a LoadDataCallback. It keeps
 * its own session helpers instead of extending a base class, and errors are parsed from the
 * Retrofit error body rather than passed to a reporting helper. destroyInstance clears the shared
 * instance, so the next getInstance builds a new one.
 */
package br.com.quameza.infrastructure.remote.planning.unitmeasurement;

import br.com.quameza.domain.entity.planning.UnitMeasurement;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.planning.unitmeasurement.UnitMeasurementRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.domain.utils.QuamezaUtils;
import br.com.quameza.infrastructure.converters.UnitMeasurementConverter;
import br.com.quameza.infrastructure.remote.exception.RetrofitException;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UnitMeasurementRemoteDataSourceImpl implements UnitMeasurementRemoteDataSource {

    private final SessionRepository mSessionRepository;
    private final UnitMeasurementApiDataSource mApiDataSource;
    /**
     * Created lazily by getInstance and cleared only by destroyInstance.
     */
    private static UnitMeasurementRemoteDataSourceImpl INSTANCE;

    private UnitMeasurementRemoteDataSourceImpl(SessionRepository sessionRepository, UnitMeasurementApiDataSource apidataSource) {
        mSessionRepository = sessionRepository;
        mApiDataSource = apidataSource;
    }

    public static UnitMeasurementRemoteDataSourceImpl getInstance(SessionRepository sessionRepository, UnitMeasurementApiDataSource unitMeasurementApiDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UnitMeasurementRemoteDataSourceImpl(sessionRepository, unitMeasurementApiDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void destroyInstance() {
        // After this, the next getInstance call uses its new arguments.
        INSTANCE = null;
    }

    @Override
    public void allFirstSyncByCompany(RemoteDataSourceBase.LoadDataCallback<UnitMeasurement> callback) {
        // Null when there is no session; the request is still made, and the null is caught only
        // after a successful response.
        String token = getToken();
        mApiDataSource.allFirstSyncByCompany(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        unitMeasurementResponses -> {
                            List<UnitMeasurement> responses = UnitMeasurementConverter.convertResponsesToEntities(unitMeasurementResponses);
                            // A null token makes a successful fetch end in onFailed with a Null
                            // User detail message, discarding the converted list.
                            if (tokenIsNull(token)) {
                                RemoteErrorResponse emptyUser = new RemoteErrorResponse();
                                emptyUser.setDetailMessage("Null User");
                                callback.onFailed(emptyUser);
                            } else if (QuamezaUtils.listIsPresent(responses)) {
                                callback.onDataLoaded(responses);
                            } else {
                                callback.onEmptyData();
                            }
                        },
                        remoteError -> {
                            // The cast assumes every error is a RetrofitException; its body is
                            // parsed into a RemoteErrorResponse that goes to onFailed.
                            remoteError.printStackTrace();
                            RemoteErrorResponse remoteErrorResponse = ((RetrofitException) remoteError).getErrorBodyAs(RemoteErrorResponse.class);
                            callback.onFailed(remoteErrorResponse);
                        }
                );
    }

    private UserSession userSession() {
        return mSessionRepository.getUserSession();
    }

    private Boolean tokenIsNull(String sessionToken) {
        return sessionToken == null;
    }


    /**
     * Reads the session once for the null check and again for the header; returns null when no
     * session exists.
     */
    private String getToken() {
        if (userIsNotNull(userSession())) {
            return userSession().getAccessTokenAsHeader();
        }
        return null;
    }

    private Boolean userIsNotNull(UserSession tokenWrapper) {
        return tokenWrapper != null;
    }


}
