/*
 * Adapts a one-argument lambda to the LiveData Observer interface, so each emitted value is passed
 * straight to that lambda.
 */
package com.app.tlbx.ui.main.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Two wrappers around the same function compare equal, so either can stand in for the
            // other.
            functionDelegate == other.functionDelegate
        } else false
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
