/*
 * Defines the Room row for the ad_impression table. Each record ties an ad to its page, widget,
 * campaign and optional shortcut, along with a mode and Byte daily_view and daily_click values.
 */
package app.ads.impression

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import clock.ClockProvider
import com.app.tlbx.domain.model.ad.AdImpressionMode

@Entity(
    tableName = "ad_impression"
)
/**
 * A uid left at 0 lets Room assign a new key on insert. actionTime is read from
 * ClockProvider.now().time whenever it is not passed in.
 */
data class AdImpressionEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    val uid: Long = 0,

    @ColumnInfo(name = "ad_id")
    val adId: Long,

    @ColumnInfo(name = "page_id")
    val pageId: Long,

    @ColumnInfo(name = "widget_id")
    val widgetId: Long,

    @ColumnInfo(name = "campaign_id")
    val campaignId: Long,

    @ColumnInfo(name = "shortcut_id")
    val shortcutId: Long? = null,

    @ColumnInfo(name = "action_time")
    val actionTime: Long = ClockProvider.now().time,

    @ColumnInfo(name = "mode")
    val mode: AdImpressionMode,

    @ColumnInfo(name = "daily_view")
    val dailyView: Byte,

    @ColumnInfo(name = "daily_click")
    val dailyClick: Byte
)
