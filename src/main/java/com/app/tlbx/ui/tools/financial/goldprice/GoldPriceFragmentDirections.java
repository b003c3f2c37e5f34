/*
 * Builds a Navigation action that carries one required GoldPriceDetailsModel from the gold price
 * screen to its details bottom sheet. The static factory creates the action, which keeps the model
 * in a map under the key "model". getArguments turns that map into a Bundle, and getActionId
 * supplies the action resource. Equality and hashing cover both the model and the action id.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.io.Serializable;
import java.util.HashMap;

public class GoldPriceFragmentDirections {
  @NonNull
  public static ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog toGoldPriceDetailsBottomSheetDialog(
      @NonNull GoldPriceDetailsModel model) {
    return new ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog(model);
  }

  public static class ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog implements NavDirections {
    /**
     * Argument store keyed by name; only "model" is ever put, and both the constructor and
     * setModel reject null, so the stored model is never null.
     */
    private final HashMap arguments = new HashMap();

    private ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog(
        @NonNull GoldPriceDetailsModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @NonNull
    public ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog setModel(
        @NonNull GoldPriceDetailsModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("model")) {
        GoldPriceDetailsModel model = (GoldPriceDetailsModel) arguments.get("model");
        // Chooses Parcelable storage when GoldPriceDetailsModel implements Parcelable (or the
        // value is null), otherwise Serializable; the check is on the class, so every instance
        // takes the same branch.
        if (Parcelable.class.isAssignableFrom(GoldPriceDetailsModel.class) || model == null) {
          __result.putParcelable("model", Parcelable.class.cast(model));
        } else if (Serializable.class.isAssignableFrom(GoldPriceDetailsModel.class)) {
          __result.putSerializable("model", Serializable.class.cast(model));
        } else {
          // Reached only when the model class implements neither interface, so getArguments throws
          // instead of returning a Bundle without the argument.
          throw new UnsupportedOperationException(GoldPriceDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_goldPriceFragment_to_goldPriceDetailsBottomSheetDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GoldPriceDetailsModel getModel() {
      return (GoldPriceDetailsModel) arguments.get("model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog that = (ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog) object;
      if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
        return false;
      }
      // Null-safe comparison of the models through equals; two actions with equal models and the
      // same action id are equal.
      if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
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
      // Standard 31-based hash: for a model hash h and action id a the result is 31 * (31 + h) +
      // a, consistent with equals.
      result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGoldPriceFragmentToGoldPriceDetailsBottomSheetDialog(actionId=" + getActionId() + "){"
          + "model=" + getModel()
          + "}";
    }
  }
}
