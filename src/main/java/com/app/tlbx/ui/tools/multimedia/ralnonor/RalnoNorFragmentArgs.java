/*
 * Holds the navigation arguments of RalnoNorFragment in a string-keyed map and moves them between
 * that map, a Bundle and a SavedStateHandle. The fromBundle and fromSavedStateHandle factories
 * apply the same rules: the screen type defaults to TOOL and must not be null, boardId and isFilm
 * are required, and videoId falls back to null. The typed getters read the map back, toBundle and
 * toSavedStateHandle write it out again, and equals, hashCode and toString cover the same four
 * keys.
 */
package com.app.tlbx.ui.tools.multimedia.ralnonor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class RalnoNorFragmentArgs implements NavArgs {
  /**
   * Map from argument key to boxed value; after either factory runs it holds all four keys, and
   * the unboxing getters depend on that.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RalnoNorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RalnoNorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RalnoNorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RalnoNorFragmentArgs __result = new RalnoNorFragmentArgs();
    // Sets the app class loader so that a Parcelable or Serializable screen type stored in the
    // bundle can be unmarshalled.
    bundle.setClassLoader(RalnoNorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The screen type is read only when its class is Parcelable or Serializable; otherwise the
      // mere presence of the key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present with a null value is rejected, unlike an absent key, which gets
        // the TOOL default.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (bundle.containsKey("boardId")) {
      int boardId;
      // getInt returns 0 if the value under this key is not an int, so no null check is needed.
      boardId = bundle.getInt("boardId");
      __result.arguments.put("boardId", boardId);
    } else {
      // A missing required key fails here, so the map is never left without boardId for getBoardId
      // to unbox.
      throw new IllegalArgumentException("Required argument \"boardId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFilm")) {
      boolean isFilm;
      isFilm = bundle.getBoolean("isFilm");
      __result.arguments.put("isFilm", isFilm);
    } else {
      throw new IllegalArgumentException("Required argument \"isFilm\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      __result.arguments.put("videoId", videoId);
    } else {
      // Storing null keeps the key present, so later serialization writes it the same way as an
      // explicit null.
      __result.arguments.put("videoId", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RalnoNorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RalnoNorFragmentArgs __result = new RalnoNorFragmentArgs();
    // Same rules as fromBundle, but there is no class loader step and no Parcelable or
    // Serializable check.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (savedStateHandle.contains("boardId")) {
      int boardId;
      // The value is unboxed on assignment, so a stored null throws NullPointerException rather
      // than the IllegalArgumentException used for a missing key.
      boardId = savedStateHandle.get("boardId");
      __result.arguments.put("boardId", boardId);
    } else {
      throw new IllegalArgumentException("Required argument \"boardId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFilm")) {
      boolean isFilm;
      isFilm = savedStateHandle.get("isFilm");
      __result.arguments.put("isFilm", isFilm);
    } else {
      throw new IllegalArgumentException("Required argument \"isFilm\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("videoId")) {
      String videoId;
      videoId = savedStateHandle.get("videoId");
      __result.arguments.put("videoId", videoId);
    } else {
      __result.arguments.put("videoId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  public int getBoardId() {
    // Unboxing cast that needs the key to be present, which both factories ensure.
    return (int) arguments.get("boardId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFilm() {
    return (boolean) arguments.get("isFilm");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getVideoId() {
    // Returns null both when no videoId was passed and when null was passed explicitly.
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The screen type is written with putParcelable when its class is Parcelable or the value is
    // null, and with putSerializable otherwise; a missing key writes TOOL.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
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
    // boardId and isFilm are written only if present; maps built by the factories always contain
    // them.
    if (arguments.containsKey("boardId")) {
      int boardId = (int) arguments.get("boardId");
      __result.putInt("boardId", boardId);
    }
    if (arguments.containsKey("isFilm")) {
      boolean isFilm = (boolean) arguments.get("isFilm");
      __result.putBoolean("isFilm", isFilm);
    }
    // videoId is always written, as null when absent, so fromBundle later finds the key present.
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    } else {
      __result.putString("videoId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same choices as toBundle, but stores into the handle with set instead of typed
    // puts.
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
    if (arguments.containsKey("boardId")) {
      int boardId = (int) arguments.get("boardId");
      __result.set("boardId", boardId);
    }
    if (arguments.containsKey("isFilm")) {
      boolean isFilm = (boolean) arguments.get("isFilm");
      __result.set("isFilm", isFilm);
    }
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.set("videoId", videoId);
    } else {
      __result.set("videoId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Two instances are equal when each key is present in both or in neither and the values match;
    // a null screen type or videoId equals only another null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RalnoNorFragmentArgs that = (RalnoNorFragmentArgs) object;
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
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
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    // Example with boardId 5, isFilm true, videoId null and screen type hash h: 31+h, then
    // 31*(31+h)+5, then 961*(31+h)+156, then 29791*(31+h)+4836, wrapping on int overflow.
    result = 31 * result + getBoardId();
    result = 31 * result + (getIsFilm() ? 1 : 0);
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Builds its text through the getters; an instance built by a factory always has every key
    // they unbox.
    return "RalnoNorFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", boardId=" + getBoardId()
        + ", isFilm=" + getIsFilm()
        + ", videoId=" + getVideoId()
        + "}";
  }
}
