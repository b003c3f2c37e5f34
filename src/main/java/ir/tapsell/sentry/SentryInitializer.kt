/*
 * Sets up the Sentry component in two phases. preInitialize gets the core dependency and registers
 * a new SentryComponent. postInitialize then uses that same component to build the API client,
 * start event collection, schedule or cancel the periodic report, and attach a log handler. The
 * component is shared through the lateinit field, so preInitialize must run before postInitialize.
 */
package ir.tapsell.sentry

import android.content.Context

import components.SentryComponentApi
import core.TapsellCoreInternal
import initializer.TapsellInitializer
import ir.tapsell.internal.init.ComponentNotAvailableException
import ir.tapsell.sentry.tasks.SentryReportTask
import network.ApiFactory
import registry.ComponentRegistry
import time.days

internal class SentryInitializer : TapsellInitializer() {

    @Throws(ComponentNotAvailableException::class)
    override fun preInitialize(context: Context) {
        // Fails the whole initialization when no core component is registered, before any Sentry
        // component is created or registered.
        SentryDependencies.core = ComponentRegistry.require(TapsellCoreInternal::class.java)
            ?: throw ComponentNotAvailableException("Core")
        val component = SentryComponent().apply { sentryComponent = this }
        ComponentRegistry.setComponent("Sentry", SentryComponentApi::class.java, component)
    }

    override fun postInitialize(context: Context) {
        with(sentryComponent) {
            val provider = apiProvider()
            provider.api = ApiFactory.create(
                "https://sentry.example/", SentryApiService::class.java, provider.moshi, provider.httpClient
            )

            val collector = eventCollector()
            // The collector is started before the listener is attached to its event source.
            collector.start()
            collector.eventSource.addListener(SentryEventListener(collector))

            val scheduler = reportScheduler()
            // Schedule the periodic report when enabled, otherwise cancel it
            if (scheduler.tapsellConfig.getBoolean("sentryReportEnabled", false)) {
                scheduler.taskScheduler.schedule(
                    SentryReportTask.Options(scheduler.tapsellConfig.getTime("sentryReportInterval", days(7L)))
                )
            } else {
                scheduler.taskScheduler.cancel("tapsell_sentry_report")
            }
            // The check above reads the config only once, at this point; this listener is
            // registered to receive later config changes.
            scheduler.tapsellConfig.addListener(ReportConfigListener(scheduler))

            val handler = logHandler()
            handler.logger.addHandler(handler)
        }
    }

    /**
     * Assigned in preInitialize; reading it in postInitialize before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sentryComponent: SentryComponent
}
