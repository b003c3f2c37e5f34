// Stand-in for the display options of the image loading library the older toolbox calls under its
// shrunk names (m.l.a.b.c and its builder c.b): only the members the app calls.
package m.l.a.b;

public final class c {
    final boolean cacheInMemory;
    final boolean cacheOnDisk;
    final int loadingImage;
    final m.l.a.b.l.b displayer;

    private c(b builder) {
        cacheInMemory = builder.memory;
        cacheOnDisk = builder.disk;
        loadingImage = builder.loading;
        displayer = builder.displayer;
    }

    public static final class b {
        boolean memory;
        boolean disk;
        int loading;
        m.l.a.b.l.b displayer;

        /** Cache in memory. */
        public b b(boolean memory) {
            this.memory = memory;
            return this;
        }

        /** Cache on disk. */
        public b a(boolean disk) {
            this.disk = disk;
            return this;
        }

        /** The image shown while loading. */
        public b c(int loadingImage) {
            this.loading = loadingImage;
            return this;
        }

        /** How the loaded image is shown. */
        public b a(m.l.a.b.l.b displayer) {
            this.displayer = displayer;
            return this;
        }

        public c a() {
            return new c(this);
        }
    }
}
