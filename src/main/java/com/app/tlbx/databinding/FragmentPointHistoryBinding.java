/*
 * Gives typed access to the views of the fragment_point_history layout and holds the
 * PointHistoryViewModel bound to it. The static factories inflate or bind that layout through the
 * data binding library. The library builds the concrete binding and passes the views it finds to
 * the protected constructor, which stores each one once in a final field. The model is replaced
 * only through the abstract setVm and is read back with getVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.pointhistory.PointHistoryViewModel;

public abstract class FragmentPointHistoryBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included message layout rather than a single view; its views
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final Group noPointGroup;

  @NonNull
  public final ImageView noPointImageView;

  @NonNull
  public final TextView noPointTextView;

  @NonNull
  public final Group pointGroup;

  @NonNull
  public final RecyclerView pointHistoryRecyclerView;

  @Bindable
  protected PointHistoryViewModel mVm;

  protected FragmentPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMessageBinding messageLayout, Group noPointGroup, ImageView noPointImageView,
      TextView noPointTextView, Group pointGroup, RecyclerView pointHistoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
    this.noPointGroup = noPointGroup;
    this.noPointImageView = noPointImageView;
    this.noPointTextView = noPointTextView;
    this.pointGroup = pointGroup;
    this.pointHistoryRecyclerView = pointHistoryRecyclerView;
  }

  /**
   * Left to the concrete binding, which decides how a new model, or null, reaches the views.
   */
  public abstract void setVm(@Nullable PointHistoryViewModel vm);

  @Nullable
  public PointHistoryViewModel getVm() {
    // Returns whatever setVm last stored, or null if nothing has been set.
    return mVm;
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPointHistoryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_point_history, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps R.layout.fragment_point_history to the concrete binding class it creates.
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, null, false, component);
  }

  @Deprecated
  public static FragmentPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointHistoryBinding)bind(component, view, R.layout.fragment_point_history);
  }
}
