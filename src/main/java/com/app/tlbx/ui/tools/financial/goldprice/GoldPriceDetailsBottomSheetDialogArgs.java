/*
 * Carries the gold-price details dialog's single required argument, a GoldPriceDetailsModel stored
 * under "model". It converts that argument between a Bundle or SavedStateHandle and an internal
 * map. Unlike the screen-type arguments, there is no default: both factories throw
 * IllegalArgumentException when the key is missing or its value is null. getModel reads the map.
 * toBundle and toSavedStateHandle write the model back only when the map holds it. equals and
 * hashCode compare that one value.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class GoldPriceDetailsBottomSheetDialogArgs implements NavArgs {
  /**
   * Raw map. When built through a factory it always holds a non-null "model".
   */
  private final HashMap arguments = new HashMap();

  private GoldPriceDetailsBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private GoldPriceDetailsBottomSheetDialogArgs(HashMap argumentsMap) {
    // Copies the entries of the given map into this instance's own map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoldPriceDetailsBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    GoldPriceDetailsBottomSheetDialogArgs __result = new GoldPriceDetailsBottomSheetDialogArgs();
    // Sets the class loader so the bundle can unmarshal GoldPriceDetailsModel when "model" is
    // read.
    bundle.setClassLoader(GoldPriceDetailsBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      // This check depends only on the class, so for a given build it either always passes or
      // always throws.
      if (Parcelable.class.isAssignableFrom(GoldPriceDetailsModel.class) || Serializable.class.isAssignableFrom(GoldPriceDetailsModel.class)) {
        GoldPriceDetailsModel model = (GoldPriceDetailsModel) bundle.get("model");
        if (model == null) {
          throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("model", model);
      } else {
        throw new UnsupportedOperationException(GoldPriceDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing "model" has no fallback, so building arguments without it fails immediately.
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoldPriceDetailsBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GoldPriceDetailsBottomSheetDialogArgs __result = new GoldPriceDetailsBottomSheetDialogArgs();
    if (savedStateHandle.contains("model")) {
      // Unlike fromBundle, this path has no Parcelable or Serializable check. A stored object of
      // another type fails the cast with ClassCastException.
      GoldPriceDetailsModel model = (GoldPriceDetailsModel) savedStateHandle.get("model");
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GoldPriceDetailsModel getModel() {
    // Non-null for instances built by either factory, since both reject a missing or null model.
    return (GoldPriceDetailsModel) arguments.get("model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no "model" in the map the result is an empty Bundle. That bundle would then fail
    // fromBundle's required-argument check.
    if (arguments.containsKey("model")) {
      GoldPriceDetailsModel model = (GoldPriceDetailsModel) arguments.get("model");
      // Parcelable wins when the class implements it. A null model also lands here because casting
      // null always succeeds, and Serializable is the fallback.
      if (Parcelable.class.isAssignableFrom(GoldPriceDetailsModel.class) || model == null) {
        __result.putParcelable("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(GoldPriceDetailsModel.class)) {
        __result.putSerializable("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(GoldPriceDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branch order as toBundle. The casts only change the static type handed to
    // SavedStateHandle.set.
    if (arguments.containsKey("model")) {
      GoldPriceDetailsModel model = (GoldPriceDetailsModel) arguments.get("model");
      if (Parcelable.class.isAssignableFrom(GoldPriceDetailsModel.class) || model == null) {
        __result.set("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(GoldPriceDetailsModel.class)) {
        __result.set("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(GoldPriceDetailsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    GoldPriceDetailsBottomSheetDialogArgs that = (GoldPriceDetailsBottomSheetDialogArgs) object;
    // Key presence must match before the models are compared with the model's own equals.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null model gives 31; otherwise the result is 31 plus the model's hash.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text shows the model through its own toString.
    return "GoldPriceDetailsBottomSheetDialogArgs{"
        + "model=" + getModel()
        + "}";
  }
}
