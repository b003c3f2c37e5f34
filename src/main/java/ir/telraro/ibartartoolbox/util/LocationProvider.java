package ir.telraro.ibartartoolbox.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * The device's position for the business search: the newest fix from the updates it listens to, else
 * the location manager's last known one. A listener may follow the fixes as they come.
 */
public final class LocationProvider implements LocationListener {
    private static LocationProvider instance;
    private final LocationManager manager;
    private Location location;
    private LocationListener listener;

    private LocationProvider(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationProvider getInstance(Context context) {
        if (instance == null) instance = new LocationProvider(context);
        return instance;
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        if (location != null) return location;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) return last;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: try the next
            }
        }
        return null;
    }

    public Location getLocation() {
        return getLastLocation();
    }

    /** Follows the fixes of every enabled provider; throws without the location permission. */
    @SuppressLint("MissingPermission")
    public void startUpdates() {
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper());
        }
    }

    public void stopUpdates() {
        manager.removeUpdates(this);
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        if (listener != null) listener.onLocationChanged(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
