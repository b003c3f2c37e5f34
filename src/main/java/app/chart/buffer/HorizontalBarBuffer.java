/*
 * Walks entries the same way as BarBuffer.feedBars but writes each rectangle with the axes
 * swapped. The value range lands in the left and right slots, and the width around x lands in the
 * top and bottom slots. Unlike the parent, a zero stack value always takes the positive branch and
 * lies flat at the current posY.
 */
package app.chart.buffer;

import com.github.mikephil.charting.data.BarEntry;

public class HorizontalBarBuffer extends BarBuffer
{
    public HorizontalBarBuffer(int size, int dataSetCount, boolean stacked)
    {
        super(size, dataSetCount, stacked);
    }

    @Override
    public void feedBars(k8.a_2 dataSet)
    {
        // The bound is a float, so J0() times phaseX of 1.5 still admits i of 1.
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
                float negY = -e.j();
                // one bar per stack segment, with x and y swapped
                for (float value : vals)
                {
                    float yStart;
                    float yEnd;
                    if (value >= 0.f)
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
                    if (inverted)
                    {
                        bottom = yStart >= yEnd ? yStart : yEnd;
                        top = yStart <= yEnd ? yStart : yEnd;
                    }
                    else
                    {
                        top = yStart >= yEnd ? yStart : yEnd;
                        bottom = yStart <= yEnd ? yStart : yEnd;
                    }
                    // The slots become value low, x plus half width, value high, x minus half
                    // width; for x 3, width 1 and a segment from 0 to 4, that writes 0, 3.5, 4,
                    // 2.5.
                    addBar(bottom * phaseY, right, top * phaseY, left);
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
                }
                else
                {
                    top = y >= 0.f ? y : 0.f;
                    bottom = y <= 0.f ? y : 0.f;
                }
                // As in the parent, only the end away from zero takes phaseY; when inverted, y of
                // 4 leaves top at 0 and scales bottom.
                if (top > 0.f)
                    top *= phaseY;
                else
                    bottom *= phaseY;
                addBar(bottom, right, top, left);
            }
        }
        // Rewinds the index, so the next feed overwrites from slot 0.
        reset();
    }

}
