/*
 * Keeps SDK settings in a stored map named "sdk-config" and reads them with typed getters. Each
 * getter falls back to the given default when a key is missing or holds another type. update
 * merges in new values and emits on configUpdated, and whenReady subscribes callbacks to that
 * signal.
 */
package ir.tapsell.internal

import com.squareup.moshi.Types
import ir.tapsell.moshi.MoshiHolder
import ir.tapsell.utils.common.rx.subscribeAndLog
import org.json.JSONArray
import ir.tapsell.utils.common.rx.ValueSignal
import ir.tapsell.utils.common.Time
import ir.tapsell.utils.common.millis

class TapsellConfig(val moshi: MoshiHolder, storage: TapsellStorage) {

    val configStorage = storage.createStoredMapNoAdapter("sdk-config", Any::class.java)

    val all: Map<String, Any>
        get() = configStorage.toMap()

    val configUpdated: ValueSignal<Boolean> = ValueSignal()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return (configStorage[key] as? Boolean) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int): Int {
        // Numbers are read only as Long: a stored Long 5 yields 5, but a boxed Int or Double falls
        // back to the default. toInt truncates values beyond the Int range.
        return (configStorage[key] as? Long ?: defaultValue.toLong()).toInt()
    }

    fun <T> getList(key: String, type: Class<T>, defaultValue: List<T>): List<T> {
        val list = configStorage[key] as? List<*>
        if (list != null) {
            // The raw list is written out as JSON and parsed with Moshi into a List of type T; a
            // parse error or a null result returns the default.
            val json = JSONArray(list).toString()
            val adapter = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type))
            return try {
                adapter.fromJson(json) ?: defaultValue
            } catch (e: Exception) {
                defaultValue
            }
        }
        return defaultValue
    }

    fun getString(key: String, defaultValue: String): String {
        return configStorage[key] as? String ?: defaultValue
    }

    fun getStringList(key: String, defaultValue: List<String>): List<String> {
        return configStorage[key] as? List<String> ?: defaultValue
    }

    fun getDuration(key: String, defaultValue: Time): Time {
        // Durations are stored as plain millisecond Longs.
        return (configStorage[key] as? Long ?: defaultValue.toMillis()).let { millis(it) }
    }

    fun whenReady(todo: () -> Unit) {
        configUpdated.subscribeAndLog { todo() }
    }

    fun update(newConfig: Map<String, Any>) {
        // Merges the new values, so keys absent from newConfig keep their old values.
        configStorage.putAll(newConfig)
        configUpdated.emit(true)
    }
}
