package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_news, the news list: the list is drawn in its one ComposeView.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView newsComposeView;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView newsComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsComposeView = newsComposeView;
  }
}
