/*
 * Runs a three-step hearing test. The seek bars set a tone's frequency and volume, play builds one
 * second of 16-bit stereo PCM for the current ear and loops it, and the answer and next buttons
 * record a hearing and move on. All handlers share the fields track, step, heardInStep and the
 * heard range. A step can only be left after the answer button was pressed while a tone played,
 * and the range gathers over all three ears until the last step shows it and resets.
 */
package com.app.tlbx.legacy_features.hearingtest;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;

/**
 * The hearing test (destination hearingTestFragment, tlbx://hearing_test): with headphones on, the left ear, the
 * right ear and then both ears hear a tone of the frequency and volume the two seek bars set; "I could hear it"
 * keeps the frequency as heard, the next step goes on once the ear heard one. The result is the range of the
 * frequencies heard and what its highest one says.
 */
public class HearingTestFragment extends Fragment {

    /**
     * One second of audio is SAMPLE_RATE frames, and with two 16-bit channels each frame is 4
     * bytes, so a tone buffer is 176400 bytes.
     */
    static final int SAMPLE_RATE = 44100;
    static final int MIN_FREQUENCY = 20;
    static final int EAR_LEFT = 0, EAR_RIGHT = 1, EAR_BOTH = 2;
    /** The highest frequencies heard that the result strings tell apart, highest first. */
    static final int[] RESULT_FREQUENCIES = {19000, 17000, 16000, 15000, 12000, 8000};
    /**
     * Paired index by index with RESULT_FREQUENCIES, so both arrays must keep the same length and
     * order.
     */
    static final int[] RESULTS = {R.string.cc_measure_listen_result_19000, R.string.cc_measure_listen_result_17000,
            R.string.cc_measure_listen_result_16000, R.string.cc_measure_listen_result_15000,
            R.string.cc_measure_listen_result_12000, R.string.cc_measure_listen_result_8000};

    private SeekBar seekBarFrequency, seekBarVolume;
    private TextView textFrequency, textVolume, message;
    private TextView[] stepTexts;
    private Button buttonPlay;
    /**
     * Non-null only while a tone is playing; the seek bars, the play button and the answer button
     * test it to decide what to do.
     */
    private AudioTrack track;
    private int step = EAR_LEFT;
    private boolean heardInStep;
    /**
     * MAX_VALUE and 0 are starting values that let the first frequency heard become both ends of
     * the range.
     */
    private int lowestHeard = Integer.MAX_VALUE, highestHeard = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hearing_test, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seekBarFrequency = view.findViewById(R.id.seekBarFrequency);
        seekBarVolume = view.findViewById(R.id.seekBarVolume);
        textFrequency = view.findViewById(R.id.textFrequency);
        textVolume = view.findViewById(R.id.textVolume);
        message = view.findViewById(R.id.message);
        buttonPlay = view.findViewById(R.id.buttonPlay);
        stepTexts = new TextView[]{view.findViewById(R.id.left_step_txt), view.findViewById(R.id.right_step_txt),
                view.findViewById(R.id.both_step_txt)};
        // Shared by both seek bars: each change refreshes the labels and, while a tone plays,
        // rebuilds it at once so the new setting is heard; dragging volume to 0 then stops
        // playback with the too-low message.
        SeekBar.OnSeekBarChangeListener changed = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showSettings();
                if (track != null) play();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        seekBarFrequency.setOnSeekBarChangeListener(changed);
        seekBarVolume.setOnSeekBarChangeListener(changed);
        buttonPlay.setOnClickListener(v -> {
            if (track != null) stop();
            else play();
        });
        view.findViewById(R.id.buttonAnswer2).setOnClickListener(v -> onCouldListen());
        view.findViewById(R.id.buttonNext).setOnClickListener(v -> onNextStep());
        showSettings();
        showStep();
    }

    private int frequency() {
        // Progress is an offset above 20 Hz, so progress 980 gives 1000 Hz.
        return MIN_FREQUENCY + seekBarFrequency.getProgress();
    }

    private void showSettings() {
        textFrequency.setText(getString(R.string.cc_measure_listen_frency, frequency()));
        textVolume.setText(getString(R.string.cc_measure_listen_volume_setting, seekBarVolume.getProgress()));
    }

    private void showStep() {
        for (int i = 0; i < stepTexts.length; i++) stepTexts[i].setAlpha(i == step ? 1f : 0.4f);
        int[] steps = {R.string.Left_ear_with_headset_test, R.string.Right_ear_with_headset_test, R.string.Binaural_earphone_test};
        message.setText(getString(steps[step]) + "\n" + getString(R.string.cc_measure_listen_click_play));
    }

    private void play() {
        AudioManager audio = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        // Refuses to play when the volume bar is at 0 or the device's media volume is 0, also
        // stopping any tone already playing.
        if (seekBarVolume.getProgress() == 0 || audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            stop();
            message.setText(R.string.cc_measure_listen_volume_too_low);
            return;
        }
        // Releases any earlier track first, so only one tone loops at a time.
        stop();
        byte[] tone = tone(frequency(), seekBarVolume.getProgress() / 100f, step);
        track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build())
                .setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(tone.length).build();
        track.write(tone, 0, tone.length);
        // Loop points count frames, not bytes: tone.length / 4 is 44100 frames, the whole second,
        // repeated without end (-1). A whole number of hertz fits whole cycles into that second,
        // so the sine ends where it starts and the seam has no jump.
        track.setLoopPoints(0, tone.length / 4, -1);
        track.play();
        buttonPlay.setText(R.string.stop);
        message.setText(R.string.cc_measure_listen_if_listen_click_could);
    }

    private void stop() {
        if (track != null) {
            track.stop();
            track.release();
            track = null;
        }
        if (buttonPlay != null) buttonPlay.setText(R.string.cc_measure_listen_play);
    }

    private void onCouldListen() {
        // Only counts while a tone is playing, so the recorded frequency is one that actually
        // sounded.
        if (track == null) {
            message.setText(R.string.cc_measure_listen_click_play);
            return;
        }
        heardInStep = true;
        // Not reset between ears, so the range spans every frequency marked heard in any of the
        // three steps.
        lowestHeard = Math.min(lowestHeard, frequency());
        highestHeard = Math.max(highestHeard, frequency());
        message.setText(R.string.cc_measure_listen_click_next_and_play);
    }

    private void onNextStep() {
        if (!heardInStep) {
            message.setText(R.string.cc_measure_listen_no_select);
            return;
        }
        // Each new step starts silent and needs its own answer before it can be left.
        stop();
        heardInStep = false;
        if (step < EAR_BOTH) {
            step++;
            showStep();
            return;
        }
        // After the both-ears step the range and its verdict are shown, then step and range reset
        // so another round starts at the left ear with nothing recorded.
        View view = requireView();
        view.findViewById(R.id.resultlayout).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.result_start_txt)).setText(getString(R.string.cc_measure_listen_frency, lowestHeard));
        ((TextView) view.findViewById(R.id.result_end_txt)).setText(getString(R.string.cc_measure_listen_frency, highestHeard));
        ((TextView) view.findViewById(R.id.result_text)).setText(result(highestHeard));
        message.setText(R.string.cc_measure_listen_your_range);
        step = EAR_LEFT;
        lowestHeard = Integer.MAX_VALUE;
        highestHeard = 0;
    }

    /** The result string for the highest frequency heard. */
    static int result(int highestHeard) {
        // Takes the first threshold reached, highest first: 16500 Hz passes 19000 and 17000 and
        // stops at 16000; anything under 8000, such as 5000, falls through to result_0000.
        for (int i = 0; i < RESULT_FREQUENCIES.length; i++) {
            if (highestHeard >= RESULT_FREQUENCIES[i]) return RESULTS[i];
        }
        return R.string.cc_measure_listen_result_0000;
    }

    /** One second of a sine tone as 16-bit stereo PCM (little-endian), in the left, the right or both channels. */
    static byte[] tone(int frequency, float volume, int ear) {
        byte[] pcm = new byte[SAMPLE_RATE * 4];
        for (int i = 0; i < SAMPLE_RATE; i++) {
            // Peak amplitude is volume times 32767, so volume 0.5 peaks at 16384; the phase is
            // worked out in double, so frequency times i cannot overflow.
            short sample = (short) Math.round(Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * volume * Short.MAX_VALUE);
            // A right-ear tone silences the left channel, a left-ear tone silences the right, and
            // EAR_BOTH fills both.
            short left = ear == EAR_RIGHT ? 0 : sample, right = ear == EAR_LEFT ? 0 : sample;
            // Each frame holds left then right, each sample low byte first and high byte from the
            // shift by 8.
            pcm[4 * i] = (byte) left;
            pcm[4 * i + 1] = (byte) (left >> 8);
            pcm[4 * i + 2] = (byte) right;
            pcm[4 * i + 3] = (byte) (right >> 8);
        }
        return pcm;
    }

    @Override
    public void onPause() {
        // Stops and releases the looping tone when the fragment leaves the foreground, so it does
        // not keep sounding.
        stop();
        super.onPause();
    }
}
