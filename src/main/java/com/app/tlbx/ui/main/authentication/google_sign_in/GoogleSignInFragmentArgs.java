/*
 * Carries the sign-in fragment's required boolean fromFirstEnter. Unlike the dialog arguments it
 * has no default, and fromBundle and fromSavedStateHandle throw IllegalArgumentException when the
 * key is missing. The flag is stored boxed in a private map that the getter, writers, equals,
 * hashCode and toString read.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GoogleSignInFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GoogleSignInFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  private GoogleSignInFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoogleSignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GoogleSignInFragmentArgs __result = new GoogleSignInFragmentArgs();
    bundle.setClassLoader(GoogleSignInFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromFirstEnter")) {
      boolean fromFirstEnter;
      fromFirstEnter = bundle.getBoolean("fromFirstEnter");
      __result.arguments.put("fromFirstEnter", fromFirstEnter);
    } else {
      // No default exists, so a missing key fails fast instead of being read as false.
      throw new IllegalArgumentException("Required argument \"fromFirstEnter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoogleSignInFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GoogleSignInFragmentArgs __result = new GoogleSignInFragmentArgs();
    if (savedStateHandle.contains("fromFirstEnter")) {
      boolean fromFirstEnter;
      fromFirstEnter = savedStateHandle.get("fromFirstEnter");
      __result.arguments.put("fromFirstEnter", fromFirstEnter);
    } else {
      throw new IllegalArgumentException("Required argument \"fromFirstEnter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromFirstEnter() {
    // Unboxes the Boolean that either factory stored.
    return (boolean) arguments.get("fromFirstEnter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the flag only when it is present; unlike the other argument classes, there is no
    // default to fall back on.
    if (arguments.containsKey("fromFirstEnter")) {
      boolean fromFirstEnter = (boolean) arguments.get("fromFirstEnter");
      __result.putBoolean("fromFirstEnter", fromFirstEnter);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromFirstEnter")) {
      boolean fromFirstEnter = (boolean) arguments.get("fromFirstEnter");
      __result.set("fromFirstEnter", fromFirstEnter);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GoogleSignInFragmentArgs that = (GoogleSignInFragmentArgs) object;
    // Key presence must match before the flags are compared.
    if (arguments.containsKey("fromFirstEnter") != that.arguments.containsKey("fromFirstEnter")) {
      return false;
    }
    if (getFromFirstEnter() != that.getFromFirstEnter()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true hashes to 31 * 1 + 1 = 32, and false hashes to 31.
    result = 31 * result + (getFromFirstEnter() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoogleSignInFragmentArgs{"
        + "fromFirstEnter=" + getFromFirstEnter()
        + "}";
  }
}
