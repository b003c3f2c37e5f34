/*
 * Gives typed access to the slider widget's seven views: a text view, the show-more row and icon,
 * a banner container with its image, a ViewPager2 and a dots indicator. inflate builds the layout
 * detached, adds it to the parent only when attachToParent is set, and delegates to bind. bind
 * resolves the children by id one after another. The first child that cannot be found ends the
 * labeled block early, leaving id pointing at it, and its resource name is put in the exception,
 * so no partial binding is returned.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.tlbx.R;

/**
 * View binding of slider_widget.
 */
public final class SliderWidgetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView toolsNameTextView;

  @NonNull
  public final android.widget.LinearLayout showMoreLinear;

  @NonNull
  public final android.widget.ImageView showMoreIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bannerContainer;

  @NonNull
  public final android.widget.ImageView bannerImage;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 shortcutsPager;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

  private SliderWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView toolsNameTextView, @NonNull android.widget.LinearLayout showMoreLinear, @NonNull android.widget.ImageView showMoreIcon, @NonNull androidx.constraintlayout.widget.ConstraintLayout bannerContainer, @NonNull android.widget.ImageView bannerImage, @NonNull androidx.viewpager2.widget.ViewPager2 shortcutsPager, @NonNull com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.toolsNameTextView = toolsNameTextView;
    this.showMoreLinear = showMoreLinear;
    this.showMoreIcon = showMoreIcon;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.shortcutsPager = shortcutsPager;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.slider_widget, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when two ids are missing only the earlier one is
    // reported; for example, banner_container is reported before dots_indicator.
    missingId: {
      id = R.id.tools_name_text_view;
      android.widget.TextView toolsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolsNameTextView == null) {
        break missingId;
      }

      id = R.id.show_more_linear;
      android.widget.LinearLayout showMoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLinear == null) {
        break missingId;
      }

      id = R.id.show_more_icon;
      android.widget.ImageView showMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIcon == null) {
        break missingId;
      }

      id = R.id.banner_container;
      androidx.constraintlayout.widget.ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_image;
      android.widget.ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.shortcuts_pager;
      androidx.viewpager2.widget.ViewPager2 shortcutsPager = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // findChildViewById searches the children of the root, not the root itself.
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; other roots throw
      // ClassCastException.
      return new SliderWidgetBinding((android.widget.LinearLayout) rootView, toolsNameTextView, showMoreLinear, showMoreIcon, bannerContainer, bannerImage, shortcutsPager, dotsIndicator);
    }
    // id still names the failed lookup; its resource name is used because the raw integer is not
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
