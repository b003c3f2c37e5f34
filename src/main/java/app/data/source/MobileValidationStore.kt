/*
 * Synchronous get and set of a MobileValidationSettingModel; the getter's result is nullable.
 */
package app.data.source

import com.app.tlbx.domain.model.generalsetting.MobileValidationSettingModel

interface MobileValidationStore {
    fun getMobileValidationSetting(): MobileValidationSettingModel?
    fun setMobileValidationSetting(model: MobileValidationSettingModel)
}
