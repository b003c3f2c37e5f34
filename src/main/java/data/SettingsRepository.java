/*
 * Keeps one shared instance whose two calls each ask ApiClient for its current ToolboxApi, so a
 * changed base-URL setting reaches the next call; nothing is cached here, and each returned
 * Observable sends its request only when subscribed.
 */
package data;

import io.reactivex.rxjava3.core.Observable;
import jalronex.BaseServerModel;
import jalronex.base.AdSettingServerModel;
import jalronex.base.AllSettingServerModel;
import settingService.AdsSetting;
import settingService.AllSetting;

/** The app's and the ads' settings, asked of the server by package and language. */
public final class SettingsRepository {
    /**
     * Built eagerly when the class loads.
     */
    private static final SettingsRepository INSTANCE = new SettingsRepository();

    public static SettingsRepository instance() {
        return INSTANCE;
    }

    public Observable<BaseServerModel<AllSettingServerModel<AllSetting>>> all(String packageName, String language) {
        return ApiClient.toolboxApi().allSettings(packageName, language);
    }

    public Observable<BaseServerModel<AdSettingServerModel<AdsSetting>>> ads(String packageName, String language) {
        return ApiClient.toolboxApi().adsSettings(packageName, language);
    }
}
