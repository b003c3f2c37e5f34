/*
 * Holds the single navigation argument of the percentage screen: a MainActivityScreenType stored
 * under the key "@string/main_activity_screen_type", which falls back to TOOL when absent. The
 * static factories read it from a Bundle or a SavedStateHandle, and toBundle and
 * toSavedStateHandle write it back. equals, hashCode and toString depend only on that value. Every
 * instance built by the factories holds the key with a non-null value.
 */
package com.app.tlbx.ui.tools.financial.percentage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class PercentageFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by argument name; every method spells the key literally, so all of them must
   * match.
   */
  private final HashMap arguments = new HashMap();

  private PercentageFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later changes to the passed map do
   * not reach it.
   */
  private PercentageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PercentageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PercentageFragmentArgs __result = new PercentageFragmentArgs();
    // The class loader is set before reading so the stored value can be unmarshalled as a
    // MainActivityScreenType.
    bundle.setClassLoader(PercentageFragmentArgs.class.getClassLoader());
    // Example: an empty bundle yields TOOL, a key mapped to null throws IllegalArgumentException,
    // and a value of another type fails at the cast with ClassCastException.
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Checked before reading; this throws only if MainActivityScreenType is neither Parcelable
      // nor Serializable.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) &&
          !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType mainActivityScreenType;
      mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @NonNull
  public static PercentageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, no class loader is set and no type check is made; the defaulting and null
    // rule are the same.
    PercentageFragmentArgs __result = new PercentageFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType;
      mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PercentageFragmentArgs that = (PercentageFragmentArgs) object;
    // Key presence is compared first; a map holding the key with a null value differs from one
    // without it.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Values are compared with equals, and two nulls count as equal.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Returns null only when the key is missing, which neither factory allows.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the value's hash, matching equals. Example: a null value gives 31 * 1
    // + 0 = 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The Parcelable branch is taken when the type is Parcelable or the value is null; otherwise
      // the value is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With the key absent, TOOL is written, so the returned bundle always carries the key.
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.putSerializable("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The same Parcelable-or-Serializable choice as in toBundle, here stored with set.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes TOOL here too, so fromSavedStateHandle on the result sees the same
      // value as getStringMainActivityScreenType would default to.
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.set("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "PercentageFragmentArgs{" +
        "StringMainActivityScreenType=" + getStringMainActivityScreenType() +
        "}";
  }
}
