/*
 * Hosts a menu fragment under a fixed tag, reuses it when the activity is recreated, and turns
 * menu taps into searches. A front item either opens its submenu inside the fragment or launches
 * the search screen directly. A submenu item launches the search only after PermissionHelper
 * reports the request granted. Every launch forces intelligence-score ordering and
 * current-location mode, then passes the search as JSON inside a single string extra. Back presses
 * close an open submenu before falling through to the default behaviour.
 */
package ir.telraro.ibartartoolbox;

import activity.BaseToolActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import ir.telraro.ibartartoolbox.model.FrontMenuItem;
import ir.telraro.ibartartoolbox.model.Search;
import ir.telraro.ibartartoolbox.model.SubmenuItem;
import ir.telraro.ibartartoolbox.util.JsonUtils;
import ir.lansatia.SHZToolBox.FragmentHelper;
import ir.lansatia.SHZToolBox_demo.R;

import menu.ActionItem;
import menu.ActionMenu;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

public class IBartarMainActivity extends BaseToolActivity implements MenuFragment.Callback {

    Context activityContext = this;
    private MenuFragment menuFragment;

    /**
     * Checks only whether some fragment is registered under the menu tag, not its type or whether
     * it is showing.
     */
    private boolean hasSearchFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("MAIN_PAGE_MENU_FRAGMENT_TAG");
        return fragment != null;
    }

    @Override
    public void onBackRequested() {
        // Closes the submenu unconditionally, so menuFragment must already be set by onCreate or
        // setMenuFragment.
        menuFragment.closeSubmenu();
    }

    @Override
    public ToolInfo getToolsConfig() {
        return new ToolInfo(2, 51, "DunroMainTools");
    }

    @Override
    protected void setupToolbarMenu() {
        super.setupToolbarMenu();
        if (this.actionMenu == null) {
            this.actionMenu = new ActionMenu(this, 1);
        }
        // The item id 1 given here is the value the click listener below switches on.
        this.actionMenu.addItem(new ActionItem(1, getString(R.string.tools_help), getResources().getDrawable(R.drawable.action_help)));
        this.actionMenu.setOnItemClickListener(new ActionMenu.OnItemClickListener() {
            @Override
            public void onItemClick(ActionMenu fabMenu, int actionSize, int actionId) {
                switch (actionId) {
                    case 1:
                        // Shows the same help body that onCreate shows, but passes false where
                        // onCreate passes true.
                        showHelp(R.string.help_ibartar_body, Boolean.valueOf(false));
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both checks must pass for back to close the submenu; otherwise the default back handling
        // runs and leaves the activity.
        if (this.hasSearchFragment() && this.menuFragment.isSubmenuOpen()) {
            this.menuFragment.closeSubmenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ibartar_activity_main);
        // After recreation the fragment manager restores the tagged fragment itself, so looking it
        // up here avoids adding a second copy. On a fresh start the bundle is null and the lookup
        // is skipped.
        Fragment restored = savedInstanceState == null ? null : getSupportFragmentManager().findFragmentByTag("MAIN_PAGE_MENU_FRAGMENT_TAG");
        if (restored instanceof MenuFragment) {
            this.menuFragment = (MenuFragment) restored;
        } else {
            // The assignment inside the call both stores the new fragment and adds it under the
            // tag that the lookup above searches for.
            FragmentHelper.addFragment(this, R.id.vFragContainer, (this.menuFragment = new MenuFragment()), "MAIN_PAGE_MENU_FRAGMENT_TAG");
        }
        showHelp(R.string.help_ibartar_body, Boolean.valueOf(true));
    }

    @Override
    public void onFrontMenuItemClick(FrontMenuItem item) {
        try {
            // If hasSubmenu or showSubmenu throws JSONException, the error is only logged and
            // nothing is opened or launched.
            if (this.menuFragment.hasSubmenu(item)) {
                this.menuFragment.showSubmenu(item);
            } else {
                Search s = new Search();
                s.setTitle(item.getTitle());
                s.setSearchString(item.getSearchString());
                this.startSearchActivity(s);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmenuItemClick(final SubmenuItem submenuItem) {
        // The search is started only from onGranted, so nothing launches here unless the request
        // is granted.
        PermissionHelper.request(activityContext, new PermissionCallback() {
            @Override
            public void onGranted() {
                Search s = new Search();
                s.setTitle(submenuItem.getTitle());
                s.setSearchString(submenuItem.getSearchString());
                startSearchActivity(s);
            }
        });

    }

    @Override
    public void setMenuFragment(MenuFragment f) {
        this.menuFragment = f;
    }

    private void startSearchActivity(Search s) {
        // A null search is ignored, so no activity is started.
        if (s == null) return;
        Intent searchIntent = new Intent(activityContext, SearchInIbartarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Extra_caller", "MENU");
        // These two setters override whatever ordering and location mode the menu item carried.
        s.setOrderBy(Search.OrderBy.INTELLIGENCE_SCORE);
        s.setShouldSetCurrentLocation(true);
        try {
            // If serialization fails, the bundle holds only the caller, and the search screen then
            // has no search model to restore.
            bundle.putString("searchModel", s.toJsonObject().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole bundle is flattened to JSON under one extra key. The search activity reads it
        // back with JsonUtils.fromIntent and then reads "Extra_caller" and "searchModel" from it.
        JSONObject jsonObject = JsonUtils.fromBundle(bundle);
        if (jsonObject != null)
            searchIntent.putExtra("extraJsonKey", jsonObject.toString());
        startActivity(searchIntent);
    }
}
