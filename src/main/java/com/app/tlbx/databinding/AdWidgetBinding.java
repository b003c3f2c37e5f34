/*
 * Finds the home page ad widget's container and remove-ads frame under a LinearLayout root and
 * returns them together. inflate builds the ad_widget layout and hands its root to bind.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.tlbx.R;

/**
 * View binding of the home page's ad widget: the ad's container and the remove-ads action.
 */
public final class AdWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout removeAdsFrame;

  private AdWidgetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull FrameLayout removeAdsFrame) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.removeAdsFrame = removeAdsFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the widget's own root,
    // which bind needs; the parent gets the view afterward only if asked.
    View root = inflater.inflate(R.layout.ad_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdWidgetBinding bind(@NonNull View rootView) {
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
    FrameLayout removeAdsFrame = ViewBindings.findChildViewById(rootView, R.id.remove_ads_frame);
    // Both lookups are tested together, and either one missing ends with an exception carrying the
    // root view's resource name. A root that is not a LinearLayout fails at the cast below.
    if (adContainer == null || removeAdsFrame == null) {
      throw new NullPointerException("Missing required view in ad_widget: " + rootView.getResources().getResourceName(rootView.getId()));
    }
    return new AdWidgetBinding((LinearLayout) rootView, adContainer, removeAdsFrame);
  }
}
