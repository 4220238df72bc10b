/*
 * Job tests for the company contacts list, opened after the standard site's first sync.
 * openContactsOfTheSite builds the activity with the session's company guid and waits until
 * exactly three contacts are in the adapter and on screen. card finds a row by its displayed full
 * name, and text reads one of a dialog's text views. The tests tap the row icons and the rows of
 * the detail dialog, then read the intents queued in the application shadow. Because
 * getNextStartedActivity pops one intent at a time, each click is followed at once by its read.
 */
package br.com.quameza.quameza.contactsinformation;

import static br.com.quameza.quameza.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.SiteSyncTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ContactsInformationJobTest {

    /**
     * Returns the first attached row whose name text matches. If none matches, it throws an
     * AssertionError naming the contact instead of returning null.
     */
    private static View card(RecyclerView list, String fullName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.contact_information_full_name_text_view);
            if (fullName.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no contact " + fullName);
    }

    private static RecyclerView openContactsOfTheSite() {
        SiteSyncTestSupport.loginAndFirstSync(SiteSyncTestSupport.STANDARD_SITE);
        // The company guid comes from the current session, which login and the first sync set up.
        ContactsInformationActivity activity = Robolectric.buildActivity(ContactsInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsInformationActivity.class)
                        .putExtra(ContactsInformationActivity.KEY_COMPANY_GUID,
                                QuamezaApplication.currentUserSession().getCompanyGuid())).setup().get();

        RecyclerView list = activity.findViewById(R.id.contacts_information_list_recycler_view);
        // Both counts are awaited: the adapter may hold all three items before every row is laid
        // out, and card and the role loop only scan attached rows.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3, 10000);
        return list;
    }

    private static String text(Dialog dialog, int id) {
        // String.valueOf turns the view's CharSequence into a String for assertEquals.
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    @Test
    public void contactsOfTheSiteAreListedAndCanBeCalledOrMailed() {
        RecyclerView list = openContactsOfTheSite();
        List<String> roles = new ArrayList<>();
        // After the wait, exactly three rows are attached, so indexes 0 to 2 cover the whole list.
        for (int i = 0; i < 3; i++) {
            roles.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.contact_information_role_text_view)).getText()));
        }
        // Row order is not fixed, so the test only checks that the role appears on some row.
        assertEquals(true, roles.contains("Mestre de obras"));

        card(list, "Ana Souza").findViewById(R.id.contact_information_phone_icon_image_view).performClick();
        // Pops the oldest started intent, which here is the one the phone icon just started.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent carries the contact's mobile number as a tel: URI.
        assertEquals("tel:11987654321", call.getDataString());

        card(list, "Bruno Lima").findViewById(R.id.contact_information_email_icon_image_view).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The e-mail icon starts a SENDTO intent with a mailto: URI of the contact's address.
        assertEquals("mailto:bruno@quameza.example.com", mail.getDataString());
    }

    @Test
    public void tappedContactOpensItsDetailDialogWhichCallsOrMailsThem() {
        RecyclerView list = openContactsOfTheSite();

        // The frame layout is the row's click target that opens the detail dialog.
        card(list, "Ana Souza").findViewById(R.id.contact_information_click_handler_frame_layout).performClick();
        // The shown dialog draws a frame, which applies its layout's click bindings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The detail dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ana Souza", text(dialog, R.id.contact_information_detail_full_name_text_view));
        assertEquals("Engenheiro", text(dialog, R.id.contact_information_detail_role_text_view));
        // Mobile and landline numbers are filled into separate fields.
        assertEquals("11987654321", text(dialog, R.id.contact_information_detail_mobile_number_information_text_view));
        assertEquals("1133334444", text(dialog, R.id.contact_information_detail_landline_information_text_view));
        assertEquals("ana@quameza.example.com", text(dialog, R.id.contact_information_detail_email_information_text_view));

        // The detail rows start the same dial and mail intents as the list icons.
        dialog.findViewById(R.id.contact_information_detail_send_cellphone_linear_layout).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:11987654321", call.getDataString());

        dialog.findViewById(R.id.contact_information_detail_send_email_linear_layout).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ana@quameza.example.com", mail.getDataString());

        // The same dialog is reused: a contact without e-mail disables its e-mail row again.
        card(list, "Carlos Pereira").findViewById(R.id.contact_information_click_handler_frame_layout).performClick();
        // The same dialog instance now shows the second contact, because the dialog is reused.
        assertEquals("Carlos Pereira", text(dialog, R.id.contact_information_detail_full_name_text_view));
        assertFalse(dialog.findViewById(R.id.contact_information_detail_send_email_linear_layout).isEnabled());
    }
}
