/*
 * Holds typed references to the seven views of the heart-rate measuring layout, plus two bindable
 * variables: the fragment that handles the start button and the view model. A subclass finds the
 * views and passes them to the constructor, which keeps them in final fields. Callers then set the
 * variables through the abstract setters, which store them in the protected fields the subclass
 * reads when it rebinds.
 */
package com.app.tlbx.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.view.HeartBeatView;
import com.app.tlbx.ui.tools.health.heartbeat.view.MeasureProgressView;
import com.app.tlbx.ui.tools.health.heartbeatmeasure.HeartBeatMeasureFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed holder for heart_beat, the heart-rate measure, with the variables fragment (the start button's click) and
 * viewModel.
 */
public abstract class HeartBeatBinding extends ViewDataBinding {
  /**
   * Surface the camera preview is drawn into; like every view field here, it is assigned once in
   * the constructor and never changes.
   */
  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final MaterialCardView cameraCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView bpmText;

  @NonNull
  public final HeartBeatView heartBeatView;

  @NonNull
  public final MeasureProgressView progressView;

  @NonNull
  public final Button startButton;

  /**
   * Read by the subclass on each rebind to wire the start button's click; a null value leaves the
   * button with no listener.
   */
  @Bindable
  protected HeartBeatMeasureFragment mFragment;

  /**
   * Stored by the subclass's setter for callers to reach; the subclass's rebind does not read it.
   */
  @Bindable
  protected HeartBeatViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, where the local field count is the
   * number of observable fields the subclass tracks; the rest are kept as the view fields.
   */
  protected HeartBeatBinding(Object _bindingComponent, View _root, int _localFieldCount, SurfaceView cameraSurface,
      MaterialCardView cameraCard, TextView statusText, TextView bpmText, HeartBeatView heartBeatView,
      MeasureProgressView progressView, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraSurface = cameraSurface;
    this.cameraCard = cameraCard;
    this.statusText = statusText;
    this.bpmText = bpmText;
    this.heartBeatView = heartBeatView;
    this.progressView = progressView;
    this.startButton = startButton;
  }

  /**
   * Null is accepted, and it clears the start button's click listener at the next rebind.
   */
  public abstract void setFragment(@Nullable HeartBeatMeasureFragment fragment);

  public abstract void setViewModel(@Nullable HeartBeatViewModel viewModel);
}
