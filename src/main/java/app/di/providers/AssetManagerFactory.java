package app.di.providers;

import android.content.Context;
import android.content.res.AssetManager;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the AssetManager that ApplicationModule obtains from the given context.
 */
public final class AssetManagerFactory implements b_2<AssetManager> {
  public static AssetManager create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideAssetManager(context));
  }
}
