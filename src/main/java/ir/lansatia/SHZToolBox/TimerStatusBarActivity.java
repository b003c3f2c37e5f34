/*
 * Screen opened from the status-bar alarm notification: it cancels notification 999 on creation
 * and finishes when Dismiss is clicked.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseStatusActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;

import util.NotificationHelper;

import ir.lansatia.SHZToolBox_demo.R;

import settingService.ToolInfo;

public class TimerStatusBarActivity extends BaseStatusActivity {

	private SharedPreferences prefs;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.statusbar_layout);

		prefs = PreferenceManager.getDefaultSharedPreferences(TimerStatusBarActivity.this);

		NotificationHelper.cancelNotification(TimerStatusBarActivity.this, 999);

		View dismiss = findViewById(R.id.btn_dismiss);
		dismiss.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

	}

	@Override
	public ToolInfo getToolInfo() {
		// Returns null as its tool information.
		return null;
	}
}
