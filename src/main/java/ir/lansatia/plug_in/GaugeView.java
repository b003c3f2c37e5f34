/*
 * Draws a half-round dial. setTargetValue stores a value and invalidates the view, and onDraw
 * works out every size from the view's current width and height. It then draws the upper
 * half-circle scale, a needle from the circle's centre and the value rounded to a whole number.
 */
package ir.lansatia.plug_in;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial gauge (the GPS speed, the sound level): a needle over a half-round scale of 0 to 200, pointing at the
 * value it was last given, which it also shows as a number.
 */
public class GaugeView extends View {

    /**
     * Top of the scale; the needle stops at 0 and at this value, but the number drawn under the
     * arc is not clamped, so 250 shows as 250 with the needle at the right end.
     */
    private static final float SCALE_MAX = 200f;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF scaleRect = new RectF();
    private float targetValue;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setColor(Color.DKGRAY);
        needlePaint.setColor(Color.RED);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The value the needle points at. */
    public void setTargetValue(float value) {
        targetValue = value;
        invalidate();
    }

    public float getTargetValue() {
        return targetValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius fits both half the width and the whole height with a tenth to spare, and the
        // centre sits near the bottom edge so the upper half-circle fits above it.
        float radius = Math.min(getWidth() / 2f, getHeight()) * 0.9f;
        float cx = getWidth() / 2f;
        float cy = getHeight() * 0.95f;
        scalePaint.setStrokeWidth(radius / 15f);
        needlePaint.setStrokeWidth(radius / 30f);
        textPaint.setTextSize(radius / 4f);
        scaleRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(scaleRect, 180f, 180f, false, scalePaint);
        // Maps the clamped value to an angle from pi (left, value 0) down to 0 (right, value 200);
        // 50 gives 0.75 pi, up and to the left. The needle's y is subtracted because screen y
        // grows downward.
        double angle = Math.PI * (1 - Math.max(0f, Math.min(targetValue, SCALE_MAX)) / SCALE_MAX);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy - (float) (radius * Math.sin(angle)), needlePaint);
        canvas.drawText(String.valueOf(Math.round(targetValue)), cx, cy - radius / 3f, textPaint);
    }
}
