/*
 * Shows a live sound level from the microphone on a gauge, a wave view and a text label. Once the
 * permission check grants access, onGranted opens a mono 16-bit AudioRecord at 11025 Hz. While the
 * activity is resumed, a Timer thread calls measureDecibels every 200 ms, caps the result at 140
 * and posts message 0 to UiUpdateHandler. The handler then pushes the shared currentDb value into
 * the views on the main thread. onPause stops the Timer and onDestroy stops and releases the
 * recorder.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.GaugeView;
import ir.lansatia.plug_in.WaveView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

public class SensorVoiceActivity extends BaseActivity {
	/**
	 * Set in onCreate from AudioRecord.getMinBufferSize. It is used both as the recorder's buffer
	 * size and as the length of the short array that each read fills.
	 */
	private int bufferSize;
	private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
	private int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
	private int sampleRate = 11025;
	private UiUpdateHandler uiHandler = new UiUpdateHandler();
	private AudioRecord audioRecord = null;
	private TimerTask sampleTask = null;
	private Timer sampleTimer = null;
	private TextView levelText;
	private GaugeView gaugeView = null;
	private WaveView waveView = null;
	/**
	 * Written by the Timer thread started in onResume, then read and rounded by UiUpdateHandler on
	 * the main thread.
	 */
	private float currentDb = 0;

	// Averages the absolute amplitude of the first half of the read samples
	// and returns it on a logarithmic scale.
	private float measureDecibels() {
		// The timer can start before the permission callback has created the recorder, and those
		// early samples report -1.
		if (audioRecord == null) {
			return -1;
		}
		short[] buffer = new short[bufferSize];
		int audioStatus = audioRecord.read(buffer, 0, buffer.length);
		// read returns the number of shorts read or a negative error code, so an error or fewer
		// than 2 shorts gives -1.
		if (audioStatus / 2 <= 0) {
			return -1;
		}
		float averageAbsValue = 0.0f;
		int i = 0;
		do {
			averageAbsValue += Math.abs(buffer[i]);
			i++;
		} while (i < audioStatus / 2);
		averageAbsValue = averageAbsValue / (audioStatus / 2);
		// This is 10 times the natural logarithm, so an average amplitude of 100 gives 10 *
		// ln(100) ≈ 46.05.
		return (float) 10 * (float) Math.log(averageAbsValue);
	}

	@Override
	public void onBackPressed() {
		// When this activity is hosted inside a parent activity, the back press is forwarded to
		// the parent instead of finishing this one.
		if (getParent() != null) {
			getParent().onBackPressed();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voice_sensor);

		initBaseViews();

		gaugeView = (GaugeView) findViewById(R.id.voice_dialview);
		gaugeView.setTargetValue(0);
		waveView = (WaveView) findViewById(R.id.voice_waveview);
		levelText = (TextView) findViewById(R.id.tv_voice_number);
		bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
		PermissionHelper.checkPermissions(SensorVoiceActivity.this, new PermissionCallback() {
			@Override
			public void onDenied(Context context, ArrayList<String> arrayList) {
				BaseActivity.showErrorDialog(getText(R.string.error_dialog_label).toString(), getString(R.string.voice_recorder_error), SensorVoiceActivity.this);
			}

			@Override
			public void onGranted() {
				try {
					// If the constructor throws, audioRecord stays null and measureDecibels keeps
					// returning -1. Any exception here shows the same error dialog as a denied
					// permission.
					audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize);
					audioRecord.startRecording();
					// This first read after starting is taken and its value discarded.
					measureDecibels();
				} catch (Exception ignore) {
					BaseActivity.showErrorDialog(getText(R.string.error_dialog_label).toString(), getString(R.string.voice_recorder_error), SensorVoiceActivity.this);
				}
			}
		});
	}

	class UiUpdateHandler extends Handler {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				gaugeView.setTargetValue(currentDb);
				waveView.setData(currentDb);
				// The gauge and wave get the unrounded value, and the label gets it truncated to
				// two decimals: 46.0517 becomes 4605 / 100f = 46.05, and -1 stays -1.0.
				currentDb = (int) (currentDb * 100) / 100f;
				levelText.setText(currentDb + "(dB)");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (audioRecord != null) {
			try {
				// stop can throw when the recorder was not started properly. release still runs in
				// the finally block, and the field is cleared.
				audioRecord.stop();
			} catch (Exception ignore) {
			} finally {
				audioRecord.release();
				audioRecord = null;
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (sampleTask != null) {
			sampleTask.cancel();
		}
		if (sampleTimer != null) {
			sampleTimer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first sample comes after 1500 ms, then one every 200 ms. onPause cancels this
		// task and its Timer, and each resume schedules a fresh task on a new Timer.
		(sampleTimer = new Timer("VOICE")).scheduleAtFixedRate(sampleTask = new TimerTask() {
			@Override
			public void run() {
				currentDb = measureDecibels();
				// A -1 from a failed read passes through unchanged, and only large values are
				// capped.
				if (currentDb >= 140)
					currentDb = 140;
				uiHandler.sendEmptyMessage(0);
			}
		}, 1500, 200);
	}

	@Override
	public ToolInfo getToolInfo() {
		return new ToolInfo(2, 18, "VoiceSensorTools");
	}
}
