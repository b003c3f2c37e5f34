package mapper

import adimpression.AdImpression
import com.app.tlbx.domain.model.ad.AdImpressionMode
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.ad.AdImpressionRequestModel

/**
 * Stores the mode twice: as the enum itself and as two one-byte flags, exactly one of which is 1.
 */
fun AdImpressionModel.toImpressionEntity() = AdImpression(
    actionTime = this.actionTime,
    adId = this.adId,
    campaignId = this.campaignId,
    uid = this.uid,
    pageId = this.pageId,
    mode = this.mode,
    isView = when (this.mode) {
        // A view sets isView to 1 and isClick to 0; the when is exhaustive, so a new mode will not
        // compile until both flags handle it.
        AdImpressionMode.VIEW -> 1
        AdImpressionMode.Click -> 0
    }.toByte(),
    isClick = when (this.mode) {
        AdImpressionMode.VIEW -> 0
        AdImpressionMode.Click -> 1
    }.toByte()
)


/**
 * The byte flags become the request's dailyView and dailyClick, so a single row counts as one view
 * or one click.
 */
fun AdImpression.toImpressionRequestModel() = AdImpressionRequestModel(
    uid = this.uid,
    adId = this.adId,
    pageId = this.pageId,
    widgetId = this.widgetId,
    campaignId = this.campaignId,
    shortcutId = this.shortcutId ,
    actionTime = this.actionTime,
    mode = this.mode,
    dailyView = this.isView,
    dailyClick = this.isClick
)
