/*
 * Holds the navigation arguments for the news channel screen in one untyped map, keyed by the same
 * strings used in Bundles and SavedStateHandles. fromBundle and fromSavedStateHandle read those
 * keys, fill defaults for the optional ones and reject a missing channel_id. toBundle and
 * toSavedStateHandle write the map back out with the same defaults. The nested Builder starts from
 * a channel id and adds optional values before build copies its map into a new instance. Typed
 * getters unbox the map entries, and equals, hashCode and toString are all computed through those
 * getters.
 */
package com.app.tlbx.ui.tools.general.news.channel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewsChannelFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to its boxed value. A key present with a null value, as title can be,
   * counts as different from an absent key in equals.
   */
  private final HashMap arguments = new HashMap();

  private NewsChannelFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewsChannelFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later Builder calls do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsChannelFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsChannelFragmentArgs __result = new NewsChannelFragmentArgs();
    // Sets this class's loader on the bundle before any value is read, so the values are
    // unparcelled with it.
    bundle.setClassLoader(NewsChannelFragmentArgs.class.getClassLoader());
    // A missing title is stored as an explicit null entry, so after fromBundle the title key is
    // always present.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    // channel_id is the only key without a default: when it is absent the method throws
    // IllegalArgumentException instead of returning.
    if (bundle.containsKey("channel_id")) {
      long channelId;
      channelId = bundle.getLong("channel_id");
      __result.arguments.put("channel_id", channelId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_bookmarks_channel")) {
      boolean isBookmarksChannel;
      isBookmarksChannel = bundle.getBoolean("is_bookmarks_channel");
      __result.arguments.put("is_bookmarks_channel", isBookmarksChannel);
    } else {
      __result.arguments.put("is_bookmarks_channel", false);
    }
    if (bundle.containsKey("is_promoted_channel")) {
      boolean isPromotedChannel;
      isPromotedChannel = bundle.getBoolean("is_promoted_channel");
      __result.arguments.put("is_promoted_channel", isPromotedChannel);
    } else {
      __result.arguments.put("is_promoted_channel", false);
    }
    if (bundle.containsKey("initial_post_id")) {
      long initialPostId;
      initialPostId = bundle.getLong("initial_post_id");
      __result.arguments.put("initial_post_id", initialPostId);
    } else {
      // -1L is the default when no initial post id is given. For example, a bundle holding only
      // channel_id=7 yields title null, both flags false and initialPostId -1.
      __result.arguments.put("initial_post_id", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsChannelFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle key by key with the same defaults and the same required channel_id, but
    // reads from a SavedStateHandle, so no class loader is set.
    NewsChannelFragmentArgs __result = new NewsChannelFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (savedStateHandle.contains("channel_id")) {
      long channelId;
      channelId = savedStateHandle.get("channel_id");
      __result.arguments.put("channel_id", channelId);
    } else {
      throw new IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_bookmarks_channel")) {
      boolean isBookmarksChannel;
      isBookmarksChannel = savedStateHandle.get("is_bookmarks_channel");
      __result.arguments.put("is_bookmarks_channel", isBookmarksChannel);
    } else {
      __result.arguments.put("is_bookmarks_channel", false);
    }
    if (savedStateHandle.contains("is_promoted_channel")) {
      boolean isPromotedChannel;
      isPromotedChannel = savedStateHandle.get("is_promoted_channel");
      __result.arguments.put("is_promoted_channel", isPromotedChannel);
    } else {
      __result.arguments.put("is_promoted_channel", false);
    }
    if (savedStateHandle.contains("initial_post_id")) {
      long initialPostId;
      initialPostId = savedStateHandle.get("initial_post_id");
      __result.arguments.put("initial_post_id", initialPostId);
    } else {
      __result.arguments.put("initial_post_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public long getChannelId() {
    // Unboxes the stored Long; instances from fromBundle, fromSavedStateHandle and the Builder all
    // carry this key.
    return (long) arguments.get("channel_id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBookmarksChannel() {
    return (boolean) arguments.get("is_bookmarks_channel");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPromotedChannel() {
    return (boolean) arguments.get("is_promoted_channel");
  }

  @SuppressWarnings("unchecked")
  public long getInitialPostId() {
    // Returns -1 for an instance read from a source that lacked initial_post_id, because of the
    // default filled in by the from methods.
    return (long) arguments.get("initial_post_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key into a new Bundle and substitutes the same defaults as fromBundle for
    // absent optional keys, so fromBundle(toBundle()) reproduces the same values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    // channel_id is written only when present; every construction path shown puts it, so it is
    // always written.
    if (arguments.containsKey("channel_id")) {
      long channelId = (long) arguments.get("channel_id");
      __result.putLong("channel_id", channelId);
    }
    if (arguments.containsKey("is_bookmarks_channel")) {
      boolean isBookmarksChannel = (boolean) arguments.get("is_bookmarks_channel");
      __result.putBoolean("is_bookmarks_channel", isBookmarksChannel);
    } else {
      __result.putBoolean("is_bookmarks_channel", false);
    }
    if (arguments.containsKey("is_promoted_channel")) {
      boolean isPromotedChannel = (boolean) arguments.get("is_promoted_channel");
      __result.putBoolean("is_promoted_channel", isPromotedChannel);
    } else {
      __result.putBoolean("is_promoted_channel", false);
    }
    if (arguments.containsKey("initial_post_id")) {
      long initialPostId = (long) arguments.get("initial_post_id");
      __result.putLong("initial_post_id", initialPostId);
    } else {
      __result.putLong("initial_post_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces the same key-by-key output as toBundle, but into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", null);
    }
    if (arguments.containsKey("channel_id")) {
      long channelId = (long) arguments.get("channel_id");
      __result.set("channel_id", channelId);
    }
    if (arguments.containsKey("is_bookmarks_channel")) {
      boolean isBookmarksChannel = (boolean) arguments.get("is_bookmarks_channel");
      __result.set("is_bookmarks_channel", isBookmarksChannel);
    } else {
      __result.set("is_bookmarks_channel", false);
    }
    if (arguments.containsKey("is_promoted_channel")) {
      boolean isPromotedChannel = (boolean) arguments.get("is_promoted_channel");
      __result.set("is_promoted_channel", isPromotedChannel);
    } else {
      __result.set("is_promoted_channel", false);
    }
    if (arguments.containsKey("initial_post_id")) {
      long initialPostId = (long) arguments.get("initial_post_id");
      __result.set("initial_post_id", initialPostId);
    } else {
      __result.set("initial_post_id", -1L);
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
    NewsChannelFragmentArgs that = (NewsChannelFragmentArgs) object;
    // Each key is compared first by presence and then by value through its getter. For example, a
    // Builder-made instance with no title differs from a fromBundle one whose title key holds
    // null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("channel_id") != that.arguments.containsKey("channel_id")) {
      return false;
    }
    if (getChannelId() != that.getChannelId()) {
      return false;
    }
    if (arguments.containsKey("is_bookmarks_channel") != that.arguments.containsKey("is_bookmarks_channel")) {
      return false;
    }
    if (getIsBookmarksChannel() != that.getIsBookmarksChannel()) {
      return false;
    }
    if (arguments.containsKey("is_promoted_channel") != that.arguments.containsKey("is_promoted_channel")) {
      return false;
    }
    if (getIsPromotedChannel() != that.getIsPromotedChannel()) {
      return false;
    }
    if (arguments.containsKey("initial_post_id") != that.arguments.containsKey("initial_post_id")) {
      return false;
    }
    if (getInitialPostId() != that.getInitialPostId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with the usual multiplier of 31, and a null title adds 0. Key presence
    // is ignored, so equal instances still get equal hashes.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    // Folds the high 32 bits of the long onto the low ones, e.g. channelId 0x100000002 gives 1 ^ 2
    // = 3.
    result = 31 * result + (int) (getChannelId() ^ (getChannelId() >>> 32));
    result = 31 * result + (getIsBookmarksChannel() ? 1 : 0);
    result = 31 * result + (getIsPromotedChannel() ? 1 : 0);
    result = 31 * result + (int) (getInitialPostId() ^ (getInitialPostId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters, so a null title prints as the text null.
    return "NewsChannelFragmentArgs{"
        + "title=" + getTitle()
        + ", channelId=" + getChannelId()
        + ", isBookmarksChannel=" + getIsBookmarksChannel()
        + ", isPromotedChannel=" + getIsPromotedChannel()
        + ", initialPostId=" + getInitialPostId()
        + "}";
  }

  /**
   * Collects arguments for a new instance. The constructor requires channel_id, and each other key
   * is put only when its setter is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long channelId) {
        this.arguments.put("channel_id", channelId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NewsChannelFragmentArgs build() {
      // build can be called more than once; each result gets its own copy of the map as it stands
      // at that moment.
      NewsChannelFragmentArgs result = new NewsChannelFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      // Stores the title even when it is null, which makes the key present for equals.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setPromotedChannel(boolean isPromotedChannel) {
      this.arguments.put("is_promoted_channel", isPromotedChannel);
      return this;
    }

    @NonNull
    public Builder setInitialPostId(long initialPostId) {
      this.arguments.put("initial_post_id", initialPostId);
      return this;
    }
  }
}
