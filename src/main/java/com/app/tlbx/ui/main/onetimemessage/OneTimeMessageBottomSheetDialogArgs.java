/*
 * Carries the bottom sheet's single required argument, "model", between a Bundle, a
 * SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle throw when the key is
 * missing or its value is null, and Builder rejects a null model, so an instance made through any
 * of them holds a non-null model. toBundle and toSavedStateHandle pick Parcelable or Serializable
 * storage by testing the model class at runtime. Equality, hashing and text output depend only on
 * the model.
 */
package com.app.tlbx.ui.main.onetimemessage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.onetimemessage.OneTimeMessageFragmentModel;

import java.io.Serializable;
import java.util.HashMap;

public class OneTimeMessageBottomSheetDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "model" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private OneTimeMessageBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneTimeMessageBottomSheetDialogArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so the two maps stay separate.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OneTimeMessageBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    OneTimeMessageBottomSheetDialogArgs __result = new OneTimeMessageBottomSheetDialogArgs();
    // Lets the bundle unmarshal the app's model class with the loader that loaded this class.
    bundle.setClassLoader(OneTimeMessageBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("model")) {
      OneTimeMessageFragmentModel model;
      // Tests the declared class, not the stored value, so a model type implementing neither
      // interface throws even when a value is present.
      if (Parcelable.class.isAssignableFrom(OneTimeMessageFragmentModel.class) || Serializable.class.isAssignableFrom(OneTimeMessageFragmentModel.class)) {
        model = bundle.get("model") == null ? null : (OneTimeMessageFragmentModel) bundle.get("model");
      } else {
        throw new UnsupportedOperationException(OneTimeMessageFragmentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so getModel returns non-null for instances built here.
      __result.arguments.put("model", model);
    } else {
      throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OneTimeMessageBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneTimeMessageBottomSheetDialogArgs __result = new OneTimeMessageBottomSheetDialogArgs();
    if (savedStateHandle.contains("model")) {
      OneTimeMessageFragmentModel model;
      // SavedStateHandle returns the stored object as is, so there is no Parcelable or
      // Serializable test on this path.
      model = savedStateHandle.get("model");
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
  public OneTimeMessageFragmentModel getModel() {
    return (OneTimeMessageFragmentModel) arguments.get("model"); 
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("model")) {
      OneTimeMessageFragmentModel model = (OneTimeMessageFragmentModel) arguments.get("model");
      // A null model takes the Parcelable branch because casting null never fails, which stores
      // null under "model".
      if (Parcelable.class.isAssignableFrom(OneTimeMessageFragmentModel.class) || model == null) {
        __result.putParcelable("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(OneTimeMessageFragmentModel.class)) {
        __result.putSerializable("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(OneTimeMessageFragmentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("model")) {
      OneTimeMessageFragmentModel model = (OneTimeMessageFragmentModel) arguments.get("model");
      // Same choice of storage type as toBundle, applied to a SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(OneTimeMessageFragmentModel.class) || model == null) {
        __result.set("model", Parcelable.class.cast(model));
      } else if (Serializable.class.isAssignableFrom(OneTimeMessageFragmentModel.class)) {
        __result.set("model", Serializable.class.cast(model));
      } else {
        throw new UnsupportedOperationException(OneTimeMessageFragmentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    OneTimeMessageBottomSheetDialogArgs that = (OneTimeMessageBottomSheetDialogArgs) object;
    // Presence of the key is compared before its value, so an empty instance never equals one that
    // holds a model.
    if (arguments.containsKey("model") != that.arguments.containsKey("model")) {
      return false;
    }
    // Null-safe comparison that delegates to the model's own equals.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Follows the 31-multiplier pattern; with a null model the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneTimeMessageBottomSheetDialogArgs{"
        + "model=" + getModel()
        + "}";
  }

  /**
   * Requires the model up front, since it has no default value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OneTimeMessageFragmentModel model) {
      if (model == null) {
        throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("model", model);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OneTimeMessageBottomSheetDialogArgs build() {
      // Each build copies the map as it stands, so repeated builds give independent instances.
      return new OneTimeMessageBottomSheetDialogArgs(arguments);
    }
  }
}
