/*
 * Shows a live seismograph from the accelerometer. onSensorChanged turns each reading into a
 * needle angle and a g value. A 40 ms loop posted on handler redraws SeismoView, maps the g value
 * to level 0 or 3 to 10, and logs each level that falls back to zero, newest first, in a wheel
 * list with its time and date. The sensor callback, the loop and SeismoRenderer share the fields;
 * the renderer reads needleAngle, calibrationCount and history on each draw. onViewCreated must
 * run first: its background task fills dispX, dispY and sensorManager before the view is built and
 * the listener registered, and onResume and onPause then start and stop the sensor, the loop and
 * the wake lock.
 */
package com.app.tlbx.legacy_features.seismograph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.databinding.FragmentSeismographBinding;

import calendar.CalendarConverter;
import calendar.DateInput;

import schedule.CalendarEventsAutoMigration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

public class SeismographFragment extends Fragment implements SensorEventListener {
    // Device api variables
    private SensorManager sensorManager;
    //variables used to calculate accelerometer readings.
    private float axisX, axisY, axisZ, magnitude, previousMagnitude, maxDeviation, gForce;
    private float minG, peakG, needleAngle;
    /**
     * Below 150, calibration is running and this counts sensor events up to 150. Starting at 150
     * skips calibration, so maxDeviation stays 0 until calibra is called.
     */
    private int calibrationCount = 150;
    private SeismoView seismoView;
    private int dispX;
    private int dispY;
    private PowerManager.WakeLock mWakeLock;
    private FragmentSeismographBinding binding;
    /**
     * Holds the last needle angles, one per frame. SeismoRenderer shifts it on each draw and uses
     * its first dispX/2 slots, so dispX/2 must not exceed 1999.
     */
    private float []history;
    /**
     * 0 shows the plain level and 1 shows levelRichter from the mapping in the loop; set by
     * setScaleM and setScaleR.
     */
    private int Scale = 1;
    private CalendarEventsAutoMigration mSchedule ;
    /**
     * level is recomputed from gForce on every loop pass. lastLevel is the highest level shown
     * since the last log entry, and lastTime is when it last rose.
     */
    private int level =0;
    private float  levelRichter;
    private int lastLevel;
    private long lastTime;

    private final  boolean isCreate = false;
    private final  boolean isTab = true;
    /**
     * Rows of the log list, newest at index 0. They are keyed "l" (level), "tl" (time) and "t"
     * (date) to match the field mapping given to mSchedule.
     */
    private final ArrayList<HashMap<String, String>> mylist = new ArrayList<>();

    /**
     * Inserts a row at the top only when dataOk is true, then sets the adapter again and scrolls
     * the wheel to item 0 with animation so the new entry shows; with dataOk false nothing
     * changes.
     */
    private void AddT(String adata, String time, String date,boolean dataOk) {
        if(dataOk)
        {
            HashMap<String, String> map = new HashMap<>();
            map.put("l", adata);
            map.put("tl", time);
            map.put("t", date);
            mylist.add(0, map);
            binding.WheellistView.setViewAdapter( mSchedule);
            binding.WheellistView.setCurrentItem(0, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_seismograph, container, false);
        return binding.getRoot();

    }

    @SuppressWarnings("")
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here as well covers a destroy reached without onPause having removed the
        // listener; the binding is dropped after that.
        try {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }

            binding = null;
        } catch (Exception ignored) {

        }
    }

    // This method will release the wake lock and stop the sensor and the refresh loop.
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mWakeLock != null)
                mWakeLock.release();
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            // Each run of the loop posts itself again, so removing the pending callback stops the
            // 40 ms refresh.
            handler.removeCallbacks(thread);
        } catch (Exception ignored) {
        }
    }

    // This method will take the wake lock and start the sensor and the refresh loop again, once
    // onPostExecute has set them up (seismoView is set then).
    @Override
    public void onResume() {
        super.onResume();
        if (seismoView != null) {
            mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            // Removing before posting leaves a single pending run, so repeated resumes do not
            // start parallel loops.
            handler.removeCallbacks(thread);
            handler.postDelayed(thread, 0);
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // nothing to do here.
    }

    /**
     * Restarts calibration. With calibrationCount and maxDeviation at 0, the next 150 sensor
     * events raise maxDeviation to the largest jump between consecutive magnitudes, which then
     * becomes the detection threshold. The log is emptied and the adapter set again so the wheel
     * shows the empty list.
     */
    public void calibra() {
        calibrationCount = 0;
        maxDeviation = 0;
        Vector<Float> accelerometerHistory = new Vector<Float>();
        mylist.clear();
        binding.WheellistView.setViewAdapter( mSchedule);

    }

    /**
     * Ends any calibration and sets the threshold back to 0, so every change in magnitude counts
     * as movement; the log is cleared. peakG and minG keep their values.
     */
    public void reset() {
        calibrationCount = 150;
        maxDeviation = 0;
        Vector<Float> accelerometerHistory = new Vector<Float>();
        mylist.clear();
        binding.WheellistView.setViewAdapter( mSchedule);
    }

    public void setScaleM() {
        binding.radioButton2.setChecked(false);
        binding.radioButton1.setChecked(true);
        Scale = 0;
    }

    public void  setScaleR() {
        binding.radioButton1.setChecked(false);
        binding.radioButton2.setChecked(true);
        Scale = 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date area is shown only for the fa language; INVISIBLE rather than GONE keeps its
        // space in the layout.
        if ( Locale.getDefault().getLanguage()
                .equalsIgnoreCase("fa")) {
            binding.lShowDate.setVisibility(View.VISIBLE);
        } else {
            binding.lShowDate.setVisibility(View.INVISIBLE);
        }
        binding.radioButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setScaleM();
            }
        });
        binding.radioButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setScaleR();
            }
        });

        binding. WheellistView.setCyclic(false);
        binding.WheellistView.setDrawingCacheEnabled(true);

        binding.WheellistView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        binding.WheellistView.setInterpolator(new AnticipateOvershootInterpolator());
        // Binds each mylist map's "l", "tl" and "t" values to the LAP, TIMEL and TIME views of the
        // sis_row1 row layout.
        mSchedule = new CalendarEventsAutoMigration(requireActivity(), mylist, R.layout.sis_row1,
                new String[] {"l", "tl" ,"t"}, new int[]{ R.id.LAP, R.id.TIMEL , R.id.TIME });
        binding.WheellistView.setViewAdapter(mSchedule);
        binding.calibrate.setOnClickListener(v -> calibra());
        binding.reset.setOnClickListener(v -> reset());
        PowerManager pm = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
        // This wake lock keeps the screen on while readings are taken. It is acquired with a 10
        // minute timeout in onPostExecute and onResume and released in onPause; not counted, so a
        // release after the timeout or before the acquire does not throw.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "Toolbox:Sismo");
        mWakeLock.setReferenceCounted(false);
        // Only used as a Runnable on handler and never started, so run executes on the handler's
        // looper thread and updates views there; each pass posts itself again 40 ms later.
        thread = new Thread(){
            public void run() {
                // Redraws the graph and updates the readings every 40 ms.
                seismoView.invalidate();
                // Formatted with two decimals in the default locale; txGp and txGm show the
                // running peak and minimum.
                binding.txG.setText(String.format("%.2f", gForce)+" G");

                binding.txGp.setText(String.format("%.2f", peakG)+" G");
                binding.txGm.setText(String.format("%.2f", minG)+" G");
                // Later thresholds overwrite earlier ones, so the last value exceeded wins: a
                // gForce of 0.05 passes 0.039 but not 0.092 and gives level 5. Negative values
                // give 0, and levels 1 and 2 are never set.
                if(gForce<0.0018f){
                    level=0;
                }
                if(gForce> 0.0017f){
                    level=3;
                }
                if(gForce> 0.014f){
                    level=4;
                }
                if(gForce> 0.039f){
                    level=5;
                }
                if(gForce> 0.092f){
                    level=6;
                }
                if(gForce> 0.18f){
                    level=7;
                }
                if(gForce> 0.34f){
                    level=8;
                }
                if(gForce> 0.65f){
                    level=9;
                }
                if(gForce> 1.24f){
                    level=10;
                }
                // Shows the new level when it rises above the last one.
                if(level>lastLevel){
                    if(Scale == 0  ){
                        binding. txL.setText(getString(R.string.sysmographo_magnitude_formatted).concat(" "+level).concat(" "));

                    }
                    else if(Scale == 1){
                        // Levels 3 to 5 map to 3.0 to 5.0, then levels 6 to 10 map to half steps
                        // from 5.5 to 7.5. Level 0 has no branch, so levelRichter keeps its
                        // previous value.
                        if(level==3){
                            levelRichter=3.0f;
                        }
                        else if(level==4){
                            levelRichter=4.0f;
                        }
                        else if(level==5){
                            levelRichter=5.0f;
                        }
                        else if(level==6){
                            levelRichter=5.5f;
                        }
                        else if(level==7){
                            levelRichter=6.0f;
                        }
                        else if(level==8){
                            levelRichter=6.5f;
                        }
                        else if(level==9){
                            levelRichter=7.0f;
                        }
                        else if(level==10){
                            levelRichter =7.5f;
                        }

                        binding. txL.setText(getString(R.string.sysmographo_magnitude_formatted).concat(" "+levelRichter).concat(" "));

                    }
                    // Recording the rise time restarts the 3 second wait before the peak is
                    // logged.
                    lastLevel=level;
                    lastTime = System.currentTimeMillis();
                }
                // Logs once the reading is back at 0 and 3 seconds have passed since the last
                // rise. Setting lastTime to a huge value makes the elapsed time negative, so no
                // second entry is logged. lastLevel of -1 lets the next pass, even at level 0,
                // count as a rise and reset lastLevel and lastTime.
                if(System.currentTimeMillis()-lastTime>3000 &&  level==0 && lastLevel>0 ){
                    lastTime=99999999999999L;

                    // The date string comes from CalendarConverter applied to the current
                    // Calendar, and the time is formatted as HH.mm.ss.
                    DateInput mDateAndTime = new DateInput(Calendar.getInstance());
                    CalendarConverter solar_t = CalendarConverter.convert(mDateAndTime);
                    String data = solar_t.toDateString();
                    @SuppressWarnings("")
                    SimpleDateFormat sdf1 = new SimpleDateFormat("HH.mm.ss");
                    String times =    sdf1.format(new Date());
                    // With Scale 0 the logged value is lastLevel, and with Scale 1 it is the last
                    // levelRichter; each gets a trailing space.
                    if(Scale ==0)
                    AddT(lastLevel +" ",times,data,true);
                    if(Scale ==1)
                        AddT(levelRichter +" ",times,data,true);
                    lastLevel=-1;
                }

                handler.postDelayed(this, 40);
            }
        };

        // Allocated before the view exists, because the renderer writes into it on its first draw.
        history = new float[1999];
        // The display size and the sensor manager are fetched on a pool thread, and onPostExecute
        // runs back on the main thread. The view, which needs dispX and dispY, is therefore built
        // only after they are set.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... args) {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
                DisplayMetrics displaymetrics = new DisplayMetrics();
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                dispX = displaymetrics.widthPixels;
                dispY = displaymetrics.heightPixels;
                sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // SeismoRenderer's constructor sizes its bitmap from dispX and dispY, so the view
                // can only be created here, after doInBackground.
                seismoView = new SeismoView(requireContext());
                seismoView.setLayoutParams(
                        new ViewGroup.LayoutParams(dispX, (int) (dispY / 2.8f)));
                binding.linl.addView(seismoView);
                // Paused meanwhile: onResume starts them.
                if (!isResumed()) return;
                mWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
                // Registers the listener and posts the first loop run from a further background
                // task; removeCallbacks first keeps a single loop if onResume already posted one.
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... args) {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_DISPLAY);
                        sensorManager.registerListener(SeismographFragment.this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                        handler.removeCallbacks(thread);
                        handler.postDelayed(thread, 0);
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                    }

                }.execute();
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that constructs
     * the fragment.
     */
    private final Handler handler = new Handler();
    private Thread thread;

    @SuppressWarnings("")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            try {

                // X and Y are swapped, and the sensor's X is negated. Only the length of the
                // vector is used below, and the swap does not change it.
                axisX = sensorEvent.values[1];
                axisY = -sensorEvent.values[0];
                axisZ = sensorEvent.values[2];
                magnitude = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);

                // Calibration at the start
                if (calibrationCount < 150) {
                    // During calibration the largest jump between consecutive magnitudes is kept.
                    // Because maxDeviation then covers the current jump, the detection test below
                    // fails and the needle stays at 0 until calibration ends.
                    if (Math.abs(magnitude - previousMagnitude) > maxDeviation)
                        maxDeviation = Math.abs(magnitude - previousMagnitude);
                    calibrationCount++;
                }
                // Detection on x, y and z
                if ((Math.abs(magnitude - previousMagnitude) > maxDeviation)) {
                    needleAngle = ((magnitude - SensorManager.GRAVITY_EARTH) * 18f);
                    gForce = ((magnitude - maxDeviation) / SensorManager.GRAVITY_EARTH) - 1;
                    // minG and peakG start at 0 and are only widened here; nothing in this class
                    // sets them back.
                    if (gForce < minG) {
                        minG = gForce;
                    }
                    if (gForce > peakG) {
                        peakG = gForce;
                    }
                } else {
                    needleAngle = 0f;
                    gForce = 0f;
                }
                // Stored after both tests so that the next event compares against this reading.
                previousMagnitude = magnitude;
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * View added under linl by onPostExecute. Each invalidate from the loop leads to onDraw, which
     * paints white and hands the canvas to its renderer.
     */
    public class SeismoView extends View {
        private SeismoRenderer renderer = null;
        long lastDrawTime;
        long previousDrawTime;

        //Initializes the SeismoView object.
        public SeismoView(Context context) {
            super(context);
            //The renderer does all the drawing work.
            renderer = new SeismoRenderer(0, 0);
        }

        //This is called when the view should render itself.
        @Override
        public void onDraw(Canvas canvas) {
            lastDrawTime = System.currentTimeMillis();
            canvas.drawColor(Color.WHITE);
            renderer.draw(canvas);
            previousDrawTime = lastDrawTime;
        }

    }

    /**
     * Draws a cached background for a panel of height dispY/2.8 with a disc centred on its right
     * edge, then the calibration label, a needle pivoting at the middle of the right edge, and the
     * scrolling trace from history. It reads dispX, dispY, needleAngle, calibrationCount and
     * history from the fragment.
     */
    public class SeismoRenderer {
        final private Bitmap buffer;
        final Path path = new Path();
        final float []pathPoints = new float[8];
        float offset = 0;
        private Paint gridPaint = null;
        private Paint tracePaint = null;
        private Paint centerPaint = null;
        private Paint needlePaint = null;
        private Paint ringPaint = null;
        private Paint backgroundPaint = null;
        private Paint bezelPaint = null;
        private Paint calibrationTextPaint = null;
        private Paint valueTextPaint = null;
        final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        private boolean needsRedraw = true;

        public SeismoRenderer(int width, int height) {
            // dispX and dispY must already be set: Bitmap.createBitmap throws for a zero width or
            // height.
            buffer = Bitmap.createBitmap(dispX, dispY, Bitmap.Config.ARGB_8888);

            pathPoints[0] = (((dispX / 2) * 0.97f));
            pathPoints[1] = (((dispX / 2) * 0.93f));
            pathPoints[2] = (((dispX / 2) * 1.03f));
            pathPoints[3] = (((dispX / 2) * 0.93f));

            pathPoints[4] = ((dispX / 2));
            pathPoints[5] = (((dispX / 2) * 0.88f));
            path.moveTo(pathPoints[0], pathPoints[1]);
            path.lineTo(pathPoints[2], pathPoints[3]);
            path.lineTo(pathPoints[4], pathPoints[5]);

            calibrationTextPaint = new Paint();
            calibrationTextPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
            calibrationTextPaint.setAntiAlias(true);
            calibrationTextPaint.setDither(true);
            calibrationTextPaint.setTextSize((dispX / 30));
            calibrationTextPaint.setTextAlign(Paint.Align.CENTER);

            valueTextPaint = new Paint();
            valueTextPaint.setColor(Color.argb(255, 255, 170, 0));
            valueTextPaint.setAntiAlias(true);
            valueTextPaint.setDither(true);
            valueTextPaint.setTextSize((dispX / 8));
            valueTextPaint.setTextAlign(Paint.Align.CENTER);

            RadialGradient radialGradient = new RadialGradient((dispX / 2), (dispY / 2 / 2) - (dispY / 2 / 2), ((dispX / 2) * 0.9f), new int[]{0xDDCCCCCC, 0xDD8F8F8F,
                    0xDD999999}, new float[]{0.88f, 0.93f, 1f}, Shader.TileMode.CLAMP);
            bezelPaint = new Paint();
            bezelPaint.setColor(Color.argb(255, 33, 33, 33));
            bezelPaint.setShader(radialGradient);
            bezelPaint.setAntiAlias(true);
            bezelPaint.setDither(true);
            bezelPaint.setStrokeWidth((dispX * 0.05f));
            bezelPaint.setStyle(Paint.Style.STROKE);
            bezelPaint.setTextAlign(Paint.Align.CENTER);

            ringPaint = new Paint();
            ringPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
            ringPaint.setAntiAlias(true);
            ringPaint.setDither(true);
            ringPaint.setTextAlign(Paint.Align.CENTER);
            ringPaint.setStrokeWidth(4f);
            ringPaint.setStyle(Paint.Style.STROKE);

            backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.argb(255, 235, 235, 235));
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setDither(true);

            needlePaint = new Paint();
            needlePaint.setColor(getResources().getColor(R.color.sis_aghColor));
            needlePaint.setAntiAlias(true);
            needlePaint.setDither(true);
            needlePaint.setStrokeWidth(2);

            tracePaint = new Paint();
            tracePaint.setColor(getResources().getColor(R.color.sis_lineColor));
            tracePaint.setAntiAlias(true);
            tracePaint.setDither(true);
            tracePaint.setStrokeWidth(3);

            centerPaint = new Paint();
            RadialGradient rd=new RadialGradient(dispX, (dispY / 2.8f) / 2, (dispY / 2.8f) / 2,
                    getResources().getColor(R.color.sis_centerColor),
                    getResources().getColor(R.color.sis_endColor),
                    Shader.TileMode.MIRROR);

            centerPaint.setShader(rd);
            centerPaint.setColor(getResources().getColor(R.color.sis_color));
            centerPaint.setAntiAlias(true);
            centerPaint.setDither(true);
            centerPaint.setStrokeWidth(3);


            gridPaint = new Paint();
            gridPaint.setColor(getResources().getColor(R.color.colorPrimaryDark));
            gridPaint.setAntiAlias(true);
            gridPaint.setDither(true);
            gridPaint.setStrokeWidth(1);

            //ignores the pixel density from the decoded images.
            decodeOptions.inScaled = false;
            //Sets the decoded pixel format.
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * Renders the seismograph onto the canvas.
         *
         * @param canvas the view's canvas
         */
        public void draw(Canvas canvas) {

            //Draws the static background to a buffer once and
            //draws the buffer to the canvas afterwards.
            canvas.save();

            // On the first call the buffer is only filled, not drawn, so the background appears
            // from the second frame on.
            if (!needsRedraw) {
                canvas.drawBitmap(buffer, 0, 0, null);
            }

            if (needsRedraw) {
                Canvas c = new Canvas(this.buffer);
                c.drawRect(0, 0, dispX, (dispY / 2.8f), backgroundPaint);
                //draw the bottom border line
                c.drawLine(0, (dispY / 2.8f) , dispX, (dispY / 2.8f), ringPaint);

                //draw the center
                c.drawCircle((dispX), (dispY / 2.8f) / 2, (dispY / 2.8f) / 2, centerPaint);

                c.drawCircle((dispX), (dispY / 2.8f) / 2, (dispY / 2.8f) / 15, needlePaint);

                c.drawBitmap(buffer, 0, 0, null);
                //disables lazy redrawing.
                needsRedraw = false;
            }

            // The label stays while calibra's 150 events are being counted.
            if (calibrationCount < 150) {
                canvas.drawText(getString(R.string.CALIBRATION), (dispX) / 2.0f, 3 + calibrationTextPaint.getTextSize(), calibrationTextPaint);
            }
            // Draws the needle rotated by the current angle
            canvas.rotate(needleAngle, (dispX), (dispY / 2.8f) / 2);
            // Unrotated, the needle runs left from the pivot (dispX, h/2) for a length of h/2,
            // where h = dispY/2.8. Canvas rotation is clockwise for positive degrees, so
            // magnitudes above gravity tip the needle upward.
            canvas.drawLine((dispX), (dispY / 2.8f) / 2, (dispX) - (dispY / 2.8f) / 2, (dispY / 2.8f) / 2, needlePaint);

            // Restoring before the trace keeps the needle's rotation off the graph.
            canvas.restore();
            //scroll the trace history, draw it and add a vertical grid line every 23 points

            long d=0;
            // With N = dispX/2, each pass shifts history left by one and puts the current
            // needleAngle in slot N−1. One new point enters per frame, 40 ms apart, and the oldest
            // drops out.
            for(int i=0; i< Math.abs(dispX/2); i++) {
                if(i!=Math.abs(dispX/2)-1) {
                    history[i] = history[i+1];
                }else
                    history[i]=needleAngle;
                if(i>0){
                    float yp,p;
                    // Angles are scaled so that 50 degrees reach half the panel height above the
                    // centre line. With dispY 2800, h is 1000 and the scale is 10 px per degree,
                    // so an angle of 8.9 plots at y ≈ 411. Points sit 2 px apart from x = −h/2, so
                    // the newest lands near dispX − h/2, where the unrotated needle tip is.
                    p=(history[i]*((dispY / 2.8f) / 2.0f/50));
                    yp=(history[i-1]*((dispY / 2.8f) / 2.0f/50));
                    canvas.drawLine( (i-1)*2-(dispY / 2.8f) / 2.0f, (dispY / 2.8f) / 2.0f+-yp ,   (i)*2-(dispY / 2.8f) / 2.0f,(dispY / 2.8f) / 2.0f+-p,tracePaint);

                    // d counts drawn segments, so the first grid line falls at i = 24 and then
                    // every 23 points, 46 px apart. The lines stay at fixed positions while the
                    // trace scrolls past them.
                    if(d==23) {

                        canvas.drawLine( (i)*2-(dispY / 2.8f) / 2.0f, 0,   (i)*2-(dispY / 2.8f) / 2.0f,(dispY / 2.8f) ,gridPaint);
                        d=0;
                    }
                    d++;
                }
            }
        }
    }

}
