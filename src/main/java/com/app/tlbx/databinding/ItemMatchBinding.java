/*
 * Exposes the 21 views of the item_match layout as public final fields: home and away images,
 * names and barriers, the predict button, date and point texts, the result, prediction and
 * prediction-result sections with their texts, and the root card. Static inflate and bind
 * factories tie the class to R.layout.item_match. The two-argument overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * inflateInternal or the base bind. A subclass supplies the views through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemMatchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier awayBarrier;

  @NonNull
  public final ImageView awayImageView;

  @NonNull
  public final TextView awayTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Barrier homeBarrier;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final TextView pointTextView;

  /**
   * An AppCompatButton rather than a plain Button, so callers get the AppCompat widget type when
   * they attach listeners.
   */
  @NonNull
  public final AppCompatButton predictButton;

  @NonNull
  public final TextView predictionDescriptionTextView;

  @NonNull
  public final LinearLayout predictionLayout;

  @NonNull
  public final TextView predictionNotStartedDescriptionTextView;

  @NonNull
  public final LinearLayout predictionResultLayout;

  @NonNull
  public final TextView predictionResultTextView;

  @NonNull
  public final TextView predictionTextView;

  @NonNull
  public final TextView predictionTitleTextView;

  @NonNull
  public final TextView resultDescriptionTextView;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView resultTitleTextView;

  @NonNull
  public final CardView rootCardView;

  /**
   * The view parameters follow the alphabetical order of the fields. Many of them share the type
   * TextView, so passing two of them in swapped order would still compile but would wire the wrong
   * view to a field.
   */
  protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier awayBarrier, ImageView awayImageView, TextView awayTextView, TextView dateTextView,
      Barrier homeBarrier, ImageView homeImageView, TextView homeTextView, TextView pointTextView,
      AppCompatButton predictButton, TextView predictionDescriptionTextView,
      LinearLayout predictionLayout, TextView predictionNotStartedDescriptionTextView,
      LinearLayout predictionResultLayout, TextView predictionResultTextView,
      TextView predictionTextView, TextView predictionTitleTextView,
      TextView resultDescriptionTextView, LinearLayout resultLayout, TextView resultTextView,
      TextView resultTitleTextView, CardView rootCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayBarrier = awayBarrier;
    this.awayImageView = awayImageView;
    this.awayTextView = awayTextView;
    this.dateTextView = dateTextView;
    this.homeBarrier = homeBarrier;
    this.homeImageView = homeImageView;
    this.homeTextView = homeTextView;
    this.pointTextView = pointTextView;
    this.predictButton = predictButton;
    this.predictionDescriptionTextView = predictionDescriptionTextView;
    this.predictionLayout = predictionLayout;
    this.predictionNotStartedDescriptionTextView = predictionNotStartedDescriptionTextView;
    this.predictionResultLayout = predictionResultLayout;
    this.predictionResultTextView = predictionResultTextView;
    this.predictionTextView = predictionTextView;
    this.predictionTitleTextView = predictionTitleTextView;
    this.resultDescriptionTextView = resultDescriptionTextView;
    this.resultLayout = resultLayout;
    this.resultTextView = resultTextView;
    this.resultTitleTextView = resultTitleTextView;
    this.rootCardView = rootCardView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView or other parent as root so the item gets that parent's layout params;
    // attachToRoot is usually false for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout fixed to R.layout.item_match.
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_match.
   */
  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from item_match, because the base bind looks up the
    // binding registered for that layout id.
    return (ItemMatchBinding)bind(component, view, R.layout.item_match);
  }
}
