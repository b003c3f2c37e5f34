/*
 * Reads and writes the single screen-type argument of the rate-app fragment, stored under the
 * literal key "@string/main_activity_screen_type". fromBundle and fromSavedStateHandle fill a
 * private map, putting in DO_NOT_CHANGE when the key is absent and rejecting a key that is present
 * with a null value. toBundle and toSavedStateHandle write the value back the same way. So a
 * missing argument round-trips as DO_NOT_CHANGE, and equals, hashCode and toString all work on
 * that one stored value.
 */
package com.app.tlbx.ui.main.rateapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class RateAppTransparentFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry; after either factory method it always holds the screen type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so the static factories are the way to get an instance.
   */
  private RateAppTransparentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RateAppTransparentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RateAppTransparentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RateAppTransparentFragmentArgs __result = new RateAppTransparentFragmentArgs();
    // Sets this class's loader on the bundle so the stored Parcelable or Serializable value can be
    // read back as the app's own type.
    bundle.setClassLoader(RateAppTransparentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Checked on the class, not the value, so it gives the same answer on every call; any Java
      // enum passes, since enums are Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but holds null throws, while an absent key falls back to
        // DO_NOT_CHANGE.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RateAppTransparentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RateAppTransparentFragmentArgs __result = new RateAppTransparentFragmentArgs();
    // A SavedStateHandle returns the object as stored, so no Parcelable or Serializable check is
    // made here.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Not null for instances made by the factories, which always store a value.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types use putParcelable; a null value also takes this branch, and
      // Parcelable.class.cast(null) yields null, so null is written as a null parcelable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only reachable if the map is empty, and it writes the same default that fromBundle would
      // put in.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same branching as toBundle, but every case stores the value through SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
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
    RateAppTransparentFragmentArgs that = (RateAppTransparentFragmentArgs) object;
    // Both sides must agree on whether the key is set before their values are compared.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and otherwise the stored value's equals decides.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value hashes to 31*1+0 = 31; otherwise the result is 31 plus the value's hash.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RateAppTransparentFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
