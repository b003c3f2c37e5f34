package vgmovie;

import com.app.tlbx.ui.tools.multimedia.video.movie.VGMovieFragment;

/**
 * Injection entry point for VGMovieFragment (named after its siblings such as
 * TmkDetailFragmentInjector): the component sets its analytics recorder.
 */
public interface VGMovieFragmentInjector {
  void injectVGMovieFragment(VGMovieFragment fragment);
}
