/*
 * Draws a timer face as a square bitmap stack: white background, an optional progress wedge, three
 * dials rotated from the public hours, minutes, seconds and milliseconds fields, then a tinted
 * frame. initialize() must run before the first draw or touch, because it builds every bitmap,
 * paint, rectangle and the matrix. It takes its sizes from the display and its host's top offset.
 * A touch-down picks a dial by its distance from the centre, and moves then set that field from
 * the finger's angle while the host is not running. Each draw asks the host to refresh its time
 * text.
 */
package ir.lansatia.plug_in;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import theme.ThemeColors;

import ir.lansatia.SHZToolBox_demo.R;

/**
 * Timer face with three concentric rotating dials (hours inside, minutes middle, seconds outer)
 * and an optional progress arc. The context must be the screen it sits on, a {@link Host}.
 */
public class TimerView extends View {

    /** The screen a timer face sits on (the timer, the stopwatch): the face reads and sets its state through it. */
    public interface Host {
        /** The height the screen keeps above the face. */
        int getTopOffset();

        /**
         * While this returns true, dragging a dial leaves its value unchanged.
         */
        boolean isRunning();

        /** The dials were set by hand: the next start takes its length from them. */
        void setFresh();

        /**
         * Receives the theme accent colour from applyColors.
         */
        void setTimeColor(int timeColor);

        /**
         * Called at the end of every onDraw, so the text is refreshed as often as the face.
         */
        void updateTimeText();

        /**
         * Called when a touch-down lands in the square at the bottom-left corner of the face.
         */
        void showAlarmDialog();

        /**
         * Called after every move event, whether or not a dial changed.
         */
        void updateButtons();
    }

    /**
     * Written by the host and by dial drags; onDraw reads them to rotate the dials and the wedge.
     */
    public int hours = 0;
    public int milliseconds = 0;
    public int minutes = 0;
    public double progress = 0.0;
    public int seconds = 0;
    public boolean showMilliseconds;
    int accentColor;
    private Bitmap whiteBgBitmap;
    private Paint bitmapPaint, arcPaint, textPaint, bgPaint;
    private SharedPreferences prefs;
    /**
     * Set on touch-down by which ring was hit and cleared together only on touch-up.
     */
    private boolean draggingHours = false;
    private boolean draggingMinutes = false;
    private boolean draggingSeconds = false;
    private int viewWidth;
    private int viewHeight;
    private int bitmapWidth;
    private int bitmapHeight;
    private int margin;
    private Bitmap innerBitmap;
    private Bitmap midBitmap;
    private Bitmap outerBitmap;
    private Bitmap topFrameBitmap;
    private boolean visualTimer;
    /**
     * Ring boundaries used for hit testing: inside innerRadius is the hour dial, up to midRadius
     * the minute dial, up to outerRadius the seconds dial.
     */
    private double innerRadius;
    private double midRadius;
    private double outerRadius;
    private RectF arcRect;
    private Rect touchRect;
    private Matrix matrix;
    private Context context;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    /**
     * Builds all drawing state; the context must be both an Activity and a Host, since it is cast
     * to each.
     */
    public void initialize() {
        accentColor = ThemeColors.getAttrColor(getContext(), R.attr.colorAccent);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        viewWidth = display.getWidth();
        viewHeight = (display.getHeight() - ((Host) context).getTopOffset());

        // The face is a square whose side is the available height, less 0.15625 of the width,
        // divided by 1.45, capped at the width. Width 1080 and height 1800:
        // (1800-168.75)/1.45=1125, not below 1080, so the side is 1080; with height 1600 it is
        // 987.
        if ((int) ((viewHeight - viewWidth * 0.15625) * 1.0 / 1.45) < viewWidth) {
            bitmapWidth = (int) ((viewHeight - viewWidth * 0.15625) * 1.0 / 1.45);
            bitmapHeight = (int) ((viewHeight - viewWidth * 0.15625) * 1.0 / 1.45);
        } else {
            bitmapWidth = viewWidth;
            bitmapHeight = viewWidth;
        }

        // margin and frameWidth place the corner square that opens the alarm dialog; at width 1080
        // they are 15 and 158.
        margin = viewWidth / 72;
        int frameWidth = (int) (viewWidth * 0.1465);

        // At a 1080 side the boundaries are about 207, 352 and 497 pixels from the centre.
        innerRadius = bitmapWidth * 0.192;
        midRadius = bitmapWidth * 0.326;
        outerRadius = bitmapWidth * 0.460;

        topFrameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.timer_top_frame_resize);
        // Every layer is scaled to the same square so all of them line up when drawn at (0,0).
        topFrameBitmap = Bitmap.createScaledBitmap(topFrameBitmap, bitmapWidth, bitmapHeight, true);

        whiteBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.timer_white_bg_resize2);
        whiteBgBitmap = Bitmap.createScaledBitmap(whiteBgBitmap, bitmapWidth, bitmapHeight, true);

        innerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.inner2);
        innerBitmap = Bitmap.createScaledBitmap(innerBitmap, bitmapWidth, bitmapHeight, true);

        midBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mid2);
        midBitmap = Bitmap.createScaledBitmap(midBitmap, bitmapWidth, bitmapHeight, true);

        outerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.outer2);
        outerBitmap = Bitmap.createScaledBitmap(outerBitmap, bitmapWidth, bitmapHeight, true);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(20.0f);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setFilterBitmap(true);
        bgPaint.setDither(true);

        // Dials and frame are multiplied by the theme primary colour, while bgPaint has no filter,
        // so the white background keeps its own colour.
        int myColor = ThemeColors.getAttrColor(getContext(), R.attr.colorPrimary);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(myColor, PorterDuff.Mode.MULTIPLY);
        bitmapPaint.setColorFilter(filter);

        // The wedge is inset 5% on each side of the square.
        arcRect = new RectF();
        arcRect.left = (float) (bitmapWidth * 0.05);
        arcRect.top = (float) (bitmapWidth * 0.05);
        arcRect.right = (float) (bitmapWidth * 0.95);
        arcRect.bottom = (float) (bitmapWidth * 0.95);

        // Square of frameWidth pixels, margin pixels in from the left and bottom edges of the
        // face.
        touchRect = new Rect(margin, bitmapHeight - margin - frameWidth, margin + frameWidth, bitmapHeight - margin);
        matrix = new Matrix();

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        loadPreferences();
        applyColors();
    }

    public void drawHourDial(Canvas canvas) {
        matrix.reset();
        // Each hour is 30 degrees, plus 30 per full hour of minutes and 0.5 per full minute of
        // seconds, truncated to whole degrees: 3:30:00 gives 90+15=105.
        int rotationDegrees = (int) ((hours / 12.0 * 360.0) + ((minutes / 60.0) * 30.0) + ((seconds / 60.0) * 0.5));
        matrix.setRotate(rotationDegrees, bitmapWidth / 2, bitmapWidth / 2);
        canvas.drawBitmap(innerBitmap, matrix, bitmapPaint);
    }

    public void drawMinuteDial(Canvas canvas) {
        matrix.reset();
        // 6 degrees per minute plus 0.1 per second: 30 minutes 30 seconds gives 180+3=183.
        int rotationDegrees = (int) ((minutes / 60.0) * 360.0 + ((seconds / 60.0) * 6.0));
        matrix.setRotate(rotationDegrees, bitmapWidth / 2, bitmapWidth / 2);
        canvas.drawBitmap(midBitmap, matrix, bitmapPaint);
    }

    public void drawSecondDial(Canvas canvas) {
        matrix.reset();
        // Kept as a float so milliseconds turn the dial smoothly: 15 s 500 ms gives 90+3=93
        // degrees.
        float rotationDegrees = (float) ((seconds / 60.0 * 360.0) + ((milliseconds / 1000.0) * 6.0));
        matrix.setRotate(rotationDegrees, bitmapWidth / 2, bitmapWidth / 2);
        canvas.drawBitmap(outerBitmap, matrix, bitmapPaint);
    }

    /**
     * Both settings default to true when unset; visualTimer decides whether the wedge is drawn.
     */
    public void loadPreferences() {
        showMilliseconds = prefs.getBoolean("ShowMillisecondPref", true);
        visualTimer = prefs.getBoolean("VisualTimerPref", true);
    }

    public void applyColors() {
        arcPaint.setColor(ThemeColors.getAttrColor(getContext(), R.attr.colorPrimaryLight));
        ((Host) context).setTimeColor(accentColor);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Layer order matters: background, wedge, hour, minute and second dials, then the frame
        // over all of them.
        canvas.drawBitmap(whiteBgBitmap, 0, 0, bgPaint);

        if (visualTimer) {
            // The sweep starts at 270 degrees, which is 12 o'clock in canvas angles, and turns
            // clockwise: progress 0.25 fills a quarter wedge to 3 o'clock, drawn as a pie because
            // useCenter is true.
            float f = (float) (360 * progress);
            canvas.drawArc(arcRect, 270.0F, f, true, arcPaint);
        }

        drawHourDial(canvas);
        drawMinuteDial(canvas);
        drawSecondDial(canvas);
        canvas.drawBitmap(topFrameBitmap, 0, 0, bitmapPaint);

        ((Host) context).updateTimeText();

        super.onDraw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {

        super.onTouchEvent(e);

        int action = e.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) e.getX();
            int y = (int) e.getY();
            // Distance from the face centre decides the ring, innermost first; beyond outerRadius
            // no dial is picked.
            double distance = Math.sqrt(Math.pow(x - bitmapWidth / 2, 2) + Math.pow(y - bitmapHeight / 2, 2));
            if (distance < innerRadius) {
                draggingHours = true;
            } else if (distance < midRadius) {
                draggingMinutes = true;
            } else if (distance < outerRadius) {
                draggingSeconds = true;
            }

            // Checked independently of the ring test, so a press there may also start a drag if it
            // falls inside a ring.
            if (touchRect.contains(x, y)) {
                ((Host) context).showAlarmDialog();
            }
        }

        if (action == MotionEvent.ACTION_MOVE) {
            int x = (int) e.getX();
            int y = (int) e.getY();
            double distance;
            int angle;
            distance = Math.sqrt(Math.pow(x - bitmapWidth / 2, 2) + Math.pow(y - bitmapHeight / 2, 2));
            // acos of the upward offset over the distance gives 0 to 180 degrees from 12 o'clock;
            // points left of centre are mirrored to 360 minus that. A point straight left gives
            // acos(0)=90, then 270, so hours 9 or minutes 45.
            angle = (int) ((Math.acos((double) (bitmapHeight / 2 - y) / distance) * 180) / Math.PI); //dot product
            if (x - (bitmapWidth / 2) < 0) angle = (360 - angle) % 360; //handle II and III quad
            // Values change only while the host is not running, yet setFresh and updateButtons
            // below run on every move.
            if (draggingHours && !((Host) context).isRunning()) {
                hours = angle / 30;
                invalidate();
            } else if (draggingMinutes && !((Host) context).isRunning()) {
                minutes = angle / 6;
                invalidate();
            } else if (draggingSeconds && !((Host) context).isRunning()) {
                seconds = angle / 6;
                invalidate();
            }
            ((Host) context).setFresh();
            ((Host) context).updateButtons();
        }

        // Clearing all three flags ends any drag so later moves change nothing until the next
        // touch-down picks a ring.
        if (action == MotionEvent.ACTION_UP) {
            draggingHours = false;
            draggingMinutes = false;
            draggingSeconds = false;
        }

        return true;
    }
}
