/*
 * Returns the AssetManager that ApplicationModule provides for the given Context, rejecting a null
 * result with NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import android.content.res.AssetManager;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

public final class AssetManagerFactory {
  public static AssetManager create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideAssetManager(context));
  }
}
