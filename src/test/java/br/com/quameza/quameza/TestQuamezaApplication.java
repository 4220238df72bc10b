package br.com.quameza.quameza;

import com.google.firebase.FirebaseApp;

/**
 * The app under Robolectric: on a device Firebase's content provider initializes the default
 * FirebaseApp before the Application starts; Robolectric runs no provider first, so this does it.
 */
public class TestQuamezaApplication extends QuamezaApplication {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        try {
            TestServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
