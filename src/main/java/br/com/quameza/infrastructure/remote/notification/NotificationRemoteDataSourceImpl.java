/*
 * Sends the device's Firebase token to the server for the current session and reports the outcome
 * through a callback. The session's access token and device id come from the base class's
 * userSession(), and failures pass through the base class's reportErrorRemote before the callback
 * hears of them.
 */
package br.com.quameza.infrastructure.remote.notification;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.domain.enums.SyncErrorEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.notification.NotificationRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.remote.BaseRemoteDataSource;
import br.com.quameza.infrastructure.remote.SyncErrorsRemoteDataSource;

import com.annimon.stream.Optional;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationRemoteDataSourceImpl extends BaseRemoteDataSource implements NotificationRemoteDataSource {

    private static NotificationRemoteDataSourceImpl INSTANCE;
    private NotificationApiDataSource mNotificationApiDataSource;

    public NotificationRemoteDataSourceImpl(SyncErrorsRemoteDataSource syncErrorsRemoteDataSource, SessionRepository mSessionLocalDataSource, NotificationApiDataSource mNotificationApiDataSource) {
        super(syncErrorsRemoteDataSource, mSessionLocalDataSource, ObjectableClassEnum.NotificationClass);
        this.mNotificationApiDataSource = mNotificationApiDataSource;
    }

    /**
     * Once created, the shared instance is returned to every later call, whose arguments are then
     * ignored.
     */
    public static NotificationRemoteDataSourceImpl getInstance(SyncErrorsRemoteDataSource syncErrorsRemoteDataSource, SessionRepository mSessionLocalDataSource, NotificationApiDataSource mNotificationApiDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRemoteDataSourceImpl(syncErrorsRemoteDataSource, mSessionLocalDataSource, mNotificationApiDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void updateFirebaseToken(String token, NotificationCallback callback) {
        // With no session nothing is sent and neither callback method runs; otherwise the request
        // is made on the IO scheduler and its result observed on the Android main thread, so both
        // callback methods run there.
        Optional.ofNullable(this.userSession()).ifPresent(session ->
            mNotificationApiDataSource.updateFirebaseToken(session.getAccessTokenAsHeader(), session.getDeviceId(), token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resultUser -> callback.onSuccess(),
                            (Throwable err) -> {
                                // The error goes to the base reporter with the literal payload
                                // "{}" and the UPDATED sync-error value; the RemoteErrorResponse
                                // it returns is what onFailed receives.
                                RemoteErrorResponse response = NotificationRemoteDataSourceImpl.this.reportErrorRemote(err, "{}", SyncErrorEnum.UPDATED.getValue());
                                response.getDetailMessage();
                                callback.onFailed(response);
                            }
                    ));
    }
}
