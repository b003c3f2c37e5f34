package app.wheel.events;

import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;

/**
 * Listener for the start and end of a WheelView scroll; calls come in started, then finished
 * order.
 */
public interface OnWheelScrollListener {
  /**
   * Callback method to be invoked when scrolling started.
   * @param wheel the wheel view whose state has changed.
   */
  void onScrollingStarted(WheelView wheel);

  /**
   * Callback method to be invoked when scrolling ended.
   * @param wheel the wheel view whose state has changed.
   */
  void onScrollingFinished(WheelView wheel);

}
