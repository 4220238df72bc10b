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
@Config(qualifiers = "w360dp-h1600dp") // the detail screen shows its whole content
public class AgreementJobTest {

    /** The planning of "Instalação elétrica", a service that needs an agreement. */
    static final String PLANNING = "14000000-0000-4000-a000-000000000003";

    @Test
    public void signatureIsSavedAsTheFormsAgreementAndReachesTheServer() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity detail = Robolectric.buildActivity(ServiceInspectionFormFilledDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionFormFilledDetailActivity.class)
                        .putExtra("service_inspection_form_filled_guid", siffGuid)
                        .putExtra("planning_guid", PLANNING)).setup().get();
        View agreementButton = detail.findViewById(R.id.agreement_button);
        SiteSyncTestSupport.await(() -> agreementButton.getVisibility() == View.VISIBLE, 10000);

        agreementButton.performClick();
        ShadowActivity.IntentForResult call = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AgreementActivity.class.getName(), call.intent.getComponent().getClassName());
        AgreementActivity signing = Robolectric.buildActivity(AgreementActivity.class, call.intent).setup().get();
        View canvas = signing.findViewById(R.id.customCanvas);
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        signing.findViewById(R.id.saveButton).performClick();

        assertTrue(signing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(signing).getResultCode());
        Intent result = shadowOf(signing).getResultIntent();
        String path = result.getStringExtra("agreement-signature-photo-path-key");
        assertTrue(new File(path).length() > 0);

        shadowOf(detail).receiveResult(call.intent, Activity.RESULT_OK, result);
        SiteSyncTestSupport.await(() -> !agreementButton.isEnabled(), 10000);
        AgreementEntry saved = SQLite.select().from(AgreementEntry.class)
                .where(AgreementEntry_Table.objectable_guid.eq(siffGuid)).querySingle();
        assertEquals(path, saved.getSignature_image_uri());
        assertEquals("service_inspection_form_filled", saved.getObjectable_type());
        ObjectToSyncEntry queued = SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(saved.getGuid())).querySingle();
        assertEquals("agreements/created", queued.objectable_class + "/" + queued.sync_type);

        SiteSyncTestSupport.syncSite(detail);
        JsonObject sent = QuamezaServer.store().find("agreements", saved.getGuid());
        assertEquals(siffGuid, sent.get("objectable_guid").getAsString());
        assertFalse(sent.get("signature_image_url").getAsString().isEmpty());
    }
}
