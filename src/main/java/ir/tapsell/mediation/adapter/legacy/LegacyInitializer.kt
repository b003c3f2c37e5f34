/*
 * Concrete legacy initializer that registers one factory per supported ad type.
 */
package ir.tapsell.mediation.adapter.legacy

import registry.AdapterRegistry

import ir.tapsell.mediation.ad.AdType

class LegacyInitializer : AbstractLegacyInitializer() {
    /**
     * Maps rewarded, interstitial, banner, native and pre-roll ads to factories from the
     * component, all under the Legacy network name.
     */
    override fun createAdapterRegistry(): AdapterRegistry =
        AdapterRegistry.from(adNetwork)
            .add(AdType.REWARDED, component.rewardedAdfactory)
            .add(AdType.INTERSTITIAL, component.interstitialAdfactory)
            .add(AdType.BANNER, component.bannerFactory)
            .add(AdType.NATIVE, component.nativeAdFactory)
            .add(AdType.PRE_ROLL, component.preRollFactory)
}
