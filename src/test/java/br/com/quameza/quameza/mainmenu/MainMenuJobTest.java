/*
 * Drives the main menu dialog opened from site selection: logout with confirmation or
 * cancellation, the count of the user's open occurrences, the support call, whether an entry's
 * label fits on one line, and the screen each entry opens. Dialogs are reached by clicking views
 * and taking the newest dialog from ShadowDialog. settle idles the main looper around each click
 * so that bindings posted for the next frame run. Expected values come from, and failures are
 * forced through, the test server's QuamezaServer.store(). Each test begins logged out.
 */
package br.com.quameza.quameza.mainmenu;

import static br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps.JARDIM_GUID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.infrastructure.remote.SessionLogin;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.UseCaseBase;
import br.com.quameza.quameza.contactsinformation.ContactsInformationActivity;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.login.LoginActivity;
import br.com.quameza.quameza.problemsidentified.ProblemsIdentifiedActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectSiteSteps;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentuserandconstructionsite.ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity;
import br.com.quameza.quameza.serviceinspectionsformfilledbycurrentusercardswithproblems.ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity;
import br.com.quameza.server.QuamezaServer;
import br.com.quameza.server.ServerStore;

@RunWith(RobolectricTestRunner.class)
public class MainMenuJobTest {

    /** The session lives in preferences an app singleton keeps across tests: start logged out. */
    @Before
    public void startLoggedOut() {
        QuamezaApplication.destroyUserSession();
    }

    /** Lets the dialogs' data bindings run (they wait for the next frame). */
    private static void settle() {
        // idleFor advances the paused main looper by 100 ms and runs every task due by then,
        // including ones posted for the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Settles before the click so the target's click binding exists, and after it so that whatever
     * the click opens or starts has happened. It returns the newest dialog, which is the one the
     * click opened, or the same dialog if none opened.
     */
    private static Dialog click(Dialog dialog, int viewId) {
        settle();
        dialog.findViewById(viewId).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** The menu as a site's screen builds it, hosted by site selection's fragment. */
    private static MainMenu siteMenu(SelectConstructionSiteActivity activity) {
        // The host is the fragment currently shown in construction_content_frame. The menu is
        // built for the JARDIM site, so site-specific entries should carry that guid.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.construction_content_frame);
        MainMenu menu = new MainMenu(activity, host, JARDIM_GUID);
        // Set up as a site screen would before showing the menu. eachEntryOpensItsScreen clicks
        // the back-to-site-selection entry, which this menu must offer.
        menu.showBackToSelectConstructionSiteAndSyncButtonContainerVisibleOnMenu();
        return menu;
    }

    @Test
    public void logoutAfterConfirmationEndsTheSessionAndOpensLogin() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        String deviceId = QuamezaApplication.currentUserSession().getDeviceId();
        // A known push token is stored for this device so that the final check can see the server
        // clear it to the empty string.
        QuamezaServer.store().setFirebaseToken(deviceId, "push-token-of-this-device");

        // Tapping the user picture opens the menu dialog. Its logout entry opens the confirmation
        // dialog, whose confirm button is clicked next.
        activity.findViewById(R.id.main_menu_user_picture_circular_image_view).performClick();
        Dialog confirmation = click(ShadowDialog.getLatestDialog(), R.id.logout);
        click(confirmation, R.id.logout_confirmation_dialog_confirm_button_logout_text_view);

        assertNull(QuamezaApplication.currentUserSession());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The push token of the device is cleared on the server.
        AppTestSupport.await(() -> "".equals(QuamezaServer.store().firebaseToken(deviceId)), 10000);
    }

    @Test
    public void cancellingTheConfirmationKeepsTheSession() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();

        activity.findViewById(R.id.main_menu_user_picture_circular_image_view).performClick();
        Dialog confirmation = click(ShadowDialog.getLatestDialog(), R.id.logout);
        // The cancel button closes the confirmation without ending the session or starting another
        // screen.
        click(confirmation, R.id.logout_confirmation_dialog_cancel_button_logout_text_view);

        assertTrue(QuamezaApplication.currentUserSession() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSiteMenuCountsTheUsersOpenOccurrencesOnTheServer() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        UserSession user = QuamezaApplication.currentUserSession();
        ServerStore store = QuamezaServer.store();
        // The expected count is taken from the server store: occurrences of the JARDIM site whose
        // status is in_progress and whose creator guid is the current user's. For example, with
        // three occurrences on the site, two in_progress and one of those by another creator, the
        // expected value is 1.
        long expected = store.all("occurrences").stream()
                .filter(o -> JARDIM_GUID.equals(store.siteOf("occurrences", o))
                        && "in_progress".equals(o.get("status").getAsString())
                        && user.getUserGuid().equals(((JsonObject) o.get("creator")).get("guid").getAsString()))
                .count();

        siteMenu(activity).show();
        Dialog menu = ShadowDialog.getLatestDialog();
        TextView occurrences = menu.findViewById(R.id.main_menu_dialog_occurrence_quantity_text_view);
        // The count arrives asynchronously, so each poll first settles the looper and then
        // compares the view's text with the expected number.
        AppTestSupport.await(() -> {
            settle();
            return String.valueOf(expected).equals(occurrences.getText().toString());
        }, 10000);
        // A positive expectation ensures the match above was not against a zero the view could
        // show without any answer.
        assertTrue(expected > 0);
    }

    @Test
    public void aRefusedOccurrenceCountIsReportedAsAnError() {
        // Logs in directly through SessionLogin, with no activity. The token is then revoked on
        // the server so the count request is refused.
        UserSession user = SessionLogin.login();
        QuamezaServer.store().revokeToken(user.getToken());

        AtomicBoolean failed = new AtomicBoolean();
        // onSuccess throws, so an answered count fails the test. onError sets the flag that the
        // await below polls for up to 10 seconds.
        InjectionUseCase.provideGetOccurrenceQuantity(RuntimeEnvironment.getApplication())
                .getQuantityByConstructionSiteAndCurrentUser(JARDIM_GUID, user.getUserGuid(), new UseCaseBase.UseCaseCallback<Integer>() {
                    @Override public void onSuccess(Integer quantity) {
                        throw new AssertionError("a refused count was answered");
                    }

                    @Override public void onError() {
                        failed.set(true);
                    }
                });
        AppTestSupport.await(failed::get, 10000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as drawn, so lines break where they would on screen
    public void theMenuEntriesReadOnOneLine() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();

        activity.findViewById(R.id.main_menu_user_picture_circular_image_view).performClick();
        settle();

        ViewGroup problems = ShadowDialog.getLatestDialog().findViewById(R.id.main_menu_dialog_problems_identified_found_container_linear_layout);
        // The first child of the problems container holds its label. A line count of 1 means the
        // label did not wrap.
        assertEquals(1, ((TextView) problems.getChildAt(0)).getLineCount());
    }

    @Test
    public void supportCallDialsTheQuamezaSupportNumber() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();

        activity.findViewById(R.id.main_menu_user_picture_circular_image_view).performClick();
        // The support entry opens a second dialog. Its phone button should start an ACTION_DIAL
        // intent with a tel: URI, checked against a fixed number.
        Dialog support = click(ShadowDialog.getLatestDialog(), R.id.main_menu_dialog_user_support_container_linear_layout);
        click(support, R.id.call_user_support_go_to_phone_text_view);

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+5500000000002", dial.getDataString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        SelectConstructionSiteActivity activity = SelectSiteSteps.loginAndOpenSiteSelection().get();
        MainMenu menu = siteMenu(activity);
        // LinkedHashMap keeps insertion order, so entries are clicked in a fixed sequence ending
        // with the back-to-site-selection entry.
        Map<Integer, String> screens = new LinkedHashMap<>();
        screens.put(R.id.main_menu_dialog_problems_identified_found_container_linear_layout, ProblemsIdentifiedActivity.class.getName());
        screens.put(R.id.main_menu_dialog_contacts_information_linear_layout, ContactsInformationActivity.class.getName());
        screens.put(R.id.main_menu_dialog_filled_form_by_current_user, ServiceInspectionsFormFilledCurrentUserAndConstructionSiteActivity.class.getName());
        screens.put(R.id.main_menu_dialog_forms_cards_with_problems_by_current_user, ServiceInspectionsFormFilledByCurrentUserCardsWithProblemsActivity.class.getName());
        screens.put(R.id.main_menu_dialog_back_to_select_construction_site_linear_layout, SelectConstructionSiteActivity.class.getName());

        for (Map.Entry<Integer, String> screen : screens.entrySet()) {
            // The menu is shown anew on each pass. getNextStartedActivity removes the intent it
            // returns, so each pass sees only the activity its own click started.
            menu.show();
            click(ShadowDialog.getLatestDialog(), screen.getKey());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getValue(), next.getComponent().getClassName());
            // The contacts screen gets the session's company guid. Site selection gets no site.
            // Every other entry must pass the chosen site under chosen_construction_site_guid.
            if (screen.getValue().equals(ContactsInformationActivity.class.getName())) {
                assertEquals(QuamezaApplication.currentUserSession().getCompanyGuid(),
                        next.getStringExtra(ContactsInformationActivity.KEY_COMPANY_GUID));
            } else if (!screen.getValue().equals(SelectConstructionSiteActivity.class.getName())) {
                assertEquals(JARDIM_GUID, next.getStringExtra("chosen_construction_site_guid"));
            }
        }
    }
}
