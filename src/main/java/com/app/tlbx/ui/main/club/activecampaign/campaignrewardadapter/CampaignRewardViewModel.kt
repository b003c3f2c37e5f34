/*
 * Maps one reward to its row's bound values: subtitle takes the image field and points takes
 * count.
 */
package com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.club.campaigns.CampaignRewardModel

class CampaignRewardViewModel(item: CampaignRewardModel) {
    val title = ObservableField<String>(item.title)
    val subtitle =  ObservableField<String>(item.image)
    val points = ObservableField<Int>(item.count)
}
