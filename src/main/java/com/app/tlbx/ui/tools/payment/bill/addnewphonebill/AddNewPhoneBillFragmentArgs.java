/*
 * Holds the single isHousePhone navigation argument of the add-new-phone-bill screen and converts
 * it to and from a Bundle or a SavedStateHandle. Both factories read the key when it is present
 * and otherwise store true. Both writers also fall back to true, so a missing key always reads as
 * a house phone. The value sits boxed in a HashMap, and equals, hashCode and toString all read it
 * back through getIsHousePhone.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddNewPhoneBillFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; getters cast entries back, so a value of another
   * type would fail at the cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by both factories, which then put the key themselves, so every instance they return holds
   * isHousePhone.
   */
  private AddNewPhoneBillFragmentArgs() {
  }

  /**
   * Copies every entry of the given map into this instance's own map.
   */
  @SuppressWarnings("unchecked")
  private AddNewPhoneBillFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Sets the bundle's class loader before reading anything. An empty bundle yields isHousePhone =
   * true, while a bundle holding false yields false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddNewPhoneBillFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddNewPhoneBillFragmentArgs __result = new AddNewPhoneBillFragmentArgs();
    bundle.setClassLoader(AddNewPhoneBillFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isHousePhone")) {
      boolean isHousePhone;
      isHousePhone = bundle.getBoolean("isHousePhone");
      __result.arguments.put("isHousePhone", isHousePhone);
    } else {
      __result.arguments.put("isHousePhone", true);
    }
    return __result;
  }

  /**
   * The stored object is unboxed into a boolean. A handle without the key gives the default true,
   * the same as fromBundle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AddNewPhoneBillFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddNewPhoneBillFragmentArgs __result = new AddNewPhoneBillFragmentArgs();
    if (savedStateHandle.contains("isHousePhone")) {
      boolean isHousePhone;
      isHousePhone = savedStateHandle.get("isHousePhone");
      __result.arguments.put("isHousePhone", isHousePhone);
    } else {
      __result.arguments.put("isHousePhone", true);
    }
    return __result;
  }

  /**
   * Compares key presence first and then the value. Instances built by the factories always hold
   * the key, so only the boolean decides.
   */
  @SuppressWarnings({"unchecked","deprecation"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddNewPhoneBillFragmentArgs that = (AddNewPhoneBillFragmentArgs)object;
    if (arguments.containsKey("isHousePhone") != that.arguments.containsKey("isHousePhone")) {
      return false;
    }
    if (getIsHousePhone() != that.getIsHousePhone()) {
      return false;
    }
    return true;
  }

  /**
   * Unboxes the stored Boolean; the factories always store a value, so the cast finds an entry.
   */
  @SuppressWarnings({"unchecked","deprecation"})
  public boolean getIsHousePhone() {
    return (boolean) arguments.get("isHousePhone");
  }

  /**
   * With the seed 1, true hashes to 31 + 1 = 32 and false hashes to 31.
   */
  @SuppressWarnings({"unchecked","deprecation"})
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsHousePhone() ? 1 : 0);
    return result;
  }

  /**
   * Reverses fromBundle: the value goes out under the same key, and an absent entry is written as
   * true, so a round trip keeps the value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isHousePhone")) {
      boolean isHousePhone = (boolean) arguments.get("isHousePhone");
      __result.putBoolean("isHousePhone", isHousePhone);
    } else {
      __result.putBoolean("isHousePhone", true);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a fresh SavedStateHandle, with the same key and the same default of true.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isHousePhone")) {
      boolean isHousePhone = (boolean) arguments.get("isHousePhone");
      __result.set("isHousePhone", isHousePhone);
    } else {
      __result.set("isHousePhone", true);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "AddNewPhoneBillFragmentArgs{"
        + "isHousePhone=" + getIsHousePhone()
        + "}";
  }
}
