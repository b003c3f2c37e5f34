package activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import settingService.ToolInfo;

/**
 * The base of the older toolbox's tool activities: each tells which tool it is, and its toolbar is set
 * up once its content is in place.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ToolInfo getToolInfo();

    /** Makes the layout's toolbar, where it has one, the action bar; a screen may set its own up. */
    protected void setupToolbar() {
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupToolbar();
    }
}
