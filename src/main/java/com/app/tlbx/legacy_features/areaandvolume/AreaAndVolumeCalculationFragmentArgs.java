/*
 * Holds the navigation arguments for the area-and-volume calculation screen in a string-keyed map:
 * a MainActivityScreenType under "@string/main_activity_screen_type" and an int under "type". The
 * constructors are private, so callers build instances through fromBundle or fromSavedStateHandle.
 * Both factories store the supplied screen type, or TOOL when the key is absent, and throw when
 * "type" is missing. The getters read from the same map, and toBundle and toSavedStateHandle write
 * the same two keys back, so an instance survives a round trip through either container. equals,
 * hashCode and toString compare and print both values.
 */
package com.app.tlbx.legacy_features.areaandvolume;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class AreaAndVolumeCalculationFragmentArgs implements NavArgs {
  /**
   * Argument name to value. The map is raw, so each getter casts its entry back to the expected
   * type; any new argument needs a matching key in the factories, the getters and both writers.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private AreaAndVolumeCalculationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AreaAndVolumeCalculationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AreaAndVolumeCalculationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AreaAndVolumeCalculationFragmentArgs __result = new AreaAndVolumeCalculationFragmentArgs();
    // A Bundle needs this class's loader to unparcel the app-defined MainActivityScreenType;
    // without it, reading a parcelled value can fail to find the class.
    bundle.setClassLoader(AreaAndVolumeCalculationFragmentArgs.class.getClassLoader());
    // Only an absent key falls back to TOOL. A key that is present is taken as given.
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // This check passes whenever MainActivityScreenType implements Parcelable or Serializable.
      // Otherwise, the mere presence of the key makes the factory throw.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but maps to null is rejected instead of being defaulted to TOOL.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    // "type" has no default, so any bundle used to reach this screen must carry it as an int.
    // Without it this throws.
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AreaAndVolumeCalculationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AreaAndVolumeCalculationFragmentArgs __result = new AreaAndVolumeCalculationFragmentArgs();
    // Follows the same rules as fromBundle: an absent key gives TOOL, a null value throws, and a
    // missing "type" throws.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (savedStateHandle.contains("type")) {
      int type;
      // SavedStateHandle.get returns an Integer that is unboxed here, so a stored null would raise
      // a NullPointerException, not the message below.
      type = savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // For instances built by either factory this is the passed value or TOOL, since both factories
    // always store the key.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxing cast. Both factories guarantee the key is present, because they throw when "type"
    // is missing.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Writes the value as a Parcelable when the type supports it, and as a Serializable
      // otherwise, so fromBundle can read it back with bundle.get.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    // "type" is written only if the map holds it. Both factories always store it.
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle so that fromSavedStateHandle can rebuild an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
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
    AreaAndVolumeCalculationFragmentArgs that = (AreaAndVolumeCalculationFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the screen-type key never equals one
    // that has it.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // The int values are compared directly.
    if (getType() != that.getType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with the usual multiplier of 31. For example, with screen-type hash h
    // and type 3 the result is 31 * (31 * 1 + h) + 3, which is 964 + 31h.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + getType();
    return result;
  }

  @Override
  public String toString() {
    return "AreaAndVolumeCalculationFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", type=" + getType()
        + "}";
  }
}
