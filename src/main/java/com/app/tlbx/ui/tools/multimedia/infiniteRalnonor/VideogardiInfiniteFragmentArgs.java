/*
 * fromBundle copies the endless list's arguments out of the navigation Bundle once, into plain
 * fields that the getters then return unchanged.
 */
package com.app.tlbx.ui.tools.multimedia.infiniteRalnonor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the catalogue's endless list: the list's url, its title and the widget that opened it.
 */
public class VideogardiInfiniteFragmentArgs implements NavArgs {
  private String url;
  /**
   * A Bundle without "title" leaves it empty rather than null, while url and widgetId stay null
   * when their keys are missing.
   */
  private String title = "";
  private String widgetId;

  private VideogardiInfiniteFragmentArgs() {
  }

  @NonNull
  public static VideogardiInfiniteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideogardiInfiniteFragmentArgs __result = new VideogardiInfiniteFragmentArgs();
    // The class loader is set before any read, so the Bundle unparcels its values with this app's
    // classes.
    bundle.setClassLoader(VideogardiInfiniteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      __result.url = bundle.getString("url");
    }
    // A key present with a null value still stores null, so getTitle can return null despite the
    // empty default.
    if (bundle.containsKey("title")) {
      __result.title = bundle.getString("title");
    }
    if (bundle.containsKey("widgetId")) {
      __result.widgetId = bundle.getString("widgetId");
    }
    return __result;
  }

  @Nullable
  public String getUrl() {
    return url;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @Nullable
  public String getWidgetId() {
    return widgetId;
  }
}
