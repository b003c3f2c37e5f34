package settingService;

import com.google.gson.annotations.SerializedName;

/** The app's settings from the server. */
public class AllSetting {
    @SerializedName("AppSetting")
    private AppSetting appSetting;

    public AppSetting getAppSetting() {
        return appSetting;
    }
}
