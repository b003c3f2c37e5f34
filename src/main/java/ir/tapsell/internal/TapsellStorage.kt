/*
 * Keeps persisted state in one private SharedPreferences file, holding changes in memory and
 * writing them in one batched edit. JSON-backed lists and maps register under their preference key
 * as EditorWriters. Single Int, Long and String values go into a pending map or a removed-key set
 * instead. Every mutation emits on the changes subject, and its subscription asks each store to
 * write itself if dirty, applies pending values and removals, then clears both. Reads check
 * removals and pending values before the preferences, so callers see their own writes before the
 * flush.
 */
package ir.tapsell.internal

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import ir.tapsell.internal.log.Logger
import ir.tapsell.moshi.MoshiHolder
import ir.tapsell.utils.common.rx.subscribeAndLog
import kotlin.reflect.KProperty
import ir.tapsell.utils.common.rx.EventSubject
import ir.tapsell.utils.common.Time
import ir.tapsell.utils.common.millis

class TapsellStorage(private val moshi: MoshiHolder, private val preferences: SharedPreferences) {

    /**
     * Opens the private preference file named by PREF_NAME.
     */
    constructor(moshi: MoshiHolder, context: Context) : this(
        moshi,
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    )

    /**
     * Implemented by each store kept in stores; the flush hands it the shared editor so its
     * entries join the same edit.
     */
    interface EditorWriter {
        fun writeTo(editor: SharedPreferences.Editor)
    }

    /**
     * One store per preference key, reused by the create methods; every flush asks each of them to
     * write itself.
     */
    private val stores = mutableMapOf<String, EditorWriter>()
    /**
     * Shared by every StoredMap to read and write its per-entry expiry times, built on first use.
     */
    private val expiryMapAdapter: JsonAdapter<MutableMap<String, Long>> by lazy {
        moshi.adapter<MutableMap<String, Long>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, java.lang.Long::class.java))
    }

    /**
     * Every mutation pushes true here; the subscription set up in init turns these events into
     * flushes.
     */
    private val changes = EventSubject<Boolean>()

    init {
        // Write every store and all pending single values to the preferences in one edit
        changes.observe(DEFAULT_EXPIRATION)
            .subscribeAndLog {
                val editor = preferences.edit()
                // Stores write only when dirty, so unchanged lists and maps add nothing to the
                // edit.
                stores.values.forEach { it.writeTo(editor) }
                // Values of other types are skipped without error; only Int, Long and String reach
                // this map through the methods below.
                pendingValues.forEach { (key, value) ->
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        is Float -> editor.putFloat(key, value)
                        else -> {}
                    }
                }
                // A key is never both pending and removed, because putValue and remove each clear
                // the other side, so puts and removals in this edit cannot conflict.
                removedKeys.forEach {
                    editor.remove(it)
                }
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, reporting no result.
                editor.apply()
                // Cleared only after the edit is built; later reads then fall through to the
                // preferences, which already hold these values.
                pendingValues.clear()
                removedKeys.clear()
            }

    }

    /**
     * Create a [PersistedList] backed onto a preference; changes are written into storage after they are made
     */
    fun <T> createStoredList(
        preferenceKey: String,
        valueType: Class<T>,
        jsonAdapter: Any? = null
    ): PersistedList<T> {
        // An existing store is returned as is: the cast throws if the key belongs to a map, and
        // the valueType and jsonAdapter of later calls are ignored.
        return if (stores.containsKey(preferenceKey)) {
            stores[preferenceKey] as PersistedList<T>
        } else {
            if (jsonAdapter != null) {
                // The extra adapter is registered only when the store is first created.
                moshi.configure { it.add(jsonAdapter) }
            }
            StoredList(
                preferenceKey,
                valueType
            ).also { stores[preferenceKey] = it }
        }
    }

    /**
     * Create a [MapStore] backed onto a preference; changes are written into storage after they are made
     */
    fun <T> createStoredMap(
        preferenceKey: String,
        valueType: Class<T>,
        jsonAdapter: Any?,
        expirationTime: Time?
    ): MapStore<T> {
        val map = if (stores.containsKey(preferenceKey)) {
            stores[preferenceKey] as StoredMap<T>
        } else {
            if (jsonAdapter != null) {
                moshi.configure { it.add(jsonAdapter) }
            }
            StoredMap(
                preferenceKey,
                valueType,
                expirationTime
            ).also { stores[preferenceKey] = it }
        }
        // hasExpired marks a map holding past-due entries as dirty; this event makes the next
        // flush prune and rewrite it, for new and reused maps alike.
        if (map.hasExpired()) changes.onNext(true)
        return map
    }

    /**
     * With no expirationTime, entries get no expiry time and are never pruned.
     */
    fun <T> createStoredMapNoAdapter(
        preferenceKey: String,
        valueType: Class<T>,
        expirationTime: Time? = null
    ): MapStore<T> {
        return createStoredMap(preferenceKey, valueType, null, expirationTime)
    }

    /**
     * A list backed by a preference and stored as JSON
     */
    inner class StoredList<T>(val key: String, val elementType: Class<T>) :
        PersistedList<T>, EditorWriter {
        val serializer = lazy {
            moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, elementType))
        }
        /**
         * Loaded on first access; missing JSON or a null parse gives an empty list, and a parse
         * exception is logged and also gives an empty list, which the next dirty write overwrites.
         */
        val listLazy: Lazy<MutableList<T>> = lazy {
            preferences.getString(key, null)?.let {
                try {
                    serializer.value.fromJson(it)?.toMutableList()
                } catch (e: Exception) {
                    Logger.error("Utils", e)
                    ArrayList()
                }
            } ?: ArrayList()
        }
        val list by listLazy
        /**
         * Set by markChanged and cleared by writeTo, so the list is serialized at most once per
         * flush.
         */
        var dirty = false

        /**
         * Called after every mutating method, even when the call changed nothing, such as removing
         * a missing element.
         */
        override fun markChanged() {
            dirty = true
            changes.onNext(true)
        }

        override fun writeTo(editor: SharedPreferences.Editor) {
            if (dirty) {
                // The list is serialized from a copy made by toList.
                editor.putString(key, serializer.value.toJson(list().toList()))
                dirty = false
            }
        }

        override val size: Int
            get() = list.size

        override fun contains(element: T): Boolean {
            return list.contains(element)
        }

        override fun containsAll(elements: Collection<T>): Boolean {
            return list.containsAll(elements)
        }

        override fun get(index: Int): T {
            return list[index]
        }

        override fun indexOf(element: T): Int {
            return list.indexOf(element)
        }

        override fun isEmpty(): Boolean {
            return list.isEmpty()
        }

        /**
         * Changes made through this iterator, listIterator or subList do not call markChanged;
         * they are saved only when a later mutation marks the list dirty.
         */
        override fun iterator(): MutableIterator<T> {
            return list.iterator()
        }

        override fun lastIndexOf(element: T): Int {
            return list.lastIndexOf(element)
        }

        override fun listIterator(): MutableListIterator<T> {
            return list.listIterator()
        }

        override fun listIterator(index: Int): MutableListIterator<T> {
            return list.listIterator(index)
        }

        override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
            return list.subList(fromIndex, toIndex)
        }

        override fun add(element: T): Boolean {
            return list.add(element).also { markChanged() }
        }

        override fun add(index: Int, element: T) {
            list.add(index, element)
            markChanged()
        }

        override fun addAll(index: Int, elements: Collection<T>): Boolean {
            return list.addAll(index, elements).also { markChanged() }
        }

        override fun addAll(elements: Collection<T>): Boolean {
            return list.addAll(elements).also { markChanged() }
        }

        override fun clear() {
            list.clear()
            markChanged()
        }

        override fun remove(element: T): Boolean {
            return list.remove(element).also { markChanged() }
        }

        override fun removeAll(elements: Collection<T>): Boolean {
            return list.removeAll(elements).also { markChanged() }
        }

        override fun removeAt(index: Int): T {
            return list.removeAt(index).also { markChanged() }
        }

        override fun retainAll(elements: Collection<T>): Boolean {
            return list.retainAll(elements).also { markChanged() }
        }

        override fun set(index: Int, element: T): T {
            return list.set(index, element).also { markChanged() }
        }

        override fun toString(): String {
            return list.toString()
        }

        fun list(): MutableList<T> {
            return list
        }
    }

    /**
     * A map backed by a preference and stored as JSON, with optional expiry per entry
     */
    inner class StoredMap<T>(
        val key: String,
        val valueType: Class<T>,
        val expiration: Time?
    ) : MapStore<T>, EditorWriter {
        var dirty = false
        val serializer = lazy {
            moshi.adapter<MutableMap<String, T>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, valueType)) as JsonAdapter<MutableMap<String, T>>
        }
        /**
         * Expiry times in epoch milliseconds per entry key, stored as JSON under key + "_expire";
         * unreadable JSON is logged and treated as no expiries.
         */
        private val expiries: MutableMap<String, Long> by lazy {
            preferences.getString(key + "_expire", null)?.let {
                try {
                    expiryMapAdapter.fromJson(it)?.toMutableMap()
                } catch (e: Exception) {
                    Logger.error("Utils", e)
                    mutableMapOf<String, Long>()
                }
            } ?: mutableMapOf()
        }
        /**
         * Loaded lazily in the same way as StoredList: missing, null or failing JSON gives an
         * empty map.
         */
        private val valuesLazy: Lazy<MutableMap<String, T>> = lazy {
            preferences.getString(key, null)?.let {
                try {
                    serializer.value.fromJson(it)?.toMutableMap()
                } catch (e: Exception) {
                    Logger.error("Utils", e)
                    mutableMapOf<String, T>()
                }
            } ?: mutableMapOf()
        }
        private val valueMap: MutableMap<String, T> by valuesLazy

        /**
         * Returns true if any entry has passed its expiry time; the map is then marked for rewriting
         */
        fun hasExpired(): Boolean {
            // A map made without expiration never reports expiry, even when stored expiry times
            // exist.
            if (expiration == null) return false
            val now = System.currentTimeMillis()
            // An entry whose expiry equals now counts as expired; this only sets dirty, and
            // emitting the change is left to the caller.
            return expiries.values.any { now >= it }.also {
                if (it) dirty = true
            }
        }
        fun markChanged() {
            dirty = true
            changes.onNext(true)
        }

        override fun writeTo(editor: SharedPreferences.Editor) {
            // Expired entries stay readable through get and the views until a dirty flush reaches
            // this point.
            if (dirty) {
                // Drop expired entries before saving
                val now = System.currentTimeMillis()
                // Keys are collected into a list first, so entries can be removed from both maps
                // without iterating over either.
                expiries.filter { now >= it.value }.keys.toList().forEach {
                    expiries.remove(it)
                    valueMap.remove(it)
                }
                // Values and expiry times are written in the same edit, so the two preferences
                // stay in step.
                editor.putString(key, serializer.value.toJson(valueMap))
                editor.putString(key + "_expire", expiryMapAdapter.toJson(expiries))
                dirty = false
            }
        }

        override val size: Int
            get() = valueMap.size

        /**
         * Live views of the backing map; changes made through them skip markChanged and leave the
         * expiry times untouched.
         */
        override val entries: MutableSet<MutableMap.MutableEntry<String, T>>
            get() = valueMap.entries

        override val keys: MutableSet<String>
            get() = valueMap.keys

        override val values: MutableCollection<T>
            get() = valueMap.values

        override fun containsKey(key: String): Boolean {
            return valueMap.containsKey(key)
        }

        override fun containsValue(value: T): Boolean {
            return valueMap.containsValue(value)
        }

        override fun get(key: String): T? {
            return valueMap[key]
        }

        override fun isEmpty(): Boolean {
            return valueMap.isEmpty()
        }

        override fun clear() {
            valueMap.clear()
            expiries.clear()
            markChanged()
        }

        /**
         * Marks a change even when the key was absent.
         */
        override fun remove(key: String): T? {
            return valueMap.remove(key).also {
                expiries.remove(key)
                markChanged()
            }
        }

        /**
         * Every key in from gets the same expiry, now plus expiration: with an expiration of
         * 60,000 ms and now at 1,000, each key expires at 61,000.
         */
        override fun putAll(from: Map<out String, T>) {
            valueMap.putAll(from)
            val now = System.currentTimeMillis()
            expiration?.let { exp ->
                from.keys.forEach {
                    expiries[it] = exp.toMillis() + now
                }
            }
            markChanged()
        }

        /**
         * Replacing a value restarts its expiry; when expiration is null no expiry is stored and
         * the entry is never pruned.
         */
        override fun put(key: String, value: T): T? {
            return valueMap.put(key, value).also {
                expiration?.let {
                    expiries[key] = expiration.toMillis() + System.currentTimeMillis()
                }
                markChanged()
            }
        }

        override fun toString(): String {
            return valueMap.entries.toString()
        }
    }

    /**
     * Single values waiting for the next flush, by key.
     */
    private val pendingValues = mutableMapOf<String, Any>()
    /**
     * Keys to delete at the next flush; until then reads return the caller's default for them.
     */
    private val removedKeys = mutableSetOf<String>()

    /**
     * Taking the key out of removedKeys lets a put after a remove win.
     */
    private fun putValue(key: String, value: Any) {
        pendingValues[key] = value
        removedKeys.remove(key)
        changes.onNext(true)
    }

    fun putLong(key: String, value: Long) {
        putValue(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        if (removedKeys.contains(key)) {
            return defaultValue
        }
        // A pending value of another type, such as a Long put under this key, is skipped and the
        // stored preference is read instead.
        return pendingValues[key] as? Int ?: preferences.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        if (removedKeys.contains(key)) {
            return defaultValue
        }
        return pendingValues[key] as? Long ?: preferences.getLong(key, defaultValue)
    }

    fun getString(key: String, default: String): String {
        if (removedKeys.contains(key)) {
            return default
        }
        // The second elvis covers a null returned by getString.
        return pendingValues[key] as? String ?: preferences.getString(key, default) ?: default
    }

    /**
     * Drops any pending put so the flush deletes the key instead of writing it.
     */
    fun remove(key: String) {
        pendingValues.remove(key)
        removedKeys.add(key)
        changes.onNext(true)
    }

    fun intPreference(key: String, defaultValue: Int): PreferenceDelegate<Int>
            = IntPreference(key, defaultValue)

    /**
     * Property delegate whose reads and writes go through getInt and putValue, so a written value
     * is seen at once though saved only at the next flush.
     */
    inner class IntPreference(val key: String, val defaultValue: Int) : PreferenceDelegate<Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return readStored()
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            writeStored(value)
        }

        fun readStored(): Int {
            return getInt(key, defaultValue)
        }

        fun writeStored(value: Int) {
            putValue(key, value)
        }
    }

    fun stringPreference(key: String, default: String): PreferenceDelegate<String>
            = StringPreference(key, default)

    /**
     * String counterpart of IntPreference, reading through getString and writing through putValue.
     */
    inner class StringPreference(val key: String, val defaultValue: String) : PreferenceDelegate<String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String {
            return readStored()
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            writeStored(value)
        }

        fun readStored(): String {
            return getString(key, defaultValue)
        }

        fun writeStored(value: String) {
            putValue(key, value)
        }
    }


    companion object {
        private const val PREF_NAME = "tapsell_store"
        /**
         * Passed to changes.observe when the flush subscription is set up in init.
         */
        private val DEFAULT_EXPIRATION = millis(500)
    }
}
