package app.repository

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.speedometer.SpeedometerModel
import kotlinx.coroutines.flow.Flow

/**
 * The speedometer's readings from the device's location (SpeedometerViewModel calls it): start asks for
 * location updates (through the launcher when location is off), stop ends them, release clears the readings.
 */
interface SpeedometerRepository {
    fun speedometerFlow(): Flow<SpeedometerModel>
    fun start(enableLocationCallback: ActivityResultLauncher<IntentSenderRequest>)
    fun stop()
    fun release()
}
