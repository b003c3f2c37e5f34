/*
 * Holds and converts the heart-beat measure screen's one navigation argument: a
 * MainActivityScreenType kept in a HashMap under the key "@string/main_activity_screen_type".
 * fromBundle and fromSavedStateHandle read that key. They reject an explicit null and fall back to
 * MainActivityScreenType.TOOL when the key is absent, so every instance they return holds a
 * non-null value. toBundle and toSavedStateHandle write the same key back, and equals, hashCode
 * and toString all read the value through getStringMainActivityScreenType.
 */
package com.app.tlbx.ui.tools.health.heartbeatmeasure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class HeartBeatMeasureFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name; both factory methods always put the key, so instances they
   * build never lack it.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private HeartBeatMeasureFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HeartBeatMeasureFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the caller's map don't reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HeartBeatMeasureFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HeartBeatMeasureFragmentArgs __result = new HeartBeatMeasureFragmentArgs();
    // Set before reading so the bundle can rebuild stored Parcelable values with this app's class
    // loader.
    bundle.setClassLoader(HeartBeatMeasureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Checked only when the key is present; a type that is neither Parcelable nor Serializable
      // could not have been stored in a Bundle at all.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unchecked cast: a value of another type stored under this key fails here with
      // ClassCastException.
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key that is present but mapped to null is an error, unlike a missing key, which gets the
      // TOOL default below.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HeartBeatMeasureFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HeartBeatMeasureFragmentArgs __result = new HeartBeatMeasureFragmentArgs();
    // Same rules as fromBundle: a present-but-null value throws, and an absent key falls back to
    // TOOL.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The Bundle method is chosen by the declared type, not the runtime value; a null value
      // takes the Parcelable path because Parcelable.class.cast(null) succeeds and stores null.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for a map without the key; passing TOOL to putSerializable means
      // MainActivityScreenType is Serializable, so the branch above ends in putSerializable unless
      // the type is also Parcelable.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        // Mirrors the branch choice in toBundle; SavedStateHandle.set accepts the value either
        // way, so the casts only enforce the type check.
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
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
    HeartBeatMeasureFragmentArgs that = (HeartBeatMeasureFragmentArgs) object;
    // Key presence is compared first, so an instance missing the key differs from one holding an
    // explicit null, even though the getter returns null for both.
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
    // Seeded with 1 and multiplied by 31: a value with hash h gives 31 + h, and a null value gives
    // 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HeartBeatMeasureFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
