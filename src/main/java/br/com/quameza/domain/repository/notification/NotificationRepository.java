/*
 * Notification repository contract: token updates with the remote callback, plus the policy
 * selection inherited from PolicyBase.
 */
package br.com.quameza.domain.repository.notification;

import br.com.quameza.domain.repository.PolicyBase;

public interface NotificationRepository extends PolicyBase<NotificationRepository> {

    void updateFirebaseToken(String token, NotificationRemoteDataSource.NotificationCallback callback);
}
