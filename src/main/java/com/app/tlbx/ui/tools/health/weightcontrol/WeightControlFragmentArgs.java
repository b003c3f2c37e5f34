/*
 * Holds the weight-control screen's two navigation arguments, a screen type and an optional
 * profile id, in one private map, and moves them between that map and Android's two state
 * containers. fromBundle and fromSavedStateHandle read a container and fill the map, writing a
 * default for any absent key. toBundle and toSavedStateHandle write the map back out with the same
 * defaults. The getters read the map, and equals, hashCode and toString are built on those
 * getters, so two instances compare by key presence and argument value.
 */
package com.app.tlbx.ui.tools.health.weightcontrol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class WeightControlFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; both factories put both keys on every path that does not
   * throw, so afterwards each key has an entry, which may be null for profileId.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by both static factories, which fill the map right after creating the instance.
   */
  private WeightControlFragmentArgs() {
  }

  /**
   * Copies every entry of the given map into this instance's own map, so later changes to the
   * given map do not reach it.
   */
  @SuppressWarnings("unchecked")
  private WeightControlFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the arguments from a bundle. A screen type that is present must be non-null or
   * IllegalArgumentException is thrown, and an absent one becomes TOOL; profileId is copied as
   * found, or null if absent. For example, an empty bundle yields TOOL and a null profile id.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WeightControlFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WeightControlFragmentArgs __result = new WeightControlFragmentArgs();
    // Setting the class loader lets the bundle rebuild a MainActivityScreenType stored as a
    // Parcelable or Serializable when it is read.
    bundle.setClassLoader(WeightControlFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Only a Parcelable or Serializable type can come back from the bundle; any other type
      // throws UnsupportedOperationException even when the key is present. Every Java enum passes
      // the Serializable check.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        // A stored value of another type fails this cast with ClassCastException.
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                    }__result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
    } else {
      // An absent key falls back to TOOL, so getStringMainActivityScreenType is non-null for any
      // instance built here.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        if (bundle.containsKey("profileId")) {
            String profileId;
            // Gives null when the bundle holds null under this key.
            profileId = bundle.getString("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      // An absent profileId is stored as an explicit null entry, so equals sees the key as
      // present.
      __result.arguments.put("profileId", null);
    }
    return __result;
  }

  /**
   * Same rules and defaults as fromBundle, read from a SavedStateHandle; no Parcelable or
   * Serializable type check is made before the screen type is read.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WeightControlFragmentArgs fromSavedStateHandle(
      @NonNull final SavedStateHandle savedStateHandle) {
    WeightControlFragmentArgs __result = new WeightControlFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // The generic get is cast to MainActivityScreenType at this assignment, so a value of
      // another type fails here with ClassCastException.
      stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                }__result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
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
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileId() {
    return (String) arguments.get("profileId");
        }

  /**
   * Writes the map into a new bundle, using TOOL or null for an absent key, so fromBundle on the
   * result rebuilds the same two values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A null value takes the Parcelable branch, where casting null succeeds; a non-null value of
      // a non-Parcelable type is written with putSerializable instead.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
    } else {
      // The TOOL default is always written with putSerializable, whichever branch a stored value
      // would take.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        if (arguments.containsKey("profileId")) {
            String profileId = (String) arguments.get("profileId");
      __result.putString("profileId", profileId);
    } else {
      __result.putString("profileId", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, writing the same keys and defaults into a new SavedStateHandle with set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    // getClass is compared rather than instanceof, so only objects of exactly this class can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WeightControlFragmentArgs that = (WeightControlFragmentArgs) object;
    // Key presence is compared first, so an instance whose map lacks a key differs from one that
    // holds null for it, even though both getters return null.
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
    // Combines the two getter hashes with multiplier 31; with both values null the result is 31 *
    // (31 * 1 + 0) + 0 = 961. Key presence is not hashed, and equal instances still get equal
    // hashes.
    int result = 1;
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the getter values, with a null shown as the text null.
    return "WeightControlFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", profileId=" + getProfileId()
        + "}";
  }
}
