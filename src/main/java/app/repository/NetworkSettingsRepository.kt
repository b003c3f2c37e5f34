package app.repository

/**
 * Whether the device has a network now (its caller, the transaction history's view model, asks before
 * loading).
 */
fun interface NetworkSettingsRepository {
    fun isNetworkAvailable(): Boolean
}
