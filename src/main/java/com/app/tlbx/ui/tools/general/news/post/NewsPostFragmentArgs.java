/*
 * Holds the navigation arguments of the news post screen in a string-keyed map: a boolean ad flag
 * that defaults to true, and two required long ids, post_id and channel_id. Instances come from
 * fromBundle, fromSavedStateHandle or the Builder. They go back out through toBundle or
 * toSavedStateHandle under the same keys, so a round trip keeps all three values. Both readers
 * throw IllegalArgumentException when either id is absent, but fall back to true for the flag.
 */
package com.app.tlbx.ui.tools.general.news.post;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsPostFragmentArgs implements NavArgs {
  /**
   * Maps each key to a boxed Boolean or Long; the getters cast and unbox these values, so they
   * rely on each key being present.
   */
  private final HashMap arguments = new HashMap();

  private NewsPostFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so the Builder's map is not shared with the
   * built object.
   */
  private NewsPostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsPostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsPostFragmentArgs __result = new NewsPostFragmentArgs();
    // The class loader is set before any read so the bundle unparcels its contents with this app's
    // classes.
    bundle.setClassLoader(NewsPostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/enable_ad")) {
      boolean StringEnableAd;
      StringEnableAd = bundle.getBoolean("@string/enable_ad");
      __result.arguments.put("@string/enable_ad", StringEnableAd);
    } else {
      // A missing flag is not an error; it is stored as true, the same value the Builder uses.
      __result.arguments.put("@string/enable_ad", true);
    }
    if (bundle.containsKey("post_id")) {
      long postId;
      postId = bundle.getLong("post_id");
      __result.arguments.put("post_id", postId);
    } else {
      // The ids are checked in order, so when both are missing the message names post_id, not
      // channel_id.
      throw new IllegalArgumentException("Required argument \"post_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("channel_id")) {
      long channelId;
      channelId = bundle.getLong("channel_id");
      __result.arguments.put("channel_id", channelId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsPostFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    NewsPostFragmentArgs __result = new NewsPostFragmentArgs();
    if (savedStateHandle.contains("@string/enable_ad")) {
      boolean StringEnableAd;
      // SavedStateHandle.get is untyped; assigning its result to a primitive unboxes it, so a
      // stored null would throw NullPointerException here.
      StringEnableAd = savedStateHandle.get("@string/enable_ad");
      __result.arguments.put("@string/enable_ad", StringEnableAd);
    } else {
      __result.arguments.put("@string/enable_ad", true);
    }
    if (savedStateHandle.contains("post_id")) {
      long postId;
      // As with the flag, the stored value is unboxed into a primitive long on assignment.
      postId = savedStateHandle.get("post_id");
      __result.arguments.put("post_id", postId);
    } else {
      throw new IllegalArgumentException("Required argument \"post_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("channel_id")) {
      long channelId;
      channelId = savedStateHandle.get("channel_id");
      __result.arguments.put("channel_id", channelId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getStringEnableAd() {
    // This cast unboxes the value, so it throws if the key is absent; every factory and the
    // Builder store a value.
    return (boolean) arguments.get("@string/enable_ad");
  }

  @SuppressWarnings("unchecked")
  public long getPostId() {
    return (long) arguments.get("post_id");
  }

  @SuppressWarnings("unchecked")
  public long getChannelId() {
    return (long) arguments.get("channel_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance with no flag entry still writes true here, which matches what fromBundle would
    // default to.
    if (arguments.containsKey("@string/enable_ad")) {
      boolean StringEnableAd = (boolean) arguments.get("@string/enable_ad");
      __result.putBoolean("@string/enable_ad", StringEnableAd);
    } else {
      __result.putBoolean("@string/enable_ad", true);
    }
    // The ids are written only if present, but every factory either stores both ids or throws, so
    // in practice both keys are always written.
    if (arguments.containsKey("post_id")) {
      long postId = (long) arguments.get("post_id");
      __result.putLong("post_id", postId);
    }
    if (arguments.containsKey("channel_id")) {
      long channelId = (long) arguments.get("channel_id");
      __result.putLong("channel_id", channelId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same keys and the same true default as toBundle, so either form can be read back by
    // the matching factory.
    if (arguments.containsKey("@string/enable_ad")) {
      boolean StringEnableAd = (boolean) arguments.get("@string/enable_ad");
      __result.set("@string/enable_ad", StringEnableAd);
    } else {
      __result.set("@string/enable_ad", true);
    }
    if (arguments.containsKey("post_id")) {
      long postId = (long) arguments.get("post_id");
      __result.set("post_id", postId);
    }
    if (arguments.containsKey("channel_id")) {
      long channelId = (long) arguments.get("channel_id");
      __result.set("channel_id", channelId);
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
    NewsPostFragmentArgs that = (NewsPostFragmentArgs) object;
    // For each argument, key presence is compared before the value, in the order flag, post_id,
    // channel_id.
    if (arguments.containsKey("@string/enable_ad") != that.arguments.containsKey("@string/enable_ad")) {
      return false;
    }
    if (getStringEnableAd() != that.getStringEnableAd()) {
      return false;
    }
    if (arguments.containsKey("post_id") != that.arguments.containsKey("post_id")) {
      return false;
    }
    if (getPostId() != that.getPostId()) {
      return false;
    }
    if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
      return false;
    }
    if (getChannelId() != that.getChannelId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each field into a running 31-based hash, with the longs folded as high bits XOR low
    // bits. For example, flag true, postId 5 and channelId 7 give 31+1=32, then 31*32+5=997, then
    // 31*997+7=30914.
    result = 31 * result + (getStringEnableAd() ? 1 : 0);
    result = 31 * result + (int) (getPostId() ^ (getPostId() >>> 32));
    result = 31 * result + (int) (getChannelId() ^ (getChannelId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Reads each value through its getter.
    return "NewsPostFragmentArgs{"
        + "StringEnableAd=" + getStringEnableAd()
        + ", postId=" + getPostId()
        + ", channelId=" + getChannelId()
        + "}";
  }

  /**
   * Takes both required ids up front and always sets the flag to true; the Builder has no setter
   * to change it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long postId, long channelId) {
      this.arguments.put("post_id", postId);
      this.arguments.put("channel_id", channelId);
      this.arguments.put("@string/enable_ad", true);
    }

    @NonNull
    public NewsPostFragmentArgs build() {
      // Produces an instance that holds all three keys.
      NewsPostFragmentArgs result = new NewsPostFragmentArgs(arguments);
      return result;
    }
  }
}
