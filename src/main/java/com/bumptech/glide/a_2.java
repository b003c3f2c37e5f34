/*
 * Request-manager factory for Glide's RequestManagerRetriever: each build call returns a new
 * AppRequestManager built from the given glide, lifecycle, tree node and context, so callers get
 * that subclass.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import imageloading.AppRequestManager;

final class a_2 implements RequestManagerRetriever.RequestManagerFactory {
  @NonNull
  @Override
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
    return new AppRequestManager(glide, lifecycle, requestManagerTreeNode, context);
  }
}
