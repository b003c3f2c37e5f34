// Stand-in for the Tapsell Plus SDK's standard banner and native API (ir.tapsell.plus: TapsellPlus,
// TapsellPlusBannerType, AdRequestCallback, AdShowListener, AdHolder), a service that is not rebuilt.
// A request for a zone answers with a response id (a blank zone gets the network's "no fill"
// error); showing that response puts a plain placeholder banner of the banner type's size into the
// container (a native ad: the holder's layout, its title naming the zone) and reports it opened; an
// unknown response id is reported as an error.
package ir.tapsell.plus

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import ir.tapsell.plus.model.TapsellPlusAdModel
import ir.tapsell.plus.model.TapsellPlusErrorModel
import java.util.UUID

enum class TapsellPlusBannerType(val width: Int, val height: Int) {
    BANNER_320x50(320, 50), BANNER_320x100(320, 100), BANNER_300x250(300, 250)
}

abstract class AdRequestCallback {
    open fun response(tapsellPlusAdModel: TapsellPlusAdModel?) {}
    open fun error(message: String?) {}
}

abstract class AdShowListener {
    open fun onOpened(tapsellPlusAdModel: TapsellPlusAdModel?) {}
    open fun onClosed(tapsellPlusAdModel: TapsellPlusAdModel?) {}
    open fun onError(tapsellPlusErrorModel: TapsellPlusErrorModel?) {}
}

/** The container a native ad is shown in and the layout it is shown with. */
class AdHolder(val container: ViewGroup, val layoutId: Int)

object TapsellPlus {
    private val responses = mutableMapOf<String, Pair<TapsellPlusAdModel, TapsellPlusBannerType>>()
    private val nativeResponses = mutableMapOf<String, TapsellPlusAdModel>()

    fun createAdHolder(activity: Activity, container: ViewGroup, layoutId: Int) = AdHolder(container, layoutId)

    fun requestNativeAd(activity: Activity, zoneId: String?, callback: AdRequestCallback) {
        if (zoneId.isNullOrBlank()) {
            callback.error("No ad is available (no fill)")
            return
        }
        val model = TapsellPlusAdModel(UUID.randomUUID().toString(), zoneId)
        synchronized(nativeResponses) { nativeResponses[model.responseId] = model }
        callback.response(model)
    }

    fun showNativeAd(activity: Activity, responseId: String?, adHolder: AdHolder, listener: AdShowListener) {
        val model = synchronized(nativeResponses) { nativeResponses.remove(responseId) }
            ?: return listener.onError(TapsellPlusErrorModel(responseId, "No ad found for response $responseId"))
        val container = adHolder.container
        container.removeAllViews()
        val view = LayoutInflater.from(activity).inflate(adHolder.layoutId, container, true)
        val title = activity.resources.getIdentifier("tapsell_nativead_title", "id", activity.packageName)
        view.findViewById<TextView>(title)?.text = "Ad ${model.zoneId}"
        listener.onOpened(model)
    }

    fun requestStandardBannerAd(
        activity: Activity,
        zoneId: String?,
        bannerType: TapsellPlusBannerType,
        callback: AdRequestCallback
    ) {
        if (zoneId.isNullOrBlank()) {
            callback.error("No ad is available (no fill)")
            return
        }
        val model = TapsellPlusAdModel(UUID.randomUUID().toString(), zoneId)
        synchronized(responses) { responses[model.responseId] = model to bannerType }
        callback.response(model)
    }

    fun showStandardBannerAd(
        activity: Activity,
        responseId: String?,
        container: ViewGroup,
        listener: AdShowListener
    ) {
        val (model, type) = synchronized(responses) { responses.remove(responseId) }
            ?: return listener.onError(TapsellPlusErrorModel(responseId, "No ad found for response $responseId"))
        container.removeAllViews()
        container.addView(TextView(activity).apply {
            gravity = Gravity.CENTER
            text = "Ad ${type.width}x${type.height} ${model.zoneId}"
        })
        listener.onOpened(model)
    }
}
