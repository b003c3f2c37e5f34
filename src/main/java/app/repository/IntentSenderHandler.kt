/*
 * Declares an intent-sender handler that works with a registered activity result launcher,
 * launches or cancels the request, and exposes results as a flow.
 */
package app.repository

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import intentsender.IntentSenderResult
import kotlinx.coroutines.flow.Flow

interface IntentSenderHandler {
    fun observeIntentSenderResult(): Flow<IntentSenderResult>

    fun launchIntentSender()

    fun cancelIntentSender()

    fun registerLauncher(launcher: ActivityResultLauncher<IntentSenderRequest>)
}
