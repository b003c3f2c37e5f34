package com.app.tlbx.ui.tools.general.prediction;

/** Implemented by the component; Hilt_PredictionFragment casts its component to it to inject. */
public interface PredictionFragmentInjector {
  void injectPrediction(PredictionFragment predictionFragment);
}
