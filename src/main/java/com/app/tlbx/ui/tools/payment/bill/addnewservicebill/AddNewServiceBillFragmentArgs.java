/*
 * Holds the optional "bill" navigation argument of the add-new-service-bill screen in a map. The
 * argument can be read from a Bundle or a SavedStateHandle and written back to either. Both
 * readers store the "bill" key even when the source lacks it, so getBill then returns null instead
 * of failing. The writers pick putParcelable or putSerializable from what the Bill class
 * implements. equals and hashCode depend only on the bill, so two instances carrying equal bills
 * compare equal.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.billvalidation.Bill;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Immutable from outside: the only ways to build an instance are the static readers, and the class
 * has no setters.
 */
public class AddNewServiceBillFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; after either reader runs it always contains the "bill" key,
     * with a null value when nothing was passed.
     */
    private final HashMap arguments = new HashMap();

    private AddNewServiceBillFragmentArgs() {
    }

    @NonNull
    public static AddNewServiceBillFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddNewServiceBillFragmentArgs __result = new AddNewServiceBillFragmentArgs();
        // Bundle contents are unparceled with this class loader, so Bill, an app class, can be
        // found when bundle.get deserializes it.
        bundle.setClassLoader(AddNewServiceBillFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("bill")) {
            // Checks the Bill class, not the stored value, so the branch taken is the same for
            // every call; if Bill were neither Parcelable nor Serializable every bundle with a
            // "bill" key would throw.
            if (Parcelable.class.isAssignableFrom(Bill.class) || Serializable.class.isAssignableFrom(Bill.class)) {
                Bill bill = (Bill) bundle.get("bill");
                __result.arguments.put("bill", bill);
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing an explicit null keeps the "bill" key present, which toBundle,
            // toSavedStateHandle and equals rely on through containsKey.
            __result.arguments.put("bill", null);
        }
        return __result;
    }

    
    /**
     * Reads the same "bill" key from a SavedStateHandle, for use where arguments arrive that way
     * instead of through a Bundle.
     */
    @NonNull
    public static AddNewServiceBillFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddNewServiceBillFragmentArgs __result = new AddNewServiceBillFragmentArgs();
        if (savedStateHandle.contains("bill")) {
            Bill bill = (Bill) savedStateHandle.get("bill");
            __result.arguments.put("bill", bill);
        } else {
            __result.arguments.put("bill", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Bill getBill() {
        return (Bill) arguments.get("bill");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("bill")) {
            Bill bill = (Bill) arguments.get("bill");
            // A null bill takes this branch even if Bill were only Serializable, because casting
            // null succeeds; the result is a null parcelable stored under "bill".
            if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
                __result.putParcelable("bill", Parcelable.class.cast(bill));
            } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                __result.putSerializable("bill", Serializable.class.cast(bill));
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("bill", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("bill")) {
            Bill bill = (Bill) arguments.get("bill");
            // Mirrors toBundle, but the value is stored with SavedStateHandle.set under the same
            // "bill" key.
            if (Parcelable.class.isAssignableFrom(Bill.class) || bill == null) {
                __result.set("bill", Parcelable.class.cast(bill));
            } else if (Serializable.class.isAssignableFrom(Bill.class)) {
                __result.set("bill", Serializable.class.cast(bill));
            } else {
                throw new UnsupportedOperationException(Bill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("bill", null);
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
        AddNewServiceBillFragmentArgs that = (AddNewServiceBillFragmentArgs) object;
        // Key presence is compared first, so an instance missing the key differs from one holding
        // an explicit null.
        if (arguments.containsKey("bill") != that.arguments.containsKey("bill")) {
            return false;
        }
        if (getBill() != null ? !getBill().equals(that.getBill()) : that.getBill() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null bill the result is 31*1+0 = 31; otherwise 31 plus the bill's hash, so equal
        // bills give equal hashes, as equals requires.
        result = 31 * result + (getBill() != null ? getBill().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddNewServiceBillFragmentArgs{"
            + "bill=" + getBill()
            + "}";
    }

    private AddNewServiceBillFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
