package app.di.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the PackageManager that ApplicationModule obtains from the given context.
 */
public final class PackageManagerFactory implements b_2<PackageManager> {
  public static PackageManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.providePackageManager(context));
  }
}
