/*
 * Holds the dialog's three required navigation arguments: campaignId as a long, price as an int
 * and isPointsEnough as a boolean. They sit in a map of boxed values. fromBundle and
 * fromSavedStateHandle read the arguments in that fixed order and throw on the first one missing,
 * so a partly filled instance is never returned from them. The getters unbox the stored values,
 * and toBundle and toSavedStateHandle write back only the keys present, under the same names and
 * types. equals and hashCode compare and combine all three values in the same order.
 */
package com.app.tlbx.ui.main.club.increasechance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IncreaseChanceBottomSheetDialogArgs implements NavArgs {
  /**
   * Each entry maps an argument name to a boxed Long, Integer or Boolean, matching the getter that
   * casts it back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private IncreaseChanceBottomSheetDialogArgs(HashMap argumentsMap) {
    // Copies the entries, so the caller's map can change afterwards without effect here.
    this.arguments.putAll(argumentsMap);
  }

  private IncreaseChanceBottomSheetDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IncreaseChanceBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    IncreaseChanceBottomSheetDialogArgs __result = new IncreaseChanceBottomSheetDialogArgs();
    // The class loader is set before the first read so that the bundle can unparcel its contents.
    bundle.setClassLoader(IncreaseChanceBottomSheetDialogArgs.class.getClassLoader());
    // campaignId is checked first; a bundle missing it fails here even if price is also missing.
    if (bundle.containsKey("campaignId")) {
      long campaignId = bundle.getLong("campaignId");
      __result.arguments.put("campaignId", campaignId);
    } else {
      throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("price")) {
      // The value is read with getInt, so the bundle must have stored price as an int.
      int price = bundle.getInt("price");
      __result.arguments.put("price", price);
    } else {
      throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
    }
    // None of the three arguments has a default, so a false value must still be put in explicitly.
    if (bundle.containsKey("isPointsEnough")) {
      boolean isPointsEnough = bundle.getBoolean("isPointsEnough");
      __result.arguments.put("isPointsEnough", isPointsEnough);
    } else {
      throw new IllegalArgumentException("Required argument \"isPointsEnough\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IncreaseChanceBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IncreaseChanceBottomSheetDialogArgs __result = new IncreaseChanceBottomSheetDialogArgs();
    if (savedStateHandle.contains("campaignId")) {
      // The stored object is unboxed into a long, so a null stored under this key throws
      // NullPointerException.
      long campaignId = savedStateHandle.get("campaignId");
      __result.arguments.put("campaignId", campaignId);
    } else {
      throw new IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("price")) {
      int price = savedStateHandle.get("price");
      __result.arguments.put("price", price);
    } else {
      throw new IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isPointsEnough")) {
      boolean isPointsEnough = savedStateHandle.get("isPointsEnough");
      __result.arguments.put("isPointsEnough", isPointsEnough);
    } else {
      throw new IllegalArgumentException("Required argument \"isPointsEnough\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCampaignId() {
    // Each getter unboxes its entry; an instance from either factory always holds all three keys.
    return (long) arguments.get("campaignId");
  }

  @SuppressWarnings("unchecked")
  public int getPrice() {
    return (int) arguments.get("price");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPointsEnough() {
    return (boolean) arguments.get("isPointsEnough");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, so every value keeps the type it was read with.
    if (arguments.containsKey("campaignId")) {
      long campaignId = (long) arguments.get("campaignId");
      __result.putLong("campaignId", campaignId);
    }
    if (arguments.containsKey("price")) {
      int price = (int) arguments.get("price");
      __result.putInt("price", price);
    }
    if (arguments.containsKey("isPointsEnough")) {
      boolean isPointsEnough = (boolean) arguments.get("isPointsEnough");
      __result.putBoolean("isPointsEnough", isPointsEnough);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("campaignId")) {
      long campaignId = (long) arguments.get("campaignId");
      __result.set("campaignId", campaignId);
    }
    if (arguments.containsKey("price")) {
      int price = (int) arguments.get("price");
      __result.set("price", price);
    }
    if (arguments.containsKey("isPointsEnough")) {
      boolean isPointsEnough = (boolean) arguments.get("isPointsEnough");
      __result.set("isPointsEnough", isPointsEnough);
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
    IncreaseChanceBottomSheetDialogArgs that = (IncreaseChanceBottomSheetDialogArgs) object;
    // For each argument in turn, presence is compared first and then the value, and the method
    // returns at the first difference.
    if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
      return false;
    }
    if (getCampaignId() != that.getCampaignId()) {
      return false;
    }
    if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
      return false;
    }
    if (getPrice() != that.getPrice()) {
      return false;
    }
    if (arguments.containsKey("isPointsEnough") != that.arguments.containsKey("isPointsEnough")) {
      return false;
    }
    if (getIsPointsEnough() != that.getIsPointsEnough()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For campaignId 7, price 100 and isPointsEnough true: 31*1+7 = 38, then 31*38+100 = 1278,
    // then 31*1278+1 = 39619.
    result = 31 * result + (int) (getCampaignId() ^ (getCampaignId() >>> 32));
    result = 31 * result + getPrice();
    result = 31 * result + (getIsPointsEnough() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the arguments in the same order used by equals and hashCode.
    return "IncreaseChanceBottomSheetDialogArgs{"
        + "campaignId=" + getCampaignId()
        + ", price=" + getPrice()
        + ", isPointsEnough=" + getIsPointsEnough()
        + "}";
  }
}
