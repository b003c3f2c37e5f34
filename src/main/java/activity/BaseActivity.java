package activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.tlbx.R;

import menu.ActionItem;
import menu.ActionMenu;
import settingService.ToolInfo;

/**
 * The base of the older toolbox's tool activities: each tells which tool it is, and its toolbar is set
 * up once its content is in place.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The tool's action menu, filled in {@link #initActionMenu()}; null for a tool without one. */
    protected ActionMenu actionMenu;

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

    /** Sets up the base views (the toolbar) of the layout a tool has just put in place. */
    protected void initBaseViews() {
        initLayout();
    }

    /** Tells the user of an error in a dialog with an OK button. */
    public static void showErrorDialog(String title, String message, android.app.Activity activity) {
        new android.app.AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** The tool's menu, filled in {@link #initMenu()}; null for a tool without one. */
    protected popup.PopupMenu popupMenu;

    /** A tool fills {@link #popupMenu} with its items here. */
    protected void initMenu() {
    }

    /**
     * Opens the help page with the tool's help text; with onlyFirstTime it opens only the first time
     * the tool starts (remembered per tool name).
     */
    protected void setHelp(int helpRes, boolean onlyFirstTime) {
        android.content.SharedPreferences preferences = getSharedPreferences("tools_help", MODE_PRIVATE);
        String key = "shown_" + getToolInfo().name;
        if (onlyFirstTime && preferences.getBoolean(key, false)) {
            return;
        }
        preferences.edit().putBoolean(key, true).apply();
        startActivity(new android.content.Intent(this, ir.lansatia.SHZToolBox.HtmlActivity.class)
                .putExtra("HtmlValue", getString(helpRes)));
    }

    /**
     * Opens the help page with the tool's help text; with onlyFirstTime it opens only the first time
     * the tool starts (remembered per tool name).
     */
    public void showHelp(int helpRes, Boolean onlyFirstTime) {
        setHelp(helpRes, onlyFirstTime);
    }

    /** Tells the user something in a dialog with an OK button. */
    protected void showMessage(String title, String message) {
        showMessageDialog(title, message, this);
    }

    /** Tells the user something in a dialog with an OK button. */
    public static void showMessageDialog(String title, String message, android.app.Activity activity) {
        showErrorDialog(title, message, activity);
    }

    /** Hands a permission answer to the request of {@link permissions.PermissionHelper} that asked it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, names, grantResults);
        permissions.PermissionHelper.onResult(this, requestCode, names, grantResults);
    }

    /** A tool fills {@link #actionMenu} with its action items here. */
    protected void initActionMenu() {
    }

    /** Sets up the layout a tool has just put in place: its toolbar and its action menu. */
    protected void setupLayout() {
        initLayout();
        initActionMenu();
    }

    /** Shows the tool's action items in a menu beside the view that asked for it. */
    public void showActionMenu(View anchor) {
        if (actionMenu == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(this, anchor);
        for (ActionItem item : actionMenu.getItems()) {
            popup.getMenu().add(0, item.getActionId(), 0, item.getTitle());
        }
        popup.setOnMenuItemClickListener(item -> actionMenu.click(item.getItemId()));
        popup.show();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupToolbar();
    }
}
