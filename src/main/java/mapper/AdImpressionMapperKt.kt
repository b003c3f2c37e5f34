package mapper

import app.ads.impression.AdImpressionEntity
import com.app.tlbx.domain.model.ad.AdImpressionMode
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.ad.AdImpressionRequestModel

/**
 * Stores the mode twice: as the enum itself and as two one-byte flags, exactly one of which is 1.
 */
fun AdImpressionModel.toImpressionEntity() = AdImpressionEntity(
    adId = this.adId,
    campaignId = this.campaignId,
    pageId = this.pageId,
    widgetId = this.widgetId,
    shortcutId = this.shortcutId,
    mode = this.mode,
    dailyView = when (this.mode) {
        // A view sets dailyView to 1 and dailyClick to 0; the when is exhaustive, so a new mode will not
        // compile until both flags handle it.
        AdImpressionMode.VIEW -> 1
        AdImpressionMode.Click -> 0
    }.toByte(),
    dailyClick = when (this.mode) {
        AdImpressionMode.VIEW -> 0
        AdImpressionMode.Click -> 1
    }.toByte()
)


/**
 * The byte flags become the request's dailyView and dailyClick, so a single row counts as one view
 * or one click.
 */
fun AdImpressionEntity.toImpressionRequestModel() = AdImpressionRequestModel(
    uid = this.uid,
    adId = this.adId,
    pageId = this.pageId,
    widgetId = this.widgetId,
    campaignId = this.campaignId,
    shortcutId = this.shortcutId ,
    actionTime = this.actionTime,
    mode = this.mode,
    dailyView = this.dailyView,
    dailyClick = this.dailyClick
)
