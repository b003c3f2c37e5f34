/*
 * Holds the bundle-adviser sheet's arguments and moves them between a Bundle, a SavedStateHandle
 * and typed getters. fromBundle and fromSavedStateHandle check the incoming keys and fill a
 * private HashMap. They throw IllegalArgumentException for a missing required key or a null
 * string. toBundle and toSavedStateHandle write the map back out under the same keys, and the
 * getters, equals, hashCode and toString all read that map, so both sides must keep the same key
 * names.
 */
package com.app.tlbx.ui.tools.payment.bundleadviseraction;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

/**
 * Arguments for the bundle-adviser action sheet. draveTorId, title and subscriptionNumber are
 * required; isBill defaults to false.
 */
public class DraveTorActionBottomSheetDialogArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by argument name; values are boxed Long, String and Boolean, and the getters cast them
     * back.
     */
    private final java.util.HashMap arguments = new HashMap<>();

    /**
     * Private constructors, so instances come from fromBundle or fromSavedStateHandle.
     */
    private DraveTorActionBottomSheetDialogArgs() {
    }

    private DraveTorActionBottomSheetDialogArgs(java.util.HashMap argumentsMap) {
        // Copies the given map's entries into this instance's own map, so later changes to the
        // passed map do not reach it.
        arguments.putAll(argumentsMap);
    }

    @androidx.annotation.NonNull()
    public static com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetDialogArgs fromBundle(@androidx.annotation.NonNull()
    android.os.Bundle bundle) {
        DraveTorActionBottomSheetDialogArgs args = new DraveTorActionBottomSheetDialogArgs();
        // Sets this class's loader on the bundle before any read, so values unparcelled from it
        // can resolve app classes.
        bundle.setClassLoader(DraveTorActionBottomSheetDialogArgs.class.getClassLoader());
        // Keys are checked in declaration order, so a bundle missing both draveTorId and title
        // reports draveTorId first.
        if (!bundle.containsKey("draveTorId")) {
            throw new IllegalArgumentException("Required argument \"draveTorId\" is missing and does not have an android:defaultValue");
        }
        long draveTorId = bundle.getLong("draveTorId");
        args.arguments.put("draveTorId", draveTorId);
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // getString yields null both for an explicit null and for a non-string value under the
        // key, and the check below rejects either case.
        String title = bundle.getString("title");
        // Presence alone is not enough for strings: a key mapped to null passes containsKey but is
        // rejected here.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("title", title);
        if (!bundle.containsKey("subscriptionNumber")) {
            throw new IllegalArgumentException("Required argument \"subscriptionNumber\" is missing and does not have an android:defaultValue");
        }
        String subscriptionNumber = bundle.getString("subscriptionNumber");
        if (subscriptionNumber == null) {
            throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("subscriptionNumber", subscriptionNumber);
        // Example: a bundle with only draveTorId=7, title="A" and subscriptionNumber="B" yields
        // getIsBill() == false.
        if (bundle.containsKey("isBill")) {
            boolean isBill = bundle.getBoolean("isBill");
            args.arguments.put("isBill", isBill);
        } else {
            args.arguments.put("isBill", Boolean.FALSE);
        }
        return args;
    }

    @androidx.annotation.NonNull()
    public static com.app.tlbx.ui.tools.payment.bundleadviseraction.DraveTorActionBottomSheetDialogArgs fromSavedStateHandle(@androidx.annotation.NonNull()
    androidx.lifecycle.SavedStateHandle savedStateHandle) {
        DraveTorActionBottomSheetDialogArgs args = new DraveTorActionBottomSheetDialogArgs();
        if (!savedStateHandle.contains("draveTorId")) {
            throw new IllegalArgumentException("Required argument \"draveTorId\" is missing and does not have an android:defaultValue");
        }
        // Unlike fromBundle, values are cast from Object here. A present but null draveTorId
        // throws NullPointerException on unboxing, and a stored Integer throws ClassCastException.
        long draveTorId = (Long) savedStateHandle.get("draveTorId");
        args.arguments.put("draveTorId", draveTorId);
        if (!savedStateHandle.contains("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = (String) savedStateHandle.get("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("title", title);
        if (!savedStateHandle.contains("subscriptionNumber")) {
            throw new IllegalArgumentException("Required argument \"subscriptionNumber\" is missing and does not have an android:defaultValue");
        }
        String subscriptionNumber = (String) savedStateHandle.get("subscriptionNumber");
        if (subscriptionNumber == null) {
            throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("subscriptionNumber", subscriptionNumber);
        if (savedStateHandle.contains("isBill")) {
            // Same unboxing risk as draveTorId when isBill is present but null.
            boolean isBill = (Boolean) savedStateHandle.get("isBill");
            args.arguments.put("isBill", isBill);
        } else {
            args.arguments.put("isBill", Boolean.FALSE);
        }
        return args;
    }

    /**
     * Objects built by the two factories always hold all four keys with non-null values, so these
     * getters always find a value.
     */
    public long getDraveTorId() {
        return (Long) arguments.get("draveTorId");
    }

    @androidx.annotation.NonNull()
    public java.lang.String getTitle() {
        return (String) arguments.get("title");
    }

    @androidx.annotation.NonNull()
    public java.lang.String getSubscriptionNumber() {
        return (String) arguments.get("subscriptionNumber");
    }

    /**
     * Returns false for any instance whose source lacked isBill, since both factories store
     * Boolean.FALSE in that case.
     */
    public boolean getIsBill() {
        return (Boolean) arguments.get("isBill");
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DraveTorActionBottomSheetDialogArgs other = (DraveTorActionBottomSheetDialogArgs) object;
        // Each argument is compared in two steps, presence then value, so a missing key never
        // matches a present one.
        if (arguments.containsKey("draveTorId") != other.arguments.containsKey("draveTorId")) {
            return false;
        }
        if (getDraveTorId() != other.getDraveTorId()) {
            return false;
        }
        if (arguments.containsKey("title") != other.arguments.containsKey("title")) {
            return false;
        }
        // Strings are compared with equals, and the null checks let two null strings match.
        if (getTitle() != null ? !getTitle().equals(other.getTitle()) : other.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("subscriptionNumber") != other.arguments.containsKey("subscriptionNumber")) {
            return false;
        }
        if (getSubscriptionNumber() != null ? !getSubscriptionNumber().equals(other.getSubscriptionNumber())
                : other.getSubscriptionNumber() != null) {
            return false;
        }
        if (arguments.containsKey("isBill") != other.arguments.containsKey("isBill")) {
            return false;
        }
        return getIsBill() == other.getIsBill();
    }

    @java.lang.Override()
    public int hashCode() {
        int result = 1;
        // Folds the long into an int as Long.hashCode does, XORing its high and low halves:
        // draveTorId 5 gives 5, and 4294967296 gives 1.
        result = 31 * result + (int) (getDraveTorId() ^ (getDraveTorId() >>> 32));
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubscriptionNumber() != null ? getSubscriptionNumber().hashCode() : 0);
        // true contributes 1 and false 0 at this last step.
        result = 31 * result + (getIsBill() ? 1 : 0);
        return result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return "DraveTorActionBottomSheetDialogArgs{draveTorId=" + getDraveTorId() + ", title="
                + getTitle() + ", subscriptionNumber=" + getSubscriptionNumber() + ", isBill=" + getIsBill() + "}";
    }

    @androidx.annotation.NonNull()
    public android.os.Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys absent from the map are left out of the bundle, except isBill, which is always
        // written.
        if (arguments.containsKey("draveTorId")) {
            bundle.putLong("draveTorId", (Long) arguments.get("draveTorId"));
        }
        if (arguments.containsKey("title")) {
            bundle.putString("title", (String) arguments.get("title"));
        }
        if (arguments.containsKey("subscriptionNumber")) {
            bundle.putString("subscriptionNumber", (String) arguments.get("subscriptionNumber"));
        }
        if (arguments.containsKey("isBill")) {
            bundle.putBoolean("isBill", (Boolean) arguments.get("isBill"));
        } else {
            bundle.putBoolean("isBill", false);
        }
        return bundle;
    }

    @androidx.annotation.NonNull()
    public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle into a fresh SavedStateHandle. It unboxes draveTorId and isBill, so the
        // handle stores plain long and boolean values that fromSavedStateHandle casts back to Long
        // and Boolean.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("draveTorId")) {
            savedStateHandle.set("draveTorId", ((Long) arguments.get("draveTorId")).longValue());
        }
        if (arguments.containsKey("title")) {
            savedStateHandle.set("title", (String) arguments.get("title"));
        }
        if (arguments.containsKey("subscriptionNumber")) {
            savedStateHandle.set("subscriptionNumber", (String) arguments.get("subscriptionNumber"));
        }
        if (arguments.containsKey("isBill")) {
            savedStateHandle.set("isBill", ((Boolean) arguments.get("isBill")).booleanValue());
        } else {
            // Uses the same false default as toBundle, so both outputs always carry isBill.
            savedStateHandle.set("isBill", Boolean.FALSE);
        }
        return savedStateHandle;
    }
}
