/*
 * Holds typed references to the views of the dialog_bottom_sheet_submit_prediction layout: team
 * name, image and score views for home and away, a text input for each side, confirm and submit
 * buttons, and success and failure result cards. No bindable variable is declared, so data binding
 * pushes nothing into these views; callers fill and read them directly. Each static inflate or
 * bind overload resolves to that layout through inflateInternal or ViewDataBinding.bind. The
 * concrete binding's call to the protected constructor fills these final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogBottomSheetSubmitPredictionBinding extends ViewDataBinding {
  /**
   * Away-side counterpart of homeEditText. With no two-way binding declared, its text must be read
   * from the view itself.
   */
  @NonNull
  public final TextInputEditText awayEditText;

  @NonNull
  public final TextView awayScoreTextView;

  @NonNull
  public final ImageView awayTeamImageView;

  @NonNull
  public final TextView awayTeamTextView;

  /**
   * confirmButton and submitButton are both LoadableButton, a class from this app's widget
   * package, not a platform Button.
   */
  @NonNull
  public final LoadableButton confirmButton;

  @NonNull
  public final LinearLayout editTextsLayout;

  @NonNull
  public final CardView failureResultCardView;

  @NonNull
  public final TextInputEditText homeEditText;

  @NonNull
  public final TextView homeScoreTextView;

  @NonNull
  public final ImageView homeTeamImageView;

  @NonNull
  public final TextView homeTeamTextView;

  @NonNull
  public final TextView predictTheMatchTextView;

  /**
   * scoresLayout, editTextsLayout and teamsLayout are LinearLayout containers, exposed alongside
   * the views named for their rows.
   */
  @NonNull
  public final LinearLayout scoresLayout;

  @NonNull
  public final LoadableButton submitButton;

  @NonNull
  public final CardView successfulResultCardView;

  @NonNull
  public final LinearLayout teamsLayout;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type, such as the
   * TextView and TextInputEditText ones, so two swapped arguments would still compile and would
   * wire the wrong views.
   */
  protected DialogBottomSheetSubmitPredictionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText awayEditText, TextView awayScoreTextView,
      ImageView awayTeamImageView, TextView awayTeamTextView, LoadableButton confirmButton,
      LinearLayout editTextsLayout, CardView failureResultCardView, TextInputEditText homeEditText,
      TextView homeScoreTextView, ImageView homeTeamImageView, TextView homeTeamTextView,
      TextView predictTheMatchTextView, LinearLayout scoresLayout, LoadableButton submitButton,
      CardView successfulResultCardView, LinearLayout teamsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayEditText = awayEditText;
    this.awayScoreTextView = awayScoreTextView;
    this.awayTeamImageView = awayTeamImageView;
    this.awayTeamTextView = awayTeamTextView;
    this.confirmButton = confirmButton;
    this.editTextsLayout = editTextsLayout;
    this.failureResultCardView = failureResultCardView;
    this.homeEditText = homeEditText;
    this.homeScoreTextView = homeScoreTextView;
    this.homeTeamImageView = homeTeamImageView;
    this.homeTeamTextView = homeTeamTextView;
    this.predictTheMatchTextView = predictTheMatchTextView;
    this.scoresLayout = scoresLayout;
    this.submitButton = submitButton;
    this.successfulResultCardView = successfulResultCardView;
    this.teamsLayout = teamsLayout;
  }

  @NonNull
  public static DialogBottomSheetSubmitPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogBottomSheetSubmitPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetSubmitPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogBottomSheetSubmitPredictionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_submit_prediction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetSubmitPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetSubmitPredictionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_submit_prediction, null, false, component);
  }

  /**
   * The view must be the root of a dialog_bottom_sheet_submit_prediction layout. The result is
   * cast to this type.
   */
  public static DialogBottomSheetSubmitPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetSubmitPredictionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetSubmitPredictionBinding)bind(component, view, R.layout.dialog_bottom_sheet_submit_prediction);
  }
}
