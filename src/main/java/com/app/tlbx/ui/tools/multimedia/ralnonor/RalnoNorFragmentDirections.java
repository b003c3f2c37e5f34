/*
 * Builds NavDirections objects for the two navigation actions leaving RalnoNorFragment: one back
 * to RalnoNorFragment itself and one into the authentication graph. Factory methods take the
 * required arguments, chainable setters add optional ones, and each action keeps its arguments in
 * a string-keyed map. getArguments turns that map into the Bundle handed to navigation and fills
 * defaults for optional keys, while getActionId supplies the action's resource id.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class RalnoNorFragmentDirections {
  /**
   * boardId and isFilm are required and are taken here; the screen type and videoId can be added
   * with the setters before navigating.
   */
  @NonNull
  public static ActionRalnoNorFragmentToRalnoNorFragment actionToRalnoNorFragment(int boardId,
      boolean isFilm) {
    return new ActionRalnoNorFragmentToRalnoNorFragment(boardId, isFilm);
  }

  @NonNull
  public static ActionRalnoNorFragmentToAuthenticationNavGraph actionToAuthenticationNavGraph() {
    return new ActionRalnoNorFragmentToAuthenticationNavGraph();
  }

  public static class ActionRalnoNorFragmentToRalnoNorFragment implements NavDirections {
    /**
     * Keys match the ones RalnoNorFragmentArgs reads, so the bundle built here parses on the
     * destination side.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRalnoNorFragmentToRalnoNorFragment(int boardId, boolean isFilm) {
      // Both required values are stored at construction, so getBoardId and getIsFilm always find
      // them.
      this.arguments.put("boardId", boardId);
      this.arguments.put("isFilm", isFilm);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRalnoNorFragmentToRalnoNorFragment setStringMainActivityScreenType(
        @NonNull MainActivityScreenType stringMainActivityScreenType) {
      // Null is also rejected at run time, because the annotation alone does not stop a caller
      // from passing it.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRalnoNorFragmentToRalnoNorFragment setBoardId(int boardId) {
      // Overwrites the value given to the factory and returns this for chaining, as the other
      // setters do.
      this.arguments.put("boardId", boardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRalnoNorFragmentToRalnoNorFragment setIsFilm(boolean isFilm) {
      this.arguments.put("isFilm", isFilm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRalnoNorFragmentToRalnoNorFragment setVideoId(@Nullable String videoId) {
      // Null is allowed and is stored as a present key, which equals tells apart from never
      // calling this setter.
      this.arguments.put("videoId", videoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Required values are copied first; containsKey always holds for them because the
      // constructor stores both.
      if (arguments.containsKey("boardId")) {
        int boardId = (int) arguments.get("boardId");
        __result.putInt("boardId", boardId);
      }
      if (arguments.containsKey("isFilm")) {
        boolean isFilm = (boolean) arguments.get("isFilm");
        __result.putBoolean("isFilm", isFilm);
      }
      // If no screen type was set, TOOL goes into the bundle, matching the default applied by
      // RalnoNorFragmentArgs.
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // Parcelable types and a null value go through putParcelable, other Serializable types
        // through putSerializable, and a type that is neither throws
        // UnsupportedOperationException.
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
      // videoId is always written, as null when unset, so the destination finds the key present.
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      } else {
        __result.putString("videoId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is also part of equals and
      // hashCode.
      return R.id.action_ralnoNorFragment_to_ralnoNorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
      return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    }

    @SuppressWarnings("unchecked")
    public int getBoardId() {
      // Unboxing always finds a value, because the constructor stores boardId.
      return (int) arguments.get("boardId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFilm() {
      return (boolean) arguments.get("isFilm");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      // Compares key presence, values and action id, so a screen type set on only one side makes
      // two otherwise matching actions unequal.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRalnoNorFragmentToRalnoNorFragment that = (ActionRalnoNorFragmentToRalnoNorFragment) object;
      if (arguments.containsKey("boardId") != that.arguments.containsKey("boardId")) {
        return false;
      }
      if (getBoardId() != that.getBoardId()) {
        return false;
      }
      if (arguments.containsKey("isFilm") != that.arguments.containsKey("isFilm")) {
        return false;
      }
      if (getIsFilm() != that.getIsFilm()) {
        return false;
      }
      if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
        return false;
      }
      if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
        return false;
      }
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      // Example with boardId 5, isFilm false, no screen type or videoId and action id a: 36, then
      // 1116, then 34596, then 1072476, then 33246756 + a.
      int result = 1;
      result = 31 * result + getBoardId();
      result = 31 * result + (getIsFilm() ? 1 : 0);
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Shows the numeric action id first, followed by each argument read through its getter.
      return "ActionRalnoNorFragmentToRalnoNorFragment(actionId=" + getActionId() + "){"
          + "boardId=" + getBoardId()
          + ", isFilm=" + getIsFilm()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + ", videoId=" + getVideoId()
          + "}";
    }
  }

  public static class ActionRalnoNorFragmentToAuthenticationNavGraph implements NavDirections {
    /**
     * Stays empty until setMessage is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRalnoNorFragmentToAuthenticationNavGraph() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRalnoNorFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
      // Accepts null; once this is called, the key counts as present for equals even if the value
      // is null.
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // message is always written, as null when it was never set, so the bundle has the key either
      // way.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      } else {
        __result.putString("message", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action that leads into the authentication graph.
      return R.id.action_ralnoNorFragment_to_authentication_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessage() {
      return (String) arguments.get("message");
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
      ActionRalnoNorFragmentToAuthenticationNavGraph that = (ActionRalnoNorFragmentToAuthenticationNavGraph) object;
      // A message set to null and a message never set compare unequal here, although both produce
      // the same bundle.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      // With no message: 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      int result = 1;
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionRalnoNorFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
