/*
 * Remote-only notification policy that reports the REMOTE_ONLY type and passes token updates
 * straight to the injected remote data source.
 */
package br.com.quameza.domain.repository.notification.policies;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.notification.NotificationRemoteDataSource;
import br.com.quameza.domain.repository.notification.NotificationRepository;

public class NotificationRemoteOnlyPolicy implements NotificationRepository {

    NotificationRemoteDataSource mNotificationRemoteDataSource;

    public NotificationRemoteOnlyPolicy(NotificationRemoteDataSource notificationRemoteDataSource) {
        mNotificationRemoteDataSource = notificationRemoteDataSource;
    }

    @Override
    public PolicyEnum policyType() {
        return PolicyEnum.REMOTE_ONLY;
    }

    @Override
    public void updateFirebaseToken(String token, NotificationRemoteDataSource.NotificationCallback callback) {
        // No result or error is handled here; the caller's callback is handed over unchanged, and
        // the data source reports onSuccess or onFailed through it.
        mNotificationRemoteDataSource.updateFirebaseToken(token, callback);
    }

    @Override
    public NotificationRepository withPolicy(PolicyEnum policy) {
        return null;
    }
}
