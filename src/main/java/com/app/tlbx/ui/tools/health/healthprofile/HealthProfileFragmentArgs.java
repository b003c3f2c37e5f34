/*
 * Holds the two navigation arguments of the health profile screen in a private map. They are a
 * MainActivityScreenType under "@string/main_activity_screen_type" and a nullable profileId
 * string. fromBundle and fromSavedStateHandle fill both keys: a missing screen type becomes
 * MainActivityScreenType.TOOL and a missing profileId becomes null. Only a present null screen
 * type is rejected. toBundle and toSavedStateHandle write both keys back, and equals, hashCode and
 * toString cover both through the getters.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class HealthProfileFragmentArgs implements NavArgs {
  /**
   * The map is raw and keyed by argument name; both factories always put both keys, so containsKey
   * is true for each after either factory.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private HealthProfileFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries into this instance's own map, so later puts into argumentsMap do
    // not reach it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private HealthProfileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HealthProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HealthProfileFragmentArgs __result = new HealthProfileFragmentArgs();
    // The class loader is set before reading so that an app-defined Parcelable or Serializable
    // value can be rebuilt.
    bundle.setClassLoader(HealthProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // If the type is neither Parcelable nor Serializable, a present key throws
      // UnsupportedOperationException before any read.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A present key mapped to null is an error, whereas an absent key falls back to TOOL.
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
    // profileId is optional: a missing key and a key mapped to null both store null, so
    // getProfileId cannot tell them apart.
    if (bundle.containsKey("profileId")) {
      @Nullable String profileId;
      // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
      // value also becomes a null id.
      profileId = bundle.getString("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      __result.arguments.put("profileId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HealthProfileFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    HealthProfileFragmentArgs __result = new HealthProfileFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      // There is no Parcelable or Serializable check here; a value of another type fails this cast
      // with ClassCastException.
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (savedStateHandle.contains("profileId")) {
      @Nullable String profileId;
      // The value is cast here, unlike the getString call in fromBundle, so a non-String value
      // fails with ClassCastException instead of becoming null.
      profileId = (String) savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      __result.arguments.put("profileId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileId() {
    // Returns null both when no profile id was passed and when null was passed explicitly.
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
      // Both factories always store this key, so the TOOL branch below runs only when the map
      // lacks it.
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // A null value takes the putParcelable branch; a non-null value goes to putSerializable
        // when the type is Serializable but not Parcelable.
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
        // profileId is written even when null, so the bundle always contains the key, and reading
        // it back with fromBundle gives null again.
        if (arguments.containsKey("profileId")) {
          @Nullable String profileId = (String) arguments.get("profileId");
          __result.putString("profileId", profileId);
        } else {
          __result.putString("profileId", null);
        }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // Uses the same branch choice as toBundle, applied through SavedStateHandle.set.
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
        // As in toBundle, profileId is set under its key even when it is null.
        if (arguments.containsKey("profileId")) {
          @Nullable String profileId = (String) arguments.get("profileId");
          __result.set("profileId", profileId);
        } else {
          __result.set("profileId", null);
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
    HealthProfileFragmentArgs that = (HealthProfileFragmentArgs) object;
    // Key presence is compared before the values, for each of the two arguments.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    // For profileId, two null ids compare equal, while a null id and a non-null id do not.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // With h1 as the screen type's hash and h2 as the id's hash, result is 31 * (31 * 1 + h1) + h2
    // = 961 + 31 * h1 + h2. A null profileId adds 0, giving 961 + 31 * h1. int overflow wraps
    // silently.
    int result = 1;
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HealthProfileFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", profileId=" + getProfileId()
        + "}";
  }
}
