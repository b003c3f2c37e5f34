/*
 * Carries two optional String navigation arguments, url and title, between a Bundle or
 * SavedStateHandle and typed getters. Each factory reads both keys into the private map. When a
 * key is absent, url defaults to null and title to the empty string. toBundle and
 * toSavedStateHandle write both back with the same defaults. Neither value is checked for null, so
 * a present key with a null value is kept as null. equals compares key presence and then value for
 * each field in turn.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.infinite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TmkInfiniteFragmentArgs implements NavArgs {
  /**
   * Holds both entries; after either factory it contains both keys, possibly with null values.
   */
  private final HashMap arguments = new HashMap();

  private TmkInfiniteFragmentArgs() {
  }

  private TmkInfiniteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TmkInfiniteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TmkInfiniteFragmentArgs __result = new TmkInfiniteFragmentArgs();
    bundle.setClassLoader(TmkInfiniteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      // getString returns null for a present key mapped to null, and that null is stored as is.
      url = bundle.getString("url");
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", null);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // An absent title becomes "" rather than null, so getTitle returns null only when null was
      // passed explicitly.
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TmkInfiniteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TmkInfiniteFragmentArgs __result = new TmkInfiniteFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // Typed get from SavedStateHandle; a non-String value stored under url fails at this
      // assignment with ClassCastException.
      url = savedStateHandle.get("url");
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", null);
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    // Marked nullable despite the "" default, because a caller may pass title explicitly as null.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      // Reached only for a map missing url, which the factories never produce; null is written so
      // the key still exists.
      __result.putString("url", null);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    } else {
      __result.set("url", null);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      // Same "" default as the factories, so a round trip keeps an absent title as "".
      __result.set("title", "");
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
    TmkInfiniteFragmentArgs that = (TmkInfiniteFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    // Checked only after url matched; key presence and value must both match for each field.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    // For example, url null and title "" give 31*(31*1+0)+0 = 961, since "".hashCode() is 0.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TmkInfiniteFragmentArgs{"
        + "url=" + getUrl()
        + ", title=" + getTitle()
        + "}";
  }
}
