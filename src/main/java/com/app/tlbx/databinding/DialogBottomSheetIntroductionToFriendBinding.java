/*
 * Gives the referrer-code sheet typed access to its input layout, the code field, and the submit
 * and skip buttons. inflate creates the views from dialog_bottom_sheet_introduction_to_friend
 * through the default binding component. bind wraps a view already inflated from that layout and
 * casts the result to this type. The subclass fills the four fields once, in its constructor.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import androidx.appcompat.widget.AppCompatButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The introducer's code sheet's binding (the mapper names it for dialog_bottom_sheet_introduction_to_friend): the
 * code field, send and skip.
 */
public abstract class DialogBottomSheetIntroductionToFriendBinding extends ViewDataBinding {
  @NonNull public final TextInputLayout referrerCodeInputLayout;
  @NonNull public final TextInputEditText referrerCodeEditText;
  @NonNull public final AppCompatButton submitButton;
  @NonNull public final AppCompatButton skipButton;

  /**
   * _localFieldCount is the number of observed data slots the subclass reserves; the subclass
   * passes zero, since it observes nothing.
   */
  protected DialogBottomSheetIntroductionToFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout referrerCodeInputLayout, TextInputEditText referrerCodeEditText, AppCompatButton submitButton, AppCompatButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referrerCodeInputLayout = referrerCodeInputLayout;
    this.referrerCodeEditText = referrerCodeEditText;
    this.submitButton = submitButton;
    this.skipButton = skipButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static DialogBottomSheetIntroductionToFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBottomSheetIntroductionToFriendBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_introduction_to_friend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBottomSheetIntroductionToFriendBinding bind(@NonNull View view) {
    return (DialogBottomSheetIntroductionToFriendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bottom_sheet_introduction_to_friend);
  }
}
