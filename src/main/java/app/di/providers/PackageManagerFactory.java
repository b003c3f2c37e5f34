/*
 * Returns the PackageManager that ApplicationModule provides for the given Context, throwing
 * NullPointerException if the provider returns null.
 */
package app.di.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class PackageManagerFactory {
  public static PackageManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.providePackageManager(context));
  }
}
