/*
 * Builds the navigation requests that leave the weight-control screen; each of the four static
 * methods returns a fresh builder for one action. Each builder keeps its arguments in a private
 * map filled by chained setters. getArguments turns that map into a bundle, writing a default for
 * every key not set, and getActionId gives the action's resource id, which a navigator pairs with
 * that bundle. equals, hashCode and toString use the getters and the action id, so two builders
 * for the same action with the same arguments set compare equal.
 */
package com.app.tlbx.ui.tools.health.weightcontrol;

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
 * Holds only static factories; every call returns a new, independent builder, so no state is
 * shared between requests.
 */
public class WeightControlFragmentDirections {
  /**
   * Starts a create-or-edit profile request with no arguments set; getArguments then gives a null
   * profile id, the default source link and false for fromProfile.
   */
  @NonNull
  public static ActionWeightControlFragmentToCreateAndEditProfileFragment actionWeightControlFragmentToCreateAndEditProfileFragment(
      ) {
    return new ActionWeightControlFragmentToCreateAndEditProfileFragment();
  }

  /**
   * Starts a request into the authentication graph; message stays null unless setMessage is
   * called.
   */
  @NonNull
  public static ActionWeightControlFragmentToAuthenticationNavGraph actionWeightControlFragmentToAuthenticationNavGraph(
      ) {
    return new ActionWeightControlFragmentToAuthenticationNavGraph();
  }

  /**
   * Takes the same arguments and defaults as the create-and-edit builder, but its getActionId
   * returns the separate pop-up action id.
   */
  @NonNull
  public static ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp actionWeightControlFragmentToCreateAndEditProfileFragmentPopUp(
      ) {
    return new ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp();
  }

  /**
   * Starts a health-profile request; with no setters called, the bundle holds a null profileId and
   * the TOOL screen type.
   */
  @NonNull
  public static ActionWeightControlFragmentToHealthProfileFragment actionWeightControlFragmentToHealthProfileFragment(
      ) {
    return new ActionWeightControlFragmentToHealthProfileFragment();
  }

  /**
   * Created through actionWeightControlFragmentToHealthProfileFragment; its constructor is private.
   */
  public static class ActionWeightControlFragmentToHealthProfileFragment implements NavDirections {
    /**
     * Argument map shared by setters and getters; a key appears only after its setter runs, and
     * equals uses that to tell set from unset.
     */
    private final HashMap arguments = new HashMap();

    private ActionWeightControlFragmentToHealthProfileFragment() {
    }

    /**
     * Stores the id, null included, and returns this builder so calls can be chained; a later call
     * replaces the earlier value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToHealthProfileFragment setProfileId(
        @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    /**
     * Rejects null with IllegalArgumentException before storing, and this setter is the only
     * writer of the key, so the map never holds null for it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToHealthProfileFragment setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      return this;
    }

    /**
     * Builds a new bundle on each call, so changes to the returned bundle do not reach this
     * builder.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      } else {
        __result.putString("profileId", null);
      }
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // A non-null value of a non-Parcelable type is written with putSerializable, and every
        // Java enum passes that Serializable check.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
                } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
                } else {
                    throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
      } else {
        // The TOOL default applies when setStringMainActivityScreenType was never called.
        __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
            }
            return __result;
        }

    /**
     * Fixed resource id of this action; equals and hashCode also use it.
     */
    @Override
    public int getActionId() {
      return R.id.action_weightControlFragment_to_healthProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProfileId() {
      // Null both when never set and when set to null; equals tells those apart by key presence.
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
            ActionWeightControlFragmentToHealthProfileFragment that = (ActionWeightControlFragmentToHealthProfileFragment) object;
            // Each argument is compared first by key presence and then by value, and the action id
            // is compared last.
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
      // Folds in the profile id hash, the screen type hash and the action id with multiplier 31;
      // with both arguments null: 1, then 31, then 961, then 31 * 961 + actionId = 29791 +
      // actionId.
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
            return result;
        }

    @Override
    public String toString() {
      return "ActionWeightControlFragmentToHealthProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }

  /**
   * Builder for the create-and-edit profile action with three optional arguments: profile id,
   * source link and a fromProfile flag. The private constructor leaves all three unset.
   */
  public static class ActionWeightControlFragmentToCreateAndEditProfileFragment implements NavDirections {
    /**
     * Holds only the arguments whose setters ran; fromProfile is stored boxed as a Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionWeightControlFragmentToCreateAndEditProfileFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToCreateAndEditProfileFragment setProfileId(
            @Nullable String profileId) {
      // Chained setter; a null id is stored rather than skipped, so the key counts as set.
      this.arguments.put("profileId", profileId);
      return this;
    }

    /**
     * Null is stored as given and then written to the bundle as null; only an unset key gets the
     * default link.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToCreateAndEditProfileFragment setSourceLink(
            @Nullable String sourceLink) {
      this.arguments.put("sourceLink", sourceLink);
      return this;
    }

    /**
     * The primitive is boxed on put, so the map holds a non-null Boolean that getArguments can
     * unbox.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToCreateAndEditProfileFragment setFromProfile(
        boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
        }

    /**
     * Writes all three keys on every call; for example, after only setProfileId("p1") the bundle
     * holds profileId p1, the default source link and fromProfile false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      } else {
        __result.putString("profileId", null);
      }
      if (arguments.containsKey("sourceLink")) {
        String sourceLink = (String) arguments.get("sourceLink");
        __result.putString("sourceLink", sourceLink);
      } else {
        // Default source link, used when setSourceLink was never called.
        __result.putString("sourceLink", "tlbx://weight_control");
      }
      if (arguments.containsKey("fromProfile")) {
        // The cast unboxes the stored Boolean; setFromProfile is the only writer of this key and
        // always stores a non-null value.
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __result.putBoolean("fromProfile", fromProfile);
      } else {
        __result.putBoolean("fromProfile", false);
        }
            return __result;
        }

        /**
         * Resource id of the plain create-and-edit action; the pop-up builder returns a different
         * id field.
         */
        @Override
    public int getActionId() {
      return R.id.action_weightControlFragment_to_createAndEditProfileFragment;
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

    /**
     * Gives false, as getArguments does, if setFromProfile was never called.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromProfile() {
      return Boolean.TRUE.equals(arguments.get("fromProfile"));
                                    }

    /**
     * Key presence is compared before the getters, so getFromProfile is only reached when both
     * sides set it or both did not.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
            }
            ActionWeightControlFragmentToCreateAndEditProfileFragment that = (ActionWeightControlFragmentToCreateAndEditProfileFragment) object;
            if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
            }
            if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
            }
            // Source-link presence counts, so an unset link and one set explicitly to the default
            // link compare unequal, though their bundles match.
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

    @Override
    public int hashCode() {
      // fromProfile adds 1 or 0; key presence is not hashed, so builders that differ only in
      // whether a default was set explicitly share a hash.
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + getActionId();
            return result;
        }

    @Override
    public String toString() {
      // Shows the map's values, so an unset source link prints as null rather than the default
      // link.
      return "ActionWeightControlFragmentToCreateAndEditProfileFragment(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", sourceLink=" + getSourceLink()
          + ", fromProfile=" + getFromProfile()
          + "}";
    }
  }

  /**
   * Builder for the action into the authentication graph, with one optional message argument.
   */
  public static class ActionWeightControlFragmentToAuthenticationNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWeightControlFragmentToAuthenticationNavGraph() {
    }

    /**
     * Stores the message, null included, and returns this builder for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

        /**
         * The message is always written, as null when never set, so the receiver finds the key
         * either way.
         */
        @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
            } else {
        __result.putString("message", null);
            }
            return __result;
        }

        /**
         * Action id that leads into the authentication graph.
         */
        @Override
    public int getActionId() {
      return R.id.action_weightControlFragment_to_authentication_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
            ActionWeightControlFragmentToAuthenticationNavGraph that = (ActionWeightControlFragmentToAuthenticationNavGraph) object;
            // A never-set message and one set to null give the same bundle but compare unequal
            // here.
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
      // With a null message the hash is 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
            return result;
        }

        @Override
    public String toString() {
      return "ActionWeightControlFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
                + "}";
        }
    }

  /**
   * Same three arguments, setters and defaults as the create-and-edit builder; only the action id
   * differs. Because equals compares classes first, it never equals that builder even when the
   * values match.
   */
  public static class ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp() {
        }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp setProfileId(
            @Nullable String profileId) {
      this.arguments.put("profileId", profileId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp setSourceLink(
            @Nullable String sourceLink) {
      this.arguments.put("sourceLink", sourceLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp setFromProfile(
        boolean fromProfile) {
      this.arguments.put("fromProfile", fromProfile);
      return this;
                                                   }

    /**
     * Same defaults as the plain create-and-edit builder: a null profile id, the fixed source link
     * and false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      } else {
        __result.putString("profileId", null);
      }
      if (arguments.containsKey("sourceLink")) {
        String sourceLink = (String) arguments.get("sourceLink");
        __result.putString("sourceLink", sourceLink);
      } else {
        __result.putString("sourceLink", "tlbx://weight_control");
      }
      if (arguments.containsKey("fromProfile")) {
        boolean fromProfile = (boolean) arguments.get("fromProfile");
        __result.putBoolean("fromProfile", fromProfile);
      } else {
        __result.putBoolean("fromProfile", false);
            }
            return __result;
        }

    /**
     * Action id for the pop-up variant of the create-and-edit navigation.
     */
    @Override
    public int getActionId() {
      return R.id.action_weightControlFragment_to_createAndEditProfileFragment_pop_up;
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

    @SuppressWarnings("unchecked")
    public boolean getFromProfile() {
      // false if setFromProfile was never called, same as the other builder.
      return Boolean.TRUE.equals(arguments.get("fromProfile"));
                                    }

    /**
     * Same order as the plain builder: key presence and then value for each argument, then the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
            }
            ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp that = (ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp) object;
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

    @Override
    public int hashCode() {
      // With nothing set, the profile, link and flag each add 0, giving 1, 31, 961 and 29791; then
      // 31 * 29791 + actionId = 923521 + actionId.
      int result = 1;
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getSourceLink() != null ? getSourceLink().hashCode() : 0);
      result = 31 * result + (getFromProfile() ? 1 : 0);
      result = 31 * result + getActionId();
            return result;
        }

    @Override
    public String toString() {
      return "ActionWeightControlFragmentToCreateAndEditProfileFragmentPopUp(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + ", sourceLink=" + getSourceLink()
          + ", fromProfile=" + getFromProfile()
          + "}";
        }
    }
}
