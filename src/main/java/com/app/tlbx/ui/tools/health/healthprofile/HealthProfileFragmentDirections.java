/*
 * Builds navigation requests that leave the health profile screen. Each nested class implements
 * NavDirections and pairs a fixed action id from R.id with a Bundle built from a private argument
 * map. A caller gets an instance from a static factory method and chains optional setters, which
 * record values in the map. It then passes the object to a navigation controller, which reads
 * getActionId and getArguments. Defaults for unset arguments are filled in only when the bundle is
 * built, so the getters, equals and hashCode see only what was explicitly set.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds no state of its own; it only groups the factories and direction types, so every factory
 * call returns a fresh direction with an empty argument map.
 */
public class HealthProfileFragmentDirections {
  /**
   * Returns a direction with nothing recorded, so its bundle carries the fixed link string as
   * sourceLink, a null profileId and fromProfile false until setters change them.
   */
  @NonNull
  public static ActionHealthProfileFragmentToCreateAndEditProfileFragment actionToCreateAndEditProfileFragment(
      ) {
    return new ActionHealthProfileFragmentToCreateAndEditProfileFragment();
  }

  /**
   * Starts empty, so without setters the bundle carries a null profileId and the TOOL screen type.
   */
  @NonNull
  public static ActionHealthProfileFragmentToBloodPressureFragment actionToBloodPressureFragment(
      ) {
    return new ActionHealthProfileFragmentToBloodPressureFragment();
  }

  /**
   * Starts empty, giving the same defaults as the blood pressure direction: a null profileId and
   * the TOOL screen type.
   */
  @NonNull
  public static ActionHealthProfileFragmentToWeightControlFragment actionToWeightControlFragment(
      ) {
    return new ActionHealthProfileFragmentToWeightControlFragment();
  }

  /**
   * This direction carries only profileId, which defaults to null in the bundle.
   */
  @NonNull
  public static ActionHealthProfileFragmentToHeartBeatFragment actionToHeartBeatFragment() {
    return new ActionHealthProfileFragmentToHeartBeatFragment();
  }

  /**
   * The only argument is message, which is written as null unless setMessage is called first.
   */
  @NonNull
  public static ActionHealthProfileFragmentToAuthenticationNavGraph actionToAuthenticationNavGraph(
      ) {
    return new ActionHealthProfileFragmentToAuthenticationNavGraph();
  }

  /**
   * Records the arguments for the create-and-edit action; the map remembers which keys were set,
   * so getArguments can fall back to a default for each key separately.
   */
  public static class ActionHealthProfileFragmentToCreateAndEditProfileFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key stored with a null value still counts as set,
     * which affects both the bundle and equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionHealthProfileFragmentToCreateAndEditProfileFragment() {
    }

    /**
     * Stores the value even when null; a null set here reaches the bundle as null rather than the
     * default link, because getArguments tests key presence, not the value.
     */
    @NonNull
    public ActionHealthProfileFragmentToCreateAndEditProfileFragment setSourceLink(
        @Nullable String sourceLink) {
      this.arguments.put("sourceLink", sourceLink);
      return this;
    }

    @NonNull
    public ActionHealthProfileFragmentToCreateAndEditProfileFragment setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    /**
     * The primitive is autoboxed to a Boolean in the map, and getArguments unboxes it again.
     */
    @NonNull
    public ActionHealthProfileFragmentToCreateAndEditProfileFragment setFromProfile(
        boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new bundle is made on each call, so setter calls made later do not change bundles
      // already returned.
      Bundle __outBundle = new Bundle();
      // Key presence decides the branch: after setSourceLink(null) the bundle holds
      // sourceLink=null, while never calling the setter gives the fixed link string.
      if (arguments.containsKey("sourceLink")) {
        String sourceLink = (String) arguments.get("sourceLink");
        __outBundle.putString("sourceLink", sourceLink);
      } else {
        __outBundle.putString("sourceLink", "tlbx://health_profile");
      }
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __outBundle.putString("profileId", profileId);
      } else {
        // Writing null explicitly still puts the key into the bundle, so the receiver finds
        // profileId present even when no profile was chosen.
        __outBundle.putString("profileId", null);
      }
      if (arguments.containsKey("fromProfile")) {
        // The cast unboxes the Boolean stored by setFromProfile, the only code that writes this
        // key.
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __outBundle.putBoolean("fromProfile", fromProfile);
      } else {
        // Unset means false, so the receiver sees a concrete boolean either way.
        __outBundle.putBoolean("fromProfile", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant id of the navigation action, checked last in equals and mixed last into hashCode.
      return R.id.action_healthProfileFragment_to_createAndEditProfileFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSourceLink() {
      return (String) arguments.get("sourceLink");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromProfile() {
      // Boolean.TRUE.equals gives false both when the key is unset and when it was set to false,
      // so this getter cannot tell those two apart.
      return Boolean.TRUE.equals(arguments.get("fromProfile"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHealthProfileFragmentToCreateAndEditProfileFragment that = (ActionHealthProfileFragmentToCreateAndEditProfileFragment) object;
      // Presence is compared before value, so a direction that explicitly set the default link
      // does not equal one that left it unset, even though both build the same bundle.
      if (arguments.containsKey("sourceLink") != that.arguments.containsKey("sourceLink")) {
        return false;
      }
      // Null-aware comparison: two nulls match, while a null and a string do not.
      if (getSourceLink() != null ? !getSourceLink().equals(that.getSourceLink()) : that.getSourceLink() != null) {
        return false;
      }
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      if (arguments.containsKey("fromProfile") != that.arguments.containsKey("fromProfile")) {
        return false;
      }
      // Compared through the getter, so unset and false look alike here; the presence check above
      // has already separated them.
      if (getFromProfile() != that.getFromProfile()) {
        return false;
      }
      // The id is a constant, so this check can fail only if a subclass returns a different id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value with multiplier 31 starting from 1; with nothing set the running result
      // goes 31, 961, 29791, then 923521 plus the action id.
      int result = 1;
      // Presence is ignored here, so two directions that equals keeps apart (one unset, one set to
      // null) share a hash, which the equals and hashCode contract allows.
      result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset arguments show as null or false rather than as their bundle
      // defaults.
      return "ActionHealthProfileFragmentToCreateAndEditProfileFragment(actionId=" + getActionId() + "){"
          + "sourceLink=" + getSourceLink()
          + ", profileId=" + getProfileId()
          + ", fromProfile=" + getFromProfile()
          + "}";
    }
  }

  /**
   * Carries a profile id and a screen type to the blood pressure action; the screen type falls
   * back to TOOL when the bundle is built.
   */
  public static class ActionHealthProfileFragmentToBloodPressureFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToBloodPressureFragment() {
    }

    @NonNull
    public ActionHealthProfileFragmentToBloodPressureFragment setProfileId(@Nullable String profileId)
        {
      // Null is stored as a set value and reaches the bundle as null, the same as leaving it
      // unset, but equals still tells the two apart.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionHealthProfileFragmentToBloodPressureFragment setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      // Rejects null at set time, so a screen type present in the map is never null.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      // The literal text "@string/main_activity_screen_type" is used unchanged as both map key and
      // bundle key, so the receiving side must read that exact string.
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
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        // The cast matches the only writer of this key, setStringMainActivityScreenType.
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // Picks Parcelable storage if the type implements it, otherwise Serializable; since the
        // default branch passes TOOL to putSerializable, the type is Serializable, and the null
        // test cannot pass because the setter rejects null.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          __outBundle.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __outBundle.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, TOOL is written, so every bundle returned by this method holds a screen
        // type.
        __outBundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant id of this navigation action; equals and hashCode include it.
      return R.id.action_healthProfileFragment_to_bloodPressureFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
      // Reads only the map, so it returns null until the setter has run, whereas the bundle would
      // carry TOOL.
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
      ActionHealthProfileFragmentToBloodPressureFragment that = (ActionHealthProfileFragmentToBloodPressureFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      // A type set explicitly to TOOL is not equal to one left unset, though both build the same
      // bundle.
      if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
        return false;
      }
      // Two null values match only when neither side set the type, since the setter never stores
      // null.
      if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      // Same 31-based fold as the other hashCode methods; unset values add 0, so with nothing set
      // the result is 961 plus the action id.
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHealthProfileFragmentToBloodPressureFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }

  /**
   * Same arguments and defaults as the blood pressure direction; it differs only in the action id
   * it reports and in its class, so the two are never equal.
   */
  public static class ActionHealthProfileFragmentToWeightControlFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToWeightControlFragment() {
    }

    @NonNull
    public ActionHealthProfileFragmentToWeightControlFragment setProfileId(@Nullable String profileId)
        {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionHealthProfileFragmentToWeightControlFragment setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      // Only reached with a non-null value, since the check above throws first.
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
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // The branch choice is made from the class, not the value, so it is the same for every
        // call with the same type.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          __outBundle.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __outBundle.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default written when the screen type was never set, matching the other directions that
        // carry this argument.
        __outBundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_healthProfileFragment_to_weightControlFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
      // Returns null when unset, unlike the bundle, which substitutes TOOL.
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
      ActionHealthProfileFragmentToWeightControlFragment that = (ActionHealthProfileFragmentToWeightControlFragment) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      // Compares presence first, so explicit TOOL and unset TOOL are unequal.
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
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      // Hash ignores presence, so explicit TOOL and unset TOOL have different hashes only through
      // the value itself: unset adds 0, while TOOL adds its own hash.
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset screen type prints as null here.
      return "ActionHealthProfileFragmentToWeightControlFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }

  /**
   * Carries only an optional profile id to the heart beat action.
   */
  public static class ActionHealthProfileFragmentToHeartBeatFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToHeartBeatFragment() {
    }

    @NonNull
    public ActionHealthProfileFragmentToHeartBeatFragment setProfileId(@Nullable String profileId) {
      // Null is kept as a set value; the bundle result is the same as unset, but equals differs.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Whether or not the setter ran, the bundle always contains the profileId key.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __outBundle.putString("profileId", profileId);
      } else {
        __outBundle.putString("profileId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Constant action id; the only field besides profileId that equals and hashCode use.
      return R.id.action_healthProfileFragment_to_heartBeatFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHealthProfileFragmentToHeartBeatFragment that = (ActionHealthProfileFragmentToHeartBeatFragment) object;
      // Presence comparison separates setProfileId(null) from never calling the setter.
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
    public int hashCode() {
      int result = 1;
      // With profileId unset the result is 31 after this line, then 961 plus the action id.
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHealthProfileFragmentToHeartBeatFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Carries an optional message to the authentication action.
   */
  public static class ActionHealthProfileFragmentToAuthenticationNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToAuthenticationNavGraph() {
    }

    @NonNull
    public ActionHealthProfileFragmentToAuthenticationNavGraph setMessage(@Nullable String message)
        {
      // A null message is recorded as set; the bundle still gets null, the same as the default.
      this.arguments.put("message", message);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Presence decides which branch runs, but both branches write a message key, so the receiver
      // always finds it.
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
      // Constant id of the action into the authentication graph.
      return R.id.action_healthProfileFragment_to_authentication_nav_graph;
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
      ActionHealthProfileFragmentToAuthenticationNavGraph that = (ActionHealthProfileFragmentToAuthenticationNavGraph) object;
      // Presence is compared first, so setMessage(null) and an unset message are not equal.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Unset or null message adds 0, so the hash becomes 31, then 961 plus the action id.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset message prints as null.
      return "ActionHealthProfileFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }

  /**
   * Same arguments and defaults as the weight control direction but reports the popUp action id;
   * because getClass differs, equals never matches it with the plain weight control direction.
   */
  public static class ActionHealthProfileFragmentToWeightControlFragmentPopUp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToWeightControlFragmentPopUp() {
    }

    @NonNull
    public ActionHealthProfileFragmentToWeightControlFragmentPopUp setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionHealthProfileFragmentToWeightControlFragmentPopUp setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      // Throws before storing, so null never enters the map under this key.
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
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          // Same storage choice as in the other directions that carry the screen type.
          __outBundle.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __outBundle.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Defaults to TOOL when never set.
        __outBundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The popUp action id is the only value that separates this direction from the plain weight
      // control one in the bundle sent to the controller.
      return R.id.action_healthProfileFragment_to_weightControlFragment_popUp;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
      // Null when unset; the TOOL default exists only in the bundle.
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
      ActionHealthProfileFragmentToWeightControlFragmentPopUp that = (ActionHealthProfileFragmentToWeightControlFragmentPopUp) object;
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      // Unset and explicit TOOL compare unequal here.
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
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      // The action id goes in last, after profileId and the screen type.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHealthProfileFragmentToWeightControlFragmentPopUp(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }

  /**
   * Same single profileId argument as the heart beat direction, paired with the popUp action id.
   */
  public static class ActionHealthProfileFragmentToHeartBeatFragmentPopUp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToHeartBeatFragmentPopUp() {
    }

    @NonNull
    public ActionHealthProfileFragmentToHeartBeatFragmentPopUp setProfileId(
        @Nullable String profileId) {
      // Stores null as a set value, which equals distinguishes from unset.
      this.arguments.put("profileId", profileId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both branches write profileId, so the key is always present in the bundle.
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __outBundle.putString("profileId", profileId);
      } else {
        __outBundle.putString("profileId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Popup variant of the heart beat action id.
      return R.id.action_healthProfileFragment_to_heartBeatFragment_popUp;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHealthProfileFragmentToHeartBeatFragmentPopUp that = (ActionHealthProfileFragmentToHeartBeatFragmentPopUp) object;
      // Presence check before the value check, as in the other directions.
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
    public int hashCode() {
      int result = 1;
      // With profileId unset: 31 after this line, then 961 plus the action id.
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHealthProfileFragmentToHeartBeatFragmentPopUp(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }
  }

  /**
   * Same arguments as the blood pressure direction, paired with the popUp action id.
   */
  public static class ActionHealthProfileFragmentToBloodPressureFragmentPopUp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHealthProfileFragmentToBloodPressureFragmentPopUp() {
    }

    @NonNull
    public ActionHealthProfileFragmentToBloodPressureFragmentPopUp setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    public ActionHealthProfileFragmentToBloodPressureFragmentPopUp setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      // Rejects null so the map never holds a null screen type.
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
      // Present only after the setter ran; otherwise the else branch writes TOOL.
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
        // Default TOOL, matching the non-popUp blood pressure direction.
        __outBundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Popup variant of the blood pressure action id.
      return R.id.action_healthProfileFragment_to_bloodPressureFragment_popUp;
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
      // The cast holds because getClass was checked just above.
      ActionHealthProfileFragmentToBloodPressureFragmentPopUp that = (ActionHealthProfileFragmentToBloodPressureFragmentPopUp) object;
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
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      // The action id is mixed in last, so two directions with equal arguments but different ids
      // hash differently unless the values happen to collide.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints stored values, so unset arguments show as null.
      return "ActionHealthProfileFragmentToBloodPressureFragmentPopUp(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }
}
