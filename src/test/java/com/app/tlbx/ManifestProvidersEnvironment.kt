package com.app.tlbx

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.app.tlbx.core.di.ApplicationModule
import javax.inject.Named
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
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
        releaseComposeDispatcher()
    }

    /**
     * Compose's main dispatcher lives for the whole JVM. When a test ends while it has a dispatch or a frame
     * queued on the main looper, the looper reset above drops that message and the dispatcher stays marked as
     * scheduled, so no later test's Compose ever goes idle. Run what it still holds and clear the marks.
     */
    private fun releaseComposeDispatcher() {
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        for ((flag, perform) in listOf("scheduledTrampolineDispatch" to "performTrampolineDispatch", "scheduledFrameDispatch" to "performFrameDispatch")) {
            if (!field(flag).getBoolean(dispatcher)) continue
            field(flag).setBoolean(dispatcher, false)
            val method = type.declaredMethods.single { it.name == perform }.apply { isAccessible = true }
            runCatching { if (method.parameterCount == 0) method.invoke(dispatcher) else method.invoke(dispatcher, System.nanoTime()) }
        }
    }

    class Spec : AndroidSandbox.TestEnvironmentSpec(ManifestProvidersEnvironment::class.java)
}
