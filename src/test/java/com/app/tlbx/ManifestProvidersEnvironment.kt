package com.app.tlbx

import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's test environment with the manifest's content providers installed before
 * Application.onCreate, as Android does (Robolectric leaves them out unless asked): the Firebase
 * start-up provider the app relies on. Chosen through META-INF/services in src/test/resources.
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

    class Spec : AndroidSandbox.TestEnvironmentSpec(ManifestProvidersEnvironment::class.java)
}
