/*
 * Plays short sounds through a SoundPool of up to 16 streams on the music stream. Sounds are
 * loaded from resources to get IDs, which playSound plays once at the stored left and right
 * volumes and rate. setVolume derives both channel volumes from a master value and the balance.
 * release frees the pool.
 */
package com.app.tlbx.legacy_features.fortunewheel;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundEffectPlayer {
    private Context context;
    private AudioManager audioManager;
    private SoundPool soundPool;

    /**
     * Holds the music stream's volume read at construction time, not the stream's maximum.
     */
    private int maxVolume;
    private float leftVolume = 1, rightVolume = 1;
    private float volume = 1;
    private float playbackRate = 1;
    private float balance = 1f;

    public SoundEffectPlayer(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.
                getSystemService(Context.AUDIO_SERVICE);
        soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        maxVolume = audioManager.getStreamVolume(
                AudioManager.STREAM_MUSIC);
    }

    public int loadSound(int resid) {
        // Returns the pool's sound ID, which is the value playSound expects.
        return soundPool.load(context, resid, 1);
    }

    public void playSound(int sound) {
        // Priority 1 and loop 0 play the sound once.
        soundPool.play(sound, leftVolume, rightVolume, 1, 0,
                playbackRate);
    }

    public void release() {
        soundPool.release();
    }

    /**
     * With balance fixed at 1, a value of 0.8 gives left 0.8 and right 0.8.
     */
    public void setVolume(float value) {

        this.volume = value;

        // a balance below 1 attenuates the right channel, otherwise the left one
        if (balance < 1.f) {
            leftVolume = this.volume;
            rightVolume = this.volume * balance;
        } else {
            rightVolume = this.volume;
            leftVolume = this.volume * (2.f - balance);
        }
    }

}
