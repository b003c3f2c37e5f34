package app.di.providers;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.app.tlbx.core.di.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * Factory for the app's preferences DataStore; the instance comes from ApplicationModule's
 * provider and is checked non-null as Dagger does for provides methods.
 */
public final class DataStorePreferencesFactory {
  public static DataStore<Preferences> create(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideDataStore(context));
  }
}
