package br.com.quameza.quameza.accompaniment.serviceinspectionformfilled.addinspectiondata.dynamic;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

/**
 * Stands in for Google Play services' fused location provider, a host service these machines lack
 * (there the client's tasks fail with API_UNAVAILABLE). Its last location is the newest last known
 * fix of the device's enabled location providers (Android's LocationManager, held by Robolectric's
 * device); the client's other calls are not supported.
 */
@Implements(LocationServices.class)
public class ShadowFusedLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation") && args == null) {
                        return Tasks.forResult(newestFix(activity.getSystemService(LocationManager.class)));
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static Location newestFix(LocationManager locationManager) {
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }
}
