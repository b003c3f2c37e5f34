/*
 * Holds the web view's navigation arguments in one map keyed by argument name: a required non-null
 * url and five optional strings. fromBundle checks url and copies the optional keys, while Builder
 * fills its map directly. toBundle writes the map back out. equals, hashCode and toString all come
 * from the map.
 */
package com.app.tlbx.ui.tools.general.generalwebview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the general web view.
 */
public class GeneralWebViewFragmentArgs implements NavArgs {
  /**
   * A raw map holds url and the optional entries together; each getter casts its value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  private GeneralWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GeneralWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GeneralWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GeneralWebViewFragmentArgs __result = new GeneralWebViewFragmentArgs();
    // The bundle reads below unparcel their values with this class loader.
    bundle.setClassLoader(GeneralWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // Each optional name gets an entry, null when missing, so args read from a bundle hold all six
    // keys. A Builder that set no optional value holds only url, and HashMap equality then tells
    // the two apart.
    for (String name : OPTIONAL) {
      __result.arguments.put(name, bundle.containsKey(name) ? bundle.getString(name) : null);
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  /**
   * The names must match the getter keys and Builder setters exactly, since both fromBundle and
   * toBundle iterate this array.
   */
  private static final String[] OPTIONAL = {"token", "openType", "mode", "toolbarColor", "orientation"};

  @Nullable
  public String getToken() {
    return (String) arguments.get("token");
  }

  @Nullable
  public String getOpenType() {
    return (String) arguments.get("openType");
  }

  @Nullable
  public String getMode() {
    return (String) arguments.get("mode");
  }

  @Nullable
  public String getToolbarColor() {
    return (String) arguments.get("toolbarColor");
  }

  @Nullable
  public String getOrientation() {
    return (String) arguments.get("orientation");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // url is always present here, because fromBundle throws without it and Builder requires it.
    if (arguments.containsKey("url")) {
      __result.putString("url", (String) arguments.get("url"));
    }
    for (String name : OPTIONAL) {
      // Writes null for unset optional names, so the bundle always contains all five keys, and
      // fromBundle reads them back as null.
      __result.putString(name, (String) arguments.get(name));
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
    GeneralWebViewFragmentArgs that = (GeneralWebViewFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "GeneralWebViewFragmentArgs" + arguments;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url) {
      // Java callers can still pass null despite the annotation, so the check enforces the rule at
      // run time.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToken(@Nullable String token) {
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOpenType(@Nullable String openType) {
      this.arguments.put("openType", openType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMode(@Nullable String mode) {
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToolbarColor(@Nullable String toolbarColor) {
      this.arguments.put("toolbarColor", toolbarColor);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrientation(@Nullable String orientation) {
      this.arguments.put("orientation", orientation);
      return this;
    }

    @NonNull
    public GeneralWebViewFragmentArgs build() {
      // The private constructor copies the builder's map, so later setter calls on this Builder
      // don't change instances already built.
      return new GeneralWebViewFragmentArgs(arguments);
    }
  }
}
