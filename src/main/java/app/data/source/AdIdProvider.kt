/*
 * Supplies nullable identifier strings; only fetchAdvertisingId suspends, the other four getters
 * do not.
 */
package app.data.source

interface AdIdProvider {
	fun getDeviceId(): String?
	fun getSessionId(): String?
	fun getUserAgent(): String?
	fun getAdId(): String?
	suspend fun fetchAdvertisingId(): String?
}
