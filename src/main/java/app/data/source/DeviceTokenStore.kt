/*
 * Declares a single write-only sink for a device token string.
 */
package app.data.source

interface DeviceTokenStore {
    fun saveToken(token: String)
}
