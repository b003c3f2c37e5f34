/*
 * Holds the single navigation argument of the calorie burning screen: a MainActivityScreenType
 * kept under "@string/main_activity_screen_type" in a private map. fromBundle and
 * fromSavedStateHandle build instances. Each throws on a stored null and substitutes
 * MainActivityScreenType.TOOL when the key is missing, leaving exactly one map entry. toBundle and
 * toSavedStateHandle write the entry back under the same key. equals, hashCode and toString go
 * through the getter.
 */
package com.app.tlbx.ui.tools.health.calorieburning;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class CalorieBurningFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The same key string is used by the readers, the writers
   * and the getter, and they only work together if it matches everywhere.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances are obtained through the static readers.
   */
  private CalorieBurningFragmentArgs() {
  }

  private CalorieBurningFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalorieBurningFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalorieBurningFragmentArgs __result = new CalorieBurningFragmentArgs();
    // The bundle gets this class's loader before any read, so an app-defined value inside it can
    // be unmarshalled.
    bundle.setClassLoader(CalorieBurningFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // When the key exists but the type is neither Parcelable nor Serializable, the method throws
      // UnsupportedOperationException and does not fall back to TOOL.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // An explicit null under the key is an error. The TOOL default applies only when the key
        // is absent.
        if (mainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No key: fromBundle(new Bundle()) gives an instance whose getter returns TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalorieBurningFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CalorieBurningFragmentArgs __result = new CalorieBurningFragmentArgs();
    // Follows the fromBundle rules (null throws, absent means TOOL) but skips the class loader and
    // the interface check.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Unchecked cast from the raw map. Only MainActivityScreenType values are ever put under this
    // key by the readers.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the key fromBundle reads, so fromBundle(args.toBundle()) equals args.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A Parcelable type is stored through putParcelable. A null value also lands here, since
      // Parcelable.class.cast(null) returns null. A Serializable type is stored through
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent entry is written as TOOL, the same default the readers apply.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branching as toBundle, but it stores through SavedStateHandle.set for
    // fromSavedStateHandle to read back.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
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
    CalorieBurningFragmentArgs that = (CalorieBurningFragmentArgs) object;
    // Differing presence of the key makes two instances unequal. Otherwise their values are
    // compared through the getter, and two nulls are equal.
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
    // Hashes only the value, in line with equals. A null value contributes 0, so the result is 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalorieBurningFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
