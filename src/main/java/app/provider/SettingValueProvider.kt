package app.provider

import app.repository.WidgetSettings

/**
 * Provider class responsible for getting saved setting values from WidgetSettings.
 */
class SettingValueProvider(
    private val settingRepository: WidgetSettings
) : () -> Int {
    /**
     * Returns whatever the repository holds as the widget state, unchanged.
     */
    override operator fun invoke() = settingRepository.getWidgetState()
}
