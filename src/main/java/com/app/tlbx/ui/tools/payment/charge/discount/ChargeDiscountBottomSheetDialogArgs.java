/*
 * Holds the navigation arguments of the discount bottom sheet: one required, non-null "list" array
 * of ChargeDiscountResponseModel. Instances come from a Bundle or a SavedStateHandle, and both
 * factories reject a missing or null list. toBundle and toSavedStateHandle write the array back
 * under the same key. Equality and hashing go by the array's contents.
 */
package com.app.tlbx.ui.tools.payment.charge.discount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel;

import java.util.HashMap;

public class ChargeDiscountBottomSheetDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChargeDiscountBottomSheetDialogArgs() {
  }

  private ChargeDiscountBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChargeDiscountBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    ChargeDiscountBottomSheetDialogArgs __result = new ChargeDiscountBottomSheetDialogArgs();
    // The class loader is set so the parcelable elements can be rebuilt as
    // ChargeDiscountResponseModel objects.
    bundle.setClassLoader(ChargeDiscountBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("list")) {
      ChargeDiscountResponseModel[] list;
      // getParcelableArray gives a Parcelable[], which cannot be cast to the model array type, so
      // the elements are copied into a new typed array of the same length. For example, 3
      // parcelables become a ChargeDiscountResponseModel[3]; an element of another type makes
      // arraycopy throw ArrayStoreException.
      Object[] __array = bundle.getParcelableArray("list");
      if (__array != null) {
        list = new ChargeDiscountResponseModel[__array.length];
        System.arraycopy(__array, 0, list, 0, __array.length);
      } else {
        list = null;
      }
      // A key that is present but holds null fails with its own message, separate from the
      // missing-key case.
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChargeDiscountBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChargeDiscountBottomSheetDialogArgs __result = new ChargeDiscountBottomSheetDialogArgs();
    if (savedStateHandle.contains("list")) {
      ChargeDiscountResponseModel[] list;
      // The generic get casts at this assignment, so a value of another type fails here with
      // ClassCastException.
      list = savedStateHandle.get("list");
      if (list == null) {
        throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("list", list);
    } else {
      throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ChargeDiscountResponseModel[] getList() {
    // Never null for instances built by the factories; the stored array itself is returned, so
    // changes to it show in this object.
    return (ChargeDiscountResponseModel[]) arguments.get("list");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("list")) {
      ChargeDiscountResponseModel[] list = (ChargeDiscountResponseModel[]) arguments.get("list");
      // The array goes under the same "list" key fromBundle reads, so a round trip restores it.
      __result.putParcelableArray("list", list);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("list")) {
      ChargeDiscountResponseModel[] list = (ChargeDiscountResponseModel[]) arguments.get("list");
      __result.set("list", list);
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
    ChargeDiscountBottomSheetDialogArgs that = (ChargeDiscountBottomSheetDialogArgs) object;
    // Objects differ when only one of them holds a list.
    if (arguments.containsKey("list") != that.arguments.containsKey("list")) {
      return false;
    }
    // Arrays are compared by content here, as hashCode hashes them.
    if (!java.util.Arrays.equals(getList(), that.getList())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode depends on contents, so two args with equal arrays hash alike, which keeps
    // hashCode consistent with equals.
    result = 31 * result + java.util.Arrays.hashCode(getList());
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated directly, so this prints its type and identity hash, not its
    // elements.
    return "ChargeDiscountBottomSheetDialogArgs{"
        + "list=" + getList()
        + "}";
  }
}
