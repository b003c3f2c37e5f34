/*
 * Draws a centimetre scale from a pixels-per-inch value. setPpi converts that value to pixels per
 * centimetre and redraws. onDraw lays millimetre ticks along a baseline three quarters down the
 * view, from the left padding to the right edge.
 */
package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.tlbx.legacy_features.R;

/**
 * The calibration's check: a centimetre scale drawn at the pixels per inch being dialled in (setPpi), with a tick each
 * millimetre, to hold a real ruler against. Its caller is the ruler's CalibrationActivity.
 */
public class VerifyView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float pixelsPerCm;

    public VerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ContextCompat.getColor(context, R.color.text_color_dark_blue_white));
        linePaint.setStrokeWidth(1);
        textPaint.setColor(linePaint.getColor());
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPpi(float ppi) {
        // There are 2.54 cm to an inch, so a ppi of 254 gives 100 pixels per cm, or 10 pixels per
        // mm.
        pixelsPerCm = ppi / 2.54f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until setPpi gives a positive value, nothing is drawn. At zero the loop below would
        // never end, since x would stay at left.
        if (pixelsPerCm <= 0) {
            return;
        }
        float base = getHeight() * 0.75f, tick = getHeight() / 8f, left = getPaddingLeft();
        canvas.drawLine(left, base, getWidth(), base, linePaint);
        for (int mm = 0; left + mm * pixelsPerCm / 10 < getWidth(); mm++) {
            float x = left + mm * pixelsPerCm / 10;
            // Whole centimetres get ticks 3/8 of the height tall, half centimetres 2/8, and other
            // millimetres 1/8.
            canvas.drawLine(x, base, x, base - (mm % 10 == 0 ? 3 * tick : mm % 5 == 0 ? 2 * tick : tick), linePaint);
            if (mm % 10 == 0) {
                // mm / 10 is the whole centimetre count, so mm 30 is labelled 3.
                canvas.drawText(String.valueOf(mm / 10), x + 2, base - 3 * tick, textPaint);
            }
        }
    }
}
