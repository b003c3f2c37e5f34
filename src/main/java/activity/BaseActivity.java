package activity;

import androidx.appcompat.app.AppCompatActivity;

import settingService.ToolInfo;

/**
 * The base of the older toolbox's tool activities: each tells which tool it is.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ToolInfo getToolInfo();
}
