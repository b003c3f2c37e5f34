/*
 * Describes the navigation action
 * R.id.action_verificationBottomSheetDialog_to_loginBottomSheetDialog with an optional
 * return_deep_link String argument. The link is set through the chaining setter, and getArguments
 * packs it into a Bundle that travels with the action. The map starts empty, so until the setter
 * runs, the getter returns null and the Bundle still carries the key with a null value.
 */
package com.app.tlbx.ui.main.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class VerificationBottomSheetDialogDirections$ActionVerificationBottomSheetDialogToLoginBottomSheetDialog implements NavDirections {
  private final HashMap arguments = new HashMap();

  private VerificationBottomSheetDialogDirections$ActionVerificationBottomSheetDialogToLoginBottomSheetDialog() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VerificationBottomSheetDialogDirections$ActionVerificationBottomSheetDialogToLoginBottomSheetDialog setReturnDeepLink(
      @Nullable String returnDeepLink) {
    // Stores even a null value, which makes the key present; returns this so calls can be chained.
    this.arguments.put("return_deep_link", returnDeepLink);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("return_deep_link")) {
      String returnDeepLink = (String) arguments.get("return_deep_link");
      __result.putString("return_deep_link", returnDeepLink);
    } else {
      // An unset argument is written as null so the destination always finds the key.
      __result.putString("return_deep_link", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_verificationBottomSheetDialog_to_loginBottomSheetDialog;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReturnDeepLink() {
    return (String) arguments.get("return_deep_link");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VerificationBottomSheetDialogDirections$ActionVerificationBottomSheetDialogToLoginBottomSheetDialog that = (VerificationBottomSheetDialogDirections$ActionVerificationBottomSheetDialogToLoginBottomSheetDialog) object;
    // An instance never given a link is unequal to one set with null, though both getters return
    // null.
    if (arguments.containsKey("return_deep_link") != that.arguments.containsKey("return_deep_link")) {
      return false;
    }
    if (getReturnDeepLink() != null ? !getReturnDeepLink().equals(that.getReturnDeepLink()) : that.getReturnDeepLink() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
    // The action id is folded in last: with a null link the result is 31*31 = 961 plus the action
    // id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionVerificationBottomSheetDialogToLoginBottomSheetDialog(actionId=" + getActionId() + "){"
        + "returnDeepLink=" + getReturnDeepLink()
        + "}";
  }
}
