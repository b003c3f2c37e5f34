package app.wheel.events;

import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;

/**
 * Listener notified when a WheelView's current item index changes, with both the old and new
 * index.
 */
public interface OnWheelChangedListener {
  /**
   * Callback method to be invoked when current item changed
   * @param wheel the wheel view whose state has changed
   * @param oldValue the old value of current item
   * @param newValue the new value of current item
   */
  void onChanged(WheelView wheel, int oldValue, int newValue);

}
