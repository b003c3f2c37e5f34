package app.wheel.events;

import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;

/**
 * Listener notified when an item of a WheelView is clicked, with its index.
 */
public interface OnWheelClickedListener {
  /**
   * Callback method to be invoked when current item clicked
   * @param wheel the wheel view
   * @param itemIndex the index of clicked item
   */
  void onItemClicked(WheelView wheel, int itemIndex);
}
