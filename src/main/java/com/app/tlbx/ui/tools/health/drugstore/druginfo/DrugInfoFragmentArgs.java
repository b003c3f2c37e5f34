/*
 * Reads the drug info sheet's navigation arguments from a Bundle: a missing name throws
 * IllegalArgumentException, while a missing drugId falls back to -1.
 */
package com.app.tlbx.ui.tools.health.drugstore.druginfo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The drug info sheet's arguments (the Directions fill them, the sheet reads drugId): the drug's name and id.
 */
public class DrugInfoFragmentArgs implements NavArgs {
  private final String name;

  private final int drugId;

  private DrugInfoFragmentArgs(String name, int drugId) {
    this.name = name;
    this.drugId = drugId;
  }

  @NonNull
  public static DrugInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Set so that any parcelled contents of the Bundle are read with this app's class loader.
    bundle.setClassLoader(DrugInfoFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("name")) {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return new DrugInfoFragmentArgs(bundle.getString("name"), bundle.getInt("drugId", -1));
  }

  @NonNull
  public String getName() {
    return name;
  }

  public int getDrugId() {
    return drugId;
  }
}
