/*
 * Shows a live compass on a CompassView, with a heading label and the device position. Sensor
 * events are registered in onResume and removed in onStop. Each event is copied and handed to a
 * thread-pool AsyncTask that computes an azimuth and rereads the user preferences. Its
 * onPostExecute then pushes the direction text, the position text and the azimuth to the view, and
 * the ready flag drops events while a task is pending. Location comes from one listener shared by
 * the network and GPS providers: the first fix is stored in currentLocation, stops further
 * updates, and supplies the declination used for true north.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import popup.PopupItem;
import popup.PopupMenu;

import ir.lansatia.SHZToolBox_demo.R;
import ir.lansatia.plug_in.CompassView;

import java.util.Date;

import permissions.PermissionCallback;
import permissions.PermissionHelper;

import settingService.ToolInfo;

public class CompassActivity extends BaseActivity {

    SharedPreferences preferences;

    /**
     * Gate between sensor events and background work: it is cleared when a task starts and set
     * again in onPostExecute, so events arriving in between are discarded rather than queued.
     */
    Boolean ready = true;
    /**
     * Magnitude of the latest raw, unfiltered magnetic field vector; for example (30, 0, 40) gives
     * 50.
     */
    public int magneticStrength;
    /**
     * Heading in degrees taken from the orientation sensor; it is shown instead of azimuth when
     * the "sensor_on_off" preference is false.
     */
    public float sensorAzimuth;
    TextView directionView;
    private float orientationValues[];
    /**
     * Low-pass filtered readings, null until the first event of each type; the fused azimuth is
     * computed only once both are set.
     */
    private float magneticValues[];
    private float accelerometerValues[];
    private SensorManager sensorManager;
    /**
     * Set once in onCreate and used as the time for the declination model.
     */
    Date currentTime;
    private Sensor orientationSensor;
    private Sensor magnetometer;
    private Sensor accelerometer;
    private CompassView compassView;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Null until the first fix arrives; while it is null, the screen shows the heading without
     * declination and a location error.
     */
    private Location currentLocation;
    /**
     * Heading in degrees from the accelerometer and magnetometer, ranging from -180 to 180 because
     * it negates getOrientation's radian azimuth.
     */
    public float azimuth;
    /**
     * These four mirror preferences and are refreshed by the background task on each processed
     * event, so settings changes apply without restarting the activity.
     */
    private boolean sensorEnabled;
    private boolean modeEnabled;
    private boolean showPosition;
    private boolean showDirection;
    int sdkVersion;

    private SensorEventListener sensorListener;

    /**
     * Both providers report to the same listener, so onLocationUpdate handles whichever fix
     * arrives first and then removes both requests; each request waits at least 5 s and 25 m
     * between updates.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Coarse or fine permission is needed to use the location provider
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000, // 5 seconds
                    25, // 25 meters
                    locationListener
            );
        }
        // Checked separately from the network branch, so holding only coarse permission requests
        // the network provider and skips GPS.
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000, // 5 seconds
                    25, // 25 meters
                    locationListener
            );
        }
    }

    /**
     * Only warns with a toast; the activity keeps running either way.
     */
    private void showNoSensorMessage() {
        // Check if we have a compass
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            // Error
            Toast.makeText(this, R.string.compass_device_no_sensor, Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Holds the pending background computation; onPostExecute resets it to null.
     */
    AsyncTask<Void, Void, Void> orientationTask=null;

    /**
     * Does nothing if the view is missing; invalidate forces a redraw so the new location is used
     * at once.
     */
    private void updateViewLocation() {
        if (compassView != null) {
            compassView.setCurrentLocation(currentLocation);
            compassView.invalidate();
        }
    }

    // Direction retrieval
    private void updateD(boolean trueNorth) {
        // Use the geomagnetic field to retrieve the true north
        GeomagneticField geomagneticField = new GeomagneticField(
                (float) currentLocation.getLatitude(),
                (float) currentLocation.getLongitude(),
                (float) currentLocation.getAltitude(),
                currentTime.getTime());
        // Calculate the true north offset
        float trueNorthOffset = geomagneticField.getDeclination();

        // Builds the heading label as whole degrees plus a compass point name, corrected by the
        // declination at currentLocation when trueNorth is set; callers must ensure
        // currentLocation is non-null.
        int res;
        float direction=0;
        // Fused sensor example: azimuth -30 and declination 5 give -35, which wraps to 325, so
        // direction is 35 (northeast); a result of 0 wraps to 360 and still reads north. For the
        // orientation sensor, the double modulo keeps the value in 0 to 360 even for negative
        // input: sensorAzimuth -90 with declination 5 gives 265, so direction is 95 (east).
        if(trueNorth){
            // Compensate the magnetic north according the GPS position and convert into azimuth
            if (sensorEnabled){
                if (sensorEnabled) direction = 360 - ((azimuth - trueNorthOffset < 0) ? azimuth - trueNorthOffset + 360 : azimuth - trueNorthOffset);
            }
            else { direction = 360 - (((sensorAzimuth - trueNorthOffset) % 360 + 360) % 360);
         }
            // Each label covers a 45 degree sector around its compass point, with north split
            // across both ends (below 22 and from 337 up).
            if (direction < 22) {
                res = R.string.compass_direction_north;
            } else if (direction >= 22 && direction < 67) {
                res = R.string.compass_direction_northeast;
            } else if (direction >= 67 && direction < 112) {
                res = R.string.compass_direction_east;
            } else if (direction >= 112 && direction < 157) {
                res = R.string.compass_direction_southeast;
            } else if (direction >= 157 && direction < 202) {
                res = R.string.compass_direction_south;
            } else if (direction >= 202 && direction < 247) {
                res = R.string.compass_direction_southwest;
            } else if (direction >= 247 && direction < 292) {
                res = R.string.compass_direction_west;
            } else if (direction >= 292 && direction < 337) {
                res = R.string.compass_direction_northwest;
            } else if (direction >= 337) {
                res = R.string.compass_direction_north;
            } else {
                // Reached only when direction is NaN, since every other float falls into one of
                // the ranges above.
                res = R.string.compass_direction_empty;
            }
        }else{
            // Without declination, the orientation heading is taken as its absolute value cut to
            // whole degrees, so -120.6 becomes 120; the fused heading is flipped into 0 to 360 as
            // in the true north branch.
            if (!sensorEnabled){
                direction = (int) Math.abs(ir.lansatia.SHZToolBox.CompassActivity.this.sensorAzimuth);
            }else if (sensorEnabled)
            {
                direction = 360 - ((azimuth < 0) ? azimuth + 360 : azimuth);
            }
            if (direction < 22) {
                res = R.string.compass_direction_north;
            } else if (direction >= 22 && direction < 67) {
                res = R.string.compass_direction_northeast;
            } else if (direction >= 67 && direction < 112) {
                res = R.string.compass_direction_east;
            } else if (direction >= 112 && direction < 157) {
                res = R.string.compass_direction_southeast;
            } else if (direction >= 157 && direction < 202) {
                res = R.string.compass_direction_south;
            } else if (direction >= 202 && direction < 247) {
                res = R.string.compass_direction_southwest;
            } else if (direction >= 247 && direction < 292) {
                res = R.string.compass_direction_west;
            } else if (direction >= 292 && direction < 337) {
                res = R.string.compass_direction_northwest;
            } else if (direction >= 337) {
                res = R.string.compass_direction_north;
            } else {
                res = R.string.compass_direction_empty;
            }
        }

        // The format string receives the whole-degree heading and the localized compass point
        // name.
        String dirTxt = getString(R.string.compass_direction_formatted,
                (int) direction, getString(res));
        compassView.setDirection(dirTxt);

    }

    /**
     * Produces the same heading label as updateD without any declination, for use while no fix
     * exists; the sectors and the NaN fallback are the same.
     */
    private void updateDirectionNoLocation() {
        int res;
        float direction = 0;
        if (!sensorEnabled){
            direction = (int) Math.abs(ir.lansatia.SHZToolBox.CompassActivity.this.sensorAzimuth);
}else if (sensorEnabled)
        {
        direction = 360 - ((azimuth < 0) ? azimuth + 360 : azimuth);
        }
        if (direction < 22) {
            res = R.string.compass_direction_north;
        } else if (direction >= 22 && direction < 67) {
            res = R.string.compass_direction_northeast;
        } else if (direction >= 67 && direction < 112) {
            res = R.string.compass_direction_east;
        } else if (direction >= 112 && direction < 157) {
            res = R.string.compass_direction_southeast;
        } else if (direction >= 157 && direction < 202) {
            res = R.string.compass_direction_south;
        } else if (direction >= 202 && direction < 247) {
            res = R.string.compass_direction_southwest;
        } else if (direction >= 247 && direction < 292) {
            res = R.string.compass_direction_west;
        } else if (direction >= 292 && direction < 337) {
            res = R.string.compass_direction_northwest;
        } else if (direction >= 337) {
            res = R.string.compass_direction_north;
        } else {
            res = R.string.compass_direction_empty;
        }
        String dirTxt = getString(R.string.compass_direction_formatted,
                (int) direction, getString(res));
        compassView.setDirection(dirTxt);
    }

    private void updateLocationText() {
        // Display the current position in degrees, minutes and seconds
        int longi=(int)((currentLocation.getLongitude() % 1) *60);
        // The fractional degree times 60 gives minutes, and the fraction of that times 60 gives
        // seconds, so 51.5 gives 30 minutes and 0 seconds. Java's % keeps the sign, so negative
        // coordinates yield negative minutes and seconds.
        int latti=(int)((currentLocation.getLatitude() % 1) *60);
        int longs=(int)(((currentLocation.getLongitude() % 1) *60)%1*60);
        int latts=(int)(((currentLocation.getLatitude() % 1) *60)%1*60);
        // For latitude the text lists seconds, then minutes, then whole degrees, followed by the
        // same three parts for longitude.
        String latitude = getString(R.string.latitude) + "'' " + latts + "' "+latti+ "° " +  (int) currentLocation.getLatitude() + " "+ getString(R.string.longitude)+"''"+longs+"' "+longi+"° "+ (int) currentLocation.getLongitude() ;
        compassView.setLocation(latitude);
    }

    private void showLocationError(boolean trueNorth) {
        String error = (trueNorth) ? getString(R.string.compass_error_coordination) : getString(R.string.compass_error_coordination);
        compassView.setLocation(error);
    }

    /**
     * Called from both onCreate and onResume; the background task also rereads this key into its
     * own field on each event.
     */
    private void loadDirectionPreference() {
        // Display or not the direction text, based on user preference
        boolean showDirection = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("direction", true);
        compassView.showDirection = showDirection;
    }

    /**
     * Same pattern as the direction preference, for the position text, which defaults to shown.
     */
    private void loadPositionPreference() {
        // Display or not the position text, based on user preference
        boolean showPosition = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("position", true);
        compassView.showLocation = showPosition;
    }

    /**
     * Defaults to off; the flag is cleared explicitly so that switching the preference off takes
     * effect on the next resume.
     */
    private void loadScreenPreference() {
        // Force the screen to always stay on, based on user preference
        boolean alwaysScreenOn = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("screen", false);
        if (alwaysScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else if (!alwaysScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Accepts the first non-null fix while either provider is enabled, then removes the shared
     * listener, which ends both the GPS and the network requests. With both providers disabled the
     * fix is ignored; before compassView is set, nothing happens.
     */
    private void onLocationUpdate(Location pLocation) {

        if (compassView == null) {
            return;
        }

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Give gps priority over network

            if (pLocation != null) {
                currentLocation = pLocation;

                // onResume requests updates again only while currentLocation is null, so this
                // first fix is kept for the rest of the activity's life.
                locationManager.removeUpdates(locationListener);

                updateViewLocation();

            }
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (pLocation != null) {

                currentLocation = pLocation;

                locationManager.removeUpdates(locationListener);

                updateViewLocation();
            }
        }
    }
    /**
     * Adds two items to the base class's popup menu, creating the menu first if the base did not:
     * id 1 starts the settings screen by its intent action, and id 2 opens the help page.
     */
    @Override
    protected void initMenu() {
        super.initMenu();
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, 1);
        }
        popupMenu.addItem(new PopupItem(1, getString(R.string.menu_settings),
                ResourcesCompat.getDrawable(getResources(), R.drawable.action_settings, null)));
        popupMenu.addItem(new PopupItem(2, getString(R.string.bouton_tare),
                ResourcesCompat.getDrawable(getResources(), R.drawable.action_calibrate_icon, null)));
        popupMenu.setOnItemClickListener(new PopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(PopupMenu menu, int position, int id) {
                switch (id) {
                    case 1:
                        startActivity(new Intent("ir.lansatia.SHZToolBox.cpmpass_prefs"));
                        break;
                    case 2:
                        showHelp();
                        break;
                }
            }
        });
    }
    /**
     * Passes the compass help text under the "HtmlValue" key to HtmlActivity for display.
     */
    public void showHelp(){
        Intent helpActivity = new Intent(getBaseContext(), HtmlActivity.class);
        helpActivity.putExtra("HtmlValue", getText(R.string.help_compass_body).toString());
        startActivityForResult(helpActivity, 0);
    }
    /**
     * Exponential smoothing with factor 0.15: each output moves 15% toward the new input, so
     * output 10 and input 20 give 11.5. On the first call output is null and the input array
     * itself is returned, so later calls update that array in place; the caller passes a clone,
     * which keeps it apart from the platform's event buffer.
     */
    protected float[] lowPassFilter(float[] input, float[] output) {
        if ( output == null ) return input;
        for ( int i=0; i<input.length; i++ ) {
            output[i] = output[i] + 0.15f * (input[i] - output[i]);
        }
        return output;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops sensor events when leaving by back; onStop also unregisters.
        sensorManager.unregisterListener(sensorListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_composs);
        compassView = (CompassView) findViewById(R.id.compassview);

        sdkVersion=android.os.Build.VERSION.SDK_INT;
        locationManager = null;
        currentTime = new Date();
        // Runs on the main thread for each reading; it only snapshots the data and, when ready,
        // starts background work, so the matrix math stays off the UI thread.
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(final SensorEvent event) {
                if (ready == false) {
                    return;
                }
                ready = false;
                // Copied here because the platform reuses the event once this callback returns.
                final int sensorType = event.sensor.getType();
                final float[] eventValues = event.values.clone();
                compassView.invalidate();
                orientationTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... pParams) {
                        // Calculate the azimuth
                        switch (sensorType) {
                            case Sensor.TYPE_ORIENTATION:
                                int rotation = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                                orientationValues = eventValues;
                                // In any rotation other than portrait the heading is shifted by
                                // 90: an orientation reading of 120 gives -120 in portrait and -30
                                // otherwise.
                                if (rotation != Surface.ROTATION_0) {
                                    sensorAzimuth = 90 - orientationValues[0];
                                } else {
                                    sensorAzimuth = -orientationValues[0];
                                }
                                break;

                            case Sensor.TYPE_MAGNETIC_FIELD:
                                magneticStrength = (int) Math.sqrt((eventValues[0] * eventValues[0])
                                        + (eventValues[1] * eventValues[1]) + (eventValues[2] * eventValues[2]));
                                magneticValues = lowPassFilter(eventValues,magneticValues);
                                break;

                            case Sensor.TYPE_ACCELEROMETER:
                                accelerometerValues = lowPassFilter(eventValues,accelerometerValues);



                                break;
                        }
                        // Both arrays persist across events, so once each sensor has reported, an
                        // event of any of the three types recomputes the fused heading from the
                        // latest smoothed values.
                        if ( accelerometerValues != null && magneticValues != null) {

                            float R[] = new float[9];
                            float Rt[] = new float[9];
                            float I[] = new float[9];

                            float values[] = new float[3];

                            // getRotationMatrix returns false when the readings give no usable
                            // orientation, such as in free fall; azimuth then keeps its last
                            // value.
                            if (SensorManager.getRotationMatrix(R, I, accelerometerValues, magneticValues)) {

                                // Correct for screen orientation.
                                int rotation = ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                                if(rotation==Surface.ROTATION_0)
                                    SensorManager.getOrientation(R, values);
                                else{
                                // Each rotation other than 0 gets its own remap, so the heading
                                // follows the top of the screen whichever way the device is turned.
                                if (rotation == Surface.ROTATION_90)
                                    SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_Y,
                                            SensorManager.AXIS_MINUS_X, Rt);
                                else if (rotation == Surface.ROTATION_180)
                                    SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_MINUS_X,
                                            SensorManager.AXIS_MINUS_Y, Rt);
                                else
                                SensorManager.remapCoordinateSystem(R, SensorManager.AXIS_MINUS_Y,
                                            SensorManager.AXIS_X, Rt);

                                    SensorManager.getOrientation(Rt, values);
                                }
                                // values[0] is the azimuth in radians from -pi to pi; negating it
                                // and converting gives -180 to 180 degrees, so 0.5236 rad becomes
                                // -30.
                                azimuth=(float)-Math.toDegrees(values[0]);

                            }
                        }

                        // Read on the worker thread for each processed event; onPostExecute then
                        // uses these fields on the main thread.
                        showDirection = preferences.getBoolean("direction", true);
                        showPosition = preferences.getBoolean("position", true);
                        modeEnabled = preferences.getBoolean("mode_on_off", true);
                        sensorEnabled = preferences.getBoolean("sensor_on_off", true);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void pVoid) {
                        // Uses declination-corrected text only when a fix exists, and otherwise
                        // the plain heading and a location error. The azimuth given to the view
                        // comes from the fused sensors or from the orientation sensor, depending
                        // on sensorEnabled.
                        if (compassView != null) {
                            compassView.trueNorth = modeEnabled;

                            if (currentLocation != null) {
                                // Update direction and location
                                if (showDirection) {
                                    updateD(modeEnabled);
                                }
                            } else if (currentLocation == null) {
                                if (showDirection) {
                                    updateDirectionNoLocation();
                                }
                            }

                            if (currentLocation != null) {
                                if (showPosition) {
                                    updateLocationText();
                                }
                            } else if (currentLocation == null) {
                                if (showPosition) {
                                    showLocationError(modeEnabled);
                                }
                            }
                            if(sensorEnabled){
                                compassView.setAzimut(azimuth);
                            }else{
                                compassView.setAzimut(sensorAzimuth);

                            }
                        }
                        // Reopening the gate after all view updates is what lets the next sensor
                        // event start a new task.
                        orientationTask = null;
                        ready = true;
                    }
                };
                // Runs on the thread pool; the ready gate ensures no second task starts while this
                // one is pending.
                orientationTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


            }


            @Override
            public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {

            }
        };
        // Assigned before onResume registers the sensor listener, because the background task
        // reads it on its first event.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Uri data = getIntent().getData();
        // A launching URI can set needle and Qibla display with its showArrow and showQible query
        // parameters; without a URI, the needle shows and Qibla is hidden, matching the parameter
        // defaults.
        if(data!=null){
            compassView.showNeedle=data.getBooleanQueryParameter("showArrow",true);
            compassView.showQibla=data.getBooleanQueryParameter("showQible",false);
        }else{
            compassView.showNeedle=true;
            compassView.showQibla=false;
        }
        directionView =(TextView) findViewById(R.id.direction);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/digital-7.ttf");
        directionView.setTypeface(font);
        compassView= (CompassView)findViewById(R.id.compassview);
        compassView.setInfoView(directionView);

        setupToolbar();

        // Get the sensor manager ...
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices lacking that sensor; showNoSensorMessage checks
        // only the compass feature.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // ... and the location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Only location changes are forwarded; provider status callbacks are ignored.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location pLocation) {
                onLocationUpdate(pLocation);
            }

            @Override
            public void onStatusChanged(String pProvider, int pStatus, Bundle pExtras) {
                // Empty
            }

            @Override
            public void onProviderEnabled(String pProvider) {
                // Empty
            }

            @Override
            public void onProviderDisabled(String pProvider) {
                // Empty
            }
        };
        // Location is first requested with whatever permission is already held; onResume repeats
        // the request while no fix exists, so permission granted later still leads to updates.
        requestLocation();
        loadDirectionPreference();
        loadPositionPreference();
        loadScreenPreference();
        showNoSensorMessage();
        setHelp(R.string.help_compass_body, true);
        // The granted callback does nothing itself; location is picked up by the request in
        // onResume.
        PermissionHelper.request(this, new PermissionCallback() {
            @Override
            public void onGranted() {
            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three sensors are registered at game rate on every resume, paired with unregistering
        // in onStop.
        sensorManager.registerListener(sensorListener, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        loadDirectionPreference();
        loadPositionPreference();
        loadScreenPreference();

        if (currentLocation == null) {
            // Waiting for coordinates, so request updates
            requestLocation();
        }
    }
    @Override
    protected void onStop() {
        // Once location updates are removed here, the next onResume asks again only if no fix has
        // been stored yet.
        sensorManager.unregisterListener(sensorListener);
        if(locationManager!=null && locationListener!=null)
            locationManager.removeUpdates(locationListener);
        super.onStop();
    }

    @Override
    public ToolInfo getToolInfo() {
        return new ToolInfo(2, 15, "CompassTools");
    }
}
