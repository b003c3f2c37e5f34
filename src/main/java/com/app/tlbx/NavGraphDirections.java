/*
 * Builds the navigation requests for two global actions of the main graph. Each factory returns a
 * fresh builder whose setters store values in its own map and return the builder for chaining.
 * getArguments then copies them into a Bundle, filling any key never set with its default, and
 * getActionId names the action. equals, hashCode and toString read the values back through the
 * getters, so unset and default values compare alike, except for the authentication action's
 * message key.
 */
package com.app.tlbx;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The main graph's global actions, with the arguments their callers use.
 */
public class NavGraphDirections {
  /**
   * Private, so only the static factories below are used.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static ActionGlobalAuthenticationNavGraph actionGlobalAuthenticationNavGraph() {
    return new ActionGlobalAuthenticationNavGraph();
  }

  @NonNull
  public static ActionGlobalClub actionGlobalClub() {
    return new ActionGlobalClub();
  }

  public static class ActionGlobalAuthenticationNavGraph implements NavDirections {
    /**
     * A raw map keyed by argument name; a key is present only after its setter ran, even when the
     * value stored is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalAuthenticationNavGraph() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalAuthenticationNavGraph setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalAuthenticationNavGraph setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalAuthenticationNavGraph setReturnResult(boolean returnResult) {
      // The boolean is boxed into the map and unboxed again by the casts in getArguments and
      // getReturnResult.
      this.arguments.put("returnResult", returnResult);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        __result.putString("message", (String) arguments.get("message"));
      } else {
        // Every key lands in the Bundle, so the destination always finds message, title and
        // returnResult, as null, null and false when they were not set.
        __result.putString("message", null);
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      } else {
        __result.putString("title", null);
      }
      if (arguments.containsKey("returnResult")) {
        __result.putBoolean("returnResult", (boolean) arguments.get("returnResult"));
      } else {
        __result.putBoolean("returnResult", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_authentication_nav_graph;
    }

    @Nullable
    public String getMessage() {
      // Returns null both when the message is unset and when it was set to null; only containsKey
      // tells the two apart.
      return (String) arguments.get("message");
    }

    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public boolean getReturnResult() {
      return arguments.containsKey("returnResult") && (boolean) arguments.get("returnResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalAuthenticationNavGraph that = (ActionGlobalAuthenticationNavGraph) object;
      // Only message's presence is compared, so an action with message set to null and one never
      // given a message differ, while title and returnResult are compared by value alone.
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getReturnResult() != that.getReturnResult()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The 31-multiplier sequence runs over the same values equals compares, so equal actions
      // give equal hashes.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getReturnResult() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalAuthenticationNavGraph(actionId=" + getActionId() + "){message=" + getMessage() + ", title=" + getTitle() + ", returnResult=" + getReturnResult() + "}";
    }
  }

  public static class ActionGlobalClub implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalClub() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalClub setTab(int tab) {
      this.arguments.put("tab", tab);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tab")) {
        // Unboxes the Integer stored by setTab; an unset tab goes in as 0.
        __result.putInt("tab", (int) arguments.get("tab"));
      } else {
        __result.putInt("tab", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_club;
    }

    public int getTab() {
      // 0 when setTab was never called, matching the default getArguments writes.
      return arguments.containsKey("tab") ? (int) arguments.get("tab") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalClub that = (ActionGlobalClub) object;
      return getTab() == that.getTab() && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // The two-field 31-based hash written out: tab 2 gives 31 * 33 = 1023 plus the action id.
      return 31 * (31 + getTab()) + getActionId();
    }

    @Override
    public String toString() {
      return "ActionGlobalClub(actionId=" + getActionId() + "){tab=" + getTab() + "}";
    }
  }
}
