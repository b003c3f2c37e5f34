/*
 * Holds the fixed display text for one row: the chance id as a string and the row number.
 */
package com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.club.campaigns.CampaignChanceModel

class CampaignChanceViewModel(item: CampaignChanceModel, position: Int) {
    val chance = ObservableField<String>(item.chanceId.toString())

    // Shown 1-based
    val position = ObservableField (( position + 1 ).toString())
}
