// Stand-in for the Tapsell SDK's source of privacy values (consent, install source), which the SDK
// fills from its own storage; here nothing is recorded: consent unknown, no install source.
package ir.tapsell.mediation.network.model

import ir.tapsell.gdpr.UserConsentStatus

class PrivacyDataProvider {
    fun userConsentStatus(): UserConsentStatus = UserConsentStatus.UNKNOWN
    fun sdkConsentStatus(): Boolean = false
    fun installationSource(): String? = null

    companion object {
        val instance = PrivacyDataProvider()
    }
}
