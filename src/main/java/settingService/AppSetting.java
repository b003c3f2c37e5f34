package settingService;

/** The app's version settings: the latest version, whether it must be updated and the message saying so. */
public class AppSetting {
    public int AppLastVersion;
    public int ForceUpdate;
    public String UpdateMsg;
}
