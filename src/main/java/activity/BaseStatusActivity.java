package activity;

/** The base of the older toolbox's status screens (opened from a notification): a tool screen without a toolbar. */
public abstract class BaseStatusActivity extends BaseActivity {
}
