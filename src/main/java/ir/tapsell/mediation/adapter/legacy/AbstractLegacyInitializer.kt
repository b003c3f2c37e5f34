/*
 * Base initializer for the legacy ad network. Building the component also stores the core
 * component in a shared holder. Initializing starts the Tapsell SDK with the configured key, then
 * hands an adapter registry built by the subclass to the listener. Every other member is final, so
 * subclasses only choose which factories to register.
 */
package ir.tapsell.mediation.adapter.legacy

import android.app.Application
import android.content.Context

import registry.AdapterRegistry
import core.CoreComponent
import listener.AdapterListener
import mediator.MediatorComponent

import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.sdk.Tapsell

abstract class AbstractLegacyInitializer : AdapterInitializer<LegacyComponent>() {
    final override fun buildComponent(
        core: CoreComponent,
        mediator: MediatorComponent
    ): LegacyComponent {
        // Stored as a side effect so that code reading CoreComponentHolder sees this core; a later
        // call overwrites it.
        CoreComponentHolder.coreComponent = core
        return LegacyComponentImpl()
    }

    final override val adNetwork: AdNetwork.Name = AdNetwork.Name.Legacy
    final override val componentType: Class<LegacyComponent> = LegacyComponent::class.java


    final override fun initialize(
        context: Context,
        config: AdNetworkConfig,
        listener: AdapterListener
    ) {
        // An Application is required; if applicationContext is not one, the listener gets
        // onFailure and the SDK is never initialized.
        context.applicationContext.let {
            if (it is Application) {
                Tapsell.initialize(it, config.key)
                listener.onSuccess(createAdapterRegistry())
            } else {
                listener.onFailure("Could not get application context needed to initialize.")
            }
        }
    }

    abstract fun createAdapterRegistry(): AdapterRegistry
}
