/*
 * Application subclass that does process-wide setup once, in onCreate. It keeps the application
 * context, installs multidex, starts the DBFlow database layer and builds a session repository.
 * The static helpers then expose the context and the current session and construction site. Those
 * helpers read fields that only onCreate assigns, so calling them before onCreate has run finds
 * null.
 */
package br.com.quameza.quameza;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import br.com.quameza.domain.entity.constructionsite.ConstructionSite;
import br.com.quameza.domain.entity.user.UserSession;
import br.com.quameza.domain.repository.session.SessionRepository;
import br.com.quameza.quameza.injections.InjectionRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class QuamezaApplication extends MultiDexApplication {
    /**
     * Static, so code without a Context can reach the application context through getAppContext.
     */
    private static Context mContext;
    private static SessionRepository mSessionRepository;

    @Override public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        MultiDex.install(mContext);

        FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution();

        // openDatabasesOnInit(true) opens the databases during startup instead of on the first
        // query.
        FlowManager.init(new FlowConfig.Builder(mContext).openDatabasesOnInit(true).build());

        mSessionRepository = InjectionRepository.provideSessionRepository(mContext);
    }

    public static Context getAppContext() {
        return mContext;
    }

    public static UserSession currentUserSession() {
        return mSessionRepository.getUserSession();
    }

    public static ConstructionSite currentConstructionSite() {
        return mSessionRepository.getSelectedConstructionSite();
    }

    public static void destroyUserSession() {
        mSessionRepository.destroyUserSession();
    }
}
