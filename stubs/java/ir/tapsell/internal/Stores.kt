// Stand-in for the Tapsell SDK's storage interfaces (ir.tapsell.internal), which TapsellStorage implements.
package ir.tapsell.internal

import kotlin.properties.ReadWriteProperty

interface MapStore<T> : MutableMap<String, T>

interface PersistedList<T> : MutableList<T> {
    fun markChanged()
}

interface PreferenceDelegate<T> : ReadWriteProperty<Any?, T>
