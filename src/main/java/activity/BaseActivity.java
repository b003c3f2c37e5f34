package activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.tlbx.R;

import settingService.ToolInfo;

/**
 * The base of the older toolbox's tool activities: each tells which tool it is, and its toolbar is set
 * up once its content is in place.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ToolInfo getToolInfo();

    /** A screen that sets its toolbar up itself does it here. */
    protected void setupToolbar() {
    }

    /** Makes the layout's toolbar, where it has one, the action bar. */
    protected void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupToolbar();
    }
}
