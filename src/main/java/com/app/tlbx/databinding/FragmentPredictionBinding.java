/*
 * Gives typed access to the two views of the fragment_prediction layout, a RecyclerView and an
 * included loading layout, and declares no bound variable. The static factories inflate or bind
 * that layout through the data binding library. The library builds the concrete binding and passes
 * the views to the protected constructor, which stores them in final fields.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;

public abstract class FragmentPredictionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leaguesRecyclerView;

  /**
   * This is the binding object of an included layout, not a view; the concrete binding runs its
   * pending bindings.
   */
  @NonNull
  public final LayoutLoadingBinding loadingLayout;

  protected FragmentPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leaguesRecyclerView, LayoutLoadingBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaguesRecyclerView = leaguesRecyclerView;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPredictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps R.layout.fragment_prediction to the concrete binding class, which the other
    // inflate overloads reach through here.
    return ViewDataBinding.<FragmentPredictionBinding>inflateInternal(inflater, R.layout.fragment_prediction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPredictionBinding>inflateInternal(inflater, R.layout.fragment_prediction, null, false, component);
  }

  @Deprecated
  public static FragmentPredictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPredictionBinding)bind(component, view, R.layout.fragment_prediction);
  }
}
