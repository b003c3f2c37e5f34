/*
 * Wraps one private SharedPreferences file, named after the app's package, in which SayanCharge
 * caches its gateway and contact values.
 */
package com.solsario.charge.library;

import android.content.Context;
import android.content.SharedPreferences;

class StorageUtils {

    /**
     * Created lazily on first use and reused afterwards.
     */
    private static SharedPreferences prefs;

    static void storeString(String key, String value) {
        preparePreferencesObject();
        // commit writes synchronously before returning.
        prefs.edit().putString(key, value).commit();
    }

    static void storeLong(String key, long value) {
        preparePreferencesObject();
        prefs.edit().putLong(key, value).commit();
    }

    static String getString(String key, String defValue) {
        preparePreferencesObject();
        return prefs.getString(key, defValue);
    }

    /**
     * Initializes Shared Preferences to be used by other methods in this class, if it was not already initialized.
     */
    private static void preparePreferencesObject() {
        // Every accessor fails here until SayanCharge.initialize has set the context.
        if (SayanCharge.appContext == null)
            throw new RuntimeException("applicationContext is null. You must call SayanCharge.initialize(Context, int) before using this library.");
        if (prefs == null)
            prefs = SayanCharge.appContext.getSharedPreferences(SayanCharge.appContext.getPackageName() + ".sayan.library.storage", Context.MODE_PRIVATE);
    }
}
