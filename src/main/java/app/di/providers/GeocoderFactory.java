/*
 * Returns the Geocoder that ApplicationModule builds for the given Context, throwing
 * NullPointerException if the provider yields null.
 */
package app.di.providers;

import android.content.Context;
import android.location.Geocoder;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class GeocoderFactory {
  public static Geocoder create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideGeocoder(context));
  }
}
