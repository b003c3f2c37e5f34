/*
 * Keeps the navigation Bundle and looks up each string argument only when asked. An absent key
 * yields null from its getter.
 */
package com.app.tlbx.ui.tools.game.comment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The screen's deep-link arguments: url id title, each a string or absent (the game page's link).
 */
public class ShaCommentFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private ShaCommentFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static ShaCommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Setting the class loader first lets the Bundle unpack its values with this app's classes.
    bundle.setClassLoader(ShaCommentFragmentArgs.class.getClassLoader());
    return new ShaCommentFragmentArgs(bundle);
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
}
