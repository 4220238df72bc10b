package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled;

import android.app.Activity;
import android.view.View;

import br.com.quameza.infrastructure.converters.ConstructionSiteConverter;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry_Table;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.domain.repository.RemoteErrorResponse;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialogContract;
import br.com.quameza.quameza.synchronization.synchronizationdialog.SynchronizationDialogPresenter;

import br.com.quameza.server.QuamezaServer;
import br.com.quameza.server.ServerStore;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.UUID;

/** Steps of the site's jobs: log in, pick a site and run its first sync as the app does. */
public final class SiteSyncTestSupport {

    public static final String STANDARD_SITE = "d0000000-0000-4000-a000-000000000001";
    public static final String MULTISITE_SITE = "d0000000-0000-4000-a000-000000000002";

    /** The seeded form filled in progress (planning 1 of the standard site, five verified methods). */
    public static final String SEEDED_SIFF = "16000000-0000-4000-a000-000000000001";

    private SiteSyncTestSupport() {
    }

    /**
     * A copy of the seeded form filled in progress, with its verified methods and people and the
     * user as its creator, made on the server for the given planning as another device would;
     * returns its guid.
     */
    public static String serverSiff(String planningGuid) {
        return serverSiff(planningGuid, null);
    }

    /** As above, filled in the given form (null: the seeded form). */
    public static String serverSiff(String planningGuid, String formGuid) {
        ServerStore store = QuamezaServer.store();
        String guid = UUID.randomUUID().toString();
        JsonObject siff = store.find("service_inspection_form_filled", SEEDED_SIFF).deepCopy();
        siff.addProperty("guid", guid);
        siff.remove("id");
        siff.addProperty("planning_guid", planningGuid);
        if (formGuid != null) siff.addProperty("service_inspection_form_guid", formGuid);
        siff.addProperty("performed_quantity", 1.0); // leaves the planning's quantity to the other tests
        store.save("service_inspection_form_filled", siff, null, STANDARD_SITE);
        for (String child : new String[]{"verified_methods", "service_inspection_form_filled_people"}) {
            for (JsonObject record : store.all(child)) {
                if (SEEDED_SIFF.equals(record.get("service_inspection_form_filled_guid").getAsString())) {
                    JsonObject copy = record.deepCopy();
                    copy.addProperty("guid", UUID.randomUUID().toString());
                    copy.addProperty("service_inspection_form_filled_guid", guid);
                    store.save(child, copy, null, STANDARD_SITE);
                }
            }
        }
        JsonObject creator = new JsonObject();
        creator.addProperty("guid", UUID.randomUUID().toString());
        creator.addProperty("service_inspection_form_filled_guid", guid);
        creator.addProperty("person_guid", "b0000000-0000-4000-a000-000000000001");
        creator.addProperty("in_charge", 0);
        creator.addProperty("person_type", 0);
        creator.addProperty("worked_days", 0);
        store.save("service_inspection_form_filled_people", creator, null, STANDARD_SITE);
        return guid;
    }

    /**
     * Logs in, saves the site as the select screen does and runs the site's first sync through
     * the synchronization dialog's presenter; returns once it reports the summary.
     */
    public static void loginAndFirstSync(String siteGuid) {
        Activity host = AppTestSupport.login().get();
        await(() -> siteEntry(siteGuid) != null, 10000);
        InjectionUseCase.provideSaveSelectedConstructionSite(host).save(ConstructionSiteConverter.converterFromEntry(siteEntry(siteGuid)));
        new SyncRun(host).run(SynchronizationDialogContract.Presenter::firstSyncOnConstructionSite);
        // what the login started is not the tests' concern
        while (org.robolectric.Shadows.shadowOf(host).getNextStartedActivity() != null) ;
        while (org.robolectric.Shadows.shadowOf(host).getNextStartedActivityForResult() != null) ;
    }

    /**
     * AppTestSupport.await that also lets the main looper's clock run, so the screens get their
     * layout passes (frames are scheduled ahead) while the app works.
     */
    public static void await(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        AppTestSupport.await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, timeoutMillis);
    }

    /** The screen's views, one a line, for a failure message. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight())
                .append(view.getVisibility() == View.VISIBLE ? "" : " hidden")
                .append(view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "")
                .append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                dump(((android.view.ViewGroup) view).getChildAt(i), indent + " ", out);
    }

    private static ConstructionSiteEntry siteEntry(String siteGuid) {
        return SQLite.select().from(ConstructionSiteEntry.class).where(ConstructionSiteEntry_Table.guid.eq(siteGuid)).querySingle();
    }

    /** What the sync queue holds, for a failure message. */
    public static String queue() {
        StringBuilder out = new StringBuilder();
        for (br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry entry : SQLite.select()
                .from(br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry.class).queryList())
            out.append(entry.id).append(' ').append(entry.objectable_class).append('/').append(entry.sync_type)
                    .append(' ').append(entry.objectable_guid).append('\n');
        return out.toString();
    }

    /** The standard sync of the selected site (the main menu's "synchronize"). */
    public static void syncSite(Activity host) {
        new SyncRun(host).run(SynchronizationDialogContract.Presenter::syncOnConstructionSite);
    }

    /**
     * Stands in for the dialog's view, which the sync's progress messages would touch from the
     * HTTP threads here (under Robolectric Retrofit answers off the main thread).
     */
    private static final class SyncRun implements SynchronizationDialogContract.View {
        private SynchronizationDialogContract.Presenter mPresenter;
        private volatile boolean mDone;
        private volatile RemoteErrorResponse mError;

        SyncRun(Activity host) {
            new SynchronizationDialogPresenter(this, InjectionUseCase.provideMainSyncUsecase(host));
        }

        void run(java.util.function.Consumer<SynchronizationDialogContract.Presenter> start) {
            start.accept(mPresenter);
            AppTestSupport.await(() -> mDone || mError != null, 90000);
            if (mError != null) throw new AssertionError("sync failed: " + mError.getError() + " " + mError.getCode());
        }

        @Override public void showSyncResume() { mDone = true; }
        @Override public void closeWithError(RemoteErrorResponse response, Boolean online) { mError = response; }
        @Override public boolean isOnline() { return true; }
        @Override public void setPresenter(SynchronizationDialogContract.Presenter presenter) { mPresenter = presenter; }
        @Override public void synchronizationDialogConfiguration() { }
        @Override public void startSyncOnConstructionSite() { }
        @Override public void startSyncOnCompany() { }
        @Override public void startFirstSyncOnConstructionSite() { }
        @Override public void startFirstSyncOnAllConstructionSites() { }
        @Override public void show() { }
        @Override public void close(View view) { }
        @Override public void changeSyncMessage(int messageId) { }
        @Override public void showLocalLoader() { }
        @Override public void hideLocalLoader() { }
    }
}
