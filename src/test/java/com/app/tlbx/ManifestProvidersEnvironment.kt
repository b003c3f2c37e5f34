package com.app.tlbx

import androidx.appcompat.app.AppCompatDelegate
import com.app.tlbx.core.di.ApplicationModule
import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's test environment with the manifest's content providers installed before
 * Application.onCreate, as Android does (Robolectric leaves them out unless asked): the Firebase
 * start-up provider the app relies on; and each test a new process, so the app's process-wide
 * DataStore (ApplicationModule) is dropped after each test instead of keeping the last test's settings
 * and sign-in, and AppCompat forgets the last test's activities (a night-mode change recreates them). Chosen through META-INF/services in src/test/resources.
 */
class ManifestProvidersEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
    }

    override fun resetState() {
        super.resetState()
        ApplicationModule.ApplicationProviders::class.java.getDeclaredField("dataStore")
            .apply { isAccessible = true }.set(null, null)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    }

    class Spec : AndroidSandbox.TestEnvironmentSpec(ManifestProvidersEnvironment::class.java)
}
