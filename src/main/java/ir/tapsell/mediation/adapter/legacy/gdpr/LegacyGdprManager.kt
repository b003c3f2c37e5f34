package ir.tapsell.mediation.adapter.legacy.gdpr

import android.app.Activity
import ir.tapsell.internal.log.TapsellLogger
import ir.tapsell.mediation.adapter.legacy.LegacyComponent
import ir.tapsell.mediation.gdpr.AdapterGdprManager
import ir.tapsell.sdk.Tapsell

/**
 * Forwards the user's GDPR consent to the legacy Tapsell SDK after logging it. The activity
 * argument is not used.
 */
class LegacyGdprManager : AdapterGdprManager<LegacyComponent>() {

    override fun setUserConsent(activity: Activity?, consent: Boolean) {
        TapsellLogger.info("Legacy", "setUserConsent: $consent")
        Tapsell.setGDPRConsent(consent)
    }
}
