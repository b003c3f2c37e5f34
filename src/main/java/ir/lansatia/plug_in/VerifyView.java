/*
 * Draws a centimetre ruler with millimetre ticks so the user can check a screen calibration
 * against a real ruler. The stored value under RulerActivity.ppiPrefKey is read once in the
 * constructor, and setCalibratedLength replaces it and redraws. Each value is divided by 2.54 to
 * get pixels per centimetre. Tick and text sizes scale with the display height, taken from the
 * hosting CalibrationActivity.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;

import ir.lansatia.SHZToolBox.CalibrationActivity;
import ir.lansatia.SHZToolBox.RulerActivity;
import ir.lansatia.SHZToolBox_demo.R;

public class VerifyView extends View {

    private float pixelsPerCm;
    private float calibratedLength;
    private int screenHeight = 0;
    private int screenWidth = 0;
    private Paint linePaint;
    private Paint labelPaint;
    private Paint numberPaint;
    private Context context;
    private SharedPreferences prefs;

    public VerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        calibratedLength = prefs.getFloat(RulerActivity.ppiPrefKey, 0f);
        // 2.54 cm per inch: a stored 400 gives about 157.5 pixels per centimetre. An unset value
        // stays 0.
        pixelsPerCm = calibratedLength / 2.54f;

        Display display = null;
        try {
            // Only works when the context is a CalibrationActivity, whose window manager gives the
            // display size.
            display = ((CalibrationActivity) this.context).getWindowManager().getDefaultDisplay();
        } catch (Exception e) {
            Log.d("SHZToolBox", e.toString());
        }
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();

        linePaint = new Paint();
        linePaint.setStrokeWidth(1f);
        linePaint.setColor(0xfffff4c6);

        numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Text is one thirtieth of the screen height, e.g. 64 px on a 1920-pixel-high screen.
        numberPaint.setTextSize(screenHeight / 30);
        numberPaint.setColor(0xfffff4c6);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(screenHeight / 30);
        labelPaint.setTypeface(Typeface.create("null", Typeface.BOLD));
        labelPaint.setColor(0xfffff4c6);
    }

    public void setCalibratedLength(float len) {
        calibratedLength = len;
        pixelsPerCm = calibratedLength / 2.54f;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // The ruler spans 95% of the width, starting 5% in from the left edge.
        int length = (int) (w * 0.95);
        int offset = (int) (w * 0.05);
        float markHeight = pixelsPerCm;
        int i = 0;

        // The markHeight > 0 check keeps a zero calibration from looping forever. Width 1080 gives
        // length 1026; at 157.5 px/cm that is 6.5, so centimetres 0 to 6 are drawn.
        while (markHeight > 0 && i < length / markHeight) {
            for (int k = 1; k < 10; k++) {
                // Nine tenth-ticks per centimetre rise above the baseline; the middle one (k=5) is
                // twice as tall as the others.
                if (k == 5) {
                    canvas.drawLine(offset + markHeight * i + k * markHeight / 10,
                            h / 2,
                            offset + markHeight * i + k * markHeight / 10,
                            h / 2 - screenHeight / 24,
                            linePaint);
                } else {
                    canvas.drawLine(offset + markHeight * i + k * markHeight / 10,
                            h / 2,
                            offset + markHeight * i + k * markHeight / 10,
                            h / 2 - screenHeight / 48,
                            linePaint);
                }
            }
            // Each whole centimetre gets the tallest tick and its number, just right of the tick.
            canvas.drawLine(offset + markHeight * i, h / 2, offset + markHeight * i, h / 2 - screenHeight / 16, linePaint);
            canvas.drawText("" + i, offset + 4 + markHeight * i, h / 2 - screenHeight / 20, numberPaint);
            i++;
        }

        // The baseline runs from the ruler start to the right edge; the label sits below it.
        canvas.drawLine(offset, h / 2, w, h / 2, linePaint);
        canvas.drawText(context.getString(R.string.for_verification_string), offset, h / 2 + screenHeight / 20, labelPaint);

        super.onDraw(canvas);
    }
}
