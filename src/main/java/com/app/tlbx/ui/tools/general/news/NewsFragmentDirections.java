/*
 * Builds the navigation actions that leave the news screen. One is a no-argument action to the
 * authentication graph. The other is a builder for the news-channel action, which keeps its
 * arguments in a map. The factory requires the channel id. Title, the bookmarks and promoted
 * flags, and the initial post id are optional setters that return the same builder for chaining.
 * getArguments turns the map into a Bundle and fills defaults for unset optional keys. equals and
 * hashCode cover every argument plus the action id.
 */
package com.app.tlbx.ui.tools.general.news;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class NewsFragmentDirections {
  @NonNull
  public static NavDirections actionToAuthenticationNavGraph() {
    // An action-only direction, so navigating passes no arguments of its own.
    return new ActionOnlyNavDirections(R.id.action_newsFragment_to_authentication_nav_graph);
  }

  @NonNull
  public static ActionNewsFragmentToNewsChannelFragment actionToNewsChannelFragment(
      long channelId) {
    // The channel id is the one required argument, so the factory takes it instead of a setter.
    return new ActionNewsFragmentToNewsChannelFragment(channelId);
  }

  public static class ActionNewsFragmentToNewsChannelFragment implements NavDirections {
    /**
     * Argument name to boxed value. The constructor stores channel_id, so that key is always
     * present.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewsFragmentToNewsChannelFragment(long channelId) {
      this.arguments.put("channel_id", channelId);
    }

    @NonNull
    public ActionNewsFragmentToNewsChannelFragment setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNewsFragmentToNewsChannelFragment setChannelId(long channelId) {
      this.arguments.put("channel_id", channelId);
      return this;
    }

    @NonNull
    public ActionNewsFragmentToNewsChannelFragment setIsBookmarksChannel(
        boolean isBookmarksChannel) {
      this.arguments.put("is_bookmarks_channel", isBookmarksChannel);
      return this;
    }

    @NonNull
    public ActionNewsFragmentToNewsChannelFragment setIsPromotedChannel(
        boolean isPromotedChannel) {
      this.arguments.put("is_promoted_channel", isPromotedChannel);
      return this;
    }

    @NonNull
    public ActionNewsFragmentToNewsChannelFragment setInitialPostId(long initialPostId) {
      this.arguments.put("initial_post_id", initialPostId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset optional arguments get defaults: title null, both flags false, initial post id -1.
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      } else {
        __result.putString("title", null);
      }
      // No default branch is needed, because the constructor always stores channel_id.
      if (arguments.containsKey("channel_id")) {
        __result.putLong("channel_id", (Long) arguments.get("channel_id"));
      }
      if (arguments.containsKey("is_bookmarks_channel")) {
        __result.putBoolean("is_bookmarks_channel", (Boolean) arguments.get("is_bookmarks_channel"));
      } else {
        __result.putBoolean("is_bookmarks_channel", false);
      }
      if (arguments.containsKey("is_promoted_channel")) {
        __result.putBoolean("is_promoted_channel", (Boolean) arguments.get("is_promoted_channel"));
      } else {
        __result.putBoolean("is_promoted_channel", false);
      }
      if (arguments.containsKey("initial_post_id")) {
        __result.putLong("initial_post_id", (Long) arguments.get("initial_post_id"));
      } else {
        __result.putLong("initial_post_id", -1L);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_newsFragment_to_newsChannelFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public long getChannelId() {
      // Unboxes the stored Long, which the constructor always puts.
      return (Long) arguments.get("channel_id");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBookmarksChannel() {
      return (Boolean) arguments.get("is_bookmarks_channel");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPromotedChannel() {
      return (Boolean) arguments.get("is_promoted_channel");
    }

    @SuppressWarnings("unchecked")
    public long getInitialPostId() {
      return (Long) arguments.get("initial_post_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewsFragmentToNewsChannelFragment that = (ActionNewsFragmentToNewsChannelFragment) object;
      // Each argument compares key presence first and then the value, so an unset flag and an
      // explicit false are not equal.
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
      // The action id is included, though every instance of this class returns the same one.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // Folds the 64-bit id into 32 bits by XORing its high and low halves. For example, channelId
      // 5 gives 5 ^ 0 = 5.
      result = 31 * result + (int) (getChannelId() ^ (getChannelId() >>> 32));
      result = 31 * result + (getIsBookmarksChannel() ? 1 : 0);
      result = 31 * result + (getIsPromotedChannel() ? 1 : 0);
      // Same folding for the post id. For example, -1 gives all high bits XOR all low bits, which
      // is 0.
      result = 31 * result + (int) (getInitialPostId() ^ (getInitialPostId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewsFragmentToNewsChannelFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", channelId=" + getChannelId()
          + ", isBookmarksChannel=" + getIsBookmarksChannel()
          + ", isPromotedChannel=" + getIsPromotedChannel()
          + ", initialPostId=" + getInitialPostId()
          + "}";
    }
  }
}
