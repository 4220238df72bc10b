// Stand-in for Google Play services' fused location provider
// (com.google.android.gms.location.LocationServices.getFusedLocationProviderClient), a host service
// these machines lack: there the client's tasks fail with API_UNAVAILABLE. A Robolectric shadow,
// registered for every Robolectric run in src/test/resources/robolectric.properties.
package br.com.quameza.fusedlocation;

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
 * The client's last location is the newest last known fix of the device's enabled location
 * providers, as Android's LocationManager (Robolectric's device, through the app's context) holds
 * them; none gives a null location. The client's other calls are not supported.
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
                        return Tasks.forResult(newestFix(activity.getApplicationContext().getSystemService(LocationManager.class)));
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
