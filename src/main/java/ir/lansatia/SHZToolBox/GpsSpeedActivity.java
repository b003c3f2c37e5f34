/*
 * Shows a GPS speedometer with a stopwatch. Each GPS fix goes through handleLocation, which
 * updates the gauge, the maximum speed, the total distance, a three-sample road slope and the
 * average speed, then stores the fix as the previous position for the next call. The stopwatch
 * runs in timerTask, which reposts itself through timerHandler and builds the display from dAccum
 * plus the time since mStartTime. onStart asks for location permission and registers the GPS
 * listener, and onStop removes the listener and the timer callbacks. The action menu and the reset
 * button zero parts of this shared state.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import menu.ActionItem;

import menu.ActionMenu;

import util.DialogBuilder;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.GaugeView;

import java.text.DecimalFormat;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.agecalc.CustomeEditText;

public class GpsSpeedActivity extends BaseActivity {

    /**
     * Divides both speeds and distances; at 1, speeds are km/h and distances are meters.
     */
    float speedScale = 1f;
    /**
     * Formats the distance in km to two decimals, e.g. 1234 m gives "1.23"; handleLocation turns a
     * locale comma into a dot.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    GaugeView gv;
    CustomeEditText speedTxt, distanceTxt, slopeTxt, avgSpeedTxt;
    TextView chrono;
    Button button_start_stop, button_reset;
    /**
     * mTot is the total distance in meters since the last reset; mAvg is the distance in meters
     * counted since mAvgTime, for the average speed.
     */
    int mTot = 0, mAvg = 0;
    long millis = 0;
    /**
     * -1000 means no previous altitude yet; handleLocation skips the slope until a first fix has
     * replaced it.
     */
    double altitude = -1000;
    /**
     * The previous fix, null until the first location arrives.
     */
    Location loc = null;
    /**
     * Highest rounded speed seen so far, shown in speedTxt.
     */
    int maxSpeed = 0;
    Handler timerHandler = new Handler();
    boolean running = false;
    float[] pente = {0, 0, 0}; // array for calculate the mean of the
    // steepness angle of the road as a % over the
    // last three positions
    int intSpeed = 0;
    /**
     * mStartTime is the uptimeMillis of the latest start or reset; mAvgTime is the wall-clock time
     * of the first fix in the average window, where 0 means the window has not started.
     */
    long mStartTime = 0, mAvgTime = 0;
    long dAccum = 0; // running time in milliseconds accumulated over the
    // previous start/stop cycles of the chronometer
    long dStop = 0; // time in milliseconds elapsed since the latest start
    /**
     * Runs on the thread of timerHandler and reposts itself with zero delay, so the chronometer
     * refreshes as often as the message queue allows until removeCallbacks in onStartStopClick or
     * onStop.
     */
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {

            dStop = SystemClock.uptimeMillis() - mStartTime;
            millis = dAccum + dStop;
            // For example, millis = 125678 gives 125 seconds, 2 minutes, 5 seconds and millisPart
            // 678, which is shown as "2:05:678".
            int seconds = (int) (millis / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            int millisPart = (int) (millis % 1000);

            chrono.setText(minutes + ":" + String.format("%02d", seconds) + ":" + String.format("%03d", millisPart));

            timerHandler.postDelayed(this, 0);
        }
    };

    private LocationManager locationManager = null;
    private LocationListener locationListener;

    @Override
    protected void initActionMenu() {
        super.initActionMenu();

        // The menu is created here only if super.initActionMenu left it null, so the items are
        // added to any existing menu.
        if (actionMenu == null) {
            actionMenu = new ActionMenu(this, 1);
        }
        actionMenu.addItem(new ActionItem(1, getString(R.string.gps_speed_reset_max), ResourcesCompat
                .getDrawable(getResources(), R.drawable.action_refresh, null)));
        actionMenu.addItem(new ActionItem(2, getString(R.string.gps_speed_reset_avg), ResourcesCompat
                .getDrawable(getResources(), R.drawable.action_refresh, null)));
        actionMenu.addItem(new ActionItem(3, getString(R.string.gps_speed_reset_distance), ResourcesCompat
                .getDrawable(getResources(), R.drawable.action_refresh, null)));
        actionMenu.addItem(new ActionItem(4, getString(R.string.gps_speed_reset_all), ResourcesCompat
                .getDrawable(getResources(), R.drawable.action_refresh, null)));

        actionMenu.setOnItemClickListener(new ActionMenu.OnItemClickListener() {
            @Override
            public void onItemClick(ActionMenu source, int pos, int actionId) {

                // The action ids match the ActionItem ids added above.
                switch (actionId) {
                    case 1: {
                        // Reset maximum speed
                        maxSpeed = 0;
                        speedTxt.editText.setText("0");
                        break;
                    }
                    case 2: {
                        // Reset average speed
                        mAvgTime = 0;
                        mAvg = 0;
                        break;
                    }
                    case 3: {
                        // Reset distance
                        mTot = 0;
                        break;
                    }
                    // Does the stopwatch reset of onResetClick plus the trip values, but leaves
                    // running unchanged, so a running chronometer counts on from the new
                    // mStartTime. The distance, average and slope texts keep their values until
                    // the next fix.
                    case 4: {
                        mStartTime = SystemClock.uptimeMillis();
                        dStop = 0;
                        dAccum = 0;
                        millis = 0;
                        chrono.setText("0:00:000");
                        mAvgTime = 0;
                        mTot = 0;
                        mAvg = 0;
                        maxSpeed = 0;
                        speedTxt.editText.setText("0");
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // getParent is non-null when this activity is embedded in a parent activity, and the back
        // press is passed to that parent.
        if (getParent() == null) {
            // call super only if this is the root activity
            super.onBackPressed();
        } else {

            getParent().onBackPressed();
        }
    }

    /**
     * Location updates are only requested after PermissionHelper reports the permission as granted
     * in onStart.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gpsspeed_mainlayout);

        // The gauge starts at intSpeed, which is 0.
        gv = (GaugeView) findViewById(R.id.meter2);
        gv.setTargetValue(intSpeed);
        speedTxt = findViewById(R.id.textViewSpeed);
        distanceTxt = findViewById(R.id.textViewDistance);
        slopeTxt = findViewById(R.id.textViewSlope);
        avgSpeedTxt = findViewById(R.id.textViewAverage);
        chrono = (TextView) findViewById(R.id.chronometer1);

        button_start_stop = (Button) findViewById(R.id.buttonStartStop);
        button_start_stop.setOnClickListener(this::onStartStopClick);
        button_reset = (Button) findViewById(R.id.buttonResetStopwatch);
        button_reset.setOnClickListener(this::onResetClick);

        // If getting the service throws, the GPS dialog is shown and locationManager stays null,
        // so onStart registers no listener.
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        } catch (Exception e) {
            showGpsDisabledDialog();
            locationManager = null;
        }

        // Ask user to turn the GPS on if it's off
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDisabledDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop removed the timer callbacks but left running and mStartTime unchanged, so the
        // restarted display counts the time the activity was stopped.
        if (running) {
            timerHandler.postDelayed(timerTask, 0);
        }

        // The listener is registered only if GPS is enabled when permission is granted; otherwise
        // no listener is registered until a later onStart.
        PermissionHelper.request(this, new PermissionCallback() {

            @SuppressLint("MissingPermission")
            @Override
            public void onGranted() {
                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                    // Registered with a 0 ms and 0 m minimum, so every fix the GPS provider
                    // reports is passed to handleLocation. onStop removes it and sets the field to
                    // null.
                    locationListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(@NonNull Location location) {
                            handleLocation(location);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {

                        }

                        @Override
                        public void onProviderEnabled(@NonNull String provider) {

                        }

                        @Override
                        public void onProviderDisabled(@NonNull String provider) {

                        }
                    };

                    // Request updates at startup
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L,
                            0f, locationListener);
                }
            }
        });
    }

    /**
     * Location speed is in m/s, and multiplying by 3.6 converts it to km/h.
     */
    private void handleLocation(@NonNull Location location) {
        double vitesse = location.getSpeed();
        // For example, 12.5 m/s at speedScale 1 gives 45.
        int speed = (int) Math.round(vitesse * 3.6 / speedScale);

        double newAltitude = location.getAltitude();

        // We test if we have a new maximum speed
        if (speed > maxSpeed) {
            maxSpeed = speed;
            speedTxt.editText.setText(Integer.toString(maxSpeed));
        }

        gv.setTargetValue(speed);
        if (loc != null) {

            // Distance if the previous and current positions are defined
            mTot = (int) (mTot + (distance(loc, location) / speedScale));
            double distKM = mTot;
            // mTot is in meters, so dividing by 1000 shows km.
            distanceTxt.editText.setText(df.format(distKM / 1000).replace(',', '.'));

            // The oldest grade is shifted out of pente and the newest is appended. The grade is
            // the rise over the horizontal step as a percentage, e.g. 2 m up over 40 m is 5.
            if (altitude != -1000) {
                for (int i = 1; i < pente.length; i++) {
                    pente[i - 1] = pente[i];
                }
                // If two fixes share a position, the distance is 0 and the grade is infinite or
                // NaN. The range check or Math.round(NaN), which returns 0, then shows 0 until
                // that value leaves the array.
                pente[pente.length - 1] =
                        (float) ((newAltitude - altitude) * 100 / (distance(loc, location)));

                double p = 0;
                for (int i = 0; i < pente.length; i++) {
                    p += pente[i];
                }

                // The array starts with zeros, so the first grades are diluted, e.g. a single 6%
                // grade shows as 2.
                p = p / pente.length;

                // If pente is < -100 or > 100 => Problem with GPS signal

                if ((p > 100) || (p < -100)) {
                    p = 0;
                }

                long slop = Math.round(p);
                // The long value can be negative to indicate a descending
                // slope and positive value to indicate a rising slope
                slopeTxt.editText.setText(Long.toString(slop));
            }
        }

        // The first fix only starts the window; later fixes add their step to mAvg and divide by
        // the elapsed time.
        if (mAvgTime == 0) {
            mAvgTime = System.currentTimeMillis();
        } else {
            mAvg = (int) (mAvg + (distance(loc, location) / speedScale));

            long diff = System.currentTimeMillis() - mAvgTime;

            // Meters divided by milliseconds, times 3600, gives km/h. The division is integer,
            // e.g. 1000 m over 120000 ms gives 3600000 / 120000 = 30.
            double avs = (3600 * mAvg / diff);
            int intAvSpeed = Math.round((float) avs);
            avgSpeedTxt.editText.setText(Integer.toString(intAvSpeed));
        }

        // The current fix becomes the previous one for the next call, and the altitude replaces
        // the -1000 marker.
        loc = location;
        altitude = newAltitude;
    }

    // Haversine distance in meters
    private double distance(@NonNull Location loc1, @NonNull Location loc2) {
        // The Earth radius is in km; multiplying by 1000 in d gives the result in meters.
        int R = 6371;
        double lat1 = loc1.getLatitude();
        double lat2 = loc2.getLatitude();
        double lon1 = loc1.getLongitude();
        double lon2 = loc2.getLongitude();
        double a1 = Math.toRadians(lat2 - lat1);
        double b1 = Math.toRadians(lon2 - lon1);
        // Haversine formula: a2 is the squared half-chord between the points, and c is the central
        // angle in radians.
        double a2 = Math.sin(a1 / 2) * Math.sin(a1 / 2) + Math.cos((lat1 * Math.PI) / 180)
                * Math.cos((lat2 * Math.PI) / 180) * Math.sin(b1 / 2) * Math.sin(b1 / 2);
        double c = 2 * Math.atan2(Math.sqrt(a2), Math.sqrt(1 - a2));
        double d = c * 1000 * R;
        // Distances above 1 m get 0.5 added so that the int truncation in handleLocation rounds
        // them. Distances of 1 m or less are returned unchanged.
        return (d > 1 ? d + 0.5 : d);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops chronometer refreshes while the activity is not visible; running is kept, so
        // onStart resumes them.
        timerHandler.removeCallbacks(timerTask);
        if (locationListener != null && locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    @NonNull
    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 16, "GpsSpeedTools");
    }

    /**
     * Clicking yes calls openLocationSettings.
     */
    private void showGpsDisabledDialog() {
        DialogBuilder.createDialog(this, "GPS", getString(R.string.error_gps), getString(R.string.yes),
                        getString(R.string.no), this::openLocationSettings)
                .create().show();
    }

    /**
     * The signature matches a dialog click listener; both arguments are ignored.
     */
    private void openLocationSettings(@NonNull DialogInterface dialog, int which) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void onStartStopClick(@NonNull View v) {
        if (running) {
            // Adds the current run to dAccum so that the next start continues from the total
            // elapsed time.
            dAccum += dStop;
            timerHandler.removeCallbacks(timerTask);
            button_start_stop.setText(R.string.start);
            running = false;
        } else {
            // timerTask measures dStop from this new start time.
            mStartTime = SystemClock.uptimeMillis();
            timerHandler.postDelayed(timerTask, 0);
            button_start_stop.setText(R.string.stop);
            running = true;
        }
    }

    /**
     * Resets only the stopwatch. running is unchanged, so a running chronometer restarts from
     * zero, and the trip values stay.
     */
    private void onResetClick(@NonNull View v) {
        // Reset chronometer
        mStartTime = SystemClock.uptimeMillis();
        dStop = 0;
        dAccum = 0;
        millis = 0;
        chrono.setText("0:00:000");
    }
}
