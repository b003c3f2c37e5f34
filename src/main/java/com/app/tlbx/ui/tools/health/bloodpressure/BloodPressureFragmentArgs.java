/*
 * Reads, holds and writes the blood pressure screen's arguments: a screen type stored under the
 * key "@string/main_activity_screen_type" and an optional profile id. fromBundle and
 * fromSavedStateHandle fill a private map. They use MainActivityScreenType.TOOL for a missing
 * screen type and null for a missing profile id, and they reject a screen type key that holds
 * null. toBundle and toSavedStateHandle write the same two keys back out, and equals and hashCode
 * compare the map contents.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class BloodPressureFragmentArgs implements NavArgs {
  /**
   * After either factory runs, both keys are always present, because each missing value is
   * replaced by a default.
   */
  private final HashMap arguments = new HashMap();

  private BloodPressureFragmentArgs() {
  }

  private BloodPressureFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BloodPressureFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BloodPressureFragmentArgs __result = new BloodPressureFragmentArgs();
    // Sets the class loader before reading, so a Parcelable or Serializable screen type in the
    // bundle can be resolved to this app's class when unparcelled.
    bundle.setClassLoader(BloodPressureFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // MainActivityScreenType must be Parcelable or Serializable, and an enum is Serializable;
      // otherwise reading throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is an error, unlike a missing key, which falls back to TOOL
      // below.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    // profileId may be absent or null; both cases store an explicit null entry, so getProfileId
    // returns null and equals sees the key as present.
    if (bundle.containsKey("profileId")) {
      String profileId;
      profileId = bundle.getString("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      __result.arguments.put("profileId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BloodPressureFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same defaults and null rule as fromBundle, but values come straight from the handle, with no
    // class-loader setup or type check.
    BloodPressureFragmentArgs __result = new BloodPressureFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (savedStateHandle.contains("profileId")) {
      String profileId;
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      __result.arguments.put("profileId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Never null for objects built by the factories, since a null screen type is rejected and a
    // missing one becomes TOOL.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileId() {
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the screen type as Parcelable when the type implements Parcelable and otherwise as
    // Serializable; a null value always goes through putParcelable.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Falls back to TOOL when the key is missing, matching the default used when reading.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.putString("profileId", profileId);
    } else {
      // profileId is always written, as null when absent, so the receiving side always finds the
      // key.
      __result.putString("profileId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle but stores values in a new SavedStateHandle with set, under the same two
    // keys that fromSavedStateHandle reads.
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
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.set("profileId", profileId);
    } else {
      __result.set("profileId", null);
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
    BloodPressureFragmentArgs that = (BloodPressureFragmentArgs) object;
    // Key presence is compared before values, so an absent entry is not treated as equal to an
    // entry holding null.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with the usual 31 multiplier; e.g. with both values null the result is
    // 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BloodPressureFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", profileId=" + getProfileId()
        + "}";
  }
}
