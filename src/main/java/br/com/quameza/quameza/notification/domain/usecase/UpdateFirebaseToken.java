/*
 * Updates the notification token with a remote-only policy, so the request goes to the remote
 * source and its outcome is reported through the given callback. The main menu logout passes an
 * empty token through this path.
 */
package br.com.quameza.quameza.notification.domain.usecase;

import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.notification.NotificationRemoteDataSource;
import br.com.quameza.domain.repository.notification.NotificationRepository;

public class UpdateFirebaseToken {

    private final NotificationRepository mNotificationRepository;

    public UpdateFirebaseToken(NotificationRepository notificationRepository) {
        mNotificationRepository = notificationRepository;
    }

    public void updateFirebaseToken(String token, NotificationRemoteDataSource.NotificationCallback callback) {
        // The policy is chosen on each call, so this update never depends on any local copy of the
        // token.
        mNotificationRepository.withPolicy(PolicyEnum.REMOTE_ONLY)
                .updateFirebaseToken(token, callback);
    }
}
