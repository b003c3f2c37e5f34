/*
 * Mutable start and end pair, both -1 until set; deleteRange in BoundedTextBuffer reads them to
 * cut the text between start and end.
 */
package com.app.tlbx.legacy_features.agecalc;

/**
* Text selection range information
 */
public class TextSelectionRange
{
    private int start = -1;
    private int end = -1;

    TextSelectionRange() {}

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
