/*
 * Base for remote data sources: it reads the auth header, device id and selected construction site
 * guid from the session, parses the paging header, and turns request failures into a
 * RemoteErrorResponse. Each failure handled by reportErrorRemote is also sent through the
 * SyncErrorsRemoteDataSource, tagged with the subclass's ObjectableClassEnum value, and passed to
 * CrashAnalyticsUtils.
 */
package br.com.quameza.infrastructure.remote;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.remote.exception.RetrofitException;
import br.com.quameza.infrastructure.utils.CrashAnalyticsUtils;

import com.annimon.stream.Optional;

import retrofit2.Response;

public abstract class BaseRemoteDataSource {

    /**
     * Written from the lambdas in getToken and getSelectedConstructionSiteGuid, since a lambda
     * cannot assign a local variable. Each getter resets its field to null first, so an absent
     * value never returns an old one.
     */
    private String mToken;
    private String mGuid;


    private final SyncErrorsRemoteDataSource mSyncErrorsRemoteDataSource;
    private final SessionRepository mSessionRepository;
    private final ObjectableClassEnum objectableClassName;

    public BaseRemoteDataSource(SyncErrorsRemoteDataSource syncErrorsRemoteDataSource, SessionRepository
            session, ObjectableClassEnum objectableClassName) {
        mSyncErrorsRemoteDataSource = syncErrorsRemoteDataSource;
        mSessionRepository = session;
        this.objectableClassName = objectableClassName;
    }

    /**
     * The request object is attached after the inner call's finally block has already sent the
     * error, so it reaches the caller but not the synced JSON.
     */
    protected RemoteErrorResponse reportErrorRemote(Throwable throwable, Object requestObj, String json, String typeError) {
        RemoteErrorResponse remoteErrorResponse = reportErrorRemote(throwable, json, typeError);
        remoteErrorResponse.setRequestArg(requestObj);
        return remoteErrorResponse;
    }

    /**
     * A RetrofitException has its error body parsed as RemoteErrorResponse. Otherwise, or when
     * parsing yields null, a fresh response carries the kind name from getErrorMessage. The
     * finally block runs on every path, so each call sends one sync error and one crash report.
     */
    protected RemoteErrorResponse reportErrorRemote(Throwable throwable, String json, String typeError) {
        RemoteErrorResponse remoteErrorResponse = new RemoteErrorResponse();
        try {
            if (throwable instanceof RetrofitException) {
                remoteErrorResponse = ((RetrofitException) throwable).getErrorBodyAs(RemoteErrorResponse.class);
            } else {
                remoteErrorResponse.setDetailMessage(getErrorMessage(RetrofitException.unexpectedError(throwable)));
            }
            if (remoteErrorResponse == null) {
                remoteErrorResponse = new RemoteErrorResponse();
                remoteErrorResponse.setDetailMessage(getErrorMessage(RetrofitException.unexpectedError(throwable)));
            }
            return remoteErrorResponse;
        } catch (Exception e) {
            remoteErrorResponse.setDetailMessage(getErrorMessage((RetrofitException) throwable));
        } finally {
            sendErrorSync(json, typeError, remoteErrorResponse);
            CrashAnalyticsUtils.reportThrowable(throwable);
        }
        return remoteErrorResponse;
    }

    /**
     * Maps a kind to its own name, e.g. NETWORK gives "NETWORK"; a kind with no case gives null.
     */
    private String getErrorMessage(RetrofitException exception) {
        switch (exception.getKind()) {
            case HTTP:
                return "HTTP";
            case NETWORK:
                return "NETWORK";
            case UNEXPECTED:
                return "UNEXPECTED";
        }
        return null;
    }

    private void sendErrorSync(String json, String typeError, RemoteErrorResponse remoteErrorResponse){
            String token = getToken();
            String deviceId = getDeviceId();
            this.mSyncErrorsRemoteDataSource.syncError(objectableClassName.getValue(), json, typeError, token, deviceId, remoteErrorResponse.asJson());
    }

    protected UserSession userSession() {
        return this.mSessionRepository.getUserSession();
    }

    protected String getToken() {
        mToken = null;
        Optional.ofNullable(userSession()).executeIfPresent(userSession -> mToken = userSession.getAccessTokenAsHeader());
        return this.mToken;
    }

    /**
     * It returns null when there is no session.
     */
    protected String getDeviceId() {
        UserSession userSession = userSession();
        return userSession != null ? userSession.getDeviceId() : null;
    }

    protected String getSelectedConstructionSiteGuid() {
        mGuid = null;
        Optional.ofNullable(this.mSessionRepository.getConstructionSiteGuid()).executeIfPresent(s -> mGuid = s);
        return this.mGuid;
    }

    /**
     * Reads the Next-Page header: "3" gives 3, a missing header gives null, and a non-numeric
     * value makes Integer.valueOf throw NumberFormatException.
     */
    protected Integer getNextPageFromResponse (Response restResponse) {
        String pageFromResponse = restResponse.headers().get("Next-Page");
        if(pageFromResponse != null)
            return Integer.valueOf(pageFromResponse);
        else
            return null;
    }

    public SyncErrorsRemoteDataSource getSyncErrorsRemoteDataSource() {
        return mSyncErrorsRemoteDataSource;
    }

    public Boolean tokenIsNull (String token) {
        return token == null;
    }

    /**
     * Protected, so subclasses can override this default of 5000.
     */
    protected int getPageSize() {
        return 5000;
    }

}
