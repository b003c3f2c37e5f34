/*
 * Builds the navigation action from this dialog to the result dialog. The static factory passes a
 * chance id and a success flag to a private constructor, which stores both as boxed values in a
 * map. The setters replace a value and return the same object for chaining. getArguments copies
 * the present values into a new Bundle, and getActionId names the navigation action resource.
 * Since both arguments are primitives, no null checks are needed, and every instance holds both
 * keys from construction.
 */
package com.app.tlbx.ui.main.club.increasechance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class IncreaseChanceBottomSheetDialogDirections {
  @NonNull
  public static ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog actionToIncreaseChanceResultBottomSheetDialog(
      long chanceId, boolean isOperationSuccessful) {
    return new ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog(chanceId, isOperationSuccessful);
  }

  public static class ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog implements NavDirections {
    /**
     * The map keys match the Bundle keys written by getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog(
        long chanceId, boolean isOperationSuccessful) {
      // Both values are stored at once, so the getters never unbox a missing entry.
      this.arguments.put("chanceId", chanceId);
      this.arguments.put("isOperationSuccessful", isOperationSuccessful);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog setChanceId(
        long chanceId) {
      // Replaces the current id and returns this object, so calls can chain, as in
      // setChanceId(2).setIsOperationSuccessful(true).
      this.arguments.put("chanceId", chanceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog setIsOperationSuccessful(
        boolean isOperationSuccessful) {
      this.arguments.put("isOperationSuccessful", isOperationSuccessful);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call fills a new Bundle, and later setter calls are not reflected in Bundles already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chanceId")) {
        long chanceId = (long) arguments.get("chanceId");
        __result.putLong("chanceId", chanceId);
      }
      if (arguments.containsKey("isOperationSuccessful")) {
        boolean isOperationSuccessful = (boolean) arguments.get("isOperationSuccessful");
        __result.putBoolean("isOperationSuccessful", isOperationSuccessful);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same action id for every instance, so in equals this check only matters against
      // another instance of this class.
      return R.id.action_increaseChanceBottomSheetDialog_to_increaseChanceResultBottomSheetDialog;
    }

    @SuppressWarnings("unchecked")
    public long getChanceId() {
      return (long) arguments.get("chanceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOperationSuccessful() {
      return (boolean) arguments.get("isOperationSuccessful");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog that = (ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog) object;
      // For each argument, presence is compared before its value, and the first mismatch returns
      // false.
      if (arguments.containsKey("chanceId") != that.arguments.containsKey("chanceId")) {
        return false;
      }
      if (getChanceId() != that.getChanceId()) {
        return false;
      }
      if (arguments.containsKey("isOperationSuccessful") != that.arguments.containsKey("isOperationSuccessful")) {
        return false;
      }
      if (getIsOperationSuccessful() != that.getIsOperationSuccessful()) {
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
      // Folds the long by xoring its halves; for chanceId -1 the xor leaves only the high 32 bits
      // set, so the int cast gives 0.
      result = 31 * result + (int) (getChanceId() ^ (getChanceId() >>> 32));
      result = 31 * result + (getIsOperationSuccessful() ? 1 : 0);
      // The action id is included, so the hash covers the same fields that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionIncreaseChanceBottomSheetDialogToIncreaseChanceResultBottomSheetDialog(actionId=" + getActionId() + "){"
          + "chanceId=" + getChanceId()
          + ", isOperationSuccessful=" + getIsOperationSuccessful()
          + "}";
    }
  }
}
