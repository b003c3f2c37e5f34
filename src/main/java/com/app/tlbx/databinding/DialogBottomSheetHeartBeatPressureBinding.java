/*
 * Abstract typed binding for the heart beat pressure sheet. It holds six MaterialCardView stage
 * cards and a result button as final fields set in the constructor. It also has two @Bindable
 * variables, the dialog fragment and the heart beat view model, which subclasses store through
 * setFragment and setViewModel. The getters return those variables as stored, so each is null
 * until its setter has run.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel;
import com.app.tlbx.ui.tools.health.heartbeat.dialog.HeartBeatPressureDialogFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed holder for dialog_bottom_sheet_heart_beat_pressure, the six stage cards, with the variables fragment (the
 * result button's click) and viewModel.
 */
public abstract class DialogBottomSheetHeartBeatPressureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView stage1Card;

  @NonNull
  public final MaterialCardView stage2Card;

  @NonNull
  public final MaterialCardView stage3Card;

  @NonNull
  public final MaterialCardView stage4Card;

  @NonNull
  public final MaterialCardView stage5Card;

  @NonNull
  public final MaterialCardView stage6Card;

  @NonNull
  public final Button resultButton;

  /**
   * The concrete binding reads this to wire the result button's click. It is null until
   * setFragment runs.
   */
  @Bindable
  protected HeartBeatPressureDialogFragment mFragment;

  /**
   * Stored by the concrete setter without scheduling a rebind, since its executeBindings never
   * reads this field.
   */
  @Bindable
  protected HeartBeatViewModel mViewModel;

  /**
   * The cards are passed in stage order 1 to 6, then the button. The Impl casts slots 1 to 7 to
   * match.
   */
  protected DialogBottomSheetHeartBeatPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView stage1Card, MaterialCardView stage2Card, MaterialCardView stage3Card,
      MaterialCardView stage4Card, MaterialCardView stage5Card, MaterialCardView stage6Card, Button resultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stage1Card = stage1Card;
    this.stage2Card = stage2Card;
    this.stage3Card = stage3Card;
    this.stage4Card = stage4Card;
    this.stage5Card = stage5Card;
    this.stage6Card = stage6Card;
    this.resultButton = resultButton;
  }

  /**
   * The concrete implementation resets the dirty state and requests a rebind, so the button's
   * listener follows the new fragment.
   */
  public abstract void setFragment(@Nullable HeartBeatPressureDialogFragment fragment);

  public abstract void setViewModel(@Nullable HeartBeatViewModel viewModel);

  @Nullable
  public HeartBeatPressureDialogFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public HeartBeatViewModel getViewModel() {
    return mViewModel;
  }
}
