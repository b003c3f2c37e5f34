// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging, not
// served): the topics the app subscribes to are kept in memory, the token is made once per process;
// nothing is sent anywhere.
// Called members only.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    /** The topics subscribed to, in this process. */
    val topics: MutableSet<String> = mutableSetOf()

    fun subscribeToTopic(topic: String) {
        topics.add(topic)
    }

    /** The device's messaging token: made once per process (a random UUID). */
    fun getToken(): com.google.android.gms.tasks.Task<String> = com.google.android.gms.tasks.Tasks.forResult(token)

    private val token = java.util.UUID.randomUUID().toString()

    fun unsubscribeFromTopic(topic: String) {
        topics.remove(topic)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
