/*
 * Inflates the given layout into itself and looks up the native ad asset views by id. setNativeAd
 * then fills those views from a NativeAd, registers them with the NativeAdView and binds the ad.
 * The layout must contain native_ad_view, primary, secondary, cta and icon, because these are
 * non-null properties. media_view may be absent, because mediaView is nullable.
 */
package app.ui.nativead

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.app.tlbx.local.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class TemplateView(
    context: Context,
    layoutId: Int,
) : FrameLayout(context) {
    private var nativeAd: NativeAd? = null
    private lateinit var nativeAdView: NativeAdView
    private lateinit var primaryView: TextView
    private lateinit var secondaryView: TextView
    private lateinit var iconView: ImageView
    private lateinit var callToActionView: Button
    private var mediaView: MediaView? = null

    /**
     * Returns true when the ad has a store name but no advertiser, which makes the secondary line
     * show the store.
     */
    private fun hasStoreOnly(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    /**
     * Inflating from the constructor sets the lateinit views before setNativeAd can be called.
     */
    init {
        inflateLayout(context, layoutId)
    }

    private fun inflateLayout(
        context: Context,
        layoutId: Int,
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(layoutId, this)

        nativeAdView = findViewById<NativeAdView>(R.id.native_ad_view)
        primaryView = findViewById<TextView>(R.id.primary)
        secondaryView = findViewById<TextView>(R.id.secondary)
        callToActionView = findViewById<Button>(R.id.cta)
        iconView = findViewById<ImageView>(R.id.icon)
        mediaView = findViewById<MediaView>(R.id.media_view)
    }

    /**
     * Each call registers the views again and overwrites their text, so reusing this view for
     * another ad replaces the previous content.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        this.nativeAd = nativeAd

        val store: String? = nativeAd.store
        val advertiser: String? = nativeAd.advertiser
        val headline: String? = nativeAd.headline
        val cta: String? = nativeAd.callToAction
        val icon: NativeAd.Image? = nativeAd.icon

        // Register the asset views with the native ad view.
        nativeAdView.setCallToActionView(callToActionView)
        nativeAdView.setHeadlineView(primaryView)
        nativeAdView.setMediaView(mediaView)
        secondaryView.visibility = View.VISIBLE

        // Store text wins only when the advertiser is empty. If both a store and an advertiser are
        // set, the advertiser is shown. If neither is set, the line is blank but stays visible.
        val secondaryText: String?
        if (hasStoreOnly(nativeAd)) {
            nativeAdView.setStoreView(secondaryView)
            secondaryText = store ?: ""
        } else if (!TextUtils.isEmpty(advertiser)) {
            nativeAdView.setAdvertiserView(secondaryView)
            secondaryText = advertiser ?: ""
        } else {
            secondaryText = ""
        }

        primaryView.text = headline
        primaryView.typeface = ResourcesCompat.getFont(context, R.font.font_bold)
        callToActionView.text = cta
        secondaryView.text = secondaryText
        secondaryView.typeface = ResourcesCompat.getFont(context, R.font.font_medium)
        secondaryView.visibility = View.VISIBLE

        // With no icon the view is GONE, so it takes no layout space.
        if (icon != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(icon.drawable)
        } else {
            iconView.visibility = View.GONE
        }
        // The ad is bound only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd)
    }
}
