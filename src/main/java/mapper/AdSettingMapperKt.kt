/*
 * Converts ad settings between the stored AdSettingsEntity and the domain AdSetting. Content and
 * action are copied unchanged, while provider and size pass through the enums' fromValue and
 * toValue helpers.
 */
package mapper

import app.ads.AdSettingsEntity
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSetting
import com.app.tlbx.domain.model.ad.AdSize

fun app.ads.AdSettingsEntity.toAdSetting(): AdSetting{
    return AdSetting(
        adProvider = AdProvider.fromValue(this.adType),
        content = this.content,
        action = this.action,
        size = AdSize.fromValue(this.size)
    )
}



fun AdSetting.toSettingEntity(): AdSettingsEntity{
    return AdSettingsEntity(
        adType = AdProvider.toValue(this.adProvider),
        content = this.content,
        size = AdSize.toValue(this.size),
        action = this.action
    )
}
