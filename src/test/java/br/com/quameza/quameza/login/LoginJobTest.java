/*
 * Exercises the login screen end to end under Robolectric: a seeded user's login and first sync, a
 * refused password, an empty email, the forgot-password link, and a restart with a stored session.
 * Each test begins by destroying the session so that nothing an earlier test stored carries over.
 * Logins go through AppTestSupport helpers. Assertions then read the session held by
 * QuamezaApplication, the DBFlow construction site table, the latest toast, and the next activity
 * recorded by the activity shadow.
 */
package br.com.quameza.quameza.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.R;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;

import com.raizlabs.android.dbflow.sql.language.SQLite;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** The session lives in preferences an app singleton keeps across tests: start logged out. */
    @Before
    public void startLoggedOut() {
        QuamezaApplication.destroyUserSession();
    }

    @Test
    public void seededUserLogsInAndTheCompanyFirstSyncStoresTheSites() {
        // AppTestSupport.login runs the whole login and first sync before returning. After it, the
        // session must hold a token and the sync must have written exactly two construction site
        // rows.
        AppTestSupport.login();

        assertNotNull(QuamezaApplication.currentUserSession().getToken());
        assertEquals(2, SQLite.select().from(ConstructionSiteEntry.class).queryList().size());
    }

    @Test
    public void aWrongPasswordShowsTheAuthorizationErrorAndKeepsTheUserOut() {
        // submitLogin fills the form with the seeded email and a password the server does not
        // accept, then submits it.
        ActivityController<LoginActivity> login = AppTestSupport.submitLogin(AppTestSupport.EMAIL, "wrong-password");

        // The refusal comes back asynchronously, so the test polls up to 30 seconds for any toast
        // before reading one.
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null, 30000);
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view, so its message is read from the toast_green_text view and
        // compared with the invalid grant string.
        assertEquals(login.get().getString(R.string.saripaar_errors_invalid_grant),
                ((TextView) toast.getView().findViewById(R.id.toast_green_text)).getText().toString());
        // A null session and no started activity together mean the user stays on the login screen.
        assertNull(QuamezaApplication.currentUserSession());
        assertNull(shadowOf(login.get()).getNextStartedActivity());
    }

    @Test
    public void anEmptyEmailShowsItsErrorAndNoLoginStarts() {
        // An empty email with a valid password should stop at field validation, before any login
        // request.
        ActivityController<LoginActivity> login = AppTestSupport.submitLogin("", AppTestSupport.PASSWORD);
        LoginActivity activity = login.get();

        assertEquals(activity.getString(R.string.saripaar_errors_not_empty),
                String.valueOf(((EditText) activity.findViewById(R.id.login_frag_email)).getError()));
        // Only the email field is flagged; the password passed validation.
        assertNull(((EditText) activity.findViewById(R.id.login_frag_password)).getError());
        // Starting a login hides the forgot-password link behind the loading animation.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_frag_forgot_password_text_view).getVisibility());
        assertNull(QuamezaApplication.currentUserSession());
    }

    @Test
    public void theForgotPasswordLinkOpensTheCompanyServer() {
        AppTestSupport.grantPermissions();
        // setup drives the activity through create, start and resume, so the link text and its
        // span are in place before they are read.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView link = activity.findViewById(R.id.login_frag_forgot_password_text_view);

        assertEquals("Esqueceu sua senha?", ((TextView) activity.findViewById(R.id.login_frag_password_lost_textview)).getText().toString());
        assertEquals("Recuperar senha", link.getText().toString());
        // LinkMovementMethod hands a tap on the link to its span.
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // The span's click starts an ACTION_VIEW intent whose data is the base_url string
        // resource, which the next lines check.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.base_url), browser.getDataString());
    }

    @Test
    public void theSessionSurvivesARestartOfTheApp() {
        AppTestSupport.login();

        // A fresh LoginActivity built while the session is still stored must go straight to site
        // selection and finish itself, as the next lines check.
        ActivityController<LoginActivity> restarted = Robolectric.buildActivity(LoginActivity.class).setup();

        Intent next = shadowOf(restarted.get()).getNextStartedActivity();
        assertEquals(SelectConstructionSiteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(restarted.get().isFinishing());
    }
}
