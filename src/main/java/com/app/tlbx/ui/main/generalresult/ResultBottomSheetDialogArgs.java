/*
 * Holds the result sheet's three navigation arguments in one untyped map keyed by the bundle key
 * names. Callers fill the map through Builder, where resultData and title are required and
 * transactionId is optional, and then turn it into a Bundle with toBundle. The sheet rebuilds the
 * arguments with fromBundle, which throws IllegalArgumentException for a missing or null required
 * value. transactionId is the only argument that may be absent or null, and in both cases it reads
 * back as null.
 */
package com.app.tlbx.ui.main.generalresult;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel;

import java.util.HashMap;

/**
 * Navigation arguments of the result sheet: what the sheet reads (resultData, transactionId) and what
 * its callers build (Builder(resultData, title)).
 */
public class ResultBottomSheetDialogArgs implements NavArgs {
  /**
   * After fromBundle a transactionId key is always present, though it may map to null.
   */
  private final HashMap arguments = new HashMap();

  private ResultBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private ResultBottomSheetDialogArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so a later setTransactionId on the same builder leaves
    // arguments already built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    ResultBottomSheetDialogArgs __result = new ResultBottomSheetDialogArgs();
    // The class loader is set before any read so that the Parcelable ResultItemModel can be
    // unparcelled.
    bundle.setClassLoader(ResultBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("resultData")) {
      ResultItemModel resultData = (ResultItemModel) bundle.get("resultData");
      if (resultData == null) {
        throw new IllegalArgumentException("Argument \"resultData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resultData", resultData);
    } else {
      throw new IllegalArgumentException("Required argument \"resultData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    // A missing transactionId and one stored as null both end up as a null entry.
    if (bundle.containsKey("transactionId")) {
      __result.arguments.put("transactionId", bundle.getString("transactionId"));
    } else {
      __result.arguments.put("transactionId", null);
    }
    return __result;
  }

  @NonNull
  public ResultItemModel getResultData() {
    // The cast relies on fromBundle or Builder having stored a ResultItemModel under this key.
    return (ResultItemModel) arguments.get("resultData");
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  public String getTransactionId() {
    return (String) arguments.get("transactionId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The required keys are written only when present, but every instance from fromBundle or
    // Builder has both of them.
    if (arguments.containsKey("resultData")) {
      __result.putParcelable("resultData", (Parcelable) arguments.get("resultData"));
    }
    if (arguments.containsKey("title")) {
      __result.putString("title", (String) arguments.get("title"));
    }
    if (arguments.containsKey("transactionId")) {
      __result.putString("transactionId", (String) arguments.get("transactionId"));
    } else {
      // The key is always written, as null when it was never set, so fromBundle on this bundle
      // finds it.
      __result.putString("transactionId", null);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResultItemModel resultData, @NonNull String title) {
      // Checked at run time because Java callers can pass null despite @NonNull, and the check
      // fails before the map holds a bad entry.
      if (resultData == null) {
        throw new IllegalArgumentException("Argument \"resultData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultData", resultData);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransactionId(@Nullable String transactionId) {
      // A null value is kept as an explicit entry, and toBundle writes it the same way as an
      // absent one.
      this.arguments.put("transactionId", transactionId);
      return this;
    }

    @NonNull
    public ResultBottomSheetDialogArgs build() {
      // Each build gets its own copy of the map, so one builder can produce several independent
      // argument sets.
      return new ResultBottomSheetDialogArgs(arguments);
    }
  }
}
