package activity;

/**
 * The base of the older toolbox's screens that serve a tool (error report, flashlight, calibration).
 */
public abstract class ToolActivity extends BaseActivity {
}
