/*
 * Reads a product page's navigation arguments from a Bundle.
 */
package com.app.tlbx.ui.tools.store.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for a store product's page: its list's url, the product's id and its title.
 */
public class StoreDetailArgs implements NavArgs {
  private String url;
  private String id;
  private String title = "";

  private StoreDetailArgs() {
  }

  @NonNull
  public static StoreDetailArgs fromBundle(@NonNull Bundle bundle) {
    StoreDetailArgs __result = new StoreDetailArgs();
    bundle.setClassLoader(StoreDetailArgs.class.getClassLoader());
    // Each key is copied only when present. Otherwise url and id stay null and title stays empty,
    // while a key present with a null value still gives null.
    if (bundle.containsKey("url")) {
      __result.url = bundle.getString("url");
    }
    if (bundle.containsKey("id")) {
      __result.id = bundle.getString("id");
    }
    if (bundle.containsKey("title")) {
      __result.title = bundle.getString("title");
    }
    return __result;
  }

  @Nullable
  public String getUrl() {
    return url;
  }

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public String getTitle() {
    return title;
  }
}
