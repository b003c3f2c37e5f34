/*
 * Fixed-size ring buffer of floats that keeps the most recent values and drops the oldest when
 * full; n must be at least 2 for it to hold anything.
 */
package com.app.tlbx.legacy_features.util;

public class FloatRingBuffer
{
    private int capacity;
    private int tail = 0;
    private int head = 0;
    public float[] values;

    public FloatRingBuffer(int n)
    {
        capacity = n;
        values = new float[capacity];
        tail = 0;
        head = 0;
    }

    // Returns -999999 when i is outside the stored range.
    public float get(int i)
    {
        if(i < (head + capacity - tail)%capacity) {
            // Index 0 is the oldest value, stored at tail.
            return values[(i + tail) % capacity];
        } else {
            return -999999f;
        }
    }

    public int size()
    {
        return (head + capacity - tail)% capacity;
    }

    public void add(float x)
    {
        values[head]=x;
        head = (head+1) % capacity;
        // head == tail means empty, so at most capacity - 1 values are kept: with capacity 4,
        // adding five values leaves only the last three.
        if(head == tail) {
            tail ++;
            tail %= capacity;
        }
    }
}
