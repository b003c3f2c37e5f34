/*
 * Holds the single required string argument "uri" for the load-file dialog in a private map, read
 * from a Bundle or SavedStateHandle and written back to either. Both factory methods throw
 * IllegalArgumentException on a missing key and on a null value, so an instance they build carries
 * a non-null uri. toBundle and toSavedStateHandle write the key only when the map holds it, and
 * equals and hashCode work through getUri.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoadFileDialogFragmentArgs implements NavArgs {
    private final HashMap arguments;

    private LoadFileDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static LoadFileDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoadFileDialogFragmentArgs loadFileDialogFragmentArgs = new LoadFileDialogFragmentArgs();
        // Sets the class loader before any read so stored values resolve against this app's
        // classes.
        bundle.setClassLoader(LoadFileDialogFragmentArgs.class.getClassLoader());
        // An absent key and a key mapped to null are checked separately and give different error
        // messages.
        if (bundle.containsKey("uri")) {
            String string = bundle.getString("uri");
            if (string != null) {
                loadFileDialogFragmentArgs.arguments.put("uri", string);
                return loadFileDialogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static LoadFileDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        LoadFileDialogFragmentArgs loadFileDialogFragmentArgs = new LoadFileDialogFragmentArgs();
        if (savedStateHandle.contains("uri")) {
            String str = (String) savedStateHandle.get("uri");
            if (str != null) {
                loadFileDialogFragmentArgs.arguments.put("uri", str);
            } else {
                throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
        }
        return loadFileDialogFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LoadFileDialogFragmentArgs loadFileDialogFragmentArgs = (LoadFileDialogFragmentArgs) obj;
        // Instances differ if only one holds the uri key; otherwise the uri strings are compared,
        // with two nulls counted equal.
        if (this.arguments.containsKey("uri") == loadFileDialogFragmentArgs.arguments.containsKey("uri")) {
            return getUri() == null ? loadFileDialogFragmentArgs.getUri() == null : getUri().equals(loadFileDialogFragmentArgs.getUri());
        }
        return false;
    }

    @NonNull
    public String getUri() {
        return (String) this.arguments.get("uri");
    }

    public int hashCode() {
        // 31 plus the uri's hash, or just 31 for a null uri, matching equals, which compares only
        // the uri.
        return 31 + (getUri() != null ? getUri().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("uri")) {
            bundle.putString("uri", (String) this.arguments.get("uri"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("uri")) {
            savedStateHandle.set("uri", (String) this.arguments.get("uri"));
        }
        return savedStateHandle;
    }

    public String toString() {
        return "LoadFileDialogFragmentArgs{uri=" + getUri() + "}";
    }

    /**
     * Copies the given map into a fresh one so the instance does not share the caller's map.
     */
    private LoadFileDialogFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
