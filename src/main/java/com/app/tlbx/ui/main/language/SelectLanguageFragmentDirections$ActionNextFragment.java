/*
 * Describes the navigation action R.id.action_nextFragment from the language screen, carrying four
 * arguments in a map: a MainActivityScreenType under the literal key
 * "@string/main_activity_screen_type", and the booleans isTitleVisible, isSkippable and
 * isFirstTimeLogin. Callers build it with the package-private constructor and then chain the
 * setters, each of which returns this. getArguments turns the map into the Bundle the navigator
 * passes on, filling every unset argument with its default (FIRST_ENTER or true). The typed
 * getters read the map directly, and equals, hashCode and toString are built on them plus the
 * action id.
 */
package com.app.tlbx.ui.main.language;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectLanguageFragmentDirections$ActionNextFragment implements NavDirections {
  /**
   * A key is present only for the setters that have been called, and a repeat call replaces that
   * key's value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Package-private: there is no enclosing directions class, so the language screen in this package
   * makes the action itself.
   */
  SelectLanguageFragmentDirections$ActionNextFragment() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SelectLanguageFragmentDirections$ActionNextFragment setStringMainActivityScreenType(
      @NonNull MainActivityScreenType stringMainActivityScreenType) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null into
    // IllegalArgumentException instead of storing it.
    if (stringMainActivityScreenType == null) {
      throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
    }
    // Returns this, so calls can be chained, for example new action then
    // setStringMainActivityScreenType(...).setIsSkippable(false).
    this.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SelectLanguageFragmentDirections$ActionNextFragment setIsTitleVisible(
      boolean isTitleVisible) {
    // The boolean is stored boxed; getArguments writes true for it if this setter is never called.
    this.arguments.put("isTitleVisible", isTitleVisible);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SelectLanguageFragmentDirections$ActionNextFragment setIsSkippable(boolean isSkippable) {
    // Stored only in the map; getArguments writes it out under "isSkippable".
    this.arguments.put("isSkippable", isSkippable);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SelectLanguageFragmentDirections$ActionNextFragment setIsFirstTimeLogin(
      boolean isFirstTimeLogin) {
    // Without this call the destination receives true for "isFirstTimeLogin".
    this.arguments.put("isFirstTimeLogin", isFirstTimeLogin);
    return this;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Returns null when the screen type was never set, because the setter is the only writer of
    // this key.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTitleVisible() {
    return (boolean) arguments.get("isTitleVisible");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSkippable() {
    return (boolean) arguments.get("isSkippable");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFirstTimeLogin() {
    return (boolean) arguments.get("isFirstTimeLogin");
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
    SelectLanguageFragmentDirections$ActionNextFragment that = (SelectLanguageFragmentDirections$ActionNextFragment) object;
    // For each argument, equality first requires that the argument is set on both sides or on
    // neither, and then compares the values.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("isTitleVisible") != that.arguments.containsKey("isTitleVisible")) {
      return false;
    }
    if (getIsTitleVisible() != that.getIsTitleVisible()) {
      return false;
    }
    if (arguments.containsKey("isSkippable") != that.arguments.containsKey("isSkippable")) {
      return false;
    }
    if (getIsSkippable() != that.getIsSkippable()) {
      return false;
    }
    if (arguments.containsKey("isFirstTimeLogin") != that.arguments.containsKey("isFirstTimeLogin")) {
      return false;
    }
    if (getIsFirstTimeLogin() != that.getIsFirstTimeLogin()) {
      return false;
    }
    // The action id is constant, so two instances of this class always match here.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: screen type unset (contributes 0) and all three booleans set false gives 31,
    // 961, 29791, 923521, then 31 * 923521 + actionId = 28629151 + actionId, wrapping on int
    // overflow.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + (getIsTitleVisible() ? 1 : 0);
    result = 31 * result + (getIsSkippable() ? 1 : 0);
    result = 31 * result + (getIsFirstTimeLogin() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same form choice as elsewhere: Parcelable when the type implements it (or the value is
      // null), otherwise Serializable, otherwise UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset screen type is sent as FIRST_ENTER through putSerializable.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    if (arguments.containsKey("isTitleVisible")) {
      boolean isTitleVisible = (boolean) arguments.get("isTitleVisible");
      __result.putBoolean("isTitleVisible", isTitleVisible);
    } else {
      // Each boolean left unset is sent as true, so the Bundle always carries all four keys.
      __result.putBoolean("isTitleVisible", true);
    }
    if (arguments.containsKey("isSkippable")) {
      boolean isSkippable = (boolean) arguments.get("isSkippable");
      __result.putBoolean("isSkippable", isSkippable);
    } else {
      __result.putBoolean("isSkippable", true);
    }
    if (arguments.containsKey("isFirstTimeLogin")) {
      boolean isFirstTimeLogin = (boolean) arguments.get("isFirstTimeLogin");
      __result.putBoolean("isFirstTimeLogin", isFirstTimeLogin);
    } else {
      __result.putBoolean("isFirstTimeLogin", true);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the action; it is part of equals, hashCode and toString.
    return R.id.action_nextFragment;
  }

  @Override
  public String toString() {
    // Formats as ActionNextFragment(actionId=...){...} with the four arguments in setter order.
    return "ActionNextFragment(actionId=" + getActionId() + "){"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", isTitleVisible=" + getIsTitleVisible()
        + ", isSkippable=" + getIsSkippable()
        + ", isFirstTimeLogin=" + getIsFirstTimeLogin()
        + "}";
  }
}
