/*
 * Tool categories, each with a distinct bit flag: all=1 up to other=64.
 */
package ir.lansatia.SHZToolBox;

public enum ToolType {
    all,
    fave,
    engineering,
    multimedia,
    convertor,
    mesaure,
    other;

    public final int flag = 1 << ordinal();
}
