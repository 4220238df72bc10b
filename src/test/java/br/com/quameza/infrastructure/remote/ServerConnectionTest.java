package br.com.quameza.infrastructure.remote;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.enums.PolicyEnum;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.domain.repository.session.SessionRemoteDataSource;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.injections.InjectionRemoteDataSource;
import br.com.quameza.quameza.injections.InjectionRepository;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.server.QuamezaServer;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** The app's connection to the server stand-in, through its session repository and first-sync use case. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {

    @Test
    public void theSessionRepositoryLogsTheSeededUserInAndAWrongPasswordIsRefused() {
        UserSession session = SessionLogin.login();

        assertEquals("a0000000-0000-4000-a000-000000000001", session.getUserGuid());
        assertEquals("c0000000-0000-4000-a000-000000000001", session.getCompanyGuid());
        assertEquals(SessionLogin.DEVICE_ID, session.getDeviceId());
        assertEquals("ana@quameza.example.com", QuamezaServer.store().userOfToken(session.getToken()).get("email").getAsString());
        SessionRepository sessions = InjectionRepository.provideSessionRepository(RuntimeEnvironment.getApplication());
        assertEquals(session.getToken(), sessions.getUserSession().getToken());

        AtomicBoolean refused = new AtomicBoolean();
        sessions.withPolicy(PolicyEnum.REMOTE_FIRST).authorize(AppTestSupport.EMAIL, "wrong", SessionLogin.DEVICE_ID, false, new SessionRepository.AuthCallback() {
            @Override public void onAuthorized(UserSession userSession) {
                throw new AssertionError("a wrong password was accepted");
            }

            @Override public void onFailed() {
                refused.set(true);
            }
        });
        AtomicReference<RemoteErrorResponse> error = new AtomicReference<>();
        InjectionRemoteDataSource.provideSessionRemoteDataSource().authorize(AppTestSupport.EMAIL, "wrong", SessionLogin.DEVICE_ID, false, new SessionRemoteDataSource.AuthCallback() {
            @Override public void onAuthorized(UserSession userSession) {
                throw new AssertionError("a wrong password was accepted");
            }

            @Override public void onFailed(RemoteErrorResponse errorResponse) {
                error.set(errorResponse);
            }
        });
        AppTestSupport.await(() -> refused.get() && error.get() != null, 20000);
        assertEquals(401, error.get().getErrorCode());
        assertEquals(session.getToken(), sessions.getUserSession().getToken());
    }

    @Test
    public void theCompanyFirstSyncStoresTheSeededSitesAndReportsARefusedToken() {
        Context context = RuntimeEnvironment.getApplication();
        UserSession session = SessionLogin.login();
        QuamezaServer.store().revokeToken(session.getToken());

        AtomicReference<RemoteErrorResponse> error = new AtomicReference<>();
        InjectionUseCase.provideSyncFirstAccess(context).sync(session, callback(new AtomicBoolean(), error));
        AppTestSupport.await(() -> error.get() != null, 20000);
        assertEquals(401, error.get().getErrorCode());
        assertEquals(0, SQLite.select().from(ConstructionSiteEntry.class).queryList().size());

        session = SessionLogin.login();
        AtomicBoolean done = new AtomicBoolean();
        InjectionUseCase.provideSyncFirstAccess(context).sync(session, callback(done, error));
        AppTestSupport.await(done::get, 30000);
        List<String> titles = new ArrayList<>();
        for (ConstructionSiteEntry site : SQLite.select().from(ConstructionSiteEntry.class).queryList()) {
            titles.add(site.title);
        }
        Collections.sort(titles);
        assertEquals(Arrays.asList("Centro Comercial Norte", "Residencial Jardim das Flores"), titles);
    }

    private static UseCaseBase.UseCaseFirstSyncCallback<Object> callback(AtomicBoolean done, AtomicReference<RemoteErrorResponse> error) {
        return new UseCaseBase.UseCaseFirstSyncCallback<Object>() {
            @Override public void onSuccess(Object response) {
                done.set(true);
            }

            @Override public void onError(RemoteErrorResponse remoteErrorResponse) {
                error.set(remoteErrorResponse);
            }
        };
    }
}
