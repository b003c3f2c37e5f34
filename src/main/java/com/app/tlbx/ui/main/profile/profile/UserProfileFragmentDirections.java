/*
 * Describes the navigation action from the user profile screen to the create-and-edit profile
 * screen. The factory returns an action with nothing set, and chained setters record the optional
 * sourceLink, fromProfile and profileId. getArguments fills in a default for each key left unset:
 * a fixed URI, true and null. Getters return the stored values, so getSourceLink and getProfileId
 * give null where getArguments would use a default, while getFromProfile gives true. Equality
 * counts whether each key was set, as well as its value.
 */
package com.app.tlbx.ui.main.profile.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class UserProfileFragmentDirections {
  @NonNull
  public static ActionUserProfileFragmentToCreateAndEditProfileFragment actionToCreateAndEditProfileFragment(
      ) {
    return new ActionUserProfileFragmentToCreateAndEditProfileFragment();
  }

  public static class ActionUserProfileFragmentToCreateAndEditProfileFragment implements NavDirections {
    /**
     * A key appears only after its setter runs, and a missing key means getArguments applies the
     * default.
     */
    private final HashMap arguments = new HashMap();

    private ActionUserProfileFragmentToCreateAndEditProfileFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserProfileFragmentToCreateAndEditProfileFragment setSourceLink(
        @Nullable String sourceLink) {
      // An explicit null is stored and counts as set, so getArguments then writes null instead of
      // the default URI.
      this.arguments.put("sourceLink", sourceLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserProfileFragmentToCreateAndEditProfileFragment setFromProfile(
        boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionUserProfileFragmentToCreateAndEditProfileFragment setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing key falls back to the fixed default URI, while a key set to null stays null.
      if (arguments.containsKey("sourceLink")) {
        String sourceLink = (String) arguments.get("sourceLink");
        __result.putString("sourceLink", sourceLink);
      } else {
        __result.putString("sourceLink", "tlbx://user_profile");
      }
      if (arguments.containsKey("fromProfile")) {
        // Unboxing is safe because only setFromProfile writes this key, and it always stores a
        // Boolean.
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __result.putBoolean("fromProfile", fromProfile);
      } else {
        __result.putBoolean("fromProfile", true);
      }
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      } else {
        // With no profileId, the bundle still holds the key, mapped to null.
        __result.putString("profileId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that this object triggers.
      return R.id.action_userProfileFragment_to_createAndEditProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSourceLink() {
      // Returns null when unset, which differs from the default URI that getArguments supplies.
      return (String) arguments.get("sourceLink"); 
    }

    @SuppressWarnings("unchecked")
    public boolean getFromProfile() {
      // Before setFromProfile() this returns the default true.
      return !Boolean.FALSE.equals(arguments.get("fromProfile")); 
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProfileId() {
      return (String) arguments.get("profileId"); 
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUserProfileFragmentToCreateAndEditProfileFragment that = (ActionUserProfileFragmentToCreateAndEditProfileFragment) object;
      // Set and unset keys compare unequal even when their values match; for example,
      // setFromProfile(true) differs from an untouched action.
      if (arguments.containsKey("sourceLink") != that.arguments.containsKey("sourceLink")) {
        return false;
      }
      if (getSourceLink() != null ? !getSourceLink().equals(that.getSourceLink()) : that.getSourceLink() != null) {
        return false;
      }
      if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
        return false;
      }
      if (getFromProfile() != that.getFromProfile()) {
        return false;
      }
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
      // Presence of a key is not hashed, so an unset action and one set to its defaults share a
      // hash, which the equals contract allows.
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      // Folds in the action id, matching its check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserProfileFragmentToCreateAndEditProfileFragment(actionId=" + getActionId() + "){"
          + "sourceLink=" + getSourceLink()
          + ", fromProfile=" + getFromProfile()
          + ", profileId=" + getProfileId()
          + "}";
    }
  }
}
