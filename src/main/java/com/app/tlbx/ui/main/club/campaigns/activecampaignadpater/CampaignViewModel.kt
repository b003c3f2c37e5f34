package com.app.tlbx.ui.main.club.campaigns.activecampaignadpater

import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import java.text.DecimalFormat

/**
 * One campaign row: its title, image and the days, hours and minutes left until it starts (status
 * "S") or ends.
 */
class CampaignViewModel(val campaign: CampaignModel, private val onClick: (CampaignModel) -> Unit) {
    val title: String? = campaign.title
    val image: String? = campaign.image
    val days: String
    val hours: String
    val minutes: String

    init {
        val left = remainingTime(if (campaign.status == "S") campaign.startDate else campaign.finishDate, System.currentTimeMillis() / 1000)
        days = left[0]
        hours = left[1]
        minutes = left[2]
    }

    fun onClick() = onClick(campaign)

    companion object {
        /**
         * Splits the seconds from now to endTime (both epoch seconds) into whole days, hours and
         * minutes, two digits each; a time already passed gives "00"s.
         */
        fun remainingTime(endTime: Long, now: Long): List<String> {
            val minutes = maxOf(0L, endTime - now) / 60
            val df = DecimalFormat("00")
            return listOf(df.format(minutes / 60 / 24), df.format(minutes / 60 % 24), df.format(minutes % 60))
        }
    }
}
