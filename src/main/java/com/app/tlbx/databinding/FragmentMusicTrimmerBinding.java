/*
 * Holds typed references to the views of the fragment_music_trimmer layout, including a
 * WaveformView and two MarkerView instances, plus one bindable MusicTrimmerViewModel. It also
 * offers static factories that inflate that layout or wrap a view already inflated from it.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding with R.layout.fragment_music_trimmer. The view fields are
 * final, so only the model changes after construction, through setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.MusicTrimmerViewModel;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.MarkerView;
import com.app.tlbx.ui.tools.multimedia.musictrimmer.ringdroid.WaveformView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMusicTrimmerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decEndText;

  @NonNull
  public final ImageView decStartText;

  @NonNull
  public final TextView emText;

  /**
   * endMarker and startMarker are MarkerView rather than a platform view type, so code that moves
   * them works through that class's own methods.
   */
  @NonNull
  public final MarkerView endMarker;

  /**
   * endText and startText are EditText, so unlike the TextView fields their contents can be edited
   * in place.
   */
  @NonNull
  public final EditText endText;

  /**
   * forward, play and rewind are FloatingActionButton, so they carry Material methods such as show
   * and hide, while openAudio and saveAudio are plain AppCompatButton.
   */
  @NonNull
  public final FloatingActionButton forward;

  @NonNull
  public final ImageView incEndText;

  @NonNull
  public final ImageView incStartText;

  @NonNull
  public final AppCompatButton openAudio;

  @NonNull
  public final FloatingActionButton play;

  @NonNull
  public final FloatingActionButton rewind;

  @NonNull
  public final AppCompatButton saveAudio;

  @NonNull
  public final TextView smText;

  @NonNull
  public final MarkerView startMarker;

  @NonNull
  public final EditText startText;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final ConstraintLayout waveFrame;

  @NonNull
  public final WaveformView waveform;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  @Bindable
  protected MusicTrimmerViewModel mVm;

  /**
   * The first three arguments go to ViewDataBinding and the rest land in same-named final fields.
   * Many neighbouring parameters share a type (ImageView, FloatingActionButton, EditText), so
   * swapping two positions still compiles but wires the wrong views.
   */
  protected FragmentMusicTrimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decEndText, ImageView decStartText, TextView emText, MarkerView endMarker,
      EditText endText, FloatingActionButton forward, ImageView incEndText, ImageView incStartText,
      AppCompatButton openAudio, FloatingActionButton play, FloatingActionButton rewind,
      AppCompatButton saveAudio, TextView smText, MarkerView startMarker, EditText startText,
      TextView totalTime, Guideline vGuideEnd, Guideline vGuideStart, ConstraintLayout waveFrame,
      WaveformView waveform, ImageView zoomIn, ImageView zoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decEndText = decEndText;
    this.decStartText = decStartText;
    this.emText = emText;
    this.endMarker = endMarker;
    this.endText = endText;
    this.forward = forward;
    this.incEndText = incEndText;
    this.incStartText = incStartText;
    this.openAudio = openAudio;
    this.play = play;
    this.rewind = rewind;
    this.saveAudio = saveAudio;
    this.smText = smText;
    this.startMarker = startMarker;
    this.startText = startText;
    this.totalTime = totalTime;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.waveFrame = waveFrame;
    this.waveform = waveform;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  /**
   * Abstract, so the concrete subclass decides what assigning a model does; null is allowed.
   */
  public abstract void setVm(@Nullable MusicTrimmerViewModel vm);

  @Nullable
  public MusicTrimmerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMusicTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMusicTrimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the layout fixed to
    // fragment_music_trimmer.
    return ViewDataBinding.<FragmentMusicTrimmerBinding>inflateInternal(inflater, R.layout.fragment_music_trimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentMusicTrimmerBinding>inflateInternal(inflater, R.layout.fragment_music_trimmer, null, false, component);
  }

  @Deprecated
  public static FragmentMusicTrimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.fragment_music_trimmer.
    return (FragmentMusicTrimmerBinding)bind(component, view, R.layout.fragment_music_trimmer);
  }
}
