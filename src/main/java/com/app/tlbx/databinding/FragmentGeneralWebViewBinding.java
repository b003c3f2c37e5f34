/*
 * Abstract holder for the general web view layout: an image, a WebView, a progress bar, an
 * included message layout, and one bindable view model. A subclass passes these in through the
 * constructor and implements setVm, while getVm reads the protected field. inflate and bind use
 * R.layout.fragment_general_web_view, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewViewModel;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentGeneralWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final WebView generalWebView;

  /**
   * Held as a binding object rather than a view, so its own views are reached through
   * messageLayout's fields.
   */
  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Protected so a subclass can set it from setVm; getVm returns null until that happens.
   */
  @Bindable
  protected GeneralWebViewViewModel mVm;

  /**
   * Arguments are matched by position, so their order has to follow the field order the subclass
   * passes.
   */
  protected FragmentGeneralWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullScreenImage, WebView generalWebView, LayoutMessageBinding messageLayout,
      LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenImage = fullScreenImage;
    this.generalWebView = generalWebView;
    this.messageLayout = messageLayout;
    this.progressBar = progressBar;
  }

  public abstract void setVm(@Nullable GeneralWebViewViewModel vm);

  @Nullable
  public GeneralWebViewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the web view layout and returns its binding, typed by the generic
    // argument.
    return ViewDataBinding.<FragmentGeneralWebViewBinding>inflateInternal(inflater, R.layout.fragment_general_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralWebViewBinding>inflateInternal(inflater, R.layout.fragment_general_web_view, null, false, component);
  }

  public static FragmentGeneralWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast for the web view layout id.
    return (FragmentGeneralWebViewBinding)bind(component, view, R.layout.fragment_general_web_view);
  }
}
