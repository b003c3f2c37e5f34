/*
 * Carries the three navigation arguments of the profile create-and-edit screen in one untyped map
 * keyed by argument name: an optional profile id, a fromProfile flag and an optional source link.
 * fromBundle and fromSavedStateHandle fill the map, writing null or false for any absent key. The
 * typed getters, equals, hashCode and toString read that map back. toBundle and toSavedStateHandle
 * write every key out again under the same names, so a round trip through either form keeps all
 * three values.
 */
package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateAndEditProfileFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; after either factory it always holds all three keys, and
   * fromProfile always holds a Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Both factories start from this empty map and then fill it.
   */
  private CreateAndEditProfileFragmentArgs() {
  }

  /**
   * Copies the given map's entries into this instance's own map, so later puts into the caller's
   * map do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private CreateAndEditProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateAndEditProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateAndEditProfileFragmentArgs __result = new CreateAndEditProfileFragmentArgs();
    // Sets the class loader before any value is read, so app classes stored in the bundle can be
    // resolved when it is unparcelled.
    bundle.setClassLoader(CreateAndEditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileId")) {
      String profileId;
      profileId = bundle.getString("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      // A missing profileId is stored as null rather than left absent, so equals, which also
      // compares key presence, sees the same state for every factory-built instance.
      __result.arguments.put("profileId", null);
    }
    if (bundle.containsKey("fromProfile")) {
      boolean fromProfile;
      fromProfile = bundle.getBoolean("fromProfile");
      __result.arguments.put("fromProfile", fromProfile);
    } else {
      // A missing flag defaults to false, which is what getFromProfile then returns.
      __result.arguments.put("fromProfile", false);
    }
    if (bundle.containsKey("sourceLink")) {
      String sourceLink;
      sourceLink = bundle.getString("sourceLink");
      __result.arguments.put("sourceLink", sourceLink);
    } else {
      __result.arguments.put("sourceLink", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateAndEditProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateAndEditProfileFragmentArgs __result = new CreateAndEditProfileFragmentArgs();
    if (savedStateHandle.contains("profileId")) {
      String profileId;
      profileId = savedStateHandle.get("profileId");
      __result.arguments.put("profileId", profileId);
    } else {
      __result.arguments.put("profileId", null);
    }
    if (savedStateHandle.contains("fromProfile")) {
      boolean fromProfile;
      // The stored value is unboxed into a primitive here, so it must be a Boolean that is not
      // null.
      fromProfile = savedStateHandle.get("fromProfile");
      __result.arguments.put("fromProfile", fromProfile);
    } else {
      __result.arguments.put("fromProfile", false);
    }
    if (savedStateHandle.contains("sourceLink")) {
      String sourceLink;
      sourceLink = savedStateHandle.get("sourceLink");
      __result.arguments.put("sourceLink", sourceLink);
    } else {
      __result.arguments.put("sourceLink", null);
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
    CreateAndEditProfileFragmentArgs that = (CreateAndEditProfileFragmentArgs) object;
    // Presence of each key is compared before its value, so a map lacking a key differs from one
    // mapping it to null; instances from the factories hold all keys, so for them only the values
    // decide.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
      return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
      return false;
    }
    if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
      return false;
    }
    if (getFromProfile() != that.getFromProfile()) {
      return false;
    }
    if (arguments.containsKey("sourceLink") != that.arguments.containsKey("sourceLink")) {
      return false;
    }
    if (getSourceLink() != null ? !getSourceLink().equals(that.getSourceLink()) : that.getSourceLink() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromProfile() {
    // Casting to boolean unboxes the stored Boolean; the factories always store one, defaulting to
    // false.
    return (boolean) arguments.get("fromProfile");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileId() {
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSourceLink() {
    return (String) arguments.get("sourceLink");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with profileId null, fromProfile false and sourceLink null, the three steps
    // give 31, then 961, then 29791; the fields are taken in the same order equals compares them.
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getFromProfile() ? 1 : 0);
    result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.putString("profileId", profileId);
    } else {
      // An absent key is still written, as null here and as false for the flag, so the bundle
      // always carries all three keys and fromBundle reads them back unchanged.
      __result.putString("profileId", null);
    }
    if (arguments.containsKey("fromProfile")) {
      boolean fromProfile = (boolean) arguments.get("fromProfile");
      __result.putBoolean("fromProfile", fromProfile);
    } else {
      __result.putBoolean("fromProfile", false);
    }
    if (arguments.containsKey("sourceLink")) {
      String sourceLink = (String) arguments.get("sourceLink");
      __result.putString("sourceLink", sourceLink);
    } else {
      __result.putString("sourceLink", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.set("profileId", profileId);
    } else {
      // Uses the same defaults as toBundle, so converting through either form and back with the
      // matching factory yields an equal argument object.
      __result.set("profileId", null);
    }
    if (arguments.containsKey("fromProfile")) {
      boolean fromProfile = (boolean) arguments.get("fromProfile");
      __result.set("fromProfile", fromProfile);
    } else {
      __result.set("fromProfile", false);
    }
    if (arguments.containsKey("sourceLink")) {
      String sourceLink = (String) arguments.get("sourceLink");
      __result.set("sourceLink", sourceLink);
    } else {
      __result.set("sourceLink", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "CreateAndEditProfileFragmentArgs{"
        + "profileId=" + getProfileId()
        + ", fromProfile=" + getFromProfile()
        + ", sourceLink=" + getSourceLink()
        + "}";
  }
}
