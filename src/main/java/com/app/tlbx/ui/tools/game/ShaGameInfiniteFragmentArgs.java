/*
 * Holds the navigation Bundle and answers each getter with a fresh lookup of that key. A missing
 * key comes back as null, and getters never fail.
 */
package com.app.tlbx.ui.tools.game;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The screen's deep-link arguments: url widgetId title, each a string or absent.
 */
public class ShaGameInfiniteFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private ShaGameInfiniteFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static ShaGameInfiniteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The class loader has to be set before the first getter reads from the Bundle.
    bundle.setClassLoader(ShaGameInfiniteFragmentArgs.class.getClassLoader());
    return new ShaGameInfiniteFragmentArgs(bundle);
  }

  @Nullable
  public String getUrl() {
    return bundle.getString("url");
  }

  @Nullable
  public String getWidgetId() {
    return bundle.getString("widgetId");
  }

  @Nullable
  public String getTitle() {
    return bundle.getString("title");
  }
}
