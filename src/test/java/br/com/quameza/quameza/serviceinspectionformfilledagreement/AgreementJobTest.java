/*
 * Follows a signature from the form-filled detail screen to the server. The test seeds on the
 * server a copy of a seeded inspection form with one item, one method item and a verified method,
 * all under fresh random guids, plus a form filled for PLANNING. After login and first sync, it
 * opens the detail screen, taps the agreement button, draws a stroke on the signing canvas, saves,
 * and hands the result back to the detail screen. It then checks the local AgreementEntry, the
 * ObjectToSyncEntry queued for it and, after syncSite, the record the server received.
 */
package br.com.quameza.quameza.serviceinspectionformfilledagreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.infrastructure.local.agreement.AgreementEntry;
import br.com.quameza.infrastructure.local.agreement.AgreementEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.ServiceInspectionFormFilledDetailActivity;
import br.com.quameza.server.QuamezaServer;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp") // the detail screen shows its whole content
public class AgreementJobTest {

    /** The planning of "Instalação elétrica", a service that needs an agreement. */
    static final String PLANNING = "14000000-0000-4000-a000-000000000003";

    @Test
    public void signatureIsSavedAsTheFormsAgreementAndReachesTheServer() {
        // the service's own inspection form, one item, one method (an agreement is asked by the
        // form's service)
        JsonObject form = QuamezaServer.store().find("service_inspection_forms", "f2000000-0000-4000-a000-000000000001").deepCopy();
        // The copy gets a random guid, so it is stored beside the seeded form rather than under
        // the same guid.
        String formGuid = java.util.UUID.randomUUID().toString();
        form.addProperty("guid", formGuid);
        // The copy names itself as its own form and is moved to the service set on the next line.
        form.addProperty("service_inspection_form_guid", formGuid);
        form.addProperty("service_guid", "f1000000-0000-4000-a000-000000000002");
        QuamezaServer.store().save("service_inspection_forms", form, null, null);
        JsonObject item = QuamezaServer.store().find("item_service_inspection_forms", "f3000000-0000-4000-a000-000000000001").deepCopy();
        String itemGuid = java.util.UUID.randomUUID().toString();
        item.addProperty("guid", itemGuid);
        // The copied item is hung on the new form, and below, the copied method item on the new
        // item, forming one chain.
        item.addProperty("service_inspection_form_guid", formGuid);
        QuamezaServer.store().save("item_service_inspection_forms", item, null, null);
        JsonObject methodItem = QuamezaServer.store().find("method_items", "f4000000-0000-4000-a000-000000000001").deepCopy();
        String methodItemGuid = java.util.UUID.randomUUID().toString();
        methodItem.addProperty("guid", methodItemGuid);
        methodItem.addProperty("item_guid", itemGuid);
        QuamezaServer.store().save("method_items", methodItem, null, null);
        // serverSiff returns the guid of the form filled that the detail screen, the verified
        // method and the agreement all refer to.
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING, formGuid);
        JsonObject verified = new JsonObject();
        verified.addProperty("guid", java.util.UUID.randomUUID().toString());
        verified.addProperty("method_item_guid", methodItemGuid);
        verified.addProperty("service_inspection_form_filled_guid", siffGuid);
        verified.addProperty("not_applicable", 0);
        // Unlike the other saves, this one is tied to STANDARD_SITE, the site synced next.
        QuamezaServer.store().save("verified_methods", verified, null, SiteSyncTestSupport.STANDARD_SITE);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        // The detail screen is built directly with the form filled and the planning as extras, as
        // a caller would start it.
        ServiceInspectionFormFilledDetailActivity detail = Robolectric.buildActivity(ServiceInspectionFormFilledDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionFormFilledDetailActivity.class)
                        .putExtra("service_inspection_form_filled_guid", siffGuid)
                        .putExtra("planning_guid", PLANNING)).setup().get();
        View agreementButton = detail.findViewById(R.id.agreement_button);
        // the button is set up once the form's agreements were looked up
        try {
            SiteSyncTestSupport.await(() -> agreementButton.getVisibility() == View.VISIBLE && agreementButton.hasOnClickListeners(), 10000);
        } catch (AssertionError e) {
            // On timeout the view tree dump is attached to the failure, showing what the screen
            // held instead.
            throw new AssertionError(SiteSyncTestSupport.dump(detail.getWindow().getDecorView()), e);
        }

        agreementButton.performClick();
        // The click must start AgreementActivity for a result, and the recorded intent is reused
        // below to build it.
        ShadowActivity.IntentForResult call = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AgreementActivity.class.getName(), call.intent.getComponent().getClassName());
        AgreementActivity signing = Robolectric.buildActivity(AgreementActivity.class, call.intent).setup().get();
        View canvas = signing.findViewById(R.id.customCanvas);
        // A down, a move and an up event, 10 ms apart, draw one stroke from (10,10) to (60,40), so
        // the canvas has a signature to save.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        signing.findViewById(R.id.saveButton).performClick();

        // Saving must close the signing screen with RESULT_OK and an extra naming a non-empty
        // image file.
        assertTrue(signing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signing).getResultCode());
        Intent result = shadowOf(signing).getResultIntent();
        String path = result.getStringExtra("agreement-signature-photo-path-key");
        assertTrue(new File(path).length() > 0);

        // Delivers the result to the detail screen as the system would after the signing screen
        // closes.
        shadowOf(detail).receiveResult(call.intent, Activity.RESULT_OK, result);
        // The button turns disabled once the agreement is handled, which marks when the database
        // can be queried.
        SiteSyncTestSupport.await(() -> !agreementButton.isEnabled(), 10000);
        AgreementEntry saved = SQLite.select().from(AgreementEntry.class)
                .where(AgreementEntry_Table.objectable_guid.eq(siffGuid)).querySingle();
        assertEquals(path, saved.getSignature_image_uri());
        assertEquals("service_inspection_form_filled", saved.getObjectable_type());
        ObjectToSyncEntry queued = SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(saved.getGuid())).querySingle();
        // The class and the sync type are joined as "class/type", so a failure shows both at once.
        assertEquals(ObjectableClassEnum.AgreementClass.getValue() + "/created", queued.objectable_class + "/" + queued.sync_type);

        // Only after this sync does the queued agreement reach the server store, with its link to
        // the form filled and a non-empty image URL.
        SiteSyncTestSupport.syncSite(detail);
        JsonObject sent = QuamezaServer.store().find("agreements", saved.getGuid());
        assertEquals(siffGuid, sent.get("objectable_guid").getAsString());
        assertFalse(sent.get("signature_image_url").getAsString().isEmpty());
    }
}
