package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the SharedPreferences that ApplicationModule opens from the given context.
 */
public final class SharedPreferencesFactory implements b_2<SharedPreferences> {
  public static SharedPreferences create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideSharedPreferences(context));
  }
}
