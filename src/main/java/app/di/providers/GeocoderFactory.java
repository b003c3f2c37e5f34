package app.di.providers;

import android.content.Context;
import android.location.Geocoder;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies a Geocoder that ApplicationModule builds from the given context.
 */
public final class GeocoderFactory implements b_2<Geocoder> {
  public static Geocoder create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideGeocoder(context));
  }
}
