/*
 * Carries the select-country dialog's one navigation argument, a MainActivityScreenType stored
 * under the key "@string/main_activity_screen_type". fromBundle and fromSavedStateHandle read it;
 * they default to FIRST_ENTER when the key is absent and reject an explicit null. toBundle and
 * toSavedStateHandle write it back, so the argument can round-trip through either container. The
 * value lives in one private map, which equals, hashCode and toString read through the getter.
 */
package com.app.tlbx.ui.main.authentication.country;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectCountryBottomSheetDialogArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SelectCountryBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  private SelectCountryBottomSheetDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCountryBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    SelectCountryBottomSheetDialogArgs __result = new SelectCountryBottomSheetDialogArgs();
    // Sets the class loader so the Parcelable or Serializable value can be unmarshalled from the
    // bundle.
    bundle.setClassLoader(SelectCountryBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Checks that the type can be stored in a bundle; if it cannot, the read fails with
      // UnsupportedOperationException instead of a bad cast.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present with a null value is an error, unlike a missing key, which falls
        // back to FIRST_ENTER.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: an empty bundle yields args whose getter returns FIRST_ENTER.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelectCountryBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectCountryBottomSheetDialogArgs __result = new SelectCountryBottomSheetDialogArgs();
    // Mirrors fromBundle without the class-loader and type checks; the handle's get returns the
    // stored object directly.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Non-null after either factory, because both store a value or throw.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types, and a null value, go through putParcelable; a Serializable type such as
      // an enum uses putSerializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored entry, writes the FIRST_ENTER default, the same value a later fromBundle
      // would choose.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Uses the same type dispatch as toBundle, and SavedStateHandle.set accepts either form.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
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
    SelectCountryBottomSheetDialogArgs that = (SelectCountryBottomSheetDialogArgs) object;
    // Key presence must match before the values are compared, so an instance without the entry
    // differs from one that holds null.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash; for example, null contributes 0, which gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectCountryBottomSheetDialogArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
