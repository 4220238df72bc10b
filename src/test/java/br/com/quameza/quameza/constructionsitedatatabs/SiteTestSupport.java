package br.com.quameza.quameza.constructionsitedatatabs;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.quameza.R;
import br.com.quameza.domain.repository.constructionsite.ConstructionSiteRepository;
import br.com.quameza.infrastructure.local.planning.unitmeasurement.UnitMeasurementEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.injections.InjectionPolicy;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.synchronization.nosyncbyconstructionsitedialog.NotSynchronizedByConstructionSiteDialog;

/** Steps of the site jobs: open a site as the select screen does, run its first sync. */
public final class SiteTestSupport {

    public static final String STANDARD_SITE = SiteSyncTestSupport.STANDARD_SITE;
    public static final String MULTISITE = SiteSyncTestSupport.MULTISITE_SITE;

    private SiteTestSupport() {
    }

    /** Logs in and waits until the company first sync stored its last step (the unit measurements). */
    public static void login() {
        AppTestSupport.login();
        await(() -> SQLite.select().from(UnitMeasurementEntry.class).queryList().size() >= 3, 60000);
    }

    /** As SelectConstructionSiteFragment.goToDashboard: saves the site in the session, opens the tabs. */
    public static ActivityController<ConstructionSiteDataTabsActivity> openSite(String guid) {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<ConstructionSite> site = new AtomicReference<>();
        InjectionPolicy.provideConstructionSiteLocalOnlyPolicy().find(guid, new ConstructionSiteRepository.LoadConstructionSiteCallback() {
            @Override
            public void onConstructionSiteLoaded(ConstructionSite constructionSite) {
                site.set(constructionSite);
            }

            @Override
            public void onNotFound() {
            }
        });
        await(() -> site.get() != null, 10000);
        InjectionUseCase.provideSaveSelectedConstructionSite(context).save(site.get());
        return AppTestSupport.openOnSite(ConstructionSiteDataTabsActivity.class, guid);
    }

    /** Opens a never-synced site, accepts its first sync, and waits for the sync summary. */
    public static Dialog openSiteAndRunFirstSync(String guid) {
        openSite(guid);
        await(() -> shownDialog(NotSynchronizedByConstructionSiteDialog.class) != null, 10000);
        shownDialog(NotSynchronizedByConstructionSiteDialog.class)
                .findViewById(R.id.main_menu_dialog_sync_data_container_linear_layout).performClick();
        return awaitSyncSummary();
    }

    /** The showing dialog of that class, or null. */
    public static Dialog shownDialog(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Waits until a SynchronizationDialog swaps its progress for the summary; returns that dialog. */
    public static Dialog awaitSyncSummary() {
        await(() -> syncSummary() != null, 60000);
        return syncSummary();
    }

    private static Dialog syncSummary() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View summary = dialog.isShowing() ? dialog.findViewById(R.id.sync_dialog_resume_include) : null;
            if (summary != null && summary.getVisibility() == View.VISIBLE) {
                return dialog;
            }
        }
        return null;
    }

    /** The showing dialog that holds a view with that id (await until there is one). */
    public static Dialog shownDialogWith(int viewId) {
        Dialog[] found = {null};
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    /** The last activity the app started of that class (earlier started activities are skipped). */
    public static Intent startedActivity(Class<?> activity) {
        Intent found = null;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                found = intent;
            }
        }
        return found;
    }
}
