/*
 * Passes each consent request from ProfileIntent straight to setUserConsent, which every concrete
 * subclass must implement.
 */
package ir.tapsell.mediation.gdpr

import android.app.Activity

import adapter.AdapterInfo

import consent.ProfileIntent

abstract class AdapterGdprManager<T : AdapterInfo> : ProfileIntent {
    override fun onRequestConsent(activity: Activity?, isConsentGiven: Boolean) {
        setUserConsent(activity, isConsentGiven)
    }

    abstract fun setUserConsent(activity: Activity?, isConsentGiven: Boolean)
}
