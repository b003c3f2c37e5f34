/*
 * Declares the abstract binding for a discount item. It holds final references to the title,
 * availability and point text views, the discount and point images, and the view button. It also
 * holds layout helpers: a barrier, a bottom guideline, a points row and the card around the image.
 * The protected constructor stores each view handed in by a subclass and passes the local field
 * count to ViewDataBinding. Static inflate and bind methods resolve to item_discount, and the
 * overloads without a component fill in DataBindingUtil's default one.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableTextView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers used only for positioning; they are exposed
   * like the other views but draw nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final CardView discountImageCardView;

  @NonNull
  public final ImageView discountImageView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView pointImageView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton viewButton;

  /**
   * Eleven views arrive in the order listed, and a subclass must pass them in exactly this
   * sequence. Swapping two of the same type, such as the two ImageViews or the three TextViews,
   * would still compile but bind the wrong view.
   */
  protected ItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableTextView, Barrier barrier, Guideline bottomGuideLine,
      CardView discountImageCardView, ImageView discountImageView, ConstraintLayout mainContainer,
      ImageView pointImageView, TextView pointTextView, LinearLayout pointsLayout,
      TextView titleTextView, AppCompatButton viewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTextView = availableTextView;
    this.barrier = barrier;
    this.bottomGuideLine = bottomGuideLine;
    this.discountImageCardView = discountImageCardView;
    this.discountImageView = discountImageView;
    this.mainContainer = mainContainer;
    this.pointImageView = pointImageView;
    this.pointTextView = pointTextView;
    this.pointsLayout = pointsLayout;
    this.titleTextView = titleTextView;
    this.viewButton = viewButton;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, R.layout.item_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountBinding>inflateInternal(inflater, R.layout.item_discount, null, false, component);
  }

  /**
   * Builds the binding for a view that has already been inflated, using the item_discount layout
   * id, and casts the result to this type.
   */
  @Deprecated
  public static ItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscountBinding)bind(component, view, R.layout.item_discount);
  }
}
