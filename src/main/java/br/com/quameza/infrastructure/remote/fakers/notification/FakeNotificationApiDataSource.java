/*
 * Implements the notification API interface on top of CallBuilder, using the same two constructors
 * as the sibling sources. It gives the base class no list, and its token update builds no
 * Observable but returns null.
 */
package br.com.quameza.infrastructure.remote.fakers.notification;

import br.com.quameza.infrastructure.remote.fakers.CallBuilder;
import br.com.quameza.infrastructure.remote.notification.NotificationApiDataSource;

import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;

public class FakeNotificationApiDataSource extends CallBuilder implements NotificationApiDataSource {
    public FakeNotificationApiDataSource(Retrofit retrofit) {
        super(retrofit);
    }

    public FakeNotificationApiDataSource(Retrofit retrofit, Integer page, boolean firstAccess) {
        super(retrofit, page, firstAccess);
    }

    @Override
    protected List getList() {
        return null;
    }

    @Override
    public Observable<Void> updateFirebaseToken(String token, String firebaseToken, String username) {
        return null;
    }
}
