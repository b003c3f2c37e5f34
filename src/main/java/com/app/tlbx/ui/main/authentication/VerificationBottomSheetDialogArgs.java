/*
 * Carries one optional String navigation argument, return_deep_link, in a map and converts it
 * between Bundle, SavedStateHandle and this object. fromBundle and fromSavedStateHandle always
 * store the key, using null when the source lacks it, so getReturnDeepLink returns null both for a
 * missing link and for an explicitly null one. toBundle and toSavedStateHandle write the key back
 * in every case, and equals, hashCode and toString all read the same map entry.
 */
package com.app.tlbx.ui.main.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VerificationBottomSheetDialogArgs implements NavArgs {
  /**
   * Raw map from argument name to value; reads cast the value back to String.
   */
  private final HashMap arguments = new HashMap();

  private VerificationBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private VerificationBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerificationBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    VerificationBottomSheetDialogArgs __result = new VerificationBottomSheetDialogArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(VerificationBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("return_deep_link")) {
      String returnDeepLink;
      returnDeepLink = bundle.getString("return_deep_link");
      __result.arguments.put("return_deep_link", returnDeepLink);
    } else {
      // A missing key is still stored, with null, so later containsKey checks see it as present.
      __result.arguments.put("return_deep_link", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VerificationBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VerificationBottomSheetDialogArgs __result = new VerificationBottomSheetDialogArgs();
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
    // Returns null both when the key is absent and when it holds null; the cast cannot tell these
    // apart.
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
      // Writes the key with null so the produced bundle holds it whether or not the map did.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VerificationBottomSheetDialogArgs that = (VerificationBottomSheetDialogArgs) object;
    // Presence is compared before value, so a map lacking the key differs from one holding null.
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
    // A null link contributes 0, giving 31 in that case; otherwise the result is 31 plus the
    // string's hash.
    result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerificationBottomSheetDialogArgs{"
        + "returnDeepLink=" + getReturnDeepLink()
        + "}";
  }
}
