/*
 * Wires the heart-rate layout's start button to the current fragment. A static id map gives each
 * view a slot in the array that mapBindings fills from the root. A one-bit dirty flag, guarded by
 * the instance lock, records that a rebind is pending. invalidateAll and setFragment raise that
 * flag and ask for a rebind. executeBindings clears the flag and attaches or removes the button's
 * click listener.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.heartbeatmeasure.HeartBeatMeasureFragment;

/**
 * Binds heart_beat: the start button calls fragment.onStartClick().
 */
public class HeartBeatBindingImpl extends HeartBeatBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1,
   * and the array size of 8 passed to mapBindings covers slots 0 through 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.camera_surface, 1);
    sViewsWithIds.put(R.id.camera_card, 2);
    sViewsWithIds.put(R.id.status_text, 3);
    sViewsWithIds.put(R.id.bpm_text, 4);
    sViewsWithIds.put(R.id.heart_beat_view, 5);
    sViewsWithIds.put(R.id.progress_view, 6);
    sViewsWithIds.put(R.id.start_button, 7);
  }

  /**
   * Nonzero means a rebind is pending; it starts at 1 so that the first executeBindings runs
   * before anything is set.
   */
  private long mDirtyFlags = 1;

  public HeartBeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and fills an 8-slot array using sViewsWithIds;
    // the private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private HeartBeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.SurfaceView) bindings[1],
        (com.google.android.material.card.MaterialCardView) bindings[2], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4], (com.app.tlbx.ui.tools.health.heartbeat.view.HeartBeatView) bindings[5],
        (com.app.tlbx.ui.tools.health.heartbeat.view.MeasureProgressView) bindings[6], (android.widget.Button) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding so that later lookups from the view return it;
    // invalidateAll then queues the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps a flag change from a setter on one thread from racing with executeBindings
    // clearing it on another.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are accepted here, so a generic set call always reports false; use
    // setFragment or setViewModel instead.
    return false;
  }

  @Override
  public void setFragment(@Nullable HeartBeatMeasureFragment fragment) {
    mFragment = fragment;
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable HeartBeatViewModel viewModel) {
    // Stores only and requests no rebind; executeBindings does not read this field.
    mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    HeartBeatMeasureFragment fragment = mFragment;
    // The lambda captures the local copy, so a listener already set keeps calling the old fragment
    // until the next rebind replaces it.
    startButton.setOnClickListener(fragment == null ? null : v -> fragment.onStartClick());
  }
}
