/*
 * Reads the store list's navigation arguments from a Bundle.
 */
package com.app.tlbx.ui.tools.store;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the store's product list: the list's url and its title.
 */
public class StoreInfiniteFragmentArgs implements NavArgs {
  private String url;
  private String title = "";

  private StoreInfiniteFragmentArgs() {
  }

  @NonNull
  public static StoreInfiniteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StoreInfiniteFragmentArgs __result = new StoreInfiniteFragmentArgs();
    bundle.setClassLoader(StoreInfiniteFragmentArgs.class.getClassLoader());
    // If a key is absent, the field keeps its default: url stays null and title stays empty. If
    // the key is present with a null value, the getter returns null.
    if (bundle.containsKey("url")) {
      __result.url = bundle.getString("url");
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
  public String getTitle() {
    return title;
  }
}
