package app.repository

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import intentsender.IntentSenderResult
import ss.a_2

/**
 * Bridges an intent sender launch to a result stream that observers collect.
 */
interface IntentSenderHandler {
    fun observeIntentSenderResult(): a_2<IntentSenderResult>

    fun launchIntentSender()

    fun cancelIntentSender()

    /**
     * The launcher must be registered before launchIntentSender is called.
     */
    fun registerLauncher(launcher: ActivityResultLauncher<IntentSenderRequest>)
}
