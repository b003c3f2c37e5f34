/*
 * Holds a fixed-size float array and a write index that reset rewinds to 0. Its phase factors
 * default to 1, which leaves output unscaled.
 */
package app.chart.buffer;

public abstract class BaseBuffer<T>
{
    public final float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int indexFrom = 0;
    protected int indexTo = 0;
    protected int index = 0;

    public BaseBuffer(int size) { buffer = new float[size]; }
    public void reset() { index = 0; }
    public void setPhases(float phaseX, float phaseY)
    {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }
    /**
     * Returns the capacity, not the number of floats written.
     */
    public int size() { return buffer.length; }
}
