/*
 * Wraps an already inflated error panel whose root is a LinearLayout and exposes its message
 * TextView and retry Button. bind is the only way to build the binding, and it takes the root view
 * from the caller.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.tlbx.R;

/**
 * View binding of R.layout.layout_around_me_error, the error panel the around me screen includes as
 * errorLayout (its message and retry button).
 */
public final class LayoutAroundMeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.message_text_view under the root.
   */
  @NonNull
  public final TextView messageTextView;

  /**
   * Found by R.id.retry_button under the root.
   */
  @NonNull
  public final Button retryButton;

  private LayoutAroundMeErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTextView,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAroundMeErrorBinding bind(@NonNull View rootView) {
    // The cast throws a ClassCastException for any root that is not a LinearLayout. findViewById
    // searches the root and its descendants for each id.
    return new LayoutAroundMeErrorBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.message_text_view), rootView.findViewById(R.id.retry_button));
  }
}
