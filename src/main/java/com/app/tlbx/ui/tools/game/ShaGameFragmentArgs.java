/*
 * Wraps the navigation Bundle and reads each argument from it on every call, so nothing is copied
 * out ahead of time. A key that is absent makes its getter return null rather than throw.
 */
package com.app.tlbx.ui.tools.game;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The screen's deep-link arguments: url id title widgetId, each a string or absent.
 */
public class ShaGameFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private ShaGameFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static ShaGameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Set before any read so the Bundle can unpack values with this app's own classes.
    bundle.setClassLoader(ShaGameFragmentArgs.class.getClassLoader());
    return new ShaGameFragmentArgs(bundle);
  }

  @Nullable
  public String getUrl() {
    return bundle.getString("url");
  }

  @Nullable
  public String getId() {
    return bundle.getString("id");
  }

  @Nullable
  public String getTitle() {
    return bundle.getString("title");
  }

  @Nullable
  public String getWidgetId() {
    return bundle.getString("widgetId");
  }
}
