package settingService;

/** The ads' settings from the server; the older toolbox reads no field of them. */
public class AdsSetting {
}
