/*
 * Holds a consent status, an SDK consent flag and an optional installation source, serialized
 * through a generated Moshi adapter. Defaults.create fills all three from the shared
 * PrivacyDataProvider instance.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.gdpr.UserConsentStatus


@JsonClass(generateAdapter = true)
data class PrivacySettings(
    @Json(name = "userConsentStatus") val userConsentStatus: UserConsentStatus,
    @Json(name = "sdkConsentStatus") val sdkConsentStatus: Boolean,
    @Json(name = "installationSource") val installationSource: String?,
) {
    internal object Defaults {
        @JvmStatic
        fun create(): PrivacySettings {
            val defaults = PrivacyDataProvider.instance
            return PrivacySettings(
                userConsentStatus = defaults.userConsentStatus(),
                sdkConsentStatus = defaults.sdkConsentStatus(),
                installationSource = defaults.installationSource(),
            )
        }
    }
}
