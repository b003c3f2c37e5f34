/*
 * Holds the one navigation argument of this screen, a MainActivityScreenType kept in a map under
 * the key "@string/main_activity_screen_type". fromBundle and fromSavedStateHandle read it in,
 * rejecting a key that is present but null and putting TOOL in when the key is absent. toBundle
 * and toSavedStateHandle write it back out, also writing TOOL when the map has no entry. equals,
 * hashCode and toString look only at whether the key is present and at its value, so two instances
 * read from sources that agree on the screen type compare equal.
 */
package com.app.tlbx.ui.tools.health.maxheartbeat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class MaxHeartBeatFragmentArgs implements NavArgs {
    /**
     * Raw map holding the screen type under its key; every read casts the value back to
     * MainActivityScreenType.
     */
    private final HashMap arguments;

    private MaxHeartBeatFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map into a fresh one, so later changes to argumentsMap do not reach this
     * instance.
     */
    private MaxHeartBeatFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }

    @NonNull
    public static MaxHeartBeatFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MaxHeartBeatFragmentArgs _args = new MaxHeartBeatFragmentArgs();
        // The class loader is set before any read so the bundle can rebuild MainActivityScreenType
        // values it holds.
        bundle.setClassLoader(MaxHeartBeatFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // The type check only picks which branch reads the value; both branches read and
            // validate it the same way, and a type that is neither Parcelable nor Serializable
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                // A key that is present but holds null is rejected rather than replaced by the
                // default.
                if (StringMainActivityScreenType == null)
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                _args.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                if (StringMainActivityScreenType == null)
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                _args.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key falls back to TOOL, so any instance this method returns holds a value;
            // for example, an empty bundle yields TOOL.
            _args.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return _args;
    }

    @NonNull
    public static MaxHeartBeatFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MaxHeartBeatFragmentArgs _args = new MaxHeartBeatFragmentArgs();
        // Same rules as fromBundle without the type dispatch: present but null throws, absent
        // gives TOOL.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (StringMainActivityScreenType == null)
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            _args.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
        } else {
            _args.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return _args;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        MaxHeartBeatFragmentArgs that = (MaxHeartBeatFragmentArgs) object;
        // Both sides must agree on whether the key is present before their values are compared.
        if (this.arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type"))
            return false;
        // Null-safe value check: two null values count as equal, and a null against a non-null
        // value does not.
        return ((getStringMainActivityScreenType() != null) ? getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : (that.getStringMainActivityScreenType() == null));
    }

    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
        // Unchecked cast of the map entry; both factories always store one, so their instances
        // never return null here.
        return (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a single argument the hash is 31 plus the value's hash; a null value gives 31 * 1 +
        // 0 = 31.
        result = 31 * result + ((getStringMainActivityScreenType() != null) ? getStringMainActivityScreenType().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // A Parcelable type or a null value goes through putParcelable; otherwise a
            // Serializable type is stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
                bundle.putParcelable("@string/main_activity_screen_type", (Parcelable.class.cast(StringMainActivityScreenType)));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                bundle.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no stored entry the default TOOL is written, so the bundle still carries a
            // screen type.
            bundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // Same dispatch as toBundle: a Parcelable type or a null value is set as Parcelable,
            // otherwise as Serializable.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
                savedStateHandle.set("@string/main_activity_screen_type", (Parcelable.class.cast(StringMainActivityScreenType)));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                savedStateHandle.set("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent entry is written as TOOL, matching the default fromSavedStateHandle reads
            // back.
            savedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Prints only the screen type, for example
        // "MaxHeartBeatFragmentArgs{StringMainActivityScreenType=TOOL}".
        return "MaxHeartBeatFragmentArgs{StringMainActivityScreenType=" + getStringMainActivityScreenType() + "}";
    }
}
