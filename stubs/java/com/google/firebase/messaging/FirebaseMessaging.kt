// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging, not
// served): the topics the app subscribes to are kept in memory; nothing is sent anywhere.
// Called members only.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    /** The topics subscribed to, in this process. */
    val topics: MutableSet<String> = mutableSetOf()

    fun subscribeToTopic(topic: String) {
        topics.add(topic)
    }

    fun unsubscribeFromTopic(topic: String) {
        topics.remove(topic)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
