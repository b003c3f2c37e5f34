/*
 * Builds the navigation action from the login confirmation dialog to the login bottom sheet.
 * actionToLoginBottomSheetDialog returns an action with no arguments. setReturnDeepLink optionally
 * adds one and returns the same object for chaining, and navigation then reads getActionId and
 * getArguments.
 */
package com.app.tlbx.ui.main.authentication.loginconfirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class LoginToolsConfirmationBottomSheetDialogDirections {
  @NonNull
  public static ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog actionToLoginBottomSheetDialog(
      ) {
    return new ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog();
  }

  public static class ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog implements NavDirections {
    /**
     * Holds return_deep_link only after setReturnDeepLink has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog(
        ) {
    }

    @NonNull
    public ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog setReturnDeepLink(
        @Nullable String returnDeepLink) {
      this.arguments.put("return_deep_link", returnDeepLink);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes return_deep_link, using null when it was never set, so the destination finds
      // the key either way.
      Bundle __result = new Bundle();
      if (arguments.containsKey("return_deep_link")) {
        String returnDeepLink = (String) arguments.get("return_deep_link");
        __result.putString("return_deep_link", returnDeepLink);
      } else {
        __result.putString("return_deep_link", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action, also compared in equals and mixed into hashCode.
      return R.id.action_loginToolsConfirmationBottomSheetDialog_to_loginBottomSheetDialog;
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
      ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog that = (ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog) object;
      // An action that never had setReturnDeepLink called differs from one set explicitly to null,
      // since key presence is compared first.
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
      // e.g. with no deep link the result is 31*(31*1+0) + actionId = 961 + actionId.
      result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginToolsConfirmationBottomSheetDialogToLoginBottomSheetDialog(actionId=" + getActionId() + "){"
          + "returnDeepLink=" + getReturnDeepLink()
          + "}";
    }
  }
}
