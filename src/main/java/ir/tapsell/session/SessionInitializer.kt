/*
 * Wires the session component into the app in two phases. preInitialize looks up the Core and
 * Sentry components and throws ComponentNotAvailableException if either one is absent. It then
 * stores both in SessionDependencies, creates the SessionComponent, hooks that component's
 * activity lifecycle callbacks into the Application and registers it as the Session API.
 * postInitialize must run afterwards, because it uses the lateinit sessionComponent set in
 * preInitialize. It starts the app-state observer, the activity tracker subscriptions and the
 * session observer.
 */
package ir.tapsell.session

import android.app.Application
import android.content.Context
import api.SessionApi
import core.CoreComponent
import initializer.ComponentInitializer
import ir.tapsell.internal.init.ComponentNotAvailableException
import ir.tapsell.utils.common.rx.subscribeAndLog
import registry.ComponentRegistry
import rx.subscribeBy
import sentry.SentryComponent

class SessionInitializer : ComponentInitializer() {
    @Throws(ComponentNotAvailableException::class)
    override fun preInitialize(context: Context) {
        val core = ComponentRegistry.getComponent(CoreComponent::class.java)
        if (core == null) throw ComponentNotAvailableException("Core")
        val sentry = ComponentRegistry.getComponent(SentryComponent::class.java)
        if (sentry == null) throw ComponentNotAvailableException("Sentry")
        SessionDependencies.core = core
        SessionDependencies.sentry = sentry
        sessionComponent = SessionComponent()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(sessionComponent.activityLifecycleCallbacks())
        ComponentRegistry.registerComponent("Session", SessionApi::class.java, sessionComponent)
    }

    lateinit var sessionComponent: SessionComponent
    override fun postInitialize(context: Context) {
        sessionComponent.appState().observeLifecycle()
        sessionComponent.sessionActivityTracker().apply {
            // Track activity events and app foreground/background changes
            activityEvents.filter { it.isResumed }.subscribeAndLog { onActivityResumed(it) }
            activityEvents.filter { it.isPaused }.subscribeAndLog { onActivityPaused(it) }
            appLifecycle.onForeground().subscribeBy(
                onError = { handleError(it) },
                onNext = { onAppForeground() }
            )
            appLifecycle.onBackground().subscribeBy(
                onError = { handleError(it) },
                onNext = { onAppBackground() }
            )
        }
        val sessionObserver = sessionComponent.sessionObserver()
        sessionObserver.registry.register(sessionObserver)
    }
}
