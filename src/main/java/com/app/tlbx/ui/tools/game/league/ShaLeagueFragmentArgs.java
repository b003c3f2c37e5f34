/*
 * Wraps the navigation Bundle and reads every argument from it on demand. Each getter gives null
 * when its key is absent. id and gameId are separate keys; the league content sends both on to the
 * invoice.
 */
package com.app.tlbx.ui.tools.game.league;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The screen's deep-link arguments: url id gameId title widgetId, each a string or absent (the game page's
 * league link).
 */
public class ShaLeagueFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private ShaLeagueFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static ShaLeagueFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Set before any read so the Bundle can unpack its values with this app's classes.
    bundle.setClassLoader(ShaLeagueFragmentArgs.class.getClassLoader());
    return new ShaLeagueFragmentArgs(bundle);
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
  public String getGameId() {
    return bundle.getString("gameId");
  }

  @Nullable
  public String getWidgetId() {
    return bundle.getString("widgetId");
  }
}
