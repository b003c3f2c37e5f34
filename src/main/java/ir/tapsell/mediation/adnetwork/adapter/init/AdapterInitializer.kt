/*
 * Base for per-network initializers that plug an ad network adapter into the mediator in two
 * phases. preInitialize runs first: it pulls Core and Mediator from ServiceLocator, builds the
 * typed component, runs the subclass hook, reports the network to AdNetworkTracker and registers
 * the component. postInitialize then finds the network's config on the mediator dispatcher and
 * calls the subclass initialize with a one-shot listener. That listener writes either the adapters
 * or a failure into the shared mediator state, drops the network from pending and refreshes it.
 */
package ir.tapsell.mediation.adnetwork.adapter.init

import utils.MainThreadExecutor
import utils.ServiceLocator
import core.Core
import initializer.ComponentInitializer
import android.content.Context
import registry.AdapterRegistry
import components.AdapterComponent
import components.InitializationCallback
import ir.tapsell.internal.init.ComponentNotAvailableException
import ir.tapsell.internal.log.TapsellLoggers
import ir.tapsell.mediation.AdNetworkTracker
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import mediator.Mediator
import time.Time

/**
 * Base class for AdNetwork initializers. This class gets network sdk specific type as argument.
 */
abstract class AdapterInitializer<out T : AdapterComponent> : ComponentInitializer() {
    /**
     * Set only in preInitialize, but read by postInitialize and the listener, so running those
     * earlier throws for an uninitialized lateinit.
     */
    private lateinit var mediatorComponent: Mediator
    lateinit var component: @UnsafeVariance T

    final override fun preInitialize(context: Context) {
        // A missing Core or Mediator aborts with ComponentNotAvailableException before anything is
        // built or registered.
        val core = ServiceLocator.get<Core>() ?: throw ComponentNotAvailableException("Core")
        val mediator = ServiceLocator.get<Mediator>() ?: throw ComponentNotAvailableException("Mediator")
        this.mediatorComponent = mediator

        // Built before customPreInitialize so the hook can use component, and before registration
        // so the built instance is the one registered.
        component = buildComponent(core, mediator)
        customPreInitialize()

        AdNetworkTracker.paid(adNetwork)

        ServiceLocator.register(
            adNetwork = adNetwork.name,
            componentClass = componentType,
            component = component
        )
    }

    final override fun postInitialize(context: Context) {
        mediatorComponent.dispatcher().executor.execute {
            // Matched by network name; with no matching config the block is skipped, initialize is
            // never called and no listener exists to record success or failure.
            val config = mediatorComponent.repository().configs.find {
                it.name == adNetwork
            }
            config?.let {
                TapsellLoggers.logger
                    .debug(
                        "Mediator", "Adapter", "Initialization",
                        "Requesting for adNetwork adapter initialization.",
                        "AdNetwork" to adNetwork
                    )
                initialize(
                    context = context,
                    config = config,
                    listener = AdapterListener(config.timeout)
                )
            }
        }
    }

    /**
     * Override this for your own customization.
     */
    open fun customPreInitialize() {}

    abstract val adNetwork: AdNetwork.Name
    abstract val componentType: Class<@UnsafeVariance T>

    /**
     * Builds custom network adapter using [core] and [mediator] and returns it.
     */
    abstract fun buildComponent(core: Core, mediator: Mediator): T

    /**
     * Initializes adNetwork adapter based on [config].
     * @param context Context object for internal use.
     * @param config Config of adNetwork.
     * @param listener Used to notify tapsell from initialization result.
     */
    abstract fun initialize(context: Context, config: AdNetworkConfig, listener: InitializationCallback)

    /**
     * This is the way to notify Tapsell about adNetwork initialization result.
     * @see InitializationCallback
     */
    private inner class AdapterListener(timeout: Time) : InitializationCallback {
        // Guarded by this listener's monitor, so only the first of success, failure or timeout is
        // acted on and later calls return early.
        var pending = true

        init {
            // Schedules a failure on the main thread once the config timeout passes; if the
            // adapter has already reported, pending is false and this does nothing.
            MainThreadExecutor.runAfter(timeout) {
                onFailure("Tapsell timeout")
            }
        }

        override fun onSuccess(registry: AdapterRegistry) {
            synchronized(this) {
                if (!pending) {
                    return
                }

                pending = false
            }
            TapsellLoggers.logger
                .info(
                    "Mediator", "Adapter", "Initialization",
                    "New adNetwork was successfully initialized",
                    "AdNetwork" to registry.adNetwork,
                    "Types" to registry.adapters.keys.toList()
                )

            // Replaces any adapter list stored for that network and clears it from pending, then
            // refresh lets the mediator act on the new state.
            mediatorComponent.state().let { state ->
                state.adapters[registry.adNetwork] = registry.adapters.values.toList()
                state.pending -= registry.adNetwork
                state.refresh()
            }
        }

        override fun onFailure(message: String) {
            synchronized(this) {
                if (!pending) {
                    return
                }

                pending = false
            }
            TapsellLoggers.logger
                .error()
                .message("Initialization of an adNetwork has failed")
                .withTag("Mediator", "Adapter", "Initialization")
                .withData("AdNetwork", adNetwork)
                .withData("Message", message)
                .log()

            // Stores the message as this network's failure and removes it from pending before
            // refreshing the state.
            mediatorComponent.state().let { state ->
                state.failures[adNetwork] = message
                state.pending -= adNetwork
                state.refresh()
            }
        }
    }
}
