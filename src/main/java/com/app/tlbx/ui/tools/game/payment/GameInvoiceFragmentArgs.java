package com.app.tlbx.ui.tools.game.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The screen's deep-link arguments: image id gameId title, each a string or absent, and count, the league's price
 * in diamonds.
 */
public class GameInvoiceFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private GameInvoiceFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static GameInvoiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(GameInvoiceFragmentArgs.class.getClassLoader());
    return new GameInvoiceFragmentArgs(bundle);
  }

  @Nullable
  public String getImage() {
    return bundle.getString("image");
  }

  @Nullable
  public String getId() {
    return bundle.getString("id");
  }

  @Nullable
  public String getGameId() {
    return bundle.getString("gameId");
  }

  public int getCount() {
    return bundle.getInt("count");
  }

  @Nullable
  public String getTitle() {
    return bundle.getString("title");
  }
}
