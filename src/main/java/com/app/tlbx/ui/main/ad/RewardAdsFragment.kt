/*
 * Shows one rewarded ad, picked by its provider, and then leaves the screen. The composable
 * collects two flows from RewardAdsViewModel: an ad event that opens an HTML ad activity, an AdMob
 * rewarded ad or a Tapsell-mediated ad, and a message event shown as a toast. Provider callbacks
 * feed shared helpers: an earned reward goes to the view model with the ad id, clicks and
 * impressions go to the activity-scoped AdImpressionViewModel, and failures close the screen. The
 * pendingNavigation flag, set when an ad event is handled, makes onResume close the screen once
 * the user comes back from the ad.
 */
package com.app.tlbx.ui.main.ad

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.compose.xmllayouts.XmlLayoutsComposable
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import links.LinkUtils
import admodel.AdBannerSize
import admodel.AdDelay
import admodel.AdLaunchParams
import admodel.ProfileIntent
import adshow.AdShowListener
import adrequest.AdRequestListener
import ir.tapsell.mediation.ad.show.AdShowCompletionState
import timber.log.Timber
import fragments.BaseFragment
import fragments.RewardAdsArgs
import common.NavigationUtils

class RewardAdsFragment : BaseFragment() {

    private val rewardAdsViewModel: RewardAdsViewModel by viewModels()
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()
    private val adImpressionViewModel: AdImpressionViewModel by activityViewModels()
    private val navArgs: RewardAdsArgs by navArgs()

    /**
     * Set when an ad event is handled, before any provider is called. A later onResume then closes
     * this screen, so returning from a full-screen ad or activity lands the user back where they
     * started.
     */
    private var pendingNavigation: Boolean = false

    /**
     * Loads an AdMob rewarded ad, using the ad's content as the ad unit id. A load failure closes
     * the screen at once.
     */
    private fun loadRewardedAd(
        ad: ProfileIntent,
    ) {

        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            requireActivity(),
            ad.adInfo.content ?: "",
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // The ad is shown as soon as it loads, with nothing cached in between. The
                    // reward listener is the only path from this provider to the view model.
                    rewardedAd.show(
                        requireActivity(),
                        OnUserEarnedRewardListener {
                            handleRewardEarned(ad.adInfo.id)
                        }
                    )
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    closeFragment()
                }
            })
    }

    /**
     * The HTML and skip time reach AdsActivity only as the "htmlContent" and "skipTime" extras.
     * Starting it pauses this fragment, and onResume closes the fragment when the user returns.
     */
    private fun openHtmlAd(
        htmlAd: String,
        skipTime: String,
    ) {
        val intent = Intent(requireActivity(), AdsActivity::class.java)
        intent.putExtra("htmlContent", htmlAd)
        intent.putExtra("skipTime", skipTime)
        requireActivity().startActivity(intent)
    }

    private fun showTapsellAd(
        ad: ProfileIntent,
        adRequest: AdLaunchParams,
    ) {
        // The ad id returned to onSuccess is passed straight to s together with a rewarded
        // listener. Both a completed show and a show error close the screen.
        ir.tapsell.mediation.b_2.l(
            ad.adInfo.content ?: "",
            requireActivity(),
            object : AdRequestListener() {
                override fun onFailure() {
                    closeFragment()
                }

                override fun onSuccess(adId: String) {
                    ir.tapsell.mediation.b_2.s(
                        adId,
                        requireActivity(),
                        object : AdShowListener.RewardedListener {
                            override fun onAdShowComplete(adShowCompletionState: AdShowCompletionState) {
                                closeFragment()
                            }

                            override fun onAdShowError(error: String) {
                                closeFragment()
                            }

                            override fun onUserRewarded() {
                                handleRewardEarned(ad.adInfo.id)
                            }

                            override fun onAdClicked() {
                                handleAdClick(ad, adRequest)
                            }

                            override fun onAdImpression() {
                                recordAdImpression(ad, adRequest)
                            }
                        })
                }
            })
    }

    /**
     * The click is recorded before the link is checked, so an ad with no link still counts the
     * click and then returns.
     */
    private fun handleAdClick(
        ad: ProfileIntent,
        adRequest: AdLaunchParams
    ) {
        try {
            adImpressionViewModel.recordClick(ad, adRequest)
            val link = ad.adInfo.link ?: return
            // A deep link first closes the toolbar options and then navigates inside the app. Any
            // other link is opened by whichever app handles ACTION_VIEW.
            if (LinkUtils.isDeepLink(link)) {
                toolbarOptionsViewModel.closeOptions()
                findNavController().navigate(Uri.parse(link))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        } catch (e: Exception) {
            // Errors are logged, not rethrown. These include a deep link the nav graph cannot
            // match and a link that no installed app can open.
            Timber.e(e)
        }
    }

    private fun closeFragment() {
        NavigationUtils.closeScreen(findNavController())
    }

    private fun recordAdImpression(
        ad: ProfileIntent,
        adRequest: AdLaunchParams
    ) {
        try {
            adImpressionViewModel.recordImpression(ad, adRequest)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The view model gets only the ad id. What it does with the reward, such as sending a message
     * to seeMessageFlow, is up to it.
     */
    private fun handleRewardEarned(id: Long) {
        rewardAdsViewModel.onRewardedSeeSuccessfully(id)
    }

    override fun ComposeView.setupComposeContent() {
        setContent {
            AppTheme {
                val rewardAdState by rewardAdsViewModel.rewardAdFlow.collectAsState()
                val seeMessageState by rewardAdsViewModel.seeMessageFlow.collectAsState()

                // Each effect restarts only when its state value changes. The content is taken
                // through getContentIfNotHandled, so the same event value is acted on once.
                LaunchedEffect(seeMessageState) {
                    seeMessageState?.getContentIfNotHandled()?.let {
                        if (it.isNotEmpty()) Toast.makeText(requireActivity(), it, Toast.LENGTH_LONG).show()
                    }
                }

                LaunchedEffect(rewardAdState) {
                    rewardAdState?.getContentIfNotHandled()?.let {
                        // Set before the provider call, so even a failed or unknown provider
                        // leaves the flag set for onResume.
                        pendingNavigation = true
                        // The delay comes from the nav argument. "5" gives Fixed(5), while null or
                        // a non-numeric string such as "abc" gives Fixed(0). Size and banner size
                        // are fixed values.
                        val adRequest = AdLaunchParams(
                            delay = AdDelay.Fixed((navArgs.delay?.toLongOrNull() ?: 0L)),
                            size = AdSize.LARGE,
                            bannerSize = AdBannerSize(320, 50),
                            0L,
                            0L
                        )
                        when (it.adInfo.provider) {
                            // A missing skip time falls back to "10".
                            AdProvider.NATIVE_REWARDED -> openHtmlAd(
                                it.adInfo.content ?: "",
                                it.adInfo.skipTime ?: "10")

                            AdProvider.AD_MOB_REWARDED -> loadRewardedAd(it)

                            AdProvider.TAPSELL_REWARDED -> showTapsellAd(it, adRequest)

                            else -> {
                                // Other providers are not full-screen rewarded ads, so the screen
                                // simply closes.
                                Timber.d("not a full screen ad!")
                                closeFragment()
                            }
                        }
                    }
                }

                XmlLayoutsComposable(Modifier.fillMaxSize())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning after an ad was launched leaves this screen
        if (pendingNavigation) NavigationUtils.closeScreen(findNavController())
    }
}
