/*
 * Declares the typed view handles for the item_mission_shimmer layout, a guideline and four cards,
 * and the static entry points that build a binding for it. Every inflate and bind overload ends in
 * a ViewDataBinding call with R.layout.item_mission_shimmer. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the ones that take a component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemMissionShimmerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final CardView descCardView;

  @NonNull
  public final CardView discountImageCardView;

  @NonNull
  public final CardView moreCardView;

  @NonNull
  public final CardView titleCardView;

  /**
   * Only stores the views it is handed; _localFieldCount goes unchanged to ViewDataBinding as the
   * number of observable slots.
   */
  protected ItemMissionShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideLine, CardView descCardView, CardView discountImageCardView,
      CardView moreCardView, CardView titleCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.descCardView = descCardView;
    this.discountImageCardView = discountImageCardView;
    this.moreCardView = moreCardView;
    this.titleCardView = titleCardView;
  }

  @NonNull
  public static ItemMissionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the new root, and attachToRoot decides whether that
    // root is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionShimmerBinding>inflateInternal(inflater, R.layout.item_mission_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without layout
    // params from a container.
    return ViewDataBinding.<ItemMissionShimmerBinding>inflateInternal(inflater, R.layout.item_mission_shimmer, null, false, component);
  }

  public static ItemMissionShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // item_mission_shimmer layout.
    return (ItemMissionShimmerBinding)bind(component, view, R.layout.item_mission_shimmer);
  }
}
