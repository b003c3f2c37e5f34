/*
 * Builds navigation requests away from the blood pressure screen. Each nested class implements
 * NavDirections, pairing a fixed action id with a Bundle of arguments. A caller gets a fresh
 * instance from a static factory on the outer class, chains setters that record values in that
 * instance's private map, and hands the object to the navigation library, which reads getActionId
 * and getArguments. getArguments fills every declared key and uses a default for any setter never
 * called, while the getters, equals, hashCode and toString read only the map.
 */
package com.app.tlbx.ui.tools.health.bloodpressure;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class BloodPressureFragmentDirections {
  /**
   * Returns a new action with nothing set, so its bundle carries profileId null, the blood
   * pressure source link and fromProfile false until setters change them.
   */
  @NonNull
  public static ActionBloodPressureFragmentToCreateAndEditProfileFragment toCreateAndEditProfileFragment(
      ) {
    return new ActionBloodPressureFragmentToCreateAndEditProfileFragment();
  }

  /**
   * Takes the same arguments and defaults as toCreateAndEditProfileFragment; only the action id,
   * and so the graph action it fires, differs.
   */
  @NonNull
  public static ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp toCreateAndEditProfileFragmentPopUp(
      ) {
    return new ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp();
  }

  /**
   * Returns a new action whose bundle holds message null until setMessage is called.
   */
  @NonNull
  public static ActionBloodPressureFragmentToAuthenticationNavGraph toAuthenticationNavGraph() {
    return new ActionBloodPressureFragmentToAuthenticationNavGraph();
  }

  /**
   * None of its three arguments is required, so the object can be used straight from the factory.
   */
  public static class ActionBloodPressureFragmentToCreateAndEditProfileFragment implements NavDirections {
    /**
     * Holds only the arguments whose setter was called. A key present with a null value counts as
     * set, which equals uses to tell an explicit null from an unset argument.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances are made only inside BloodPressureFragmentDirections.
     */
    private ActionBloodPressureFragmentToCreateAndEditProfileFragment() {
    }

    /**
     * Each setter returns this so calls chain, and calling one again replaces the earlier value.
     */
    @NonNull
    public ActionBloodPressureFragmentToCreateAndEditProfileFragment setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionBloodPressureFragmentToCreateAndEditProfileFragment setSourceLink(
        @Nullable String sourceLink) {
      this.arguments.put("sourceLink", sourceLink);
      return this;
    }

    @NonNull
    public ActionBloodPressureFragmentToCreateAndEditProfileFragment setFromProfile(
        boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so later setter calls do not change a bundle already
     * handed out.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __outBundle.putString("profileId", profileId);
      } else {
        __outBundle.putString("profileId", null);
      }
      if (arguments.containsKey("sourceLink")) {
        String sourceLink = (String) arguments.get("sourceLink");
        __outBundle.putString("sourceLink", sourceLink);
      } else {
        __outBundle.putString("sourceLink", "tlbx://blood_pressure");
      }
      if (arguments.containsKey("fromProfile")) {
        // Unboxes the stored Boolean. setFromProfile is the only writer of this key and stores a
        // boxed primitive, so the value is never null here.
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __outBundle.putBoolean("fromProfile", fromProfile);
      } else {
        __outBundle.putBoolean("fromProfile", false);
      }
      return __outBundle;
    }

    /**
     * Names an action in the navigation graph resource; if that action is renamed there, this
     * reference no longer compiles.
     */
    @Override
    public int getActionId() {
      return R.id.action_bloodPressureFragment_to_createAndEditProfileFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    /**
     * Returns the stored value, not the bundle default, so it is null when setSourceLink was never
     * called.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getSourceLink() {
      return (String) arguments.get("sourceLink");
    }

    /**
     * Before setFromProfile this gives false, the bundle default.
     */
    public boolean getFromProfile() {
      return Boolean.TRUE.equals(arguments.get("fromProfile"));
    }

    /**
     * Two actions are equal only when the same keys were set and their values match. For example,
     * setProfileId(null) and no profileId call both put null in the bundle, yet the objects
     * compare unequal because containsKey differs.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBloodPressureFragmentToCreateAndEditProfileFragment that = (ActionBloodPressureFragmentToCreateAndEditProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      if (arguments.containsKey("sourceLink") != that.arguments.containsKey("sourceLink")) {
        return false;
      }
      if (getSourceLink() != null ? !getSourceLink().equals(that.getSourceLink()) : that.getSourceLink() != null) {
        return false;
      }
      if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
        return false;
      }
      // getFromProfile maps unset to false, but the containsKey check above has already separated
      // unset from setFromProfile(false).
      if (getFromProfile() != that.getFromProfile()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds values with a multiplier of 31, wrapping on int overflow. With nothing set every value
     * term is 0, so the result runs 31, 961, 29791, then 923521 plus the action id. Unset and
     * explicit-null arguments hash alike, which still keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the map values, so unset arguments show as null or false rather than as the bundle
     * defaults.
     */
    @Override
    public String toString() {
      return "ActionBloodPressureFragmentToCreateAndEditProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", sourceLink=" + getSourceLink()
          + ", fromProfile=" + getFromProfile()
          + "}";
    }
  }

  /**
   * Uses the same keys, defaults and equality rules as the non-popup action, and only the class
   * and action id differ. Because equals checks getClass, a popup and a non-popup action are never
   * equal.
   */
  public static class ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp() {
    }

    @NonNull
    public ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp setSourceLink(
        @Nullable String sourceLink) {
      this.arguments.put("sourceLink", sourceLink);
      return this;
    }

    @NonNull
    public ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp setFromProfile(
        boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
    }

    /**
     * Repeats the non-popup defaults, so a change to one set must be made in both to keep them
     * alike.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __outBundle.putString("profileId", profileId);
      } else {
        __outBundle.putString("profileId", null);
      }
      if (arguments.containsKey("sourceLink")) {
        String sourceLink = (String) arguments.get("sourceLink");
        __outBundle.putString("sourceLink", sourceLink);
      } else {
        __outBundle.putString("sourceLink", "tlbx://blood_pressure");
      }
      if (arguments.containsKey("fromProfile")) {
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __outBundle.putBoolean("fromProfile", fromProfile);
      } else {
        __outBundle.putBoolean("fromProfile", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // This id is the only thing that separates this variant's navigation from the non-popup one.
      return R.id.action_bloodPressureFragment_to_createAndEditProfileFragment_pop_up;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSourceLink() {
      return (String) arguments.get("sourceLink");
    }

    /**
     * Before setFromProfile this gives false, as in the non-popup action.
     */
    public boolean getFromProfile() {
      return Boolean.TRUE.equals(arguments.get("fromProfile"));
    }

    /**
     * Checks in the same order as the non-popup equals: whether each key was set, then its value,
     * then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp that = (ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With nothing set this gives 923521 plus this class's own action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBloodPressureFragmentToCreateAndEditProfileFragmentPopUp(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", sourceLink=" + getSourceLink()
          + ", fromProfile=" + getFromProfile()
          + "}";
    }
  }

  /**
   * Carries one optional argument, message, which defaults to null in the bundle.
   */
  public static class ActionBloodPressureFragmentToAuthenticationNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBloodPressureFragmentToAuthenticationNavGraph() {
    }

    /**
     * Passing null still marks message as set. This only affects equals, since the bundle gets
     * null either way.
     */
    @NonNull
    public ActionBloodPressureFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __outBundle.putString("message", message);
      } else {
        __outBundle.putString("message", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_bloodPressureFragment_to_authentication_nav_graph;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBloodPressureFragmentToAuthenticationNavGraph that = (ActionBloodPressureFragmentToAuthenticationNavGraph) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With no message the result is 31*1+0 = 31, then 31*31 plus the action id, so 961 plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBloodPressureFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }

  public static class ActionBloodPressureFragmentToHealthProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionBloodPressureFragmentToHealthProfileFragment() {
    }

    @NonNull
    public ActionBloodPressureFragmentToHealthProfileFragment setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionBloodPressureFragmentToHealthProfileFragment setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      // Rejects null up front with IllegalArgumentException, so a stored screen type is never
      // null. To get the default, leave this setter uncalled.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __outBundle.putString("profileId", profileId);
      } else {
        __outBundle.putString("profileId", null);
      }
      // Chooses how to store a set screen type from the class's interfaces: putParcelable if
      // MainActivityScreenType is Parcelable or the value is null, otherwise putSerializable if it
      // is Serializable, and otherwise an UnsupportedOperationException.
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          __outBundle.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __outBundle.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset screen type becomes TOOL and is stored with putSerializable, so the receiver
        // sees TOOL whenever the caller never chose a type.
        __outBundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_bloodPressureFragment_to_healthProfileFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
      return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBloodPressureFragmentToHealthProfileFragment that = (ActionBloodPressureFragmentToHealthProfileFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      // Compares whether each key was set before comparing values, so an unset action and one set
      // to TOOL are unequal even though their bundles match.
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

    /**
     * With nothing set the result runs 31, 961, then 29791 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBloodPressureFragmentToHealthProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }
}
