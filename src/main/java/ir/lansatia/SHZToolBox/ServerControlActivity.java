/*
 * Lets the user configure and start or stop the FTP server service from org.swiftp. loadConfig and
 * saveConfigListener read and save the username, password and port in the server's
 * SharedPreferences file, and the start button is enabled only while both credentials are stored.
 * startStopListener starts or stops FTPServerService according to the button's current label.
 * updateUi rewrites that label, the address, the server state, the wifi state and the last server
 * message. updateUi runs on start and resume, when UiUpdater posts message 0 to uiUpdateHandler,
 * and when a wifi state broadcast arrives while the activity is resumed.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import util.DialogBuilder;

import ir.lansatia.SHZToolBox_demo.R;

import java.io.File;
import java.net.InetAddress;

import org.swiftp.FTPServerService;
import org.swiftp.Defaults;
import org.swiftp.Globals;
import org.swiftp.Logger;
import org.swiftp.UiUpdater;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.agecalc.CustomeEditText;

public class ServerControlActivity extends BaseActivity {

	private TextView ipAddressText;
	private TextView serverStatusText;
	private TextView wifiStatusText;
	private TextView messageText;
	private Button saveConfigButton;
	private Button instructionsButton;
	private Button startStopButton;
	private CustomeEditText portInput;
	private CustomeEditText usernameInput;
	private CustomeEditText passwordInput;
	protected Logger logger = new Logger(
			this.getClass().getName());
	protected Context context = this;
	
	@Override
	public ToolInfo getToolInfo() {
		return new ToolInfo(2, 43, "ServerControlTools");
	}

	View.OnClickListener addUserStubListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			logger.log(4, "Adad user stub");
		}
	};

	View.OnClickListener manageUsersStubListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			logger.log(4, "Manage users stub");
		}
	};

	View.OnClickListener serverOptionsStubListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			logger.log(4, "Server options stub");
		}
	};

	android.content.DialogInterface.OnClickListener dismissListener = new android.content.DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	};

	/**
	 * Attached to the instructions button in onCreate, and shows the wifi help text through
	 * setHelp.
	 */
	View.OnClickListener helpListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			setHelp(R.string.help_wifi_body, false);
		}
	};

	View.OnClickListener refreshLogListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UiUpdater.updateClients();
		}
	};

	View.OnClickListener clearLogListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UiUpdater.updateClients();
		}
	};

	View.OnClickListener startStopListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Context myContext = getApplicationContext();
			Intent serverService = new Intent(myContext,
					FTPServerService.class);

			String startString = getString(R.string.start_server);
			String stopString = getString(R.string.stop_server);
			String buttonText = startStopButton.getText().toString();

			// The action is chosen from the button label. The texts set in updateUi must therefore
			// stay identical to these strings. Start is skipped while FTPServerService.isRunning() is
			// true. The storage warning never blocks the start.
			if (buttonText.equals(startString)) {
				if (FTPServerService.isRunning()) {
				} else {
					showStorageWarning();
					myContext.startService(serverService);
				}
			} else if (buttonText.equals(stopString)) {
				myContext.stopService(serverService);
				Log.d("SHZToolBox","startString");
			} else {
				logger.log(6, "Unrecognized start/stop text");
			}
		}
	};

	/**
	 * Compares the storage state with MEDIA_MOUNTED. Any other state is logged and shown as a long
	 * toast centred on the screen.
	 */
	private void showStorageWarning() {
		String state = Environment.getExternalStorageState();
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			logger.c("Warning due to storage state " + state);
			Toast toast = Toast.makeText(this, R.string.storage_warning,
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	/**
	 * Returns true when either key is absent from the preferences, while an empty stored string
	 * counts as present. The save listener writes only values that passed validation, so after a
	 * successful save this returns false and the start button becomes enabled.
	 */
	boolean isConfigMissing() {
		SharedPreferences settings = getSharedPreferences(
				Defaults.getSettingsName(), Defaults.getSettingsMode());
		String username = settings.getString("username", null);
		String password = settings.getString("password", null);

		if (username == null || password == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives UiUpdater notifications for this activity. removeMessages(0) drops the update
	 * requests still queued, so a burst of notifications produces a single updateUi call, and
	 * message 1 only clears its own queued copies.
	 */
	public Handler uiUpdateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// Update UI
				removeMessages(0);
				updateUi();
				break;
			case 1:
				removeMessages(1);
				break;
			}
		}
	};

	/**
	 * Registered in onResume for WIFI_STATE_CHANGED_ACTION and removed in onPause, so wifi changes
	 * refresh the screen only while the activity is in the foreground.
	 */
	BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			logger.log(3, "Wifi status broadcast received");
			updateUi();
		}
	};

	public void updateUi() {
		try {
			// Detect WiFi status
			Context myContext = getApplicationContext();
			WifiManager wifiMan = (WifiManager) myContext
					.getSystemService(Context.WIFI_SERVICE);
			int wifiState = wifiMan.getWifiState();

			// Update the text on the start/stop button:
			logger.log(3,
					"Updating UI", true);
			if (FTPServerService.isRunning()) {
				logger.log(3,
						"updateUi: server is running", true);
				startStopButton.setText(R.string.stop_server);
				InetAddress address = FTPServerService.getServerAddress();
				if (address != null) {
					ipAddressText.setText("ftp://" + address.getHostAddress()
							+ ":" + FTPServerService.getPort() + "/");
				} else {
					logger.log(2,
							"Null address from getServerAddress()", true);
					ipAddressText.setText(R.string.cant_get_url);
				}
				serverStatusText.setText(R.string.running);
			} else {
				logger.log(3,
						"updateUi: server is not running", true);
				startStopButton.setText(R.string.start_server);
				ipAddressText.setText(R.string.no_url_yet);
				serverStatusText.setText(R.string.stopped);
				startStopButton.setText(R.string.start_server);
			}

			// Check WiFi state
			switch (wifiState) {
			case WifiManager.WIFI_STATE_ENABLED:
				wifiStatusText.setText(R.string.enabled);
				break;
			case WifiManager.WIFI_STATE_DISABLED:
				wifiStatusText.setText(R.string.disabled);
				break;
			// Enabled and disabled are shown directly. Enabling, disabling and unknown states all
			// show the waiting text.
			default:
				wifiStatusText.setText(R.string.waiting);

			}

			// A message reported through Globals is shown once and then stays visible, because
			// messageText is never hidden again in this class.
			String msg = Globals.getLastMessage();
			if (msg != null) {
				// The message is cleared through Globals.setLastMessage(null) before it is shown.
				Globals.setLastMessage(null);
				messageText.setText(msg);
				messageText.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
		}
	} // updateUi

	/**
	 * Fills the three inputs from the same preferences file that the save listener writes. A
	 * missing username or password shows as empty text, and a missing port shows
	 * Defaults.getPortNumber(). The start button is enabled only when both credentials were saved.
	 */
	public void loadConfig() {
		SharedPreferences settings = getSharedPreferences(
				org.swiftp.Defaults.getSettingsName(), org.swiftp.Defaults.getSettingsMode());
		String username = settings.getString("username", "");
		String password = settings.getString("password", "");
		int portNum = settings.getInt("portNum",
				Defaults.getPortNumber());
		String chrootDir = settings.getString(
				"chrootDir", "/");
		File chrootDirAsFile = new File(chrootDir);
		boolean chrootError = false;
		if (chrootDirAsFile.isDirectory()) {
			if (!chrootDirAsFile.canRead()) {
				chrootError = true;
			}
		}

		portInput.editText.setText(Integer.toString(portNum));
		usernameInput.editText.setText(username);
		passwordInput.editText.setText(password);
		startStopButton.setEnabled(!isConfigMissing());
	}

	/**
	 * Checks the fields in the order username, password, port and stops at the first failure. Each
	 * credential must be one or more ASCII letters or digits, so an empty field fails.
	 */
	View.OnClickListener saveConfigListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String username = usernameInput.editText.getText().toString();
			String password = passwordInput.editText.getText().toString();
			String portnumString = portInput.editText.getText().toString();

			String errorMsg = null;
			if (!username.matches("[a-zA-Z0-9]+")) {
				errorMsg = getString(R.string.username_validation_error);
			} else if (!password.matches("[a-zA-Z0-9]+")) {
				errorMsg = getString(R.string.password_validation_error);
			} else {
				int portnumInt = 0;
				try {
					// A non-numeric port such as "ftp" leaves 0 and fails the range check below,
					// as does "70000", while "2121" passes.
					portnumInt = Integer.parseInt(portnumString);
				} catch (Exception e) {
					// Do nothing, portnumInt already set to 0
				}
				if (portnumInt > 0 && portnumInt <= 65535) {
					// Save prefs to disk
					SharedPreferences.Editor editor = getSharedPreferences(
							Defaults.getSettingsName(),
							Defaults.getSettingsMode()).edit();
					editor.putString("username", username);
					editor.putString("password", password);
					editor.putInt("portNum", portnumInt);
					// commit updates the stored values before returning, so isConfigMissing at the
					// end of this method sees the new credentials.
					editor.commit();
				} else {
					errorMsg = getString(R.string.port_validation_error);
				}
			}
			// If there was an error message, create a dialog displaying it.
			if (errorMsg != null) {
				// Shows only the first error, in a dialog, then returns without saving or changing
				// the start button.
				DialogBuilder
						.createDialog(ServerControlActivity.this, getText(
						R.string.instructions_label).toString(), errorMsg,
						getString(R.string.ok), "", null)
						.create().show();
				return;
			}

			startStopButton.setEnabled(!isConfigMissing());
		}
	}; // saveConfiglisterner

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Make sure Globals holds an application context
		if (Globals.getContext() == null) {
			Context myCtx = getApplicationContext();
			if (myCtx == null) {
				// Globals is given the application context only when it has none, so a later
				// onCreate keeps the first context stored.
				throw new NullPointerException("Null mContext!?!?!?");
			}
			Globals.setContext(myCtx);
		}

		setContentView(R.layout.server_control_activity);

		initBaseViews();

		ipAddressText = (TextView) findViewById(R.id.ip_address);
		serverStatusText = (TextView) findViewById(R.id.server_status);
		wifiStatusText = (TextView) findViewById(R.id.wifi_status);
		messageText = (TextView) findViewById(R.id.message);

		startStopButton = (Button) findViewById(R.id.start_stop_button);
		saveConfigButton = (Button) findViewById(R.id.config_save);
		instructionsButton = (Button) findViewById(R.id.instructions);
		usernameInput = (CustomeEditText) findViewById(R.id.config_username);
		passwordInput = (CustomeEditText) findViewById(R.id.config_password);
		// Masks the password field, while the username and port fields keep the input type from
		// the layout.
		passwordInput.editText.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		portInput = (CustomeEditText) findViewById(R.id.config_portnum);

		// Set up action listener hooks
		startStopButton.setOnClickListener(startStopListener);
		saveConfigButton.setOnClickListener(saveConfigListener);
		instructionsButton.setOnClickListener(helpListener);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the UiUpdater.registerClient calls in onStart and onResume.
		UiUpdater.unregisterClient(uiUpdateHandler);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering both here balances onResume, which registers both again on every return to
		// the foreground.
		UiUpdater.unregisterClient(uiUpdateHandler);
		logger.log(3, "Unregistered for wifi updates");
		unregisterReceiver(wifiStateReceiver);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isConfigMissing();
		UiUpdater.registerClient(uiUpdateHandler);
		// loadConfig runs before updateUi, so the start button's enabled state comes from the
		// saved credentials before its label is refreshed.
		loadConfig();
		updateUi();
		logger.log(3, "Registered for wifi updates");
		registerReceiver(wifiStateReceiver, new IntentFilter(
				WifiManager.WIFI_STATE_CHANGED_ACTION));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registers with UiUpdater and refreshes once, and onResume then follows and does both
		// again.
		UiUpdater.registerClient(uiUpdateHandler);
		updateUi();
	}

	@Override
	protected void onStop() {
		super.onStop();
		UiUpdater.unregisterClient(uiUpdateHandler);
	}
}
