/*
 * Wraps a lambda as a LiveData Observer; two wrappers are equal when their functions are equal.
 */
package com.app.tlbx.core.helpers.location

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = other is FunctionObserver<*> && function == other.function
    override fun hashCode() = function.hashCode()
}
