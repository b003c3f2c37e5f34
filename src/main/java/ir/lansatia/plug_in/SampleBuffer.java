package ir.lansatia.plug_in;

/** The wave view's last samples, as many as fit its width: a new sample past the capacity drops the oldest. */
class SampleBuffer {

    private final float[] samples;
    private int start;
    private int size;

    SampleBuffer(int capacity) {
        samples = new float[Math.max(1, capacity)];
    }

    void add(float value) {
        if (size < samples.length) {
            samples[(start + size++) % samples.length] = value;
        } else {
            samples[start] = value;
            start = (start + 1) % samples.length;
        }
    }

    void addAll(float[] values) {
        for (float value : values) {
            add(value);
        }
    }

    int size() {
        return size;
    }

    /** The i-th oldest sample kept. */
    float get(int i) {
        return samples[(start + i) % samples.length];
    }
}
