/*
 * Returns the SensorManager that ApplicationModule provides for the given Context; a null result
 * throws NullPointerException rather than being injected.
 */
package app.di.providers;

import android.content.Context;
import android.hardware.SensorManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class SensorManagerFactory {
  public static SensorManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideSensorManager(context));
  }
}
