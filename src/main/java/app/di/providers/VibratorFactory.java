package app.di.providers;

import android.content.Context;
import android.os.Vibrator;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the Vibrator that ApplicationModule obtains from the given context.
 */
public final class VibratorFactory implements b_2<Vibrator> {
  public static Vibrator create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideVibrator(context));
  }
}
