package app.di.providers;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.app.tlbx.core.di.ApplicationModule;

import gm.b_2;
import gm.d_2;

/**
 * Factory for the app's preferences DataStore; the instance comes from ApplicationModule's
 * provider and is passed through d_2.d.
 */
public final class DataStorePreferencesFactory implements b_2<DataStore<Preferences>> {
  public static DataStore<Preferences> create(Context context) {
    return d_2.d(ApplicationModule.ApplicationProviders.provideDataStore(context));
  }
}
