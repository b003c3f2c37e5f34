// Stand-in for the Tapsell Plus SDK's standard banner API (ir.tapsell.plus: TapsellPlus,
// TapsellPlusBannerType, AdRequestCallback, AdShowListener), a service that is not rebuilt.
// A request for a zone answers with a response id (a blank zone gets the network's "no fill"
// error); showing that response puts a plain placeholder banner of the banner type's size into the
// container and reports it opened; an unknown response id is reported as an error.
package ir.tapsell.plus

import android.app.Activity
import android.view.Gravity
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

object TapsellPlus {
    private val responses = mutableMapOf<String, Pair<TapsellPlusAdModel, TapsellPlusBannerType>>()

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
