/*
 * Wraps the navigation Bundle as is and reads each argument from it on every getter call, so
 * nothing is checked or copied up front; fromBundle is the only way in, and it sets the class
 * loader before any read.
 */
package com.app.tlbx.ui.tools.game.winner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The winners list's deep-link arguments: url and title strings, fromGame (false unless given).
 */
public class ShaGameWinnerFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private ShaGameWinnerFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static ShaGameWinnerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(ShaGameWinnerFragmentArgs.class.getClassLoader());
    return new ShaGameWinnerFragmentArgs(bundle);
  }

  @Nullable
  public String getUrl() {
    // An absent key gives null, not an error.
    return bundle.getString("url");
  }

  public boolean getFromGame() {
    return bundle.getBoolean("fromGame", false);
  }

  @Nullable
  public String getTitle() {
    return bundle.getString("title");
  }
}
