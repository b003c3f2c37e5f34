package com.app.tlbx.ui.tools.store.address

/**
 * Wraps a callback so it can be passed wherever a no-argument function is expected.
 */
internal class CallbackRelay1( private val callback: () -> Unit
): () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        // This method simply calls the provided callback function
        callback()
    }
}
