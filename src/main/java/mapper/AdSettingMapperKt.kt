package mapper

import app.ads.AdSettingEntity
import com.app.tlbx.domain.model.ad.AdProvider
import com.app.tlbx.domain.model.ad.AdSetting
import com.app.tlbx.domain.model.ad.AdSize

/**
 * Both the provider and the size are decoded from stored codes; content and action pass through
 * unchanged.
 */
fun app.ads.AdSettingEntity.toAdSetting(): AdSetting{
    return AdSetting(
        adProvider = AdProvider.fromCode(this.adType),
        content = this.content,
        action = this.action,
        size = AdSize.fromCode(this.size)
    )
}



/**
 * This is the inverse of toAdSetting, re-encoding the provider and size as codes so that a round
 * trip keeps the same values.
 */
fun AdSetting.toSettingEntity(): AdSettingEntity{
    return AdSettingEntity(
        adType = AdProvider.toCode(this.adProvider),
        content = this.content,
        size = AdSize.toCode(this.size),
        action = this.action
    )
}
