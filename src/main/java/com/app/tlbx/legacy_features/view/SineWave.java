/*
 * Animated sine wave drawn over a square-cell grid and scrolled by a background thread. initWave,
 * called from the constructor, starts a thread that adds 30 to phase every 50 ms while animating
 * is set and posts a redraw each pass. onDraw reads phase to shift the curve and wraps it once it
 * passes the grid width. touchX, touchY, frequency and animating are static, so every instance
 * shares them; stopAnimation ends the thread by interrupting it.
 */
package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.app.tlbx.legacy_features.R;

import java.lang.ref.WeakReference;

public class SineWave extends View {


    private final Paint majorPaint = new Paint();
    private final Paint minorPaint = new Paint();
    private final Paint wavePaint = new Paint();
    private WaveRunnable waveRunner;
    /**
     * Static: a touch on any instance moves the shared point, which is -1 before the first touch.
     */
    private static float touchX = -1.0f;
    private static float touchY = -1.0f;

    private Thread animThread;
    /**
     * Volatile, and both the thread's increment and the wrap in onDraw change it under the view's
     * monitor, so an increment and a reset do not interleave.
     */
    private volatile int phase = 0;
    private static float frequency = 2.f;
    public static Boolean animating = true;

    private boolean touchHit = false;

    private static class WaveRunnable implements Runnable {
        /**
         * Weak reference, so the running thread alone does not keep the view alive.
         */
        private final WeakReference<SineWave> waveRef;

        WaveRunnable(SineWave wave) {
            waveRef = new WeakReference<>(wave);
        }

        @Override
        public void run() {
            while(!Thread.currentThread().isInterrupted()) {
                SineWave wave = waveRef.get();

                if(wave != null) {
                    try {
                        // The phase advances only while animating is true, so pauseAnimation
                        // freezes the wave and resumeAnimation makes it scroll.
                        if(animating) {
                            synchronized (wave) {
                                wave.setPhase(wave.getPhase() + 30);
                            }
                        }
                        Thread.sleep(50);
                    } catch(InterruptedException ex) {
                        // Restores the interrupt flag so the while test ends the loop after this
                        // pass's redraw.
                        Thread.currentThread().interrupt();
                    }
                    // postInvalidate, because this runs off the UI thread, where invalidate cannot
                    // be called.
                    wave.postInvalidate();
                }
            }
        }
    }

    private int getPhase() {
        return phase;
    }

    private void setPhase(int ph) {
        phase = ph;
    }

    public SineWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWave();
    }

    public void setTouchPosition(float x, float y) {
        touchX = x;
        touchY = y;
    }

    public void stopAnimation() {
        if(animThread != null) {
            animThread.interrupt();
        }
    }

    public void drawGrid(Canvas canvas) {
        try {
            int canvasWidth = getWidth();
            int canvasHeight = getHeight();

            if (canvasWidth == 0 || canvasHeight == 0) {
                return;
            }
            // Ten rows fill the height; the columns use the same cell size, as many as fit, with
            // the leftover width split evenly on both sides. Example: 1080 by 500 gives 50 px
            // cells, 21 columns, gridWidth 1050 and a 15 px margin.
            int division = 10;
            int dotSize = canvasHeight / division;
            if (dotSize == 0) {
                return;
            }
            int horizontal = canvasWidth / dotSize;
            int vertical = division;
            int gridWidth = dotSize * horizontal;
            int startY = (canvasWidth - gridWidth) / 2;
            int gridHeight = dotSize * vertical;

            for (int i = 0; i < vertical + 1; i++) {
                // Every row line is drawn thin, and rows 0, 5 and 10 are drawn again with the
                // thicker paint.
                canvas.drawLine(startY, i * dotSize, gridWidth + startY, i * dotSize, minorPaint);

                if (i % 5 == 0) {
                    canvas.drawLine(startY, i * dotSize, gridWidth + startY, i * dotSize, majorPaint);
                }
            }

            for (int i = 0; i < horizontal + 1; i++) {
                // Every fifth column line, counted from the left edge of the grid, is thick.
                if (i % 5 == 0) {
                    canvas.drawLine(i * dotSize + startY, 0, i * dotSize + startY, gridHeight, majorPaint);
                } else {
                    canvas.drawLine(i * dotSize + startY, 0, i * dotSize + startY, gridHeight, minorPaint);
                }
            }

        } catch (Exception ex) {

        }
    }

    public void initWave() {
        wavePaint.setStrokeWidth(4.0f);
        wavePaint.setAntiAlias(false);
        wavePaint.setColor(getResources().getColor(R.color.colorAccent));

        minorPaint.setStrokeWidth(1.0f);
        minorPaint.setAntiAlias(true);
        minorPaint.setColor(getResources().getColor(R.color.colorTextTitle));

        majorPaint.setStrokeWidth(2.0f);
        majorPaint.setAntiAlias(true);
        majorPaint.setColor(getResources().getColor(R.color.colorTextTitle));

        // Resets the shared flag, so creating a new instance also resumes any paused one.
        animating = true;
        waveRunner = new WaveRunnable(this);
        // One thread per instance, started at construction; it runs until stopAnimation interrupts
        // it.
        animThread = new Thread(waveRunner);
        animThread.start();
    }

    public void pauseAnimation() {
        animating = false;
    }

    public void resumeAnimation() {
        animating = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int canvasWidth = getWidth();
        int canvasHeight = getHeight();

        if (canvasWidth <= 0 || canvasHeight <= 0) {
            return;
        }

        drawGrid(canvas);

        // Recomputes the same grid geometry as drawGrid, so the wave spans exactly the grid.
        int division = 10;
        int dotSize = canvasHeight / division;

        if (dotSize > 0) {
            int horizontal = canvasWidth / dotSize;
            int gridWidth = dotSize * horizontal;
            int startY = (canvasWidth - gridWidth) / 2;

            wavePaint.setAntiAlias(true);

            // The amplitude is a third of the grid height around its middle, so the curve fills
            // the middle two thirds.
            int waveHeight = (dotSize * 10) / 3;
            int center = (dotSize * 10) / 2;

            synchronized (this) {
                // Takes the same lock as the thread's increment.
                if (phase > gridWidth) {
                    phase = 0;
                }
            }

            // Joins neighbouring pixel columns with short segments. 6.283185307179586 is 2π, so
            // frequency counts full cycles across gridWidth, and the added constant is a fixed
            // phase offset.
            for (int i = 0; i < gridWidth - 1; i++) {
                canvas.drawLine(startY + i,
                        center - (float) Math.sin(frequency * 6.283185307179586 * (phase + i) / (double) gridWidth + 0.7853981852531433) * waveHeight,
                        startY + i + 1,
                        center - (float) Math.sin(frequency * 6.283185307179586 * (phase + i + 1) / (double) gridWidth + 0.7853981852531433) * waveHeight,
                        wavePaint);

                float yValueAtTapPoint = center - (float) Math.sin(frequency * 6.283185307179586 * (phase + i) / (double) gridWidth + 0.7853981852531433) * waveHeight;

                // Sets touchHit when the touch lies within 2.5 px of this column's curve point,
                // with touchX compared against the column index i.
                if (touchY >= (yValueAtTapPoint - 2.5f) && touchY <= (yValueAtTapPoint + 2.5f)
                        && touchX >= (i - 2.5f) && touchX <= (i + 2.5f)) {
                    touchHit = true;
                }

            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setTouchPosition(event.getX(), event.getY());
        // Only records the position; View handles the event otherwise.
        return super.onTouchEvent(event);
    }

    public void setFrequency(float f) {
        // Maps the input linearly onto cycles: 0 gives 2 cycles across the grid and 19980 gives
        // 30. frequency is static, so the change applies to every instance.
        frequency = f * 28.0f / 19980.0f + 2.0f;
        invalidate();
    }
}
