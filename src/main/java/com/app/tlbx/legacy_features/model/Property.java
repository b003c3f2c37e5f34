/*
 * Plain data record with title, value, note, type, position and rank; the constructors differ in
 * which fields they fill.
 */
package com.app.tlbx.legacy_features.model;

public class Property extends Model {
    public String title, value, note;
    public int type, position;
    public int rank;

    public Property(String note, String title, String value, int type, int position) {
        this.title = title;
        this.value = value;
        this.note = note;
        this.type = type;
        this.position = position;
        this.rank = -1;
    }
    public Property(String title, String value, int type, int position) {
        this.note = "";
        this.title = title;
        this.value = value;
        this.type = type;
        this.position = position;
        this.rank = -1;
    }
    /**
     * Unlike the other constructors, leaves position and rank at the int default 0 instead of
     * setting rank to -1.
     */
    public Property(String title, String value, int type) {
        this.note = "";
        this.title = title;
        this.value = value;
        this.type = type;
    }

    /**
     * Delegates with position 0, so rank becomes -1.
     */
    public Property(String note, String title, String value, int type) {
        this(note, title, value, type, 0);
    }
}
