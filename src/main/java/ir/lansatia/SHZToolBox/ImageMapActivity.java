/*
 * Shows the road traffic image map. When an area is selected and a network connection is
 * available, it opens that area's href in AppWebView; otherwise it shows a connection-failure
 * message. Help text is shown when the activity is created and again from the action menu.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import menu.ActionItem;

import menu.ActionMenu;

import util.NetworkUtils;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.AppWebView;
import ir.lansatia.plug_in.ImageMap;

import settingService.ToolInfo;

/**
 * Shows the road traffic image map; selecting an area opens its link
 */

public class ImageMapActivity extends BaseActivity {

  private ImageMap imageMap;


  @Override
  protected void initActionMenu() {
    super.initActionMenu();
    // The menu is created here only if super.initActionMenu left it null.
    if (actionMenu == null) {
      actionMenu = new ActionMenu(this, 1);
    }
    actionMenu.addItem(new ActionItem(1, getString(R.string.tools_help), getResources()
            .getDrawable(R.drawable.action_help)));
    actionMenu.setOnItemClickListener(new ActionMenu.OnItemClickListener() {
      @Override
      public void onItemClick(ActionMenu source, int pos, int actionId) {
        // The menu has only one item, so the help is shown whatever actionId is.
        showHelp(R.string.help_roadmap_body, false);

      }
    });
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.imagemap_main);
    setupLayout();
    imageMap = findViewById(R.id.map);


    imageMap.setImageResource(R.drawable.roads_traffic);
    imageMap.setmFitImageToScreen(false);
    imageMap.setOnAreaClickListener(new ImageMap.OnAreaClickListener() {

      @Override
      public void onAreaClick(int areaId, ImageMap imageMap) {
        // Area clicks go through onAreaSelected, so both paths use the same network check.
        onAreaSelected(areaId);
      }

      @Override
      public void onAreaSelected(int areaId) {
        // Open the area's link when a network connection is available

        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
          // The selected area's href attribute is passed to AppWebView as REDIRECT_URI.
          String info = imageMap.getAreaAttribute(areaId, "href");
          Intent intent = new Intent(ImageMapActivity.this, AppWebView.class);
          intent.putExtra("REDIRECT_URI", info);
          intent.putExtra("SHOW_ROADS_TRAFFIC_LBS_PROVIDER", true);
          startActivity(intent);
        } else {
          showMessage(getString(R.string.InternetConnectionFail),
                  getString(R.string.failure_network_connection_needed));
        }
      }
    });

    // At creation, showHelp gets true, while the menu item passes false.
    showHelp(R.string.help_roadmap_body, true);

  }

  @NonNull
  @Override
  public ToolInfo getToolInfo() {
    return new ToolInfo(2, 30, "TraficsMap");

  }

}
