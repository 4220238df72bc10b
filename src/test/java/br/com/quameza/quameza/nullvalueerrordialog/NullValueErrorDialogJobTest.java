package br.com.quameza.quameza.nullvalueerrordialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;
import br.com.quameza.quameza.injections.InjectionUseCase;
import br.com.quameza.quameza.login.LoginActivity;
import br.com.quameza.quameza.selectconstructionsite.SelectConstructionSiteActivity;

@RunWith(RobolectricTestRunner.class)
public class NullValueErrorDialogJobTest {

    /** The session lives in preferences an app singleton keeps across tests: start logged out. */
    @Before
    public void startLoggedOut() {
        QuamezaApplication.destroyUserSession();
    }

    /** The dialog as the site screens build it, and what its callback heard. */
    private final List<String> mHeard = new ArrayList<>();

    private NullValueErrorDialog dialogOn(SelectConstructionSiteActivity activity) {
        NullValueErrorDialog dialog = new NullValueErrorDialog(activity, activity);
        new NullValueErrorDialogPresenter(dialog, InjectionUseCase.provideDestroyUserSession(activity));
        return dialog;
    }

    private NullValueErrorDialogContract.View.CheckNullValueCallback recorder() {
        return new NullValueErrorDialogContract.View.CheckNullValueCallback() {
            @Override
            public void isNull() {
                mHeard.add("null");
            }

            @Override
            public void isNotNull() {
                mHeard.add("not null");
            }
        };
    }

    @Test
    public void aCriticalNullEndsTheSessionAndLeadsToLogin() {
        AppTestSupport.login();
        SelectConstructionSiteActivity activity = Robolectric.buildActivity(SelectConstructionSiteActivity.class).setup().get();
        NullValueErrorDialog dialog = dialogOn(activity);

        dialog.checkCriticalNullValue(null, recorder());
        assertTrue(dialog.isShowing());
        // The dialog's click binding is set on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();

        assertEquals("null", mHeard.get(0));
        assertNull(QuamezaApplication.currentUserSession());
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPresentValueLetsTheScreenGoOn() {
        AppTestSupport.login();
        SelectConstructionSiteActivity activity = Robolectric.buildActivity(SelectConstructionSiteActivity.class).setup().get();
        NullValueErrorDialog dialog = dialogOn(activity);

        dialog.checkCriticalNullValue("d0000000-0000-4000-a000-000000000001", recorder());

        assertEquals("not null", mHeard.get(0));
        assertFalse(dialog.isShowing());
        assertNotNull(QuamezaApplication.currentUserSession());
    }
}
