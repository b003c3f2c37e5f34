/*
 * Shows one ad inside a home page widget row, sized from the widget's configured AdSize. bind
 * stores the widget and calls loadAd. loadAd sizes the container, builds an AdRequest and observes
 * the LiveData that onAdRequested returns. Each emitted ad view is moved into the container and
 * reported through onAdSeen, and clicks on the container go to onAdClicked. The holder is a page
 * lifecycle observer only while its view is attached, and it drops its ad observation on detach so
 * that onResume can load afresh.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ad.model.Ad as AdResponse
import app.ad.model.AdDimensions
import app.ad.model.AdIdentifier
import app.ad.model.AdRequest
import com.app.tlbx.R
import com.app.tlbx.databinding.AdWidgetBinding
import com.app.tlbx.domain.model.ad.AdSize
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.main.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlin.math.roundToInt

/**
 * The home page's ad widget, in the page adapter's shape: the ad comes from the adapter's
 * onAdRequested (the page's AdViewModel) over app.ad.model's Ad and AdRequest, the page's view
 * lifecycle stands for the fragment; the remove-ads action under the ad opens the shop
 * (MainActivity.onRemoveAdsClick).
 */
class AdWidget(
    private val lifecycleOwner: LifecycleOwner,
    val binding: AdWidgetBinding,
    private val pageId: Long,
    private val onAdRequested: (AdRequest) -> LiveData<AdResponse>,
    private val onAdSeen: (adResponse: AdResponse, adRequest: AdRequest) -> Unit,
    private val onAdClicked: (adResponse: AdResponse, adRequest: AdRequest) -> Unit,
) : WidgetViewHolder(binding.root), DefaultLifecycleObserver {

    /**
     * Set in bind and read by loadAd, so bind must run before any load.
     */
    private lateinit var widget: MenuBuilderWidgetLocalizedModel
    private var adLiveData: LiveData<AdResponse>? = null
    /**
     * Once a widget has been bound, this stays true, so every later resume loads the ad again.
     */
    private var pendingReload = false
    private var widthDp = 0
    private var heightDp = 0

    init {
        // Registering on the page's lifecycle lets onResume restart ad loading with the screen.
        registerLifecycle()
        binding.removeAdsFrame.setOnClickListener {
            (FragmentComponentManager.findActivity(it.context) as MainActivity).onRemoveAdsClick()
        }
    }

    /** Sizes the container for the widget's ad size (the adapter makes the holder before it knows the widget). */
    private fun applySize(adSize: AdSize) {
        val resources = binding.root.resources
        val displayMetrics = resources.displayMetrics
        val marginLarge = resources.getDimensionPixelSize(R.dimen.margin_very_large)
        // The ad spans the screen width minus a very large margin on each side.
        val widthPx = displayMetrics.widthPixels - (marginLarge * 2)
        // Height is width divided by the ratio. For example, a 1000 px width with SMALL (6.4)
        // gives 156.25, rounded to 156 px, which at density 2.5 is 400 by 62 dp.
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
        // These dp values go into the AdRequest's AdDimensions, so applySize must run before the
        // request is built.
        widthDp = (widthPx / density).toInt()
        heightDp = (heightPx / density).toInt()
    }

    private fun loadAd() {
        val widgetData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataAdvertisement
        applySize(widgetData.size)
        val adRequest = AdRequest(
            adIdentifier = AdIdentifier.WidgetAdIdentifier(widget.id),
            adSize = widgetData.size,
            adDimensions = AdDimensions(width = widthDp, height = heightDp),
            widgetId = widget.id,
            pageId = pageId
        )
        // Drops the observer of any earlier request, so a rebind or resume does not leave two
        // sources writing into the container.
        adLiveData?.removeObservers(lifecycleOwner)
        adLiveData = onAdRequested(adRequest).apply {
            observe(lifecycleOwner) {
                bindAdView(adRequest, it)
            }
        }
    }

    private fun bindAdView(adRequest: AdRequest, adResponse: AdResponse) {
        val adView = adResponse.adView
        // A view can have only one parent, so an ad view still attached elsewhere is removed from
        // it before being added here.
        adView.parent?.also {
            (it as ViewGroup).removeView(adView)
        }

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

    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        super.bind(widget)
        this.widget = widget
        pendingReload = true
        loadAd()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (pendingReload) {
            loadAd()
        }
    }

    private fun registerLifecycle() {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Adding an observer to a lifecycle replays its current state, so onResume can
                // fire inside addObserver. pendingReload is narrowed for that call so an ad that
                // is already observed is not requested again, and then it is restored.
                val reload = pendingReload
                pendingReload = reload && adLiveData == null
                lifecycleOwner.lifecycle.addObserver(this@AdWidget)
                pendingReload = reload
            }

            override fun onViewDetachedFromWindow(v: View) {
                lifecycleOwner.lifecycle.removeObserver(this@AdWidget)
                // Clearing adLiveData lets the next attach trigger a fresh load through onResume.
                adLiveData?.removeObservers(lifecycleOwner)
                adLiveData = null
            }
        })
    }
}
