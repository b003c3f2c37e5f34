/*
 * Returns the SharedPreferences that ApplicationModule provides for the given Context, and throws
 * NullPointerException if the provider yields null.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class SharedPreferencesFactory {
  public static SharedPreferences create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideSharedPreferences(context));
  }
}
