package settingService;

/**
 * What a tool activity tells its base about itself: its group, its number in the group and its name
 * (the name the settings use for it).
 */
public class ToolInfo {
    public final int group;
    public final int id;
    public final String name;

    public ToolInfo(int group, int id, String name) {
        this.group = group;
        this.id = id;
        this.name = name;
    }
}
