/*
 * Supplies the one navigation action from the heart-rate stage sheet to its result sheet, with no
 * arguments.
 */
package com.app.tlbx.ui.tools.health.heartbeat.dialog;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * The navigation action leaving the heart-rate stage sheet.
 */
public class HeartBeatPressureDialogFragmentDirections {
  /**
   * Private, so the class is never instantiated.
   */
  private HeartBeatPressureDialogFragmentDirections() {
  }

  /**
   * Each call returns a new argument-free action.
   */
  @NonNull
  public static NavDirections actionHeartBeatPressureDialogFragmentToHeartBeatPressureResultDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_heartBeatPressureDialogFragment_to_heartBeatPressureResultDialogFragment);
  }
}
