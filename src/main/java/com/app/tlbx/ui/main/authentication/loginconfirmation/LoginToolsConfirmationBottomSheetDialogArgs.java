/*
 * Holds the three navigation arguments of the login confirmation dialog, a message, the
 * isFromTools flag and a return deep link, in one map keyed by their string names. fromBundle and
 * fromSavedStateHandle fill every key, defaulting to null, false and null when a key is absent.
 * toBundle and toSavedStateHandle write them back under the same keys, so a round trip keeps the
 * values. The getters read the map, and equals, hashCode and toString are built on them.
 */
package com.app.tlbx.ui.main.authentication.loginconfirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginToolsConfirmationBottomSheetDialogArgs implements NavArgs {
  /**
   * Keys are the argument names; values are String, Boolean or null, cast back by the getters.
   */
  private final HashMap arguments = new HashMap();

  private LoginToolsConfirmationBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private LoginToolsConfirmationBottomSheetDialogArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginToolsConfirmationBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    LoginToolsConfirmationBottomSheetDialogArgs __result = new LoginToolsConfirmationBottomSheetDialogArgs();
    // Uses this class's loader so the bundle's contents are read with the app's classes.
    bundle.setClassLoader(LoginToolsConfirmationBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      __result.arguments.put("message", message);
    } else {
      // An absent message is stored as null rather than left out, so the key is always present
      // after fromBundle.
      __result.arguments.put("message", null);
    }
    if (bundle.containsKey("isFromTools")) {
      boolean isFromTools;
      isFromTools = bundle.getBoolean("isFromTools");
      __result.arguments.put("isFromTools", isFromTools);
    } else {
      // A missing flag defaults to false; e.g. an empty bundle gives message null, isFromTools
      // false, return_deep_link null.
      __result.arguments.put("isFromTools", false);
    }
    if (bundle.containsKey("return_deep_link")) {
      String returnDeepLink;
      returnDeepLink = bundle.getString("return_deep_link");
      __result.arguments.put("return_deep_link", returnDeepLink);
    } else {
      __result.arguments.put("return_deep_link", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginToolsConfirmationBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginToolsConfirmationBottomSheetDialogArgs __result = new LoginToolsConfirmationBottomSheetDialogArgs();
    // Same defaults as fromBundle, so a missing key in the handle gives the same result as a
    // missing key in a bundle.
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", null);
    }
    if (savedStateHandle.contains("isFromTools")) {
      boolean isFromTools;
      // The stored object is unboxed into a primitive boolean here.
      isFromTools = savedStateHandle.get("isFromTools");
      __result.arguments.put("isFromTools", isFromTools);
    } else {
      __result.arguments.put("isFromTools", false);
    }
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
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromTools() {
    // Unboxes the stored Boolean; both factories always put this key with a boxed primitive, so
    // instances they build have a value here.
    return (boolean) arguments.get("isFromTools");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReturnDeepLink() {
    return (String) arguments.get("return_deep_link");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes null for a missing message so the bundle always carries all three keys.
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    } else {
      __result.putString("message", null);
    }
    if (arguments.containsKey("isFromTools")) {
      boolean isFromTools = (boolean) arguments.get("isFromTools");
      __result.putBoolean("isFromTools", isFromTools);
    } else {
      __result.putBoolean("isFromTools", false);
    }
    if (arguments.containsKey("return_deep_link")) {
      String returnDeepLink = (String) arguments.get("return_deep_link");
      __result.putString("return_deep_link", returnDeepLink);
    } else {
      __result.putString("return_deep_link", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, setting every key in the handle even when its value is null.
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    } else {
      __result.set("message", null);
    }
    if (arguments.containsKey("isFromTools")) {
      boolean isFromTools = (boolean) arguments.get("isFromTools");
      __result.set("isFromTools", isFromTools);
    } else {
      __result.set("isFromTools", false);
    }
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
    LoginToolsConfirmationBottomSheetDialogArgs that = (LoginToolsConfirmationBottomSheetDialogArgs) object;
    // Key presence is compared before values, so an absent key and a key mapped to null count as
    // different.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("isFromTools") != that.arguments.containsKey("isFromTools")) {
      return false;
    }
    // Both sides are unboxed, so this is a primitive comparison rather than a reference check on
    // Boolean objects.
    if (getIsFromTools() != that.getIsFromTools()) {
      return false;
    }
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
    // Multiplies by 31 before adding each getter's hash; e.g. null message, true flag, null link
    // gives 31*(31*(31*1+0)+1)+0 = 29822.
    int result = 1;
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getIsFromTools() ? 1 : 0);
    result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginToolsConfirmationBottomSheetDialogArgs{"
        + "message=" + getMessage()
        + ", isFromTools=" + getIsFromTools()
        + ", returnDeepLink=" + getReturnDeepLink()
        + "}";
  }
}
