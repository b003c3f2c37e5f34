/*
 * Wraps the shimmer_item layout's root, which exposes no child views. inflate loads it unattached,
 * adds it to the parent only when asked, and wraps it with no id lookups, so unlike the other
 * bindings it cannot fail on a missing view.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.tlbx.R;

/**
 * View binding of one loading cell of the discounts widget: a plain view.
 */
public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ShimmerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ShimmerItemBinding(root);
  }
}
