package com.app.tlbx.ui.main.main.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ad.model.Ad
import app.ad.model.AdRequest
import com.app.tlbx.databinding.ActivityMainBinding
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel

/**
 * The main screen's ads report their views and clicks through it (MainActivity makes one with its
 * binding and its ad callbacks). The ad loader of the home menu widgets
 * (not in the build yet) hands it the ads it shows.
 */
class AdHelper(
    private val context: Context,
    private val binding: ActivityMainBinding,
    private val viewLifecycleOwner: LifecycleOwner,
    private val optionsViewModel: ToolbarOptionsViewModel,
    private val onAdSeenListener: (Ad, AdRequest) -> Unit,
    private val onAdClickedListener: (Ad, AdRequest) -> Unit
) {
    fun onAdSeen(ad: Ad, adRequest: AdRequest) = onAdSeenListener(ad, adRequest)

    fun onAdClicked(ad: Ad, adRequest: AdRequest) = onAdClickedListener(ad, adRequest)
}
