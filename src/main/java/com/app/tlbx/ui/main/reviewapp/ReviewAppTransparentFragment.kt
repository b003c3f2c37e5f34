package com.app.tlbx.ui.main.reviewapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.device.buildShareMessage
import com.app.tlbx.domain.model.market.Market
import com.google.android.play.core.review.ReviewManager

/**
 * The in-app review prompt (tlbx://review_app): a screen without a view that runs the
 * store's review flow (reviewDependency, Google Play's) when the build is for Google Play; for the
 * other stores it opens the app's store page. Then it closes.
 */
class ReviewAppTransparentFragment : Hilt_ReviewAppTransparentFragment() {
    lateinit var market: Market
    lateinit var reviewDependency: ReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (market == Market.GooglePlay) {
            val activity = requireActivity()
            reviewDependency.requestReviewFlow { info -> reviewDependency.launchReviewFlow(activity, info) {} }
        } else {
            val link = market.buildShareMessage("", requireContext().packageName)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can open the link, so nothing is shown.
            }
        }
        findNavController().navigateUp()
    }
}
