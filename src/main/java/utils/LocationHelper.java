package utils;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import ir.lansatia.SHZToolBox.App;

/** The device's last known location, for a view that has no fix of its own yet. */
public final class LocationHelper {

    private LocationHelper() {
    }

    /** The last fix the GPS or, failing that, the network knows; null when neither knows one or may be asked. */
    public static Location getLastLocation() {
        Activity activity = App.getCurrentActivity();
        if (activity == null) {
            return null;
        }
        LocationManager manager = activity.getSystemService(LocationManager.class);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
