/*
 * Holds the menu builder screen's two navigation arguments in one untyped map: a
 * MainActivityScreenType under "@string/main_activity_screen_type" and a MenuBuilderPageType under
 * "page_type". fromBundle and fromSavedStateHandle read each key, reject a key that is present but
 * null, and fill an absent key with its default (TOOL and AROUND_ME), so every instance they build
 * holds both keys. toBundle and toSavedStateHandle write both keys back. equals, hashCode and
 * toString work from the two getters, so instances compare by their values.
 */
package com.app.tlbx.ui.main.menubuilder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType;

import java.io.Serializable;
import java.util.HashMap;

public class MenuBuilderFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getter casts rely on each key holding only its declared
   * type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Instances come only from the static factories here, because both constructors are private.
   */
  private MenuBuilderFragmentArgs() {
  }

  /**
   * Copies the given entries into this instance's own map, so later changes to argumentsMap do not
   * reach it.
   */
  private MenuBuilderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MenuBuilderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MenuBuilderFragmentArgs __result = new MenuBuilderFragmentArgs();
    // Sets this class's loader so the bundle can resolve the argument classes when it reads custom
    // values.
    bundle.setClassLoader(MenuBuilderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // Tests the declared type, not the value: if MainActivityScreenType implements neither
      // Parcelable nor Serializable, reading fails with UnsupportedOperationException whenever the
      // key is present.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is an error and does not fall back to the default; only an
      // absent key gets TOOL.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // Example: an empty bundle yields screen type TOOL here and page type AROUND_ME below.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (bundle.containsKey("page_type")) {
      MenuBuilderPageType pageType;
      if (Parcelable.class.isAssignableFrom(MenuBuilderPageType.class) || Serializable.class.isAssignableFrom(MenuBuilderPageType.class)) {
        pageType = (MenuBuilderPageType) bundle.get("page_type");
      } else {
        throw new UnsupportedOperationException(MenuBuilderPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // As with the screen type, a present null fails; only a missing "page_type" key gets
      // AROUND_ME.
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"page_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page_type", pageType);
    } else {
      __result.arguments.put("page_type", MenuBuilderPageType.AROUND_ME);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull

  public static MenuBuilderFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MenuBuilderFragmentArgs __result = new MenuBuilderFragmentArgs();
    // Follows the same rules as fromBundle without the interface check; a stored value of another
    // type fails with ClassCastException at the assignment below.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (savedStateHandle.contains("page_type")) {
      MenuBuilderPageType pageType;
      pageType = savedStateHandle.get("page_type");
      if (pageType == null) {
        throw new IllegalArgumentException("Argument \"page_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("page_type", pageType);
    } else {
      __result.arguments.put("page_type", MenuBuilderPageType.AROUND_ME);
    }
    return __result;
  }

  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Not null for instances from the factories, since each factory fills a missing key with its
    // default.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MenuBuilderPageType getPageType() {
    return (MenuBuilderPageType) arguments.get("page_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is present for instances from the factories, so the default branch is reached only
    // when the map lacks it.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = 
          (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types use putParcelable, and so does a null value, because
      // Parcelable.class.cast(null) yields null. Types that are only Serializable use
      // putSerializable, and a type with neither interface is rejected.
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
    if (arguments.containsKey("page_type")) {
      MenuBuilderPageType pageType = (MenuBuilderPageType) arguments.get("page_type");
      if (Parcelable.class.isAssignableFrom(MenuBuilderPageType.class) || pageType == null) {
        __result.putParcelable("page_type", Parcelable.class.cast(pageType));
      } else if (Serializable.class.isAssignableFrom(MenuBuilderPageType.class)) {
        __result.putSerializable("page_type", Serializable.class.cast(pageType));
      } else {
        throw new UnsupportedOperationException(MenuBuilderPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("page_type", MenuBuilderPageType.AROUND_ME);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull

  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle: both branches store the value with set, and the interface test only picks
    // which cast runs.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = 
          (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing keys get the same defaults as the readers, so a round trip through
      // fromSavedStateHandle restores both values.
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (arguments.containsKey("page_type")) {
      MenuBuilderPageType pageType = (MenuBuilderPageType) arguments.get("page_type");
      if (Parcelable.class.isAssignableFrom(MenuBuilderPageType.class) || pageType == null) {
        __result.set("page_type", Parcelable.class.cast(pageType));
      } else if (Serializable.class.isAssignableFrom(MenuBuilderPageType.class)) {
        __result.set("page_type", Serializable.class.cast(pageType));
      } else {
        throw new UnsupportedOperationException(MenuBuilderPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("page_type", MenuBuilderPageType.AROUND_ME);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact getClass comparison means an instance of a subclass never equals an instance of
    // this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MenuBuilderFragmentArgs that = (MenuBuilderFragmentArgs) object;
    // Key presence is compared before the values, and each value is compared with a null-safe
    // equals.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("page_type") != that.arguments.containsKey("page_type")) {
      return false;
    }
    if (getPageType() != null ? !getPageType().equals(that.getPageType()) : that.getPageType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds each value with factor 31: result = 31 × (31 + h(screenType)) +
    // h(pageType), counting a null as 0, which stays consistent with equals.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + (getPageType() != null ? getPageType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuBuilderFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", pageType=" + getPageType()
        + "}";
  }
}
