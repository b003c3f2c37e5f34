package com.app.tlbx.ui.tools.store.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * The order list's deep-link argument: url, the store's orders address (tlbx://storeOrder, the home page's basket
 * and orders widget).
 */
public class StoreOrderFragmentArgs implements NavArgs {
  private final Bundle bundle;

  private StoreOrderFragmentArgs(Bundle bundle) {
    this.bundle = bundle;
  }

  @NonNull
  public static StoreOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(StoreOrderFragmentArgs.class.getClassLoader());
    return new StoreOrderFragmentArgs(bundle);
  }

  @Nullable
  public String getUrl() {
    return bundle.getString("url");
  }
}
