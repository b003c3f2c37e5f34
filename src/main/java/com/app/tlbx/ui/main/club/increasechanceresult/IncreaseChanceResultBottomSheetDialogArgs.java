/*
 * Typed navigation arguments for the result sheet: a required long chanceId and a required boolean
 * isOperationSuccessful. Instances come from fromBundle or fromSavedStateHandle, and either one
 * throws IllegalArgumentException when a key is absent. toBundle and toSavedStateHandle convert
 * them back. Both values sit boxed in one map, and the getters unbox them.
 */
package com.app.tlbx.ui.main.club.increasechanceresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IncreaseChanceResultBottomSheetDialogArgs implements NavArgs {
    /**
     * Keys are the argument names; the values are a boxed Long and a boxed Boolean.
     */
    private final HashMap arguments = new HashMap();

    /**
     * No public constructor, so callers must go through the factory methods.
     */
    private IncreaseChanceResultBottomSheetDialogArgs() {
    }

    @NonNull
    public static IncreaseChanceResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        IncreaseChanceResultBottomSheetDialogArgs __result = new IncreaseChanceResultBottomSheetDialogArgs();
        // The class loader is set before any read so the bundle unparcels with this class's
        // loader.
        bundle.setClassLoader(IncreaseChanceResultBottomSheetDialogArgs.class.getClassLoader());
        // Presence is checked first because getLong returns 0 for a missing key and would hide the
        // omission.
        if (bundle.containsKey("chanceId")) {
            long chanceId;
            chanceId = bundle.getLong("chanceId");
            __result.arguments.put("chanceId", chanceId);
        } else {
            throw new IllegalArgumentException("Required argument \"chanceId\" is missing and does not have an android:defaultValue");
        }

        // Same rule for the flag, since getBoolean returns false for a missing key.
        if (bundle.containsKey("isOperationSuccessful")) {
            boolean isOperationSuccessful;
            isOperationSuccessful = bundle.getBoolean("isOperationSuccessful");
            __result.arguments.put("isOperationSuccessful", isOperationSuccessful);
        } else {
            throw new IllegalArgumentException("Required argument \"isOperationSuccessful\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @NonNull
    public static IncreaseChanceResultBottomSheetDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        IncreaseChanceResultBottomSheetDialogArgs __result = new IncreaseChanceResultBottomSheetDialogArgs();
        if (savedStateHandle.contains("chanceId")) {
            long chanceId;
            // The stored object is cast to Long and unboxed into the primitive.
            chanceId = (Long) savedStateHandle.get("chanceId");
            __result.arguments.put("chanceId", chanceId);
        } else {
            throw new IllegalArgumentException("Required argument \"chanceId\" is missing and does not have an android:defaultValue");
        }

        if (savedStateHandle.contains("isOperationSuccessful")) {
            boolean isOperationSuccessful;
            isOperationSuccessful = (Boolean) savedStateHandle.get("isOperationSuccessful");
            __result.arguments.put("isOperationSuccessful", isOperationSuccessful);
        } else {
            throw new IllegalArgumentException("Required argument \"isOperationSuccessful\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            IncreaseChanceResultBottomSheetDialogArgs that = (IncreaseChanceResultBottomSheetDialogArgs) object;
            // Each key's presence is compared before its value, so two instances match only with
            // the same keys and equal values.
            if (this.arguments.containsKey("chanceId") != that.arguments.containsKey("chanceId")) {
                return false;
            } else if (this.getChanceId() != that.getChanceId()) {
                return false;
            } else if (this.arguments.containsKey("isOperationSuccessful") != that.arguments.containsKey("isOperationSuccessful")) {
                return false;
            } else {
                return this.getIsOperationSuccessful() == that.getIsOperationSuccessful();
            }
        } else {
            return false;
        }
    }

    public long getChanceId() {
        // Unboxes the stored Long; both factory methods put this key or throw.
        return (Long) this.arguments.get("chanceId");
    }

    public boolean getIsOperationSuccessful() {
        return (Boolean) this.arguments.get("isOperationSuccessful");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its halves: id 4294967301 (2^32+5) gives 1 ^ 5
        // = 4, so result is 31 + 4 = 35, then 35 * 31 + 1 = 1086 when the operation succeeded.
        result = 31 * result + (int) (this.getChanceId() ^ this.getChanceId() >>> 32);
        result = 31 * result + (this.getIsOperationSuccessful() ? 1 : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so the bundle mirrors what was parsed.
        if (this.arguments.containsKey("chanceId")) {
            long chanceId = (Long) this.arguments.get("chanceId");
            __result.putLong("chanceId", chanceId);
        }

        if (this.arguments.containsKey("isOperationSuccessful")) {
            boolean isOperationSuccessful = (Boolean) this.arguments.get("isOperationSuccessful");
            __result.putBoolean("isOperationSuccessful", isOperationSuccessful);
        }

        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Same presence rule as toBundle, writing into a new handle.
        if (this.arguments.containsKey("chanceId")) {
            long chanceId = (Long) this.arguments.get("chanceId");
            __result.set("chanceId", chanceId);
        }

        if (this.arguments.containsKey("isOperationSuccessful")) {
            boolean isOperationSuccessful = (Boolean) this.arguments.get("isOperationSuccessful");
            __result.set("isOperationSuccessful", isOperationSuccessful);
        }

        return __result;
    }

    @Override
    public String toString() {
        return "IncreaseChanceResultBottomSheetDialogArgs{chanceId=" + this.getChanceId() + ", isOperationSuccessful=" + this.getIsOperationSuccessful() + "}";
    }

    /**
     * Copies every entry of the given map into this instance's own map.
     */
    private IncreaseChanceResultBottomSheetDialogArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
