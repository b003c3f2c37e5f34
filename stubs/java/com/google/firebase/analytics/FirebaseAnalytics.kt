// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics and the ktx
// logEvent builder). Sends nothing anywhere: events and user properties are kept in memory only,
// for the life of the process.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Bundle?>>()
    val userProperties = mutableMapOf<String, String?>()

    /**
     * Any name is kept as given, whereas Firebase drops events whose names break its naming rules.
     */
    fun logEvent(name: String, params: Bundle?) {
        synchronized(loggedEvents) { loggedEvents += name to params }
    }

    /**
     * A null value is stored as an entry here, whereas Firebase removes the property.
     */
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    object Event {
        const val APP_OPEN = "app_open"
        const val SCREEN_VIEW = "screen_view"
        const val SEARCH = "search"
    }

    object Param {
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
        const val SEARCH_TERM = "search_term"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

class ParametersBuilder {
    val bundle = Bundle()
    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
