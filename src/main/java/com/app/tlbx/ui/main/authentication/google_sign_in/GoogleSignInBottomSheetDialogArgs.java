/*
 * Carries the Google sign-in dialog's optional return_deep_link string between navigation and the
 * dialog. Both readers, fromBundle and fromSavedStateHandle, store null when the key is absent.
 * Both writers always emit the key, whether the value is null or not. The value sits in a private
 * map that the getter, equals, hashCode and toString read.
 */
package com.app.tlbx.ui.main.authentication.google_sign_in;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GoogleSignInBottomSheetDialogArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private GoogleSignInBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  private GoogleSignInBottomSheetDialogArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoogleSignInBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    GoogleSignInBottomSheetDialogArgs __result = new GoogleSignInBottomSheetDialogArgs();
    bundle.setClassLoader(GoogleSignInBottomSheetDialogArgs.class.getClassLoader());
    // A present key may still hold null; that null is stored as it is with no error, unlike the
    // country dialog's argument.
    if (bundle.containsKey("return_deep_link")) {
      String returnDeepLink;
      returnDeepLink = bundle.getString("return_deep_link");
      __result.arguments.put("return_deep_link", returnDeepLink);
    } else {
      // An absent key yields null, so getReturnDeepLink returns null in both cases.
      __result.arguments.put("return_deep_link", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoogleSignInBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GoogleSignInBottomSheetDialogArgs __result = new GoogleSignInBottomSheetDialogArgs();
    if (savedStateHandle.contains("return_deep_link")) {
      String returnDeepLink;
      returnDeepLink = savedStateHandle.get("return_deep_link");
      __result.arguments.put("return_deep_link", returnDeepLink);
    } else {
      __result.arguments.put("return_deep_link", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReturnDeepLink() {
    // Null when no deep link was passed or the caller passed null; callers must check for it.
    return (String) arguments.get("return_deep_link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("return_deep_link")) {
      String returnDeepLink = (String) arguments.get("return_deep_link");
      __result.putString("return_deep_link", returnDeepLink);
    } else {
      // Writes an explicit null entry so the produced bundle always contains the key.
      __result.putString("return_deep_link", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("return_deep_link")) {
      String returnDeepLink = (String) arguments.get("return_deep_link");
      __result.set("return_deep_link", returnDeepLink);
    } else {
      __result.set("return_deep_link", null);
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
    GoogleSignInBottomSheetDialogArgs that = (GoogleSignInBottomSheetDialogArgs) object;
    // Key presence is compared first, so an instance missing the entry differs from one that
    // stores null.
    if (arguments.containsKey("return_deep_link") != that.arguments.containsKey("return_deep_link")) {
      return false;
    }
    if (getReturnDeepLink() != null ? !getReturnDeepLink().equals(that.getReturnDeepLink()) : that.getReturnDeepLink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null link hashes to 31; otherwise the result is 31 plus the string's hash, with
    // int overflow wrapping around.
    result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoogleSignInBottomSheetDialogArgs{"
        + "returnDeepLink=" + getReturnDeepLink()
        + "}";
  }
}
