/*
 * Declares a stored remove-ads setting, read as a flow and written by a suspend call.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow

interface AdsPreferences {
    /**
     * The flow element is nullable, so collectors must handle a missing value as well as true and
     * false.
     */
    fun getRemoveAdsFlow(): Flow<Boolean?>

    suspend fun setRemoveAds(removeAds: Boolean)
}
