package activity;

import android.view.Menu;
import android.view.MenuItem;

import menu.ActionItem;
import settingService.ToolInfo;

/**
 * The base of the older toolbox's tools that carry an action menu and a help page: the tool tells its
 * config, fills {@link #actionMenu} in {@link #setupToolbarMenu()}, and the menu's items stand in the
 * toolbar's options menu.
 */
public abstract class BaseToolActivity extends BaseActivity {

    public abstract ToolInfo getToolsConfig();

    @Override
    public ToolInfo getToolInfo() {
        return getToolsConfig();
    }

    /** Called when the toolbar's back arrow is pressed. */
    public void onBackRequested() {
        finish();
    }

    /** Called by a tool once its screen is in place (BRTMapViewer): sets up its layout and action menu. */
    protected void onToolCreated() {
        setupLayout();
    }

    /** A tool adds its action items here. */
    protected void setupToolbarMenu() {
    }

    @Override
    protected void setupToolbar() {
        initToolbar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupToolbarMenu();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (actionMenu != null) {
            for (ActionItem item : actionMenu.getItems()) {
                menu.add(Menu.NONE, item.getActionId(), Menu.NONE, item.getTitle()).setIcon(item.getIcon());
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackRequested();
            return true;
        }
        if (actionMenu != null && actionMenu.click(item.getItemId())) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
