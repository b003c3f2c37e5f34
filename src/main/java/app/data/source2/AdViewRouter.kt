/*
 * Routes a request for an ad view to the view provider that matches the ad data's provider value,
 * and returns the view that provider loads. Eight provider values each map to one injected
 * provider, while the interstitial and rewarded values have no view provider here and fail
 * instead.
 */
package app.data.source2

import android.app.Activity
import android.view.View
import app.ad.AdViewLoader
import app.ad.model.AdRequest2
import com.app.tlbx.domain.model.ad.AdData
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.local.ad.AdMobBannerAdViewProvider
import com.app.tlbx.local.ad.AdMobNativeAdViewProvider
import com.app.tlbx.local.ad.AdiveryBannerAdViewProvider
import com.app.tlbx.local.ad.AdiveryNativeAdViewProvider
import com.app.tlbx.local.ad.BannerAdViewProvider
import com.app.tlbx.local.ad.NativeAdViewProvider
import com.app.tlbx.local.ad.TapsellBannerAdViewProvider
import com.app.tlbx.local.ad.TapsellNativeAdViewProvider

class AdViewRouter(
    private val bannerAdViewProvider: BannerAdViewProvider,
    private val nativeAdViewProvider: NativeAdViewProvider,
    private val adMobNativeAdViewProvider: AdMobNativeAdViewProvider,
    private val adMobBannerAdViewProvider: AdMobBannerAdViewProvider,
    private val adiveryBannerAdViewProvider: AdiveryBannerAdViewProvider,
    private val adiveryNativeAdViewProvider: AdiveryNativeAdViewProvider,
    private val tapsellNativeAdViewProvider: TapsellNativeAdViewProvider,
    private val tapsellBannerAdViewProvider: TapsellBannerAdViewProvider,
) : AdViewLoader {
    /**
     * Suspends while the chosen provider loads, passing the same adData, adRequest and activity
     * through unchanged.
     */
    override suspend fun loadAdView(
        adData: AdData,
        adRequest: AdRequest2,
        activity: Activity
    ): View {
        // This when is an expression with no else branch, so it must list every AdProvider value;
        // a new value stops compilation until it is routed here or added to the throwing branch.
        // For example, ADIVERY_NATIVE selects adiveryNativeAdViewProvider.
        val adViewProvider = when (adData.provider) {
            AdProvider.BANNER -> bannerAdViewProvider
            AdProvider.NATIVE -> nativeAdViewProvider
            AdProvider.AD_MOB_NATIVE -> adMobNativeAdViewProvider
            AdProvider.AD_MOB_BANNER -> adMobBannerAdViewProvider
            AdProvider.ADIVERY_BANNER -> adiveryBannerAdViewProvider
            AdProvider.ADIVERY_NATIVE -> adiveryNativeAdViewProvider
            AdProvider.TAPSELL_NATIVE -> tapsellNativeAdViewProvider
            AdProvider.TAPSELL_BANNER -> tapsellBannerAdViewProvider

            // These values have no view provider, so the call throws a plain Exception naming the
            // provider, which reaches the caller of loadAdView.
            AdProvider.AD_MOB_INTERSTITIAL,
            AdProvider.ADIVERY_INTERSTITIAL,
            AdProvider.NATIVE_REWARDED,
            AdProvider.AD_MOB_REWARDED,
            AdProvider.ADIVERY_REWARDED,
            AdProvider.TAPSELL_REWARDED,
            AdProvider.TAPSELL_INTERSTITIAL -> throw Exception("ad provider ${adData.provider} is not supported")

        }
        return adViewProvider.loadAdView(adData, adRequest, activity)
    }
}
