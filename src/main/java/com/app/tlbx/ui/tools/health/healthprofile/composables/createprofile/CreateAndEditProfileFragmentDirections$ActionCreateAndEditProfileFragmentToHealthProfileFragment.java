/*
 * Describes one navigation step from the profile create-and-edit screen to the health profile
 * screen. getActionId names the fixed navigation action, and getArguments packs the pending
 * arguments into a Bundle. Arguments accumulate in an untyped map through chained setters that
 * return the same object, so the profile id and main-activity screen type must be set before
 * getArguments is read. equals and hashCode cover both arguments and the action id.
 */
package com.app.tlbx.ui.tools.health.healthprofile.composables.createprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class CreateAndEditProfileFragmentDirections$ActionCreateAndEditProfileFragmentToHealthProfileFragment implements NavDirections {
  /**
   * Holds only the arguments a setter has put; an argument never set stays absent here, and
   * getArguments turns that into a default.
   */
  private final HashMap arguments = new HashMap();

  private CreateAndEditProfileFragmentDirections$ActionCreateAndEditProfileFragmentToHealthProfileFragment() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    @SuppressWarnings("unchecked")
    CreateAndEditProfileFragmentDirections$ActionCreateAndEditProfileFragmentToHealthProfileFragment that = (CreateAndEditProfileFragmentDirections$ActionCreateAndEditProfileFragmentToHealthProfileFragment) object;
    // Key presence is compared before value, so a direction whose profile id was explicitly set to
    // null differs from one where it was never set.
    if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
    }
    if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
    }
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
        return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
        return false;
    }
    if (getActionId() != that.getActionId()) {
        return false;
    }
    return true;
  }

  @Override
  public int getActionId() {
    return R.id.action_createAndEditProfileFragment_to_healthProfileFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profileId")) {
      String profileId = (String) arguments.get("profileId");
      __result.putString("profileId", profileId);
    } else {
      // An unset profile id is written as null, so the key is always present in the Bundle.
      __result.putString("profileId", null);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Chooses the Bundle slot by the enum type's capabilities: putParcelable when the type is
      // Parcelable or the value is null, otherwise putSerializable when it is Serializable; a type
      // that is neither makes this throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When no screen type was set, TOOL is written, so the destination always receives a value
      // under this key.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProfileId() {
    return (String) arguments.get("profileId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Reads the map directly, so the TOOL default that getArguments writes does not apply here.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    // Adds the action id as the last term, after the two argument hashes, in the same order equals
    // compares them.
    result = 31 * result + getActionId();
    return result;
  }

  @NonNull
  public CreateAndEditProfileFragmentDirections$ActionCreateAndEditProfileFragmentToHealthProfileFragment setProfileId(
      @Nullable String profileId) {
    // Storing null still records the key, which equals treats differently from a key that was
    // never set.
    this.arguments.put("profileId", profileId);
    return this;
  }

  @NonNull
  public CreateAndEditProfileFragmentDirections$ActionCreateAndEditProfileFragmentToHealthProfileFragment setStringMainActivityScreenType(
      @NonNull MainActivityScreenType stringMainActivityScreenType) {
    // The annotation is not enforced at runtime, so a null is rejected here with
    // IllegalArgumentException before it can reach the map.
    if (stringMainActivityScreenType == null) {
      throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    return this;
  }

  @Override
  public String toString() {
    return "ActionCreateAndEditProfileFragmentToHealthProfileFragment(actionId=" + getActionId() + "){"
        + "profileId=" + getProfileId()
        + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
