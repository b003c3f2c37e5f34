/*
 * Holds the general message dialog's seven navigation arguments in one map and moves them between
 * Bundle and SavedStateHandle form. Each factory fills every key, using a default when the source
 * lacks it: empty string for title, message, positionButton, negativeButton and tag, "message" for
 * type, and true for hasTwoButton. Only tag rejects a null value; the other strings may stay null.
 * toBundle and toSavedStateHandle write every key back with the same defaults, so a round trip
 * gives args that compare equal. equals and hashCode cover all seven values.
 */
package com.app.tlbx.ui.main.generalmessage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GeneralMessageBottomSheetDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name: String values for six keys and a Boolean for hasTwoButton.
     * getHasTwoButton unboxes its entry, so it needs that key to be present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Builds args from a navigation Bundle. A key that is present keeps its value even if that
     * value is null; only a missing key gets the default.
     */
    @NonNull
    public static GeneralMessageBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        GeneralMessageBottomSheetDialogArgs generalMessageBottomSheetDialogArgs = new GeneralMessageBottomSheetDialogArgs();
        // Lets the bundle unparcel its contents with this class's loader before any value is read.
        bundle.setClassLoader(GeneralMessageBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            generalMessageBottomSheetDialogArgs.arguments.put("title", title);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("title", "");
        }
        if (bundle.containsKey("message")) {
            String message = bundle.getString("message");
            generalMessageBottomSheetDialogArgs.arguments.put("message", message);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("message", "");
        }
        if (bundle.containsKey("positionButton")) {
            String positionButton = bundle.getString("positionButton");
            generalMessageBottomSheetDialogArgs.arguments.put("positionButton", positionButton);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("positionButton", "");
        }
        if (bundle.containsKey("negativeButton")) {
            String negativeButton = bundle.getString("negativeButton");
            generalMessageBottomSheetDialogArgs.arguments.put("negativeButton", negativeButton);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("negativeButton", "");
        }
        if (bundle.containsKey("type")) {
            String type = bundle.getString("type");
            generalMessageBottomSheetDialogArgs.arguments.put("type", type);
        } else {
            // Type is the one string whose default is not empty: a bundle without "type" yields
            // "message".
            generalMessageBottomSheetDialogArgs.arguments.put("type", "message");
        }
        if (bundle.containsKey("tag")) {
            String tag = bundle.getString("tag");
            // Tag is non-null: a "tag" key present with a null value throws
            // IllegalArgumentException instead of falling back to "".
            if (tag != null) {
                generalMessageBottomSheetDialogArgs.arguments.put("tag", tag);
            } else {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("tag", "");
        }
        if (bundle.containsKey("hasTwoButton")) {
            boolean hasTwoButton = bundle.getBoolean("hasTwoButton");
            generalMessageBottomSheetDialogArgs.arguments.put("hasTwoButton", Boolean.valueOf(hasTwoButton));
        } else {
            // A missing flag defaults to true, so a bundle holding only a title still produces a
            // two-button setup.
            generalMessageBottomSheetDialogArgs.arguments.put("hasTwoButton", Boolean.TRUE);
        }
        return generalMessageBottomSheetDialogArgs;
    }

    /**
     * Same keys, defaults and tag null check as fromBundle, but values are read from a
     * SavedStateHandle and cast.
     */
    @NonNull
    public static GeneralMessageBottomSheetDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        GeneralMessageBottomSheetDialogArgs generalMessageBottomSheetDialogArgs = new GeneralMessageBottomSheetDialogArgs();
        if (savedStateHandle.contains("title")) {
            String title = (String) savedStateHandle.get("title");
            generalMessageBottomSheetDialogArgs.arguments.put("title", title);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("title", "");
        }
        if (savedStateHandle.contains("message")) {
            String message = (String) savedStateHandle.get("message");
            generalMessageBottomSheetDialogArgs.arguments.put("message", message);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("message", "");
        }
        if (savedStateHandle.contains("positionButton")) {
            String positionButton = (String) savedStateHandle.get("positionButton");
            generalMessageBottomSheetDialogArgs.arguments.put("positionButton", positionButton);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("positionButton", "");
        }
        if (savedStateHandle.contains("negativeButton")) {
            String negativeButton = (String) savedStateHandle.get("negativeButton");
            generalMessageBottomSheetDialogArgs.arguments.put("negativeButton", negativeButton);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("negativeButton", "");
        }
        if (savedStateHandle.contains("type")) {
            String type = (String) savedStateHandle.get("type");
            generalMessageBottomSheetDialogArgs.arguments.put("type", type);
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("type", "message");
        }
        if (savedStateHandle.contains("tag")) {
            String tag = (String) savedStateHandle.get("tag");
            if (tag != null) {
                generalMessageBottomSheetDialogArgs.arguments.put("tag", tag);
            } else {
                throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
            }
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("tag", "");
        }
        if (savedStateHandle.contains("hasTwoButton")) {
            // The stored value must be a non-null Boolean; any other object fails the cast, and
            // null fails the unboxing.
            boolean booleanValue = ((Boolean) savedStateHandle.get("hasTwoButton")).booleanValue();
            generalMessageBottomSheetDialogArgs.arguments.put("hasTwoButton", Boolean.valueOf(booleanValue));
        } else {
            generalMessageBottomSheetDialogArgs.arguments.put("hasTwoButton", Boolean.TRUE);
        }
        return generalMessageBottomSheetDialogArgs;
    }

    /**
     * For each key it checks presence in both maps, then compares values with null-safe equals.
     * The first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            GeneralMessageBottomSheetDialogArgs that = (GeneralMessageBottomSheetDialogArgs) obj;
            if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() == null ? that.getTitle() != null : !getTitle().equals(that.getTitle())) {
                return false;
            }
            if (this.arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            if (getMessage() == null ? that.getMessage() != null : !getMessage().equals(that.getMessage())) {
                return false;
            }
            if (this.arguments.containsKey("positionButton") != that.arguments.containsKey("positionButton")) {
                return false;
            }
            if (getPositionButton() == null ? that.getPositionButton() != null : !getPositionButton().equals(that.getPositionButton())) {
                return false;
            }
            if (this.arguments.containsKey("negativeButton") != that.arguments.containsKey("negativeButton")) {
                return false;
            }
            if (getNegativeButton() == null ? that.getNegativeButton() != null : !getNegativeButton().equals(that.getNegativeButton())) {
                return false;
            }
            if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            }
            if (getType() == null ? that.getType() != null : !getType().equals(that.getType())) {
                return false;
            }
            if (this.arguments.containsKey("tag") != that.arguments.containsKey("tag")) {
                return false;
            }
            // Once tags match, the result depends only on hasTwoButton matching in both presence
            // and value.
            if (getTag() == null ? that.getTag() == null : getTag().equals(that.getTag())) {
                return this.arguments.containsKey("hasTwoButton") == that.arguments.containsKey("hasTwoButton") && getHasTwoButton() == that.getHasTwoButton();
            }
            return false;
        }
        return false;
    }

    public boolean getHasTwoButton() {
        return ((Boolean) this.arguments.get("hasTwoButton")).booleanValue();
    }

    @Nullable
    public String getMessage() {
        return (String) this.arguments.get("message");
    }

    @Nullable
    public String getNegativeButton() {
        return (String) this.arguments.get("negativeButton");
    }

    @Nullable
    public String getPositionButton() {
        return (String) this.arguments.get("positionButton");
    }

    /**
     * Non-null holds after either factory, because tag is either checked non-null or defaulted to
     * "".
     */
    @NonNull
    public String getTag() {
        return (String) this.arguments.get("tag");
    }

    @Nullable
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Nullable
    public String getType() {
        return (String) this.arguments.get("type");
    }

    /**
     * Follows h = 31 * h + fieldHash with h starting at 1 and null counting as 0. For example,
     * title "a" (hash 97) gives 31 + 97 = 128, and the next step is 128 * 31 = 3968 plus the
     * message hash. The sum wraps on int overflow.
     */
    @Override
    public int hashCode() {
        return ((((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31)
                + (getMessage() != null ? getMessage().hashCode() : 0)) * 31
                + (getPositionButton() != null ? getPositionButton().hashCode() : 0)) * 31
                + (getNegativeButton() != null ? getNegativeButton().hashCode() : 0)) * 31
                + (getType() != null ? getType().hashCode() : 0)) * 31
                + (getTag() != null ? getTag().hashCode() : 0)) * 31
                + (getHasTwoButton() ? 1 : 0);
    }

    /**
     * Writes all seven keys, so fromBundle on the result finds every key and never applies its own
     * defaults.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        } else {
            bundle.putString("title", "");
        }
        if (this.arguments.containsKey("message")) {
            bundle.putString("message", (String) this.arguments.get("message"));
        } else {
            bundle.putString("message", "");
        }
        if (this.arguments.containsKey("positionButton")) {
            bundle.putString("positionButton", (String) this.arguments.get("positionButton"));
        } else {
            bundle.putString("positionButton", "");
        }
        if (this.arguments.containsKey("negativeButton")) {
            bundle.putString("negativeButton", (String) this.arguments.get("negativeButton"));
        } else {
            bundle.putString("negativeButton", "");
        }
        if (this.arguments.containsKey("type")) {
            bundle.putString("type", (String) this.arguments.get("type"));
        } else {
            bundle.putString("type", "message");
        }
        if (this.arguments.containsKey("tag")) {
            bundle.putString("tag", (String) this.arguments.get("tag"));
        } else {
            bundle.putString("tag", "");
        }
        // The Boolean is unboxed here, so a present but null entry would throw instead of writing
        // the default true.
        if (this.arguments.containsKey("hasTwoButton")) {
            bundle.putBoolean("hasTwoButton", ((Boolean) this.arguments.get("hasTwoButton")).booleanValue());
        } else {
            bundle.putBoolean("hasTwoButton", true);
        }
        return bundle;
    }

    /**
     * Mirrors toBundle: every key is set, with the same defaults for keys missing from the map.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("title")) {
            savedStateHandle.set("title", (String) this.arguments.get("title"));
        } else {
            savedStateHandle.set("title", "");
        }
        if (this.arguments.containsKey("message")) {
            savedStateHandle.set("message", (String) this.arguments.get("message"));
        } else {
            savedStateHandle.set("message", "");
        }
        if (this.arguments.containsKey("positionButton")) {
            savedStateHandle.set("positionButton", (String) this.arguments.get("positionButton"));
        } else {
            savedStateHandle.set("positionButton", "");
        }
        if (this.arguments.containsKey("negativeButton")) {
            savedStateHandle.set("negativeButton", (String) this.arguments.get("negativeButton"));
        } else {
            savedStateHandle.set("negativeButton", "");
        }
        if (this.arguments.containsKey("type")) {
            savedStateHandle.set("type", (String) this.arguments.get("type"));
        } else {
            savedStateHandle.set("type", "message");
        }
        if (this.arguments.containsKey("tag")) {
            savedStateHandle.set("tag", (String) this.arguments.get("tag"));
        } else {
            savedStateHandle.set("tag", "");
        }
        if (this.arguments.containsKey("hasTwoButton")) {
            savedStateHandle.set("hasTwoButton", ((Boolean) this.arguments.get("hasTwoButton")).booleanValue());
        } else {
            // Missing flag is stored as Boolean.TRUE, matching the default that
            // fromSavedStateHandle applies.
            savedStateHandle.set("hasTwoButton", Boolean.TRUE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order; a missing hasTwoButton would make this throw while
        // unboxing.
        return "GeneralMessageBottomSheetDialogArgs{title=" + getTitle() + ", message=" + getMessage() + ", positionButton=" + getPositionButton() + ", negativeButton=" + getNegativeButton() + ", type=" + getType() + ", tag=" + getTag() + ", hasTwoButton=" + getHasTwoButton() + "}";
    }

    /**
     * Used by the two factories, which then fill the map key by key.
     */
    private GeneralMessageBottomSheetDialogArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the source map do not reach this instance.
     */
    private GeneralMessageBottomSheetDialogArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * build wraps a copy of whatever entries this builder's map holds at that moment.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @NonNull
        public GeneralMessageBottomSheetDialogArgs build() {
            return new GeneralMessageBottomSheetDialogArgs(this.arguments);
        }
    }
}
