/*
 * Carries the two navigation arguments of the transaction detail bottom sheet, a trace number
 * string and a new-transaction flag, in a private map. fromBundle and fromSavedStateHandle each
 * throw IllegalArgumentException when either key is missing or the trace number is null, so an
 * instance built through them holds both entries. toBundle and toSavedStateHandle write back
 * whichever keys are present. equals, hashCode and toString read the values through the typed
 * getters.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransactionDetailBottomSheetDialogArgs implements NavArgs {
    /**
     * Keyed by the argument names "traceNumber" and "is_new_transaction"; the getters cast values
     * back to String and boolean, so each key must hold a value of that type.
     */
    private final HashMap arguments = new HashMap();

    private TransactionDetailBottomSheetDialogArgs() {
    }

    @NonNull
    public static TransactionDetailBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        TransactionDetailBottomSheetDialogArgs __result = new TransactionDetailBottomSheetDialogArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(TransactionDetailBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("traceNumber")) {
            String traceNumber;
            traceNumber = bundle.getString("traceNumber");
            // A trace number that is present but null is rejected just like a missing one, which
            // keeps getTraceNumber's non-null contract.
            if (traceNumber == null) {
                throw new IllegalArgumentException("Argument \"traceNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("traceNumber", traceNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"traceNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("is_new_transaction")) {
            boolean isNewTransaction;
            // This read happens only after containsKey, because getBoolean returns false for a
            // missing key and would hide its absence.
            isNewTransaction = bundle.getBoolean("is_new_transaction");
            __result.arguments.put("is_new_transaction", isNewTransaction);
        } else {
            throw new IllegalArgumentException("Required argument \"is_new_transaction\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static TransactionDetailBottomSheetDialogArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TransactionDetailBottomSheetDialogArgs __result = new TransactionDetailBottomSheetDialogArgs();
        // Same checks as fromBundle but against the saved-state entries, with no class loader
        // step.
        if (savedStateHandle.contains("traceNumber")) {
            String traceNumber;
            traceNumber = savedStateHandle.get("traceNumber");
            if (traceNumber == null) {
                throw new IllegalArgumentException("Argument \"traceNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("traceNumber", traceNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"traceNumber\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("is_new_transaction")) {
            boolean isNewTransaction;
            isNewTransaction = savedStateHandle.get("is_new_transaction");
            __result.arguments.put("is_new_transaction", isNewTransaction);
        } else {
            throw new IllegalArgumentException("Required argument \"is_new_transaction\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransactionDetailBottomSheetDialogArgs that = (TransactionDetailBottomSheetDialogArgs) object;
        // Key presence is compared before the values, so an instance missing a key never equals
        // one that holds it.
        if (arguments.containsKey("traceNumber") != that.arguments.containsKey("traceNumber")) {
            return false;
        }
        if (getTraceNumber() != null ? !getTraceNumber().equals(that.getTraceNumber()) : that.getTraceNumber() != null) {
            return false;
        }
        if (arguments.containsKey("is_new_transaction") != that.arguments.containsKey("is_new_transaction")) {
            return false;
        }
        if (getIsNewTransaction() != that.getIsNewTransaction()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsNewTransaction() {
        // Unboxes the stored Boolean, which both factories always put in the map.
        return (boolean) arguments.get("is_new_transaction");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTraceNumber() {
        return (String) arguments.get("traceNumber");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the 31-multiplier hash over the same two values that equals compares. For a trace
        // number with hash h and the flag true, the result is 31*(31*1 + h) + 1, which is 962 +
        // 31h.
        result = 31 * result + (getTraceNumber() != null ? getTraceNumber().hashCode() : 0);
        result = 31 * result + (getIsNewTransaction() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only keys present in the map are written, so a bundle from an instance built by a
        // factory holds both keys and reads back through fromBundle.
        if (arguments.containsKey("traceNumber")) {
            String traceNumber = (String) arguments.get("traceNumber");
            __result.putString("traceNumber", traceNumber);
        }
        if (arguments.containsKey("is_new_transaction")) {
            boolean isNewTransaction = (boolean) arguments.get("is_new_transaction");
            __result.putBoolean("is_new_transaction", isNewTransaction);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("traceNumber")) {
            String traceNumber = (String) arguments.get("traceNumber");
            __result.set("traceNumber", traceNumber);
        }
        if (arguments.containsKey("is_new_transaction")) {
            boolean isNewTransaction = (boolean) arguments.get("is_new_transaction");
            __result.set("is_new_transaction", isNewTransaction);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "TransactionDetailBottomSheetDialogArgs{" +
                "traceNumber=" + getTraceNumber() +
                ", isNewTransaction=" + getIsNewTransaction() +
                "}";
    }

    /**
     * Copies the given entries as they are, without the required-key checks the factories apply.
     */
    private TransactionDetailBottomSheetDialogArgs(HashMap _arguments) {
        this.arguments.putAll(_arguments);
    }
}
