// Stand-in for Firebase Installations (com.google.firebase:firebase-installations, not served): the installation
// id is made once per process (a random UUID); nothing is registered anywhere. Called members only.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val id = UUID.randomUUID().toString()

    fun getId(): Task<String> = Tasks.forResult(id)

    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
