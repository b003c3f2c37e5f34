/*
 * Describes one navigation action from the news channel screen to the post screen. It carries a
 * post id, a channel id and a boolean stored under the key "@string/enable_ad". The private
 * constructor fixes both ids, the chained setters overwrite entries in the map, and getArguments
 * turns that map into the Bundle that is sent along with getActionId. equals, hashCode and
 * toString read through the getters, so the ad flag reads as true whenever it was never set.
 */
package com.app.tlbx.ui.tools.general.news.channel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment implements NavDirections {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment(long postId,
      long channelId) {
    // Both ids are put up front, so the id getters and getArguments always find them.
    this.arguments.put("post_id", postId);
    this.arguments.put("channel_id", channelId);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment setStringEnableAd(
      boolean stringEnableAd) {
    // The key is used exactly as this literal text; nothing here resolves it as a resource.
    this.arguments.put("@string/enable_ad", stringEnableAd);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment setPostId(
      long postId) {
    this.arguments.put("post_id", postId);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment setChannelId(
      long channelId) {
    this.arguments.put("channel_id", channelId);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/enable_ad")) {
      boolean stringEnableAd = (boolean) arguments.get("@string/enable_ad");
      __result.putBoolean("@string/enable_ad", stringEnableAd);
    } else {
      // An unset flag is sent as true, so the receiving screen sees true unless
      // setStringEnableAd(false) was called.
      __result.putBoolean("@string/enable_ad", true);
    }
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

  @Override
  public int getActionId() {
    return R.id.action_newsChannelFragment_to_newsPostFragment;
  }

  @SuppressWarnings("unchecked")
  public boolean getStringEnableAd() {
    // When setStringEnableAd was never called, this returns true, as getArguments would send.
    if (!arguments.containsKey("@string/enable_ad")) {
      return true;
    }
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment that = (NewsChannelFragmentDirections$ActionNewsChannelFragmentToNewsPostFragment) object;
    // Presence of the flag is compared before its value, so an explicit setStringEnableAd(true)
    // does not equal an unset flag, even though both read as true.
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
    // The action id is compared last; it is the same resource id for every instance of this class.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes through getStringEnableAd, so an unset flag and one set to true hash alike; this
    // stays consistent with equals, which only separates them further.
    result = 31 * result + (getStringEnableAd() ? 1 : 0);
    result = 31 * result + (int) (getPostId() ^ (getPostId() >>> 32));
    result = 31 * result + (int) (getChannelId() ^ (getChannelId() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNewsChannelFragmentToNewsPostFragment(actionId=" + getActionId() + "){"
        + "StringEnableAd=" + getStringEnableAd()
        + ", postId=" + getPostId()
        + ", channelId=" + getChannelId()
        + "}";
  }
}
