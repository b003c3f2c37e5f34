/*
 * Holds the notebook screen's four navigation arguments in a map and converts them between Bundle,
 * SavedStateHandle and that map. Each reader fills every key, using false, 0, 0L or
 * MainActivityScreenType.TOOL when a key is absent, so the typed getters can unbox without null
 * checks. The writers mirror this and always emit all four keys. equals, hashCode and toString
 * read through the same getters. Builder seeds the same defaults, and build copies its map into a
 * new instance.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class NotebookFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with values stored as boxed Boolean, Integer and Long plus the screen
   * type. The getters cast to exactly these types, so an Integer stored under labelId would throw
   * ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private NotebookFragmentArgs() {
  }

  private NotebookFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to a Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotebookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotebookFragmentArgs __result = new NotebookFragmentArgs();
    // Sets the class loader so the stored screen-type object can be read back with this app's
    // classes.
    bundle.setClassLoader(NotebookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromWidget")) {
      boolean isFromWidget = bundle.getBoolean("isFromWidget");
      __result.arguments.put("isFromWidget", isFromWidget);
    } else {
      // Absent keys get defaults, so each getter later finds a value; for example, an empty Bundle
      // yields false, 0, 0L and TOOL.
      __result.arguments.put("isFromWidget", false);
    }
    if (bundle.containsKey("widgetId")) {
      int widgetId = bundle.getInt("widgetId");
      __result.arguments.put("widgetId", widgetId);
    } else {
      __result.arguments.put("widgetId", 0);
    }
    if (bundle.containsKey("labelId")) {
      long labelId = bundle.getLong("labelId");
      __result.arguments.put("labelId", labelId);
    } else {
      __result.arguments.put("labelId", 0L);
    }
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // A Bundle can only return the screen type if its class is Parcelable or Serializable;
      // otherwise the key cannot be read and an exception is thrown.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) ||
          Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A present key that holds null is rejected rather than defaulted, because the getter is
        // declared non-null.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotebookFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotebookFragmentArgs __result = new NotebookFragmentArgs();
    if (savedStateHandle.contains("isFromWidget")) {
      // The unboxing assignment throws NullPointerException if the key is stored with a null
      // value, and ClassCastException if it holds another type.
      boolean isFromWidget = savedStateHandle.get("isFromWidget");
      __result.arguments.put("isFromWidget", isFromWidget);
    } else {
      __result.arguments.put("isFromWidget", false);
    }
    if (savedStateHandle.contains("widgetId")) {
      int widgetId = savedStateHandle.get("widgetId");
      __result.arguments.put("widgetId", widgetId);
    } else {
      __result.arguments.put("widgetId", 0);
    }
    if (savedStateHandle.contains("labelId")) {
      long labelId = savedStateHandle.get("labelId");
      __result.arguments.put("labelId", labelId);
    } else {
      __result.arguments.put("labelId", 0L);
    }
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      // Unlike fromBundle, no check is made on the class here; the stored object is cast directly.
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromWidget() {
    // Relies on every construction path filling this key with a Boolean; a missing key would throw
    // NullPointerException on unboxing.
    return (boolean) arguments.get("isFromWidget");
  }

  @SuppressWarnings("unchecked")
  public int getWidgetId() {
    return (int) arguments.get("widgetId");
  }

  @SuppressWarnings("unchecked")
  public long getLabelId() {
    return (long) arguments.get("labelId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Not null for instances from fromBundle, fromSavedStateHandle or Builder, since each one
    // rejects null or falls back to TOOL.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches write the same defaults the readers use, so toBundle followed by
    // fromBundle gives back equal values.
    if (arguments.containsKey("isFromWidget")) {
      boolean isFromWidget = (boolean) arguments.get("isFromWidget");
      __result.putBoolean("isFromWidget", isFromWidget);
    } else {
      __result.putBoolean("isFromWidget", false);
    }
    if (arguments.containsKey("widgetId")) {
      int widgetId = (int) arguments.get("widgetId");
      __result.putInt("widgetId", widgetId);
    } else {
      __result.putInt("widgetId", 0);
    }
    if (arguments.containsKey("labelId")) {
      long labelId = (long) arguments.get("labelId");
      __result.putLong("labelId", labelId);
    } else {
      __result.putLong("labelId", 0L);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Uses putParcelable when the type is Parcelable and putSerializable otherwise; a null value
      // also takes the Parcelable branch, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key gets the TOOL default, matching the readers.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromWidget")) {
      boolean isFromWidget = (boolean) arguments.get("isFromWidget");
      __result.set("isFromWidget", isFromWidget);
    } else {
      __result.set("isFromWidget", false);
    }
    if (arguments.containsKey("widgetId")) {
      int widgetId = (int) arguments.get("widgetId");
      __result.set("widgetId", widgetId);
    } else {
      __result.set("widgetId", 0);
    }
    if (arguments.containsKey("labelId")) {
      long labelId = (long) arguments.get("labelId");
      __result.set("labelId", labelId);
    } else {
      __result.set("labelId", 0L);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same type choice as toBundle; the handle stores the value cast to Parcelable or
      // Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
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
    NotebookFragmentArgs that = (NotebookFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an instance lacking a key
    // never equals one that has it.
    if (arguments.containsKey("isFromWidget") != that.arguments.containsKey("isFromWidget")) {
      return false;
    }
    if (getIsFromWidget() != that.getIsFromWidget()) {
      return false;
    }
    if (arguments.containsKey("widgetId") != that.arguments.containsKey("widgetId")) {
      return false;
    }
    if (getWidgetId() != that.getWidgetId()) {
      return false;
    }
    if (arguments.containsKey("labelId") != that.arguments.containsKey("labelId")) {
      return false;
    }
    if (getLabelId() != that.getLabelId()) {
      return false;
    }
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Null-tolerant comparison of the screen type, which uses the type's own equals.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with a multiplier of 31; the long is folded into an int by XORing its
    // high and low halves, so labelId 1L<<32 contributes 1.
    result = 31 * result + (getIsFromWidget() ? 1 : 0);
    result = 31 * result + getWidgetId();
    result = 31 * result + (int) (getLabelId() ^ (getLabelId() >>> 32));
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so all four values appear even when they are defaults.
    return "NotebookFragmentArgs{"
        + "isFromWidget=" + getIsFromWidget()
        + ", widgetId=" + getWidgetId()
        + ", labelId=" + getLabelId()
        + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }

  /**
   * Starts from the same defaults as the readers; because build copies the map, one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
      this.arguments.put("isFromWidget", false);
      this.arguments.put("widgetId", 0);
      this.arguments.put("labelId", 0L);
      this.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }

    @NonNull
    public NotebookFragmentArgs build() {
      NotebookFragmentArgs result = new NotebookFragmentArgs(arguments);
      return result;
    }
  }
}
