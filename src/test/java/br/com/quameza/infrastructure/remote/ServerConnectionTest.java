/*
 * Checks how the app reacts when the local server refuses a call. Each test logs the seeded user
 * in through SessionLogin and then makes the session unusable, either by revoking its token in the
 * server store or by destroying the app's user session. It then calls a use case or a remote data
 * source whose callback records the outcome in an AtomicReference. AppTestSupport.await idles the
 * main looper for up to 20 seconds until that holder is filled, and only then do the assertions
 * run.
 */
package br.com.quameza.infrastructure.remote;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.quameza.domain.entity.constructionsite.ConstructionSitePerson;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.RemoteDataSourceBase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.injections.InjectionRemoteDataSource;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.server.QuamezaServer;

import com.raizlabs.android.dbflow.sql.language.SQLite;

/** The company first sync, through its use case, when the server refuses the session's token. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {

    @Test
    public void theCompanyFirstSyncReportsARefusedTokenAndStoresNoSites() {
        // Revoking after login leaves the session object holding a token that the server no longer
        // accepts.
        UserSession session = SessionLogin.login();
        QuamezaServer.store().revokeToken(session.getToken());

        // The anonymous callback and the await lambda can only share state through an effectively
        // final holder, which this reference is.
        AtomicReference<RemoteErrorResponse> error = new AtomicReference<>();
        InjectionUseCase.provideSyncFirstAccess(RuntimeEnvironment.getApplication()).sync(session, new UseCaseBase.UseCaseFirstSyncCallback<Object>() {
            @Override public void onSuccess(Object response) {
                // Reaching success with a revoked token fails the test straight away.
                throw new AssertionError("a refused token synced");
            }

            @Override public void onError(RemoteErrorResponse remoteErrorResponse) {
                error.set(remoteErrorResponse);
            }
        });
        // This returns once onError has stored a response, or throws an AssertionError when 20000
        // ms pass without one.
        AppTestSupport.await(() -> error.get() != null, 20000);
        // 401 is HTTP Unauthorized, the code the refused token must produce.
        assertEquals(401, error.get().getErrorCode());
        // A refused sync must leave the construction site table with zero rows.
        assertEquals(0, SQLite.select().from(ConstructionSiteEntry.class).queryList().size());
    }

    @Test
    public void aRefusedPageOfTheCompanyFirstSyncIsAFailureNotAnEmptyPage() {
        UserSession session = SessionLogin.login();
        QuamezaServer.store().revokeToken(session.getToken());

        AtomicReference<String> outcome = new AtomicReference<>();
        // Page 1 is requested with the revoked token, so the refusal comes on the very first page.
        InjectionRemoteDataSource.provideConstructionSitePersonRemoteDataSource(RuntimeEnvironment.getApplication())
                .allFirstSyncByCompany(1, new RemoteDataSourceBase.LoadDataPagedCallback<ConstructionSitePerson>() {
                    // Each callback writes its own word, so the assertion can tell which path ran;
                    // "empty" would mean the refusal was taken for a page with no data.
                    @Override public void onDataLoaded(List<ConstructionSitePerson> people, Integer nextPage) { outcome.set("loaded"); }
                    @Override public void onEmptyData() { outcome.set("empty"); }
                    @Override public void onFailed(RemoteErrorResponse errorResponse) { outcome.set("failed"); }
                });
        AppTestSupport.await(() -> outcome.get() != null, 20000);
        assertEquals("failed", outcome.get());
    }

    @Test
    public void aRefusedCallWithoutASessionReachesItsFailureCallback() {
        // after a logout the server refuses the call
        SessionLogin.login();
        // Destroying the session after logging in means the data source calls the server with no
        // session at all.
        QuamezaApplication.destroyUserSession();
        AtomicReference<RemoteErrorResponse> error = new AtomicReference<>();
        InjectionRemoteDataSource.provideConstructionSitePersonRemoteDataSource(RuntimeEnvironment.getApplication())
                .allByGuidsFromApi(Collections.singletonList("p1"), new RemoteDataSourceBase.LoadDataCallback<ConstructionSitePerson>() {
                    // Either answered path fails the test; only onFailed may run.
                    @Override public void onDataLoaded(List<ConstructionSitePerson> people) { throw new AssertionError("a call without a session was answered"); }
                    @Override public void onEmptyData() { throw new AssertionError("a call without a session was answered"); }
                    @Override public void onFailed(RemoteErrorResponse errorResponse) { error.set(errorResponse); }
                });
        AppTestSupport.await(() -> error.get() != null, 20000);
        // The call made without a session must carry the same 401 code as a revoked token.
        assertEquals(401, error.get().getErrorCode());
    }
}
