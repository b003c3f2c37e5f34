package app.repository

/**
 * Whether the device has a network now (written from the transaction history's view model, its
 * caller, which asks before loading).
 */
fun interface NetworkSettingsRepository {
    fun isNetworkAvailable(): Boolean
}
