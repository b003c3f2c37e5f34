/*
 * Loads and saves the mobile validation setting through AppPreferences; the getter is nullable, so
 * callers must handle a missing setting.
 */
package app.data.source2

import app.data.source.MobileValidationStore
import app.prefs.AppPreferences
import com.app.tlbx.domain.model.generalsetting.MobileValidationSettingModel

class PreferenceMobileValidationDataSource(private val preferenceHelper: AppPreferences) :
    MobileValidationStore {

    override fun getMobileValidationSetting(): MobileValidationSettingModel? =
        preferenceHelper.getMobileValidationSetting()

    override fun setMobileValidationSetting(mobileRegex: MobileValidationSettingModel) {
        preferenceHelper.saveMobileValidationSetting(mobileRegex)
    }

}
