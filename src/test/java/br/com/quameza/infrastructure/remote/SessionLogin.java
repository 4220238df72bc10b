/*
 * Logs the seeded user in through the app's session repository with the remote-first policy. It
 * then blocks the calling test, polling the main looper for up to 20 seconds, until the
 * AuthCallback delivers a UserSession, which it returns.
 */
package br.com.quameza.infrastructure.remote;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.injections.InjectionRepository;

/** Logs the seeded user in through the app's session repository, as GetAuth does. */
public final class SessionLogin {

    /**
     * This device id is sent with the credentials on every login made here.
     */
    public static final String DEVICE_ID = "device-t6";

    private SessionLogin() {
    }

    public static UserSession login() {
        AtomicReference<UserSession> session = new AtomicReference<>();
        InjectionRepository.provideSessionRepository(RuntimeEnvironment.getApplication())
                .withPolicy(PolicyEnum.REMOTE_FIRST)
                .authorize(AppTestSupport.EMAIL, AppTestSupport.PASSWORD, DEVICE_ID, false, new SessionRepository.AuthCallback() {
                    @Override public void onAuthorized(UserSession userSession) {
                        session.set(userSession);
                    }

                    @Override public void onFailed() {
                        // A refusal of the seeded credentials fails whichever test asked for the
                        // login.
                        throw new AssertionError("the seeded user was refused");
                    }
                });
        // If no session arrives within 20000 ms, await throws instead of this method returning
        // null.
        AppTestSupport.await(() -> session.get() != null, 20000);
        return session.get();
    }
}
