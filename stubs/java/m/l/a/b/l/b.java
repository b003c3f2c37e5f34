// Stand-in for the image loading library's fade-in displayer (m.l.a.b.l.b): the fade's length.
package m.l.a.b.l;

public final class b {
    final int durationMillis;

    public b(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public int a() {
        return durationMillis;
    }
}
