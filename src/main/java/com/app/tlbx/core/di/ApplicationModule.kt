/*
 * Builds the app-wide objects from the Application: system services, SharedPreferences, one
 * preferences DataStore, analytics, Moshi, a Retrofit and WorkManager. Most providers take the
 * Context from provideContext, which is the application context, so the services are looked up on
 * it and are not bound to any activity. The DataStore is created on first request and then reused
 * from a volatile field. provideRetrofit combines two other providers' results: the base URL
 * string and the Moshi.
 */
package com.app.tlbx.core.di

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.hardware.SensorManager
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.app.tlbx.domain.model.market.Market
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Locale

/**
 * The app-wide Hilt module: the application's system services, preferences, DataStore, Moshi and WorkManager.
 */
object ApplicationModule {
    object ApplicationProviders {
        /**
         * The application context lives as long as the process, so objects that hold it cannot
         * keep a finished activity alive.
         */
        @JvmStatic fun provideContext(application: Application): Context = application.applicationContext
        @JvmStatic fun provideActivityManager(context: Context) = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @JvmStatic fun provideAssetManager(context: Context): AssetManager = context.assets
        @JvmStatic fun provideClipboardManager(context: Context) = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        @JvmStatic fun provideConnectivityManager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @JvmStatic fun provideContentResolver(context: Context): ContentResolver = context.contentResolver
        /**
         * The default locale is read once, when the Geocoder is made; a later locale change does
         * not reach a Geocoder already provided.
         */
        @JvmStatic fun provideGeocoder(context: Context) = Geocoder(context, Locale.getDefault())
        @JvmStatic fun provideNotificationManager(context: Context) = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        @JvmStatic fun providePackageManager(context: Context): PackageManager = context.packageManager
        @JvmStatic fun provideSensorManager(context: Context) = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        @JvmStatic fun provideTelephonyManager(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        /**
         * Context.VIBRATOR_SERVICE is deprecated from API 31 in favour of VibratorManager; the
         * suppression only silences that warning.
         */
        @Suppress("DEPRECATION")
        @JvmStatic fun provideVibrator(context: Context) = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        /**
         * The WifiManager is looked up on the application context, as the platform expects for
         * this service.
         */
        @JvmStatic fun provideWifiManager(context: Context) = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @JvmStatic fun provideWindowManager(context: Context) = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        /**
         * Every caller gets the same private preferences file, so keys written through one are
         * seen by all.
         */
        @JvmStatic fun provideSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("GENERAL_TOOLBOX_PREF", Context.MODE_PRIVATE)
        /**
         * Double-checked: the unlocked read serves later calls, and the second check inside the
         * lock makes sure two threads racing on the first call create only one store. The context
         * of the first call is the only one used.
         */
        @JvmStatic fun provideDataStore(context: Context): DataStore<Preferences> = dataStore ?: synchronized(this) {
            dataStore ?: PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }.also { dataStore = it }
        }
        /**
         * The whole process's lifecycle, not a screen's: it reflects whether any of the app's
         * activities is in the foreground.
         */
        @JvmStatic fun provideLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle
        /**
         * Takes its context from FirebaseApp, which must already be initialised or getInstance
         * throws.
         */
        @JvmStatic fun provideFirebaseAnalytics() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        /**
         * Moshi asks added factories first, so the menu-builder factory is tried before Moshi's
         * built-in adapters.
         */
        @JvmStatic fun provideMoshi(): Moshi = Moshi.Builder().add(com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaDataJsonAdapterFactory).build()
        @JvmStatic fun provideWorkManager(context: Context) = WorkManager.getInstance(context)

        // One DataStore per file and process, as DataStore requires.
        @Volatile private var dataStore: DataStore<Preferences>? = null

        // The store this build is made for (MarketFactory) and the backend's base URL
        // (StringValue3Factory; the component lets the system property tlbx.backend override it).
        @JvmStatic fun provideMarket(): Market = Market.GooglePlay
        /**
         * The base URL ends in a slash, which Retrofit's baseUrl requires; without it building the
         * Retrofit throws.
         */
        @JvmStatic fun provideStringValue3(): String = "https://api.tlbx.example/"
        // The app's Retrofit: JSON through the Moshi adapters of the models.
        @JvmStatic fun provideRetrofit(baseUrl: String, moshi: Moshi): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl).client(OkHttpClient()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    }
}
