package br.com.quameza.quameza.dashboard;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.injections.InjectionUseCase;

/**
 * Logs the seeded user in, selects a site as the site list does and runs its first sync as the
 * synchronization dialog does (MainSyncUseCase.firstSyncOnConstructionSite).
 */
public final class SiteTestSupport {

    public static final String STANDARD_SITE = "d0000000-0000-4000-a000-000000000001";
    public static final String MULTISITE_SITE = "d0000000-0000-4000-a000-000000000002";

    private SiteTestSupport() {
    }

    public static ConstructionSite loginAndSyncSite(String siteGuid) {
        AppTestSupport.login();
        Context context = RuntimeEnvironment.getApplication();
        // The company first sync may still be saving the sites when the next screen starts.
        AppTestSupport.await(() -> SQLite.select().from(ConstructionSiteEntry.class)
                .where(ConstructionSiteEntry_Table.guid.eq(siteGuid)).querySingle() != null, 30000);

        AtomicReference<ConstructionSite> site = new AtomicReference<>();
        InjectionUseCase.provideGetConstructionSite(context).getConstructionSite(siteGuid,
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

        AtomicReference<Object> outcome = new AtomicReference<>();
        InjectionUseCase.provideMainSyncUsecase(context).firstSyncOnConstructionSite(
                new UseCaseBase.UseCaseSyncCallback() {
                    @Override
                    public void onSuccess() {
                        outcome.set(Boolean.TRUE);
                    }

                    @Override
                    public void showMessage(int messageResource) {
                    }

                    @Override
                    public void onError(RemoteErrorResponse remoteErrorResponse) {
                        outcome.set(remoteErrorResponse);
                    }
                });
        AppTestSupport.await(() -> outcome.get() != null, 60000);
        if (outcome.get() != Boolean.TRUE) {
            throw new AssertionError("first sync of " + siteGuid + " failed: " + outcome.get());
        }
        return site.get();
    }
}
