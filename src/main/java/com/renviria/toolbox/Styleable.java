package com.renviria.toolbox;

import ir.lansatia.SHZToolBox_demo.R;

/** The attribute sets the older toolbox's views read: the app's declared styleables. */
public final class Styleable {

    /** The wave view's: ShowCaption, ShowHorizentalLine, ShowVerticalLine, lineColor, rateX, rateY. */
    public static final int[] WaveView = R.styleable.WaveView;

    private Styleable() {
    }
}
