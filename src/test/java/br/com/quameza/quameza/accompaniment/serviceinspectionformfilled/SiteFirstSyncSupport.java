package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.login.LoginActivity;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.injections.InjectionUseCase;

/** Logs in, selects a seeded site and runs its first sync as the synchronization dialog does. */
public final class SiteFirstSyncSupport {

    /** "Residencial Jardim das Flores", the standard site holding the seeded forms. */
    public static final String SITE_GUID = "d0000000-0000-4000-a000-000000000001";

    private SiteFirstSyncSupport() {
    }

    public static void loginAndFirstSync() {
        // The session lives in preferences an app singleton keeps across tests: start logged out.
        QuamezaApplication.destroyUserSession();
        // As AppTestSupport.login(), but peeking: taking the started screen while the session is
        // still being written would lose it for the next poll.
        ActivityController<LoginActivity> login = AppTestSupport.submitLogin(AppTestSupport.EMAIL, AppTestSupport.PASSWORD);
        AppTestSupport.await(() -> shadowOf(login.get()).peekNextStartedActivity() != null
                && QuamezaApplication.currentUserSession() != null, 120000);
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<ConstructionSite> site = new AtomicReference<>();
        InjectionUseCase.provideGetConstructionSite(context).getConstructionSite(SITE_GUID,
                new UseCaseBase.UseCaseCallback<ConstructionSite>() {
                    @Override
                    public void onSuccess(ConstructionSite response) {
                        site.set(response);
                    }

                    @Override
                    public void onError() {
                    }
                });
        AppTestSupport.await(() -> site.get() != null, 10000);
        InjectionUseCase.provideSaveSelectedConstructionSite(context).save(site.get());

        AtomicBoolean done = new AtomicBoolean();
        AtomicReference<RemoteErrorResponse> error = new AtomicReference<>();
        InjectionUseCase.provideMainSyncUsecase(context).firstSyncOnConstructionSite(
                new UseCaseBase.UseCaseSyncCallback() {
                    @Override
                    public void onSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void onError(RemoteErrorResponse response) {
                        error.set(response);
                        done.set(true);
                    }

                    @Override
                    public void showMessage(int message) {
                    }
                });
        AppTestSupport.await(done::get, 120000);
        if (error.get() != null) {
            throw new AssertionError("first sync failed: " + error.get());
        }
    }

    /**
     * AppTestSupport.await that also lets the main looper's clock move on, so posted layout passes
     * (a list bound after the first frame) and delayed posts run.
     */
    public static void awaitUi(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        AppTestSupport.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }
}
