/*
 * Forwards a throwable to Firebase Crashlytics, which records it as a non-fatal exception.
 */
package br.com.quameza.infrastructure.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashAnalyticsUtils {

    public static void reportThrowable(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }

}
