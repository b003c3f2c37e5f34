package app.di.providers;

import android.content.Context;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the settings store that ApplicationModule builds from the context.
 */
public final class SettingsStoreFactory implements b_2<vc.b_2> {
  public static vc.b_2 create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideSettingsStore(context));
  }
}
