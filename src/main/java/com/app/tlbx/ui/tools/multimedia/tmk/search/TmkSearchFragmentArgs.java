/*
 * Carries four navigation arguments: optional Strings country, genre and sort, plus a required
 * MainActivityScreenType under the literal key "@string/main_activity_screen_type". fromBundle and
 * fromSavedStateHandle fill the private map with every key. They default the strings to null and
 * the screen type to MainActivityScreenType.SEARCH, and reject an explicit null screen type with
 * IllegalArgumentException. toBundle and toSavedStateHandle write the four entries back in the
 * same order with the same defaults. equals, hashCode and toString go through the getters field by
 * field in that order.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class TmkSearchFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; either factory leaves all four keys present, with the three strings
   * possibly null.
   */
  private final HashMap arguments = new HashMap();

  private TmkSearchFragmentArgs() {
  }

  private TmkSearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TmkSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TmkSearchFragmentArgs __result = new TmkSearchFragmentArgs();
    // Set before the first read so bundle.get can rebuild the screen type as a Parcelable or
    // Serializable object.
    bundle.setClassLoader(TmkSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("country")) {
      String country;
      // A present key holding null stays null; only a missing key is defaulted, and here the
      // default is also null.
      country = bundle.getString("country");
      __result.arguments.put("country", country);
    } else {
      __result.arguments.put("country", null);
    }
    if (bundle.containsKey("genre")) {
      String genre;
      genre = bundle.getString("genre");
      __result.arguments.put("genre", genre);
    } else {
      __result.arguments.put("genre", null);
    }
    // sort is handled like country and genre; its text is not validated, and any String is kept.
    if (bundle.containsKey("sort")) {
      String sort;
      sort = bundle.getString("sort");
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", null);
    }
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Runtime check on the class; if MainActivityScreenType implements neither interface, a
      // present key throws UnsupportedOperationException instead of being cast.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // Present-but-null fails here, while an absent key falls through to SEARCH, so a caller
        // must omit the key rather than pass null.
        if (mainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // This default differs from the genre arguments' NONE; this screen assumes SEARCH when no
      // type is passed.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.SEARCH);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TmkSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TmkSearchFragmentArgs __result = new TmkSearchFragmentArgs();
    if (savedStateHandle.contains("country")) {
      String country;
      // Generic get; a non-String stored under country fails with ClassCastException at this
      // assignment.
      country = savedStateHandle.get("country");
      __result.arguments.put("country", country);
    } else {
      __result.arguments.put("country", null);
    }
    if (savedStateHandle.contains("genre")) {
      String genre;
      genre = savedStateHandle.get("genre");
      __result.arguments.put("genre", genre);
    } else {
      __result.arguments.put("genre", null);
    }
    if (savedStateHandle.contains("sort")) {
      String sort;
      sort = savedStateHandle.get("sort");
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", null);
    }
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; the value is cast
      // as read, and a null still throws below.
      MainActivityScreenType mainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.SEARCH);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCountry() {
    return (String) arguments.get("country");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGenre() {
    return (String) arguments.get("genre");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSort() {
    return (String) arguments.get("sort");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Not null after either factory: it holds either the passed value or SEARCH.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("country")) {
      String country = (String) arguments.get("country");
      __result.putString("country", country);
    } else {
      // Reached only if the map lacks country, which the factories never produce; null is written
      // so the key still exists in the bundle.
      __result.putString("country", null);
    }
    if (arguments.containsKey("genre")) {
      String genre = (String) arguments.get("genre");
      __result.putString("genre", genre);
    } else {
      __result.putString("genre", null);
    }
    if (arguments.containsKey("sort")) {
      String sort = (String) arguments.get("sort");
      __result.putString("sort", sort);
    } else {
      __result.putString("sort", null);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable wins when implemented; a null value also takes this branch and is stored
      // through putParcelable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        // The Serializable path is used only when the type is not Parcelable and the value is
        // non-null.
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key writes SEARCH, matching the factories' default so a round trip keeps it.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.SEARCH);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("country")) {
      String country = (String) arguments.get("country");
      __result.set("country", country);
    } else {
      __result.set("country", null);
    }
    if (arguments.containsKey("genre")) {
      String genre = (String) arguments.get("genre");
      __result.set("genre", genre);
    } else {
      __result.set("genre", null);
    }
    if (arguments.containsKey("sort")) {
      String sort = (String) arguments.get("sort");
      __result.set("sort", sort);
    } else {
      __result.set("sort", null);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same Parcelable-first choice as toBundle, using SavedStateHandle.set in every branch.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.SEARCH);
    }
    return __result;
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
    TmkSearchFragmentArgs that = (TmkSearchFragmentArgs) object;
    // For each field, key presence is compared first and then the value with a null-safe equals;
    // the first mismatch returns false.
    if (arguments.containsKey("country") != that.arguments.containsKey("country")) {
      return false;
    }
    if (getCountry() != null ? !getCountry().equals(that.getCountry()) : that.getCountry() != null) {
      return false;
    }
    if (arguments.containsKey("genre") != that.arguments.containsKey("genre")) {
      return false;
    }
    if (getGenre() != null ? !getGenre().equals(that.getGenre()) : that.getGenre() != null) {
      return false;
    }
    if (arguments.containsKey("sort") != that.arguments.containsKey("sort")) {
      return false;
    }
    if (getSort() != null ? !getSort().equals(that.getSort()) : that.getSort() != null) {
      return false;
    }
    // Compared last, so two instances that differ only in screen type still go through all three
    // string checks first.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four fields in order with multiplier 31; for example, all strings null and a
    // screen type hash h give 31*31*31*31 + h = 923521 + h.
    result = 31 * result + (getCountry() != null ? getCountry().hashCode() : 0);
    result = 31 * result + (getGenre() != null ? getGenre().hashCode() : 0);
    result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds a one-line summary; null strings print as "null" through string concatenation.
    return "TmkSearchFragmentArgs{"
        + "country=" + getCountry()
        + ", genre=" + getGenre()
        + ", sort=" + getSort()
        + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
