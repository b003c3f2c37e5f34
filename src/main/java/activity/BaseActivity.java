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

    /** Which tool the screen serves; a screen that serves none (a tool's search page) tells null. */
    public ToolInfo getToolInfo() {
        return null;
    }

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

    /** Sets up the layout a tool has just put in place: its toolbar. */
    protected void initLayout() {
        initToolbar();
    }

    /** Hands a permission answer to the request of {@link permissions.PermissionHelper} that asked it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, names, grantResults);
        permissions.PermissionHelper.onResult(this, requestCode, names, grantResults);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupToolbar();
    }
}
