/*
 * Pairs a shape's display name and icon resource id with its ShapeType and a group number; only
 * the name and the icon are read back, through the two getters.
 */
package com.app.tlbx.legacy_features.areaandvolume;

public class ShapeItem {
    private int group;
    private AreaAndVolumeCalculationFragment.ShapeType shapeType;
    private String name;
    private int icon;

    public ShapeItem(int gr, AreaAndVolumeCalculationFragment.ShapeType t, String name, int src) {
        this.group = gr;
        this.shapeType = t;
        this.name = name;
        this.icon = src;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return icon;
    }
}
