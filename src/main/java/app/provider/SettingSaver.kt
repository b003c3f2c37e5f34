package app.provider

import app.repository.WidgetSettings

/**
 * Provider class responsible for saving settings to WidgetSettings.
 */
class SettingSaver(
    private val settingRepository: WidgetSettings
) : (Int) -> Unit {
    /**
     * Stores the value as the widget state without checking its range.
     */
    fun saveSetting(value: Int) {
        settingRepository.setWidgetState(value)
    }
    
    override fun invoke(value: Int) {
        saveSetting(value)
    }
}
