package br.com.quameza.quameza;

import com.google.firebase.FirebaseApp;

/**
 * The app under Robolectric: on a device Firebase's content provider initializes the default
 * FirebaseApp before the Application starts; Robolectric runs no provider first, so this does it.
 */
public class TestQuamezaApplication extends QuamezaApplication {

    @Override
    public void onCreate() {
        // Retrofit hands Call.enqueue callbacks to the main thread only on Android's VM (it tells
        // by this name); on the JVM they would run on OkHttp's threads and touch views there.
        System.setProperty("java.vm.name", "Dalvik");
        // Android's runtime always has a default handler (it ends the app); without one,
        // Crashlytics' handler calls System.exit and would end the whole test JVM. Here it prints.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> throwable.printStackTrace());
        FirebaseApp.initializeApp(this);
        try {
            TestServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
