/*
 * Exposes a lazily created FirebaseAnalytics through the Firebase object, built from the default
 * app's context and cached in a volatile field.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import kotlin.jvm.Volatile

@Volatile
private var firebaseAnalytics: FirebaseAnalytics? = null

private val instanceLock = Any()

val Firebase.analytics: FirebaseAnalytics
    get() = run {
        if (firebaseAnalytics == null) {
            synchronized(instanceLock) {
                // Rechecked under the lock so threads that waited here do not create a second
                // instance.
                if (firebaseAnalytics == null) {
                    firebaseAnalytics =
                        FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return@run firebaseAnalytics!!
    }
