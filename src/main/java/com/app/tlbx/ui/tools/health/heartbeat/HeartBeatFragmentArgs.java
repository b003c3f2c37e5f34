/*
 * Holds the navigation arguments of the heart beat screen in an untyped map: a required
 * main-activity screen type that defaults to TOOL, and an optional profile id. fromBundle and
 * fromSavedStateHandle fill the map, rejecting a screen type stored as null with
 * IllegalArgumentException and substituting TOOL or null for absent keys. toBundle and
 * toSavedStateHandle write both keys back under the same names. The typed getters, equals,
 * hashCode and toString all read the same map, so values pass through unchanged in either
 * direction.
 */
package com.app.tlbx.ui.tools.health.heartbeat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class HeartBeatFragmentArgs implements NavArgs {
  /**
   * After either factory this always holds both keys, and the screen type is never null.
   */
  private final HashMap arguments = new HashMap();

  private HeartBeatFragmentArgs() {
  }

  /**
   * Copies the entries of the given map into this instance's own map.
   */
  @SuppressWarnings("unchecked")
  private HeartBeatFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HeartBeatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HeartBeatFragmentArgs __result = new HeartBeatFragmentArgs();
    // Set before reading, so the bundle can resolve the screen type's class when it unparcels a
    // stored value.
    bundle.setClassLoader(HeartBeatFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Fails with UnsupportedOperationException when the enum type can be stored neither as
      // Parcelable nor as Serializable, before any value is read.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType stringMainActivityScreenType;
      // The untyped get is cast to the enum, so a value of another type stored under this key
      // makes the cast throw ClassCastException.
      stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key that is present but mapped to null is an error, unlike an absent key, which falls
      // back to TOOL below.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (bundle.containsKey("profileId")) {
      String profileId;
      profileId = bundle.getString("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      // A missing profile id becomes null; unlike the screen type, a null id is allowed.
      __result.arguments.put("profileId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HeartBeatFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HeartBeatFragmentArgs __result = new HeartBeatFragmentArgs();
    // Reads the screen type without the Parcelable or Serializable check that fromBundle makes; a
    // stored null still throws IllegalArgumentException, and an absent key becomes TOOL.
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

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    @SuppressWarnings("unchecked")
    HeartBeatFragmentArgs that = (HeartBeatFragmentArgs) object;
    // Key presence is compared before value, so a map missing the key differs from one holding
    // null for it; factory-built instances hold both keys, so for them only the values decide.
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

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileId() {
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Casts the stored value; the factories guarantee it is present and not null.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Screen type first, then profile id, matching equals. Example: two instances with the same
    // screen type of hash h and a null profile id both give 31 * (31 + h).
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Picks the Bundle slot by the enum type: putParcelable when the type is Parcelable or the
      // value is null, else putSerializable when it is Serializable, else
      // UnsupportedOperationException; fromBundle reads either slot back through the same key.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent screen type is written as TOOL, the same default fromBundle applies, so the
      // bundle always carries the key.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.putString("profileId", profileId);
    } else {
      // An absent profile id is written as null, so the key is still present.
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
      // Follows the same branch order as toBundle; the casts only choose the static type handed to
      // set, and the stored object is the same enum value.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes TOOL when absent, matching the default that fromSavedStateHandle applies, so the
      // round trip returns an equal object.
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
  public String toString() {
    return "HeartBeatFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", profileId=" + getProfileId()
        + "}";
  }
}
