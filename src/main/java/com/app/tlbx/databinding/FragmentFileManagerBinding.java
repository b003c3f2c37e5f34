/*
 * Declares the typed handle to the file-manager screen's views: eight text views and the top card
 * view, exposed as public final fields that the protected constructor fills. It holds no bound
 * variables. Its inflate and bind overloads resolve R.layout.fragment_file_manager either with
 * DataBindingUtil's default component or with one the caller supplies, and the component-free
 * forms delegate to the deprecated ones.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class FragmentFileManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView applicationsTextView;

  @NonNull
  public final TextView downloadsTextView;

  @NonNull
  public final TextView externalStorageTextView;

  @NonNull
  public final TextView filesTextView;

  @NonNull
  public final TextView internalStorageTextView;

  @NonNull
  public final TextView musicsTextView;

  @NonNull
  public final TextView picturesTextView;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final TextView videosTextView;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since nothing on this screen is observed.
   */
  protected FragmentFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applicationsTextView, TextView downloadsTextView, TextView externalStorageTextView,
      TextView filesTextView, TextView internalStorageTextView, TextView musicsTextView,
      TextView picturesTextView, CardView topCardView, TextView videosTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationsTextView = applicationsTextView;
    this.downloadsTextView = downloadsTextView;
    this.externalStorageTextView = externalStorageTextView;
    this.filesTextView = filesTextView;
    this.internalStorageTextView = internalStorageTextView;
    this.musicsTextView = musicsTextView;
    this.picturesTextView = picturesTextView;
    this.topCardView = topCardView;
    this.videosTextView = videosTextView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileManagerBinding>inflateInternal(inflater, R.layout.fragment_file_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller has to add the returned root view to its
    // container.
    return ViewDataBinding.<FragmentFileManagerBinding>inflateInternal(inflater, R.layout.fragment_file_manager, null, false, component);
  }

  public static FragmentFileManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_file_manager layout.
    return (FragmentFileManagerBinding)bind(component, view, R.layout.fragment_file_manager);
  }
}
