package app.di.providers;

import android.content.Context;
import android.hardware.SensorManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the SensorManager that ApplicationModule obtains from the given context.
 */
public final class SensorManagerFactory implements b_2<SensorManager> {
  public static SensorManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideSensorManager(context));
  }
}
