package settingService;

/** Which settings are stored: the app's or the ads'. */
public enum SettingType {
    ALL,
    ADS
}
