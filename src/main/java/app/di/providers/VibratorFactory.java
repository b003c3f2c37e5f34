/*
 * Returns the Vibrator that ApplicationModule provides for the given Context, throwing
 * NullPointerException on a null result.
 */
package app.di.providers;

import android.content.Context;
import android.os.Vibrator;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class VibratorFactory {
  public static Vibrator create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideVibrator(context));
  }
}
