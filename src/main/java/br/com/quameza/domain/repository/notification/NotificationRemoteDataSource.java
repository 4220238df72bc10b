/*
 * Remote call that sends a token and reports the outcome only through NotificationCallback, either
 * success or a RemoteErrorResponse.
 */
package br.com.quameza.domain.repository.notification;

import br.com.quameza.domain.repository.RemoteErrorResponse;

public interface NotificationRemoteDataSource {

    void updateFirebaseToken(String token, NotificationCallback callback);

    interface NotificationCallback {
        void onSuccess();

        void onFailed(RemoteErrorResponse errorResponse);
    }

}
