/*
 * Singleton notification repository that registers one injected policy under that policy's own
 * type and forwards token updates through BaseRepository's onPolicy.
 */
package br.com.quameza.domain.repository.notification;

import br.com.quameza.domain.repository.BaseRepository;

public class NotificationRepositoryImpl extends BaseRepository<NotificationRepository> implements NotificationRepository {
    private static NotificationRepositoryImpl INSTANCE;
    private final NotificationRepository mRemoteOnlyPolicy;

    private NotificationRepositoryImpl(NotificationRepository mRemoteOnlyPolicy) {
        this.mRemoteOnlyPolicy = mRemoteOnlyPolicy;
        // Runs after the field assignment because configurePolicies reads mRemoteOnlyPolicy.
        configurePolicies();
    }

    /**
     * The first call fixes the policy; this class has no destroyInstance, so later arguments are
     * ignored for the life of the class.
     */
    public static NotificationRepositoryImpl getInstance(NotificationRepository mRemoteOnlyPolicy) {
        if (INSTANCE == null) {
            INSTANCE = new NotificationRepositoryImpl(mRemoteOnlyPolicy);
        }
        return INSTANCE;
    }

    @Override
    public void configurePolicies() {
        addPolicyConfiguration(mRemoteOnlyPolicy.policyType(), mRemoteOnlyPolicy);
    }

    @Override
    public void updateFirebaseToken(String token, NotificationRemoteDataSource.NotificationCallback callback) {
        onPolicy(repository -> repository.updateFirebaseToken(token, callback));
    }
}
