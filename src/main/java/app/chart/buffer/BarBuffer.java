/*
 * Converts bar chart entries into rectangles in the inherited buffer, four floats each: left, top,
 * right, bottom. Apply the setters and setPhases before calling feedBars. feedBars writes one
 * rectangle per plain entry or one per stack segment, then rewinds the write index, so each feed
 * overwrites the buffer from slot zero.
 */
package app.chart.buffer;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends BaseBuffer<k8.a_2>
{
    protected int dataSetIndex = 0;
    protected int dataSetCount;
    protected boolean inverted = false;
    protected float barWidth = 1f;
    protected boolean stacked;

    public BarBuffer(int size, int dataSetCount, boolean stacked)
    {
        super(size);
        this.dataSetCount = dataSetCount;
        this.stacked = stacked;
    }

    /**
     * There is no bounds check, so a buffer too small for the bars fed throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void addBar(float left, float top, float right, float bottom)
    {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feedBars(k8.a_2 dataSet)
    {
        // The bound is a float, so partial counts round up: J0() of 3 with phaseX 0.5 gives 1.5,
        // and i runs 0 and 1.
        float size = dataSet.J0() * phaseX;
        float barWidthHalf = barWidth / 2f;
        for (int i = 0; i < size; i++)
        {
            BarEntry e = dataSet.r(i);
            if(e == null)
                continue;

            float x = e.h();
            float y = e.c();

            float[] vals = e.n();

            if (stacked && vals != null)
            {
                float posY = 0.f;
                // Positive values stack upward from 0 in posY and negative ones upward from negY;
                // starting at -5, a -2 segment spans -5 to -3.
                float negY = -e.j();
                // one bar per stack segment
                for (float value : vals)
                {
                    float yStart;
                    float yEnd;
                    // A zero value lies flat at 0 while either running sum is still 0; otherwise
                    // the next branch lays it flat at posY.
                    if (value == 0.f && (posY == 0.f || negY == 0.f))
                    {
                        // zero-height segment at the zero value
                        yStart = value;
                        yEnd = value;
                    }
                    else if (value >= 0.f)
                    {
                        yStart = posY;
                        yEnd = posY + value;
                        posY = yEnd;
                    }
                    else
                    {
                        yStart = negY;
                        yEnd = negY + Math.abs(value);
                        negY = yEnd;
                    }
                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float top, bottom;
                    // With yStart 2 and yEnd 5, inversion gives top 2 and bottom 5; without
                    // inversion it gives top 5 and bottom 2.
                    if (inverted)
                    {
                        bottom = yStart >= yEnd ? yStart : yEnd;
                        top = yStart <= yEnd ? yStart : yEnd;
                    } else
                    {
                        top = yStart >= yEnd ? yStart : yEnd;
                        bottom = yStart <= yEnd ? yStart : yEnd;
                    }
                    // Both ends are scaled by phaseY here, unlike the plain case below.
                    addBar(left, top * phaseY, right, bottom * phaseY);
                }
            }
            else
            {
                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float top, bottom;
                if (inverted)
                {
                    bottom = y >= 0.f ? y : 0.f;
                    top = y <= 0.f ? y : 0.f;
                } else
                {
                    top = y >= 0.f ? y : 0.f;
                    bottom = y <= 0.f ? y : 0.f;
                }
                // Only the end away from zero is scaled: y of 4 with phaseY 0.5 gives top 2 and
                // bottom 0, while y of -4 gives bottom -2.
                if (top > 0.f)
                    top *= phaseY;
                else
                    bottom *= phaseY;
                addBar(left, top, right, bottom);
            }
        }
        reset();
    }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }
    public void setDataSetIndex(int dataSetIndex) { this.dataSetIndex = dataSetIndex; }
    public void setInverted(boolean inverted) { this.inverted = inverted; }
}
