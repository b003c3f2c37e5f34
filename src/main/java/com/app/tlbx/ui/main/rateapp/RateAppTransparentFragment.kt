package com.app.tlbx.ui.main.rateapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.device.buildShareMessage
import com.app.tlbx.AppConstants

/**
 * Rate the app (tlbx://rate_app): a
 * screen without a view that opens the app's page in the store the build is for, as the drawer's
 * rating item does, and closes.
 */
class RateAppTransparentFragment : Hilt_RateAppTransparentFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = AppConstants.MARKET.buildShareMessage("", requireContext().packageName)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        findNavController().navigateUp()
    }
}
