package base;

import com.app.tlbx.ui.tools.multimedia.video.serial.VGSeriesFragment;

/**
 * Injection entry point for VGSeriesFragment (named after its siblings such as
 * VGMovieFragmentInjector): the component sets its analytics recorder. ProfileIntent, the Hilt base the series
 * and the cast screens both name, calls it for the series.
 */
public interface VGSeriesFragmentInjector {
  void injectVGSeriesFragment(VGSeriesFragment fragment);
}
