/*
 * Gives the heart-rate result sheet typed access to its result text and close button, and holds
 * the fragment that the subclass reads when it wires the close click. Callers pass the fragment to
 * setFragment, which the subclass implements to store it and schedule a rebind. getFragment only
 * returns whatever was stored last.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.health.heartbeat.dialog.HeartBeatPressureResultDialogFragment;

/**
 * Typed holder for dialog_bottom_sheet_heart_beat_pressure_result, the measured heart rate, with the variable
 * fragment (the close button's click).
 */
public abstract class DialogBottomSheetHeartBeatPressureResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultText;

  @NonNull
  public final Button closeButton;

  /**
   * Null until setFragment is called; while it is null, the close button gets no click listener.
   */
  @Bindable
  protected HeartBeatPressureResultDialogFragment mFragment;

  protected DialogBottomSheetHeartBeatPressureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView resultText, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = resultText;
    this.closeButton = closeButton;
  }

  public abstract void setFragment(@Nullable HeartBeatPressureResultDialogFragment fragment);

  @Nullable
  public HeartBeatPressureResultDialogFragment getFragment() {
    return mFragment;
  }
}
