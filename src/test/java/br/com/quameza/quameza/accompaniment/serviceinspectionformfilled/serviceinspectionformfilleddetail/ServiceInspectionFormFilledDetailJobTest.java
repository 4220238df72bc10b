package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import br.com.quameza.domain.enums.ObjectableClassEnum;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.ServiceInspectionFormFilledEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.people.ServiceInspectionFormFilledPersonEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.inspectiondata.InspectionDataEntry_Table;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry;
import br.com.quameza.infrastructure.local.serviceinspectionformfilled.verifiedmethod.VerifiedMethodEntry_Table;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry;
import br.com.quameza.infrastructure.local.synchronization.objecttosync.ObjectToSyncEntry_Table;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.serviceinspectionformfilleddetail.domain.enums.ServiceInspectionFormFilledDetailViewStateEnum;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailFragBinding;
import br.com.quameza.quameza.databinding.ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding;
import br.com.quameza.server.QuamezaServer;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp") // the detail screen shows its whole content
public class ServiceInspectionFormFilledDetailJobTest {

    static final String PLANNING = "14000000-0000-4000-a000-000000000001";

    static ServiceInspectionFormFilledDetailActivity openDetail(String siffGuid, String planningGuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceInspectionFormFilledDetailActivity.class)
                .putExtra("service_inspection_form_filled_guid", siffGuid)
                .putExtra("planning_guid", planningGuid);
        return Robolectric.buildActivity(ServiceInspectionFormFilledDetailActivity.class, intent).setup().get();
    }

    /** The method item cards shown, in screen order. */
    static List<View> methodCards(View root) {
        List<View> found = new ArrayList<>();
        collect(root, R.id.method_item_swipe_card_general_swipe_layout, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, found);
    }

    /** The user drags the card sideways across its whole width (dx > 0: to the right). */
    static void swipe(View card, boolean toTheRight) {
        float width = card.getWidth();
        float from = toTheRight ? 1 : width - 1;
        float to = toTheRight ? from + width : from - width;
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, to, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, to, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String verifiedMethodOf(String siffGuid, String methodItemGuid) {
        return SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                .and(VerifiedMethodEntry_Table.method_item_guid.eq(methodItemGuid)).querySingle().guid;
    }

    static String queuedType(String guid) {
        ObjectToSyncEntry entry = SQLite.select().from(ObjectToSyncEntry.class)
                .where(ObjectToSyncEntry_Table.objectable_guid.eq(guid)).querySingle();
        return entry == null ? null : entry.objectable_class + "/" + entry.sync_type;
    }

    @Test
    public void swipesApproveAndSetNotApplicableAndTheServerGetsBoth() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, PLANNING);
        View root = activity.findViewById(R.id.service_inspection_form_filled_detail_frag_recycler_view);
        try {
            SiteSyncTestSupport.await(() -> methodCards(root).size() >= 2 && methodCards(root).get(1).getWidth() > 0, 10000);
        } catch (AssertionError e) {
            throw new AssertionError(SiteSyncTestSupport.dump(activity.getWindow().getDecorView()), e);
        }

        // the team: the card's members line opens the list of the form's people but its creator
        ServiceInspectionFormFilledDetailFragBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        ServiceInspectionFormFilledDetailVisualisationFormCardViewBinding card = DataBindingUtil.getBinding(
                screen.serviceInspectionFormFilledDetailServiceInspectionFormFilledVisualisationFormCard.getChildAt(0));
        card.serviceInspectionFormFilledVisualisationFormCardTeamMemberHolderTextView.performClick();
        RecyclerView team = ShadowDialog.getLatestDialog().findViewById(R.id.viewing_users_dialog_recycler);
        assertEquals(SQLite.select().from(ServiceInspectionFormFilledPersonEntry.class)
                        .where(ServiceInspectionFormFilledPersonEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                        .and(ServiceInspectionFormFilledPersonEntry_Table.person_type.notEq(0)).queryList().size(),
                team.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        // first item's methods: "Conferir esquadro" then "Conferir prumo"
        String approved = verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000001");
        String notApplicable = verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000002");
        swipe(methodCards(root).get(0), true);
        SiteSyncTestSupport.await(() -> SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(approved)).querySingle() != null, 10000);
        swipe(methodCards(root).get(1), false);
        SiteSyncTestSupport.await(() -> (ObjectableClassEnum.VerifiedMethodClass.getValue() + "/updated").equals(queuedType(notApplicable)), 10000);

        assertEquals(Integer.valueOf(1), SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.guid.eq(notApplicable)).querySingle().not_applicable);
        String inspection = SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(approved)).querySingle().guid;
        assertEquals(ObjectableClassEnum.InspectionDataClass.getValue() + "/created", queuedType(inspection));

        SiteSyncTestSupport.syncSite(activity);
        assertEquals(1, QuamezaServer.store().find("verified_methods", notApplicable).get("not_applicable").getAsInt());
        JsonObject sent = QuamezaServer.store().find("inspections_data", inspection);
        assertEquals(approved, sent.get("verified_method_guid").getAsString());
    }

    @Test
    public void allNotApplicableCompletesTheFormForFinishing() {
        String siffGuid = SiteSyncTestSupport.serverSiff(PLANNING);
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        ServiceInspectionFormFilledDetailActivity activity = openDetail(siffGuid, PLANNING);
        ServiceInspectionFormFilledDetailFragBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.service_inspection_form_filled_preview_content_frame).getView());
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailDto() != null
                && methodCards(screen.getRoot()).size() > 0, 10000);

        // one method approved, the rest set not applicable at once: the form is complete
        String approved = verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000001");
        swipe(methodCards(screen.getRoot()).get(0), true);
        SiteSyncTestSupport.await(() -> SQLite.select().from(InspectionDataEntry.class)
                .where(InspectionDataEntry_Table.verified_method_guid.eq(approved)).querySingle() != null, 10000);
        screen.checkboxNotApplicable.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SiteSyncTestSupport.await(() -> SQLite.select().from(VerifiedMethodEntry.class)
                .where(VerifiedMethodEntry_Table.service_inspection_form_filled_guid.eq(siffGuid))
                .and(VerifiedMethodEntry_Table.not_applicable.eq(1)).queryList().size() == 4, 10000);
        SiteSyncTestSupport.await(() -> screen.getServiceInspectionFormFilledDetailViewStateEnum() == ServiceInspectionFormFilledDetailViewStateEnum.TO_FINISH, 10000);

        assertEquals(ObjectableClassEnum.VerifiedMethodClass.getValue() + "/updated",
                queuedType(verifiedMethodOf(siffGuid, "f4000000-0000-4000-a000-000000000005")));
    }
}
