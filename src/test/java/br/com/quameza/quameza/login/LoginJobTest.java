package br.com.quameza.quameza.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.quameza.infrastructure.local.constructionsite.ConstructionSiteEntry;
import br.com.quameza.quameza.AppTestSupport;
import br.com.quameza.quameza.QuamezaApplication;

import com.raizlabs.android.dbflow.sql.language.SQLite;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void seededUserLogsInAndTheCompanyFirstSyncStoresTheSites() {
        AppTestSupport.login();

        assertNotNull(QuamezaApplication.currentUserSession().getToken());
        assertEquals(2, SQLite.select().from(ConstructionSiteEntry.class).queryList().size());
    }
}
