/*
 * Looks up the core component registered earlier, failing with ComponentNotAvailableException when
 * it is absent, and keeps it in CoreComponentHolder. It then creates a SessionComponent and
 * registers it under "Session" for SessionApi lookups; postInitialize does nothing.
 */
package ir.tapsell.clock

import android.content.Context
import common.ComponentRegistry
import core.CoreApi
import ir.tapsell.internal.init.ComponentNotAvailableException
import session.SessionApi
import startup.Initializer

class ClockInitializer : Initializer() {

    private lateinit var sessionComponent: SessionApi

    @Throws(ComponentNotAvailableException::class)
    override fun preInitialize(context: Context) {
        // Needs CoreInitializer's preInitialize to have run first.
        val coreComponent = ComponentRegistry.find(CoreApi::class.java)
                ?: throw ComponentNotAvailableException("Core")
        CoreComponentHolder.coreComponent = coreComponent
        sessionComponent = SessionComponent()
        ComponentRegistry.register("Session", SessionApi::class.java, sessionComponent)
    }

    override fun postInitialize(context: Context) {

    }

}
