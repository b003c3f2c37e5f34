package app.di.providers;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Factory for the app's preferences DataStore; the instance comes from ApplicationModule's
 * provider and is passed through d_2.d.
 */
public final class DataStorePreferencesFactory {
  public static DataStore<Preferences> create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideDataStore(context));
  }
}
