/*
 * Draws one step of a sight-test chart: a square "E"-shaped symbol sized by the current level, set
 * between two vertical rules, with that level's two labels at the sides. init loads the labels and
 * 23 size dimensions from resources, derives a screen scale from the display and picks a random
 * orientation. onDraw scales the symbol by sizes[currentIndex] relative to sizes[0] and hands the
 * drawing to drawDigit. The level and orientation are public state; each setter changes one of
 * them and then requests a redraw, and getResult and getResultStr read the labels back for a level
 * index.
 */
package com.app.tlbx.legacy_features.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.app.tlbx.legacy_features.R;

import java.util.Random;

public class EyeItem extends View {
    private String[] titles;
    private String[] subtitles;
    public int currentIndex = 0;
    /**
     * One size dimension per level, indices 0 to 22; drawing uses each only as a ratio to
     * sizes[0].
     */
    private float[] sizes = new float[23];
    private Paint paint;
    private Context context;
    public int shapeType = 0;
    /**
     * Correction factor from the display width and density, computed once in init and applied to
     * every symbol size.
     */
    private float screenScale;

    /**
     * Static, so this one switch turns the middle bar on or off for every instance drawing through
     * drawDigit.
     */
    public static boolean drawExtraBar = true;

    /**
     * Example: 5 dp at density 2.0 gives 10.5 px; the added 0.5 stays in the float result.
     */
    public static float dpToPixels(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    /**
     * Draws the symbol on a 5 by 5 grid of digitWidth units with bars one unit thick: the closed
     * side, the two outer prongs, and the middle prong when drawExtraBar is set. Types 0, 1 and 2
     * pick the opening named in each case, and any other value gives the right-facing "E". With
     * isLeft, y is the top edge, otherwise the bottom edge. Nothing is drawn when the canvas or
     * paint is null.
     */
    public static void drawDigit(Canvas c, Paint p, int type, float x, float y, float digitWidth, boolean isLeft) {
        Canvas canvas = c;
        Paint paint = p;
        float left = x;
        float top = y;
        float size = digitWidth;
        if (canvas == null || paint == null) {
            return;
        }

        float halfLine = size;
        float fullLine = size * 5;

        // Null marks the middle prong as switched off; the value 1 itself is never read.
        Integer thirdLine = drawExtraBar ? 1 : null;

        if (isLeft) {
            switch (type) {
                case 0:
                    // opening upwards
                    float e = halfLine * 4;
                    // Prongs span rows 0 to 4 at columns 0, 2 and 4, the last one from e to
                    // fullLine, and the closing bar fills row 4, so the symbol is open at the top.
                    canvas.drawRect(left, top, left + halfLine, top + e, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left + halfLine * 2, top, left + halfLine * 3, top + e, paint);
                    }
                    canvas.drawRect(left + e, top, left + fullLine, top + e, paint);
                    canvas.drawRect(left, top + e, left + fullLine, top + fullLine, paint);
                    break;

                case 1:
                    // opening to the left
                    float d = halfLine * 4;
                    // Prongs run along rows 0, 2 and 4 for four units, and the column from d to
                    // fullLine closes the right side.
                    canvas.drawRect(left, top, left + d, top + halfLine, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left, top + halfLine * 2, left + d, top + halfLine * 3, paint);
                    }
                    canvas.drawRect(left, top + d, left + d, top + fullLine, paint);
                    canvas.drawRect(left + d, top, left + fullLine, top + fullLine, paint);
                    break;

                case 2:
                    // opening downwards
                    canvas.drawRect(left, top, left + fullLine, top + halfLine, paint);
                    canvas.drawRect(left, top + halfLine, left + halfLine, top + fullLine, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left + halfLine * 2, top + halfLine, left + halfLine * 3, top + fullLine, paint);
                    }
                    canvas.drawRect(left + halfLine * 4, top + halfLine, left + fullLine, top + fullLine, paint);
                    break;

                default:
                    // "E", opening to the right
                    canvas.drawRect(left, top, left + halfLine, top + fullLine, paint);
                    canvas.drawRect(left + halfLine, top, left + fullLine, top + halfLine, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left + halfLine, top + halfLine * 2, left + fullLine, top + halfLine * 3, paint);
                    }
                    canvas.drawRect(left + halfLine, top + halfLine * 4, left + fullLine, top + fullLine, paint);
                    break;
            }
        } else {
            // y is the bottom edge of the digit
            switch (type) {
                case 0:
                    // opening upwards
                    canvas.drawRect(left, top - halfLine, left + fullLine, top, paint);
                    canvas.drawRect(left, top - fullLine, left + halfLine, top - halfLine, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left + halfLine * 2, top - fullLine, left + halfLine * 3, top - halfLine, paint);
                    }
                    canvas.drawRect(left + halfLine * 4, top - fullLine, left + fullLine, top - halfLine, paint);
                    break;

                case 1:
                    // opening to the left
                    float d = halfLine * 4;
                    canvas.drawRect(left, top - halfLine, left + d, top, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left, top - halfLine * 3, left + d, top - halfLine * 2, paint);
                    }
                    canvas.drawRect(left, top - fullLine, left + d, top - halfLine * 4, paint);
                    canvas.drawRect(left + d, top - fullLine, left + fullLine, top, paint);
                    break;

                case 2:
                    // opening downwards
                    canvas.drawRect(left, top - halfLine * 4, left + halfLine, top, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left + halfLine * 2, top - halfLine * 4, left + halfLine * 3, top, paint);
                    }
                    canvas.drawRect(left + halfLine * 4, top - halfLine * 4, left + fullLine, top, paint);
                    canvas.drawRect(left, top - fullLine, left + fullLine, top - halfLine * 4, paint);
                    break;

                default:
                    // "E", opening to the right
                    canvas.drawRect(left, top - fullLine, left + halfLine, top, paint);
                    canvas.drawRect(left + halfLine, top - halfLine, left + fullLine, top, paint);
                    if (thirdLine != null) {
                        canvas.drawRect(left + halfLine, top - halfLine * 3, left + fullLine, top - halfLine * 2, paint);
                    }
                    canvas.drawRect(left + halfLine, top - fullLine, left + fullLine, top - halfLine * 4, paint);
                    break;
            }
        }
    }

    public static float roundTwoDecimals(float f) {
        // Returns f divided by 5 and rounded to two decimals: 12.345 becomes 2.469, then 246.9,
        // rounds to 247, giving 2.47. onDraw only divides one size by another, so the division by
        // 5 cancels and only the rounding remains.
        return (float) Math.round(f * 1000 / 5 / 1000 * 100) / 100;
    }

    public EyeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the dpToPixels calls in onDraw.
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // Paint for lines and text
        Resources rs = getResources();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.getResources().getColor(R.color.text_color_dark_blue_white));
        paint.setTextSize(this.getResources().getDimension(R.dimen.font_size_small));

        // letters
        titles = rs.getStringArray(R.array.str_eye_table);
        subtitles = rs.getStringArray(R.array.str_eye_table2);
        sizes[22] = rs.getDimension(R.dimen.eye_5_2);
        sizes[21] = rs.getDimension(R.dimen.eye_5_1);
        sizes[20] = rs.getDimension(R.dimen.eye_5_0);
        sizes[19] = rs.getDimension(R.dimen.eye_4_9);
        sizes[18] = rs.getDimension(R.dimen.eye_4_8);
        sizes[17] = rs.getDimension(R.dimen.eye_4_7);
        sizes[16] = rs.getDimension(R.dimen.eye_4_6);
        sizes[15] = rs.getDimension(R.dimen.eye_4_5);
        sizes[14] = rs.getDimension(R.dimen.eye_4_4);
        sizes[13] = rs.getDimension(R.dimen.eye_4_3);
        sizes[12] = rs.getDimension(R.dimen.eye_4_2);
        sizes[11] = rs.getDimension(R.dimen.eye_4_1);
        sizes[10] = rs.getDimension(R.dimen.eye_4_0);
        sizes[9] = rs.getDimension(R.dimen.eye_3_9);
        sizes[8] = rs.getDimension(R.dimen.eye_3_8);
        sizes[7] = rs.getDimension(R.dimen.eye_3_7);
        sizes[6] = rs.getDimension(R.dimen.eye_3_6);
        sizes[5] = rs.getDimension(R.dimen.eye_3_5);
        sizes[4] = rs.getDimension(R.dimen.eye_3_4);
        sizes[3] = rs.getDimension(R.dimen.eye_3_3);
        sizes[2] = rs.getDimension(R.dimen.eye_3_2);
        sizes[1] = rs.getDimension(R.dimen.eye_3_1);
        sizes[0] = rs.getDimension(R.dimen.eye_3_0);
        // Rounds every loaded size in place before any drawing uses it.
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = roundTwoDecimals(sizes[i]);
        }

        // scale
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        float dp = outMetrics.density;
        float width = outMetrics.widthPixels;
        // The scale is exactly 1 for a 480 px wide screen at density 1.5. Example: 1080 px at
        // density 3 gives 480 / 1080 * 3 / 1.5 ≈ 0.889, which the step below raises to ≈ 0.933.
        screenScale = 480.0f / width * dp / 1.5f;
        // Values below 1 are raised by 5% and values above 1 lowered by 5%, pulling the scale
        // toward 1; exactly 1 stays as it is.
        if (screenScale < 1) {
            screenScale *= 1.05f;
        } else if (screenScale > 1) {
            screenScale *= 0.95f;
        }

        // shapeType still holds its initial 0 here, so the first shape shown is always 1, 2 or 3.
        pickRandomShape();
    }

    /**
     * Draws again from 0 to 3 until the value differs from the current shapeType, so two
     * successive shapes are never the same.
     */
    public void pickRandomShape() {
        Random rand = new Random();
        int  n = rand.nextInt(4);
        while(shapeType == n) {
            n = rand.nextInt(4);
        }
        shapeType = n;
    }

    // The members the sight test (ui/tools/health/sighttest/SightTestFragment) calls, over the level (currentIndex)
    // and the shape (shapeType) this view draws.
    public void setLevel(int level) {
        // Stored unchecked; onDraw indexes sizes and both label arrays with it, so it must stay
        // between 0 and 22.
        currentIndex = level;
        invalidate();
    }

    public void nextLevel() {
        setLevel(currentIndex + 1);
    }

    public void previousLevel() {
        setLevel(currentIndex - 1);
    }

    public boolean isLastLevel() {
        // True at index 22, the last entry of sizes.
        return currentIndex == sizes.length - 1;
    }

    public boolean matchesDirection(int direction) {
        // direction uses the same codes as shapeType, 0 to 3.
        return shapeType == direction;
    }

    public void showNext() {
        pickRandomShape();
        invalidate();
    }

    public void reset() {
        // Only a new shape is picked; currentIndex is left as it is.
        showNext();
    }

    /**
     * The decimal acuity reached: the current level's when it was passed, else the level below it (as
     * getResultStr picks it).
     */
    public String getResult(boolean passed) {
        // Example: at level 5, a pass reads index 5 and a fail reads index 4; at level 0 both read
        // index 0.
        int index = passed || currentIndex == 0 ? currentIndex : currentIndex - 1;
        // The label arrays run opposite to sizes, so level 0 reads their last entry. Both arrays
        // are indexed from titles.length, so they are expected to hold the same number of entries.
        return subtitles[titles.length - 1 - index];
    }

    public String getResultStr() {
        // Unlike getResult, this always steps back one level except at level 0, and it joins both
        // labels as title<subtitle>.
        int index = currentIndex > 0 ? currentIndex - 1 : currentIndex;
        return titles[titles.length - 1 - index] + "<" + subtitles[titles.length - 1 - index] + ">";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Three quarters of the width; the two rules sit at 1/8 and 7/8 of the width, framing this
        // span in the middle of the view.
        int refWidth = getWidth() * 3 / 4;

        canvas.drawLine(refWidth + getWidth() / 8, 0, refWidth + getWidth() / 8, getHeight(), paint);
        canvas.drawLine(getWidth() / 8, 0, getWidth() / 8, getHeight(), paint);

        // At level 0 the symbol spans refWidth minus 40 px, times screenScale, and other levels
        // scale by their size ratio. Example: a width of 800 gives refWidth 600; at scale 1 the
        // symbol is 560 px, so each unit passed to drawDigit is 112 px.
        float digitLength = (refWidth - (float) 40) * screenScale * sizes[currentIndex] / sizes[0];

        // Subtracts half the length on both axes to centre the symbol, using the top-edge layout.
        drawDigit(canvas, paint, shapeType, getWidth() / 2 - digitLength / 2, getHeight() / 2 - digitLength / 2, digitLength / 5, true);

        // The title sits 5 dp right of the right rule and the subtitle 5 dp from the left edge,
        // both with the vertical middle as baseline.
        canvas.drawText(titles[titles.length - 1 - currentIndex],
                dpToPixels(context, 5) + refWidth + getWidth() / 8, getHeight() / 2, paint);
        canvas.drawText(subtitles[titles.length - 1 - currentIndex],
                dpToPixels(context, 5), getHeight() / 2, paint);
    }
}
