/*
 * Shows and edits six audio stream volumes (ringer, notification, media, alarm, voice call,
 * system) and the ringer mode through AudioManager. readVolumes caches each stream's volume and
 * maximum in fields, updateSeekBarMax matches each SeekBar's range to its stream's maximum, and
 * refreshSliders copies the cached values onto bars, labels and mute icons. Moving a bar writes
 * its value back to its stream: most bars do this on release, the system bar on every change.
 * Three mode images request normal, vibrate or silent mode, and syncModeState then redraws the
 * mode icons from the mode AudioManager reports; the volume keys trigger the same re-read and
 * redraw.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;

import utils.IconUtils;
import theme.ThemeColors;

import settingService.ToolInfo;

public class VoiceSettingActivity extends BaseActivity {

    SharedPreferences prefs;
    /**
     * Each volume/max pair is filled by readVolumes. The max values also serve as the SeekBar
     * maxima and as the divisor when a bar's progress is turned back into a stream volume.
     */
    int alarmMaxVolume;
    int alarmVolume;
    /**
     * These three images act as the mode buttons. The selected mode is drawn in the theme colour
     * and the other two in gray.
     */
    ImageView vibrateImage;
    ImageView normalImage;
    ImageView silentImage;
    /**
     * Assigned in onCreate before findViews, because findViews calls readVolumes, which reads
     * through it.
     */
    public AudioManager audioManager;
    int mediaMaxVolume;
    int mediaVolume;
    int notificationMaxVolume;
    int notificationVolume;
    int ringerMaxVolume;
    int ringerVolume;
    int systemMaxVolume;
    int systemVolume;
    int voiceCallMaxVolume;
    int voiceCallVolume;
    private SeekBar voiceCallBar;
    private ImageView voiceCallStateImage;
    private TextView voiceCallText;
    private SeekBar systemBar;
    private ImageView systemStateImage;
    private TextView systemText;
    private SeekBar alarmBar;
    private ImageView alarmStateImage;
    private TextView alarmText;
    private SeekBar mediaBar;
    private ImageView mediaStateImage;
    private TextView mediaText;
    private SeekBar notificationBar;
    private ImageView notificationStateImage;
    private TextView notificationText;
    private SeekBar ringerBar;
    private ImageView ringerStateImage;
    private TextView ringerText;

    // One slot per slider; only its length is used
    private int[] sliderIndices = new int[6];

    /**
     * findViewById needs the layout set by setContentView, so this must run after it. It also
     * loads the current volumes, so audioManager must be set first.
     */
    private void findViews() {
        prefs = getSharedPreferences(getPackageName() , MODE_PRIVATE);

        ringerBar = (SeekBar) findViewById(R.id.ringer_bar);
        ringerText = (TextView) findViewById(R.id.ringer_txt);
        ringerStateImage = (ImageView) findViewById(R.id.ring_state_image);

        notificationBar = (SeekBar) findViewById(R.id.notification_bar);
        notificationText = (TextView) findViewById(R.id.notification_txt);
        notificationStateImage = (ImageView) findViewById(R.id.notification_state_image);

        mediaBar = (SeekBar) findViewById(R.id.media_bar);
        mediaText = (TextView) findViewById(R.id.media_txt);
        mediaStateImage = (ImageView) findViewById(R.id.media_state_image);

        alarmBar = (SeekBar) findViewById(R.id.alarm_bar);
        alarmText = (TextView) findViewById(R.id.alarm_txt);
        alarmStateImage = (ImageView) findViewById(R.id.alarm_state_image);

        voiceCallBar = (SeekBar) findViewById(R.id.voice_bar);
        voiceCallText = (TextView) findViewById(R.id.voice_txt);
        voiceCallStateImage = (ImageView) findViewById(R.id.voicecall_state_image);

        systemBar = (SeekBar) findViewById(R.id.system_bar);
        systemText = (TextView) findViewById(R.id.system_txt);
        systemStateImage = (ImageView) findViewById(R.id.system_state_image);

        normalImage = (ImageView) findViewById(R.id.image_nomoal_voice);
        vibrateImage = (ImageView) findViewById(R.id.image_vabar_voice);
        silentImage = (ImageView) findViewById(R.id.image_slent_voice);

        // The bar maxima are set before refreshSliders calls setProgress, since setProgress clamps
        // to the bar's current max. When onCreate calls this method, no change listeners are
        // attached yet, so these setProgress calls write nothing back.
        readVolumes();
        updateSeekBarMax();
        refreshSliders();
    }

    /**
     * The index selects the stream: 0 ringer, 1 notification, 2 media, 3 alarm, 4 voice call, 5
     * system. Each case sets progress and a "volume/max" label, for example "7/15". Only media,
     * alarm and voice call have a mute icon to update here; the ringer and notification state
     * images are tinted by the mode methods instead.
     */
    private void refreshSliders() {
        for (int index = 0; index < sliderIndices.length; index++) {
            switch (index) {
                case 0:
                    ringerBar.setProgress(ringerVolume);
                    ringerText.setText(ringerVolume + "/" + ringerMaxVolume);
                    break;
                case 1:
                    notificationBar.setProgress(notificationVolume);
                    notificationText.setText(notificationVolume + "/" + notificationMaxVolume);
                    break;
                case 2:
                    mediaBar.setProgress(mediaVolume);
                    mediaText.setText(mediaVolume + "/" + mediaMaxVolume);
                    updateMediaIcon();
                    break;
                case 3:
                    alarmBar.setProgress(alarmVolume);
                    alarmText.setText(alarmVolume + "/" + alarmMaxVolume);
                    updateAlarmIcon();
                    break;
                case 4:
                    voiceCallBar.setProgress(voiceCallVolume);
                    voiceCallText.setText(voiceCallVolume + "/" + voiceCallMaxVolume);
                    updateVoiceCallIcon();
                    break;
                case 5:
                    systemBar.setProgress(systemVolume);
                    systemText.setText(systemVolume + "/" + systemMaxVolume);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Used for normal mode. Every branch calls showNormalMode, so the branches differ only in
     * tint. The ringer or notification state image is tinted colorPrimaryDark only when that
     * type's vibrate setting is neither OFF nor ONLY_SILENT. Otherwise it gets colorPrimaryHalf.
     */
    private void applyVibrateState() {
        if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_OFF) {
            showNormalMode();
            ringerStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryHalf));
        } else if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ONLY_SILENT) {
            showNormalMode();
            ringerStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryHalf));
        } else {
            showNormalMode();
            ringerStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark));
        }
        if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) == AudioManager.VIBRATE_SETTING_OFF) {
            showNormalMode();
            notificationStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryHalf));
        } else if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) == AudioManager.VIBRATE_SETTING_ONLY_SILENT) {
            showNormalMode();
            notificationStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryHalf));
        } else {
            showNormalMode();
            notificationStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark));
        }
    }

    /**
     * Used for silent mode. Both branches call showSilentMode. A state image is tinted
     * colorPrimaryDark only when its vibrate setting is ONLY_SILENT, which marks that the type
     * still vibrates while silent; any other setting gives colorPrimaryHalf.
     */
    private void applySilentState() {
        if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) == AudioManager.VIBRATE_SETTING_ONLY_SILENT) {
            showSilentMode();
            ringerStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark));
        } else {
            showSilentMode();
            ringerStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryHalf));
        }
        if (audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_NOTIFICATION) == AudioManager.VIBRATE_SETTING_ONLY_SILENT) {
            showSilentMode();
            notificationStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark));
        } else {
            showSilentMode();
            notificationStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryHalf));
        }
    }

    /**
     * Registered for RINGER_MODE_CHANGED_ACTION in onCreate and unregistered in onDestroy, so it
     * is registered for exactly the activity's lifetime.
     */
    BroadcastReceiver ringerModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION);
        }
    };

    public void registerRingerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(ringerModeReceiver, filter);
    }


    /**
     * Shows the alarm state image only while the cached alarm volume is 0. INVISIBLE keeps the
     * image's layout space, so the row does not shift when it toggles.
     */
    public void updateAlarmIcon() {
        if (alarmVolume == 0) {
            alarmStateImage.setVisibility(View.VISIBLE);
        } else {
            alarmStateImage.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Same rule as updateAlarmIcon, driven by the cached media volume.
     */
    public void updateMediaIcon() {
        if (mediaVolume == 0) {
            mediaStateImage.setVisibility(View.VISIBLE);
        } else {
            mediaStateImage.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Highlights the normal image and grays the other two. It also re-enables the ringer,
     * notification and system bars, which showSilentMode and showVibrateMode disable.
     */
    public void showNormalMode() {
        normalImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_nomoal, R.drawable.round_bound_outer, ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark)));
        vibrateImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_vabar, R.drawable.round_bound_outer, Color.GRAY));
        silentImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_slent, R.drawable.round_bound_outer, Color.GRAY));
        ringerBar.setEnabled(true);
        notificationBar.setEnabled(true);
        systemBar.setEnabled(true);
    }

    /**
     * Disables the ringer, notification and system bars, so those volumes cannot be dragged while
     * silent. Media, alarm and voice call stay adjustable.
     */
    public void showSilentMode() {
        silentImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_slent,R.drawable.round_bound_outer, ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark)));
        normalImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_nomoal, R.drawable.round_bound_outer, Color.GRAY));
        vibrateImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_vabar, R.drawable.round_bound_outer, Color.GRAY));
        ringerBar.setEnabled(false);
        notificationBar.setEnabled(false);
        systemBar.setEnabled(false);
    }

    /**
     * Unlike the other two show methods, this one also tints both state images dark, because in
     * vibrate mode both ringer and notification vibrate regardless of their vibrate setting.
     */
    public void showVibrateMode() {
        vibrateImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_vabar, R.drawable.round_bound_outer, ThemeColors.getAttrColor(this,R.attr.colorPrimaryDark)));
        normalImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_nomoal, R.drawable.round_bound_outer, Color.GRAY));
        silentImage.setImageBitmap(IconUtils.createIconBitmap(this, R.drawable.voice_slent, R.drawable.round_bound_outer, Color.GRAY));
        ringerBar.setEnabled(false);
        notificationBar.setEnabled(false);
        systemBar.setEnabled(false);
        ringerStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark));
        notificationStateImage.setColorFilter(ThemeColors.getAttrColor(this, R.attr.colorPrimaryDark));
    }


    /**
     * Same visibility rule as updateAlarmIcon, driven by the cached voice call volume.
     */
    public void updateVoiceCallIcon() {
        if (voiceCallVolume == 0) {
            voiceCallStateImage.setVisibility(View.VISIBLE);
        } else {
            voiceCallStateImage.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Each handler requests a ringer mode, re-reads the volumes and redraws, then applies that
     * mode's visuals. Re-reading is needed because a mode change can alter ring and notification
     * volumes. syncModeState runs last and redraws from the mode AudioManager actually reports, so
     * a refused request, or one that opened the permission screen, leaves the icons showing the
     * real mode. Calling this again replaces the previous listeners.
     */
    public void setupClickListeners() {
        normalImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2, 1 and 0 are the values of AudioManager.RINGER_MODE_NORMAL,
                // RINGER_MODE_VIBRATE and RINGER_MODE_SILENT.
                setRingerModeSafe(2);
                readVolumes();
                updateSeekBarMax();
                refreshSliders();
                applyVibrateState();
                syncModeState();
            }
        });
        vibrateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRingerModeSafe(1);
                readVolumes();
                updateSeekBarMax();
                refreshSliders();
                showVibrateMode();
                syncModeState();
            }
        });
        silentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRingerModeSafe(0);
                readVolumes();
                updateSeekBarMax();
                refreshSliders();
                applySilentState();
                syncModeState();
            }
        });
    }


    /**
     * Any ringer mode other than the three known ones leaves the UI unchanged.
     */
    public void syncModeState() {
        switch (currentRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                applySilentState();
                return;
            case AudioManager.RINGER_MODE_VIBRATE:
                showVibrateMode();
                return;
            case AudioManager.RINGER_MODE_NORMAL:
                applyVibrateState();
                return;
            default:
                return;
        }
    }


    /**
     * Each listener updates its label live in onProgressChanged. The ringer, notification, media,
     * alarm and voice call bars write to their stream only in onStopTrackingTouch, so dragging
     * makes one write on release.
     */
    public void setupSeekBars() {
        ringerBar.setMax(ringerMaxVolume);
        ringerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The product is computed in int before the float cast, so Math.round receives a
                // whole number. Because ringerMaxVolume was read from this stream's maximum, it
                // divides exactly back to the progress: max 15 and progress 7 give 15*7/15 = 7.
                // The final 0 means no flags, so no system volume UI or sound.
                audioManager.setStreamVolume(AudioManager.STREAM_RING, Math.round((float) (audioManager.getStreamMaxVolume(AudioManager.STREAM_RING) * ringerBar.getProgress() / ringerMaxVolume)), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ringerText.setText(progress + "/" + ringerMaxVolume);
            }
        });
        notificationBar.setMax(notificationMaxVolume);
        notificationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, Math.round((float) (audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) * notificationBar.getProgress() / notificationMaxVolume)), 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                notificationText.setText(progress + "/" + notificationMaxVolume);
            }
        });
        mediaBar.setMax(mediaMaxVolume);
        mediaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round((float) (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * mediaBar.getProgress() / mediaMaxVolume)), 0);
                // Reads back the volume the stream actually took, rather than trusting the bar,
                // before deciding whether the mute icon shows.
                mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                updateMediaIcon();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mediaText.setText(progress + "/" + mediaMaxVolume);
            }
        });
        alarmBar.setMax(alarmMaxVolume);
        alarmBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, Math.round((float) (audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM) * alarmBar.getProgress() / alarmMaxVolume)), 0);
                // As with media, the alarm icon follows the stored volume, not the bar position.
                alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
                updateAlarmIcon();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                alarmText.setText(progress + "/" + alarmMaxVolume);
            }
        });
        voiceCallBar.setMax(voiceCallMaxVolume);
        voiceCallBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, Math.round((float) (audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * voiceCallBar.getProgress() / voiceCallMaxVolume)), 0);
                // As with media, the voice call icon follows the stored volume, not the bar
                // position.
                voiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                updateVoiceCallIcon();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                voiceCallText.setText(progress + "/" + voiceCallMaxVolume);
            }
        });
        systemBar.setMax(systemMaxVolume);
        systemBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                systemText.setText(progress + "/" + systemMaxVolume);
                // The system bar writes on every progress change, not on release. Any setProgress
                // that moves the bar, such as one from refreshSliders, also triggers this write.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, Math.round((float) (audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) * systemBar.getProgress() / systemMaxVolume)), 0);
            }
        });
    }


    /**
     * Gets each stream's maximum and current volume from AudioManager. Anything that displays or
     * scales volumes uses these cached copies, so callers run this before refreshSliders to show
     * current values.
     */
    public void readVolumes() {
        ringerMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        ringerVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        notificationMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        notificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        mediaMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        alarmMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        voiceCallMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        voiceCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        systemMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
    }

    public int currentRingerMode() {
        return audioManager.getRingerMode();
    }


    /**
     * Keeps each bar's range equal to its stream's range, so a bar position is a stream volume
     * step with no scaling.
     */
    public void updateSeekBarMax() {
        ringerBar.setMax(ringerMaxVolume);
        notificationBar.setMax(notificationMaxVolume);
        mediaBar.setMax(mediaMaxVolume);
        alarmBar.setMax(alarmMaxVolume);
        voiceCallBar.setMax(voiceCallMaxVolume);
        systemBar.setMax(systemMaxVolume);
    }


    /**
     * Silent mode on API 23 and later needs notification policy access. Without it, this opens the
     * system screen for granting that access with request code 1 instead of changing the mode.
     * Normal and vibrate modes, and older APIs, call setRingerMode directly. Any exception is
     * discarded, so the caller sees no error; syncModeState afterwards shows which mode took
     * effect.
     */
    public void setRingerModeSafe(int mode) {
        try {
            if (mode != 0 || Build.VERSION.SDK_INT < 23) {
                audioManager.setRingerMode(mode);
                return;
            }
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager.isNotificationPolicyAccessGranted()) {
                audioManager.setRingerMode(mode);
                return;
            }
            startActivityForResult(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"), 1);
        } catch (Exception ignored) {
        }
    }


    /**
     * Order matters: audioManager before findViews, which reads volumes; the layout before
     * findViews, which looks up views; and findViews before setupSeekBars, which uses the cached
     * maxima. syncModeState then draws the initial mode icons, and the receiver registered here is
     * unregistered in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(getPackageName() , MODE_PRIVATE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setContentView(R.layout.voice_setting_activity);
        setupToolbar();
        findViews();
        setupSeekBars();
        setupClickListeners();
        syncModeState();
        registerRingerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(ringerModeReceiver);
    }

    /**
     * Back finishes the activity directly. The volume keys re-read and redraw the volumes and
     * mode, and also attach the click listeners again, replacing the existing ones.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                readVolumes();
                refreshSliders();
                setupClickListeners();
                syncModeState();
                break;
        }
        // Returning false lets the system still handle the key, so the volume keys change the
        // stream volume. The values read above are taken before that change; onKeyUp reads them
        // again once the system has applied it.
        return false;
    }

    /**
     * By key release the system has applied the volume step, so this read picks up the new values
     * that onKeyDown could not see.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                readVolumes();
                refreshSliders();
                syncModeState();
                break;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Describes this tool to BaseActivity through a ToolInfo.
     */
    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 41, "VoiceSettingTools");
    }
}
