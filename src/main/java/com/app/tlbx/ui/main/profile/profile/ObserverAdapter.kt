package com.app.tlbx.ui.main.profile.profile

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a `(T) -> Unit` function to an [Observer] so it can be attached to a
 * LiveData. Equality and hash code follow the wrapped function, exposed
 * through [FunctionAdapter].
 */
internal class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    /**
     * Forwards every LiveData emission to the wrapped function unchanged.
     */
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters count as equal when they wrap the same function, so LiveData treats them as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        if (isObserver && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
