package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import admodel.AdRequest
import admodel.AdResponse
import admodel.AdSlot
import admodel.AdType
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.ad.AdViewModel
import databinding.AdWidgetBinding
import holder.WidgetViewHolder
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.math.roundToInt

class AdWidget(
    private val fragment: Fragment,
    val binding: AdWidgetBinding,
    private val adId: Long,
    private val onAdSeen: (adResponse: AdResponse, adRequest: AdRequest) -> Unit,
    private val onAdClicked: (adResponse: AdResponse, adRequest: AdRequest) -> Unit,
    adSize: AdSize
) : WidgetViewHolder(binding.root), DefaultLifecycleObserver {

    private val viewModel: AdViewModel by fragment.activityViewModels()
    private lateinit var widget: MenuBuilderWidgetLocalizedModel
    private var coroutineScope: CoroutineScope? = null
    private var pendingReload = false
    private var widthDp = 0
    private var heightDp = 0

    init {
        val resources = binding.root.resources
        val displayMetrics = resources.displayMetrics
        val marginLarge = resources.getDimensionPixelSize(R.dimen.margin_very_large)
        // The container spans the screen width minus the very large margin on both sides.
        val widthPx = displayMetrics.widthPixels - (marginLarge * 2)
        // Width over height ratio for each size. With a 1000 px usable width, SMALL gives about
        // 156 px high, MEDIUM about 313 px and LARGE about 833 px.
        val aspectRatio = when(adSize) {
            AdSize.SMALL -> 6.4
            AdSize.MEDIUM -> 3.2
            AdSize.LARGE -> 1.2
        }.toDouble()
        val heightPx = (widthPx / aspectRatio).roundToInt()
        val layoutParams = binding.adContainer.layoutParams
        layoutParams.width = widthPx
        layoutParams.height = heightPx
        binding.adContainer.layoutParams = layoutParams
        val density = displayMetrics.density
        // The slot is sent in dp, truncated, so that it matches the container size regardless of
        // screen density.
        widthDp = (widthPx / density).toInt()
        heightDp = (heightPx / density).toInt()
        // Registering on the fragment lifecycle lets onPause and onResume stop and restart ad
        // loading with the screen.
        registerLifecycle()
    }

    private fun loadAd() {
        // Each load replaces the previous scope, so an older request is cancelled before a new one
        // starts.
        coroutineScope?.cancel()
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val widgetData = widget.data as MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement
        val adRequest = AdRequest(
            type = AdType.Widget(widget.id),
            facility = widgetData.adSize,
            slot = AdSlot(width = widthDp, height = heightDp),
            widgetId = widget.id,
            adId = adId
        )
        getAdViewModel().requestAd(coroutineScope!!, adRequest).apply {
            // Observers from an earlier load are dropped first so one response is not bound more
            // than once.
            removeObservers(fragment.viewLifecycleOwner)
            observe(fragment.viewLifecycleOwner) {
                bindAdView(adRequest, it)
            }
        }
    }

    private fun bindAdView(adRequest: AdRequest, adResponse: AdResponse) {
        val adView = adResponse.view
        // A response view may still be attached to another parent, and addView requires it to have
        // none.
        adView.parent?.also {
            (it as ViewGroup).removeView(adView)
        }

        // Clears any previously shown ad before adding the new one.
        binding.adContainer.removeAllViewsInLayout()
        binding.adContainer.addView(adView)
        binding.adContainer.setOnClickListener {
            notifyAdClicked(adResponse, adRequest, it)
        }

        // notify we show the ad
        onAdSeen(adResponse, adRequest)
    }

    private fun notifyAdClicked(adResponse: AdResponse, adRequest: AdRequest, view: View) {
        onAdClicked(adResponse, adRequest)
    }

    override fun onBind(widget: MenuBuilderWidgetLocalizedModel) {
        super.onBind(widget)
        this.widget = widget
        // Once bound, every later onResume reloads the ad, because the flag is never reset.
        pendingReload = true
        loadAd()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing cancels any request in flight; onResume starts a new one instead of resuming it.
        coroutineScope?.cancel()
        coroutineScope = null
    }

    override fun onResume(owner: LifecycleOwner) {
        if (pendingReload) {
            loadAd()
        }
    }

    private fun getAdViewModel() = viewModel

    private fun registerLifecycle() {
        fragment.lifecycle.addObserver(this)
    }
}
