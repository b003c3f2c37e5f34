package com.app.tlbx.ui.tools.general.prediction.submitprediction;

/** Implemented by the component; Hilt_SubmitPredictionBottomSheetDialog casts its component to it to inject. */
public interface SubmitPredictionComponent {
  void injectSubmitPrediction(SubmitPredictionBottomSheetDialog submitPredictionBottomSheetDialog);
}
