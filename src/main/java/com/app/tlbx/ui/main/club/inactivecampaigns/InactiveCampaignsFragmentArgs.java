/*
 * Holds the screen's one navigation argument, a boolean under the key "isUserSpecific", in a map
 * of boxed values. The fromBundle and fromSavedStateHandle methods fill it and throw when the key
 * is absent. The toBundle and toSavedStateHandle methods write it back out under the same key, so
 * a round trip keeps the value.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InactiveCampaignsFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are boxed primitives; every getter and writer uses the same
   * literal key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private InactiveCampaignsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the passed map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  private InactiveCampaignsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InactiveCampaignsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InactiveCampaignsFragmentArgs __result = new InactiveCampaignsFragmentArgs();
    // The class loader is set before any read so that the bundle can unparcel its contents.
    bundle.setClassLoader(InactiveCampaignsFragmentArgs.class.getClassLoader());
    // There is no default, so a bundle without the key fails here instead of yielding false.
    if (bundle.containsKey("isUserSpecific")) {
      boolean isUserSpecific = bundle.getBoolean("isUserSpecific");
      __result.arguments.put("isUserSpecific", isUserSpecific);
    } else {
      throw new IllegalArgumentException("Required argument \"isUserSpecific\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InactiveCampaignsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InactiveCampaignsFragmentArgs __result = new InactiveCampaignsFragmentArgs();
    if (savedStateHandle.contains("isUserSpecific")) {
      // The stored object is unboxed into a boolean, so a null stored under the key throws
      // NullPointerException.
      boolean isUserSpecific = savedStateHandle.get("isUserSpecific");
      __result.arguments.put("isUserSpecific", isUserSpecific);
    } else {
      throw new IllegalArgumentException("Required argument \"isUserSpecific\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUserSpecific() {
    // Unboxes the stored value; on instances built by either factory, the key is always present.
    return (boolean) arguments.get("isUserSpecific");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so an empty map yields an empty Bundle.
    if (arguments.containsKey("isUserSpecific")) {
      boolean isUserSpecific = (boolean) arguments.get("isUserSpecific");
      __result.putBoolean("isUserSpecific", isUserSpecific);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isUserSpecific")) {
      boolean isUserSpecific = (boolean) arguments.get("isUserSpecific");
      __result.set("isUserSpecific", isUserSpecific);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InactiveCampaignsFragmentArgs that = (InactiveCampaignsFragmentArgs) object;
    // The key's presence must match on both sides before the values are compared.
    if (arguments.containsKey("isUserSpecific") != that.arguments.containsKey("isUserSpecific")) {
      return false;
    }
    if (getIsUserSpecific() != that.getIsUserSpecific()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The value true gives 31*1+1 = 32 and false gives 31, so only two hash values are possible.
    result = 31 * result + (getIsUserSpecific() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InactiveCampaignsFragmentArgs{"
        + "isUserSpecific=" + getIsUserSpecific()
        + "}";
  }
}
