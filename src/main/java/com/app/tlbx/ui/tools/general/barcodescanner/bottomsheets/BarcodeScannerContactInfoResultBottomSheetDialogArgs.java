/*
 * Holds the arguments raw_value, display_name and phone_numbers in one map and moves them between
 * that map and a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys
 * in a fixed order and throw IllegalArgumentException on the first missing key, or on a null
 * raw_value or phone_numbers. The getters cast the stored values back. toBundle and
 * toSavedStateHandle write the same keys again, so their output can be fed back into the matching
 * factory to get an equal instance.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class BarcodeScannerContactInfoResultBottomSheetDialogArgs implements NavArgs {
  /**
   * Keyed by argument name and holding values of mixed types (String, String[]), so each getter
   * casts by key, and a value stored under the wrong type would fail at that cast.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BarcodeScannerContactInfoResultBottomSheetDialogArgs() {
  }

  /**
   * putAll copies the entries, so later puts into argumentsMap do not reach this instance.
   */
  private BarcodeScannerContactInfoResultBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerContactInfoResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    BarcodeScannerContactInfoResultBottomSheetDialogArgs __result = new BarcodeScannerContactInfoResultBottomSheetDialogArgs();
    // Set before any read so that, if the bundle is still parcelled, its contents are unparcelled
    // with this class's loader.
    bundle.setClassLoader(BarcodeScannerContactInfoResultBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("raw_value")) {
      String rawValue;
      // getString also returns null when the key holds a non-String value, so such a value is
      // rejected by the null check below, the same as an explicit null.
      rawValue = bundle.getString("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("display_name")) {
      String displayName;
      // Unlike the other two keys, a null display name is accepted and stored, which leaves the
      // key present with a null value.
      displayName = bundle.getString("display_name");
      __result.arguments.put("display_name", displayName);
    } else {
      throw new IllegalArgumentException("Required argument \"display_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phone_numbers")) {
      String[] phoneNumbers;
      phoneNumbers = bundle.getStringArray("phone_numbers");
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phone_numbers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone_numbers", phoneNumbers);
    } else {
      throw new IllegalArgumentException("Required argument \"phone_numbers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerContactInfoResultBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BarcodeScannerContactInfoResultBottomSheetDialogArgs __result = new BarcodeScannerContactInfoResultBottomSheetDialogArgs();
    if (savedStateHandle.contains("raw_value")) {
      String rawValue;
      // The assignment casts to String, so a value of another type fails with ClassCastException
      // rather than the IllegalArgumentException used for null.
      rawValue = savedStateHandle.get("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("display_name")) {
      String displayName;
      displayName = savedStateHandle.get("display_name");
      __result.arguments.put("display_name", displayName);
    } else {
      throw new IllegalArgumentException("Required argument \"display_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("phone_numbers")) {
      String[] phoneNumbers;
      phoneNumbers = savedStateHandle.get("phone_numbers");
      if (phoneNumbers == null) {
        throw new IllegalArgumentException("Argument \"phone_numbers\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone_numbers", phoneNumbers);
    } else {
      throw new IllegalArgumentException("Required argument \"phone_numbers\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDisplayName() {
    return (String) arguments.get("display_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getPhoneNumbers() {
    return (String[]) arguments.get("phone_numbers");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRawValue() {
    return (String) arguments.get("raw_value");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BarcodeScannerContactInfoResultBottomSheetDialogArgs that = (BarcodeScannerContactInfoResultBottomSheetDialogArgs) object;
    // Checking containsKey separates an absent key from one that is present with a null value,
    // which the getters alone cannot do because both return null.
    if (arguments.containsKey("raw_value") != that.arguments.containsKey("raw_value")) {
      return false;
    }
    if (getRawValue() != null ? !getRawValue().equals(that.getRawValue()) : that.getRawValue() != null) {
      return false;
    }
    if (arguments.containsKey("display_name") != that.arguments.containsKey("display_name")) {
      return false;
    }
    if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) {
      return false;
    }
    if (arguments.containsKey("phone_numbers") != that.arguments.containsKey("phone_numbers")) {
      return false;
    }
    // Arrays are compared by content here, so two instances holding different arrays with the
    // same numbers are equal, and hashCode gives them the same hash.
    if (!Arrays.equals(getPhoneNumbers(), that.getPhoneNumbers())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, raw value "a" (hash 97), a null display name and an empty phone array
    // (Arrays.hashCode gives 1) produce 31+97 = 128, then 128*31+0 = 3968, then 3968*31+1 =
    // 123009; the arithmetic wraps on int overflow.
    result = 31 * result + (getRawValue() != null ? getRawValue().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getPhoneNumbers());
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, and a null display name goes in as a null string, which
    // fromBundle accepts again.
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __result.putString("raw_value", rawValue);
    }
    if (arguments.containsKey("display_name")) {
      String displayName = (String) arguments.get("display_name");
      __result.putString("display_name", displayName);
    }
    if (arguments.containsKey("phone_numbers")) {
      String[] phoneNumbers = (String[]) arguments.get("phone_numbers");
      __result.putStringArray("phone_numbers", phoneNumbers);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses set instead of the typed put calls, so fromSavedStateHandle can read the result back
    // into an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __result.set("raw_value", rawValue);
    }
    if (arguments.containsKey("display_name")) {
      String displayName = (String) arguments.get("display_name");
      __result.set("display_name", displayName);
    }
    if (arguments.containsKey("phone_numbers")) {
      String[] phoneNumbers = (String[]) arguments.get("phone_numbers");
      __result.set("phone_numbers", phoneNumbers);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "BarcodeScannerContactInfoResultBottomSheetDialogArgs{"
        + "rawValue=" + getRawValue()
        + ", displayName=" + getDisplayName()
        + ", phoneNumbers=" + getPhoneNumbers()
        + "}";
  }
}
