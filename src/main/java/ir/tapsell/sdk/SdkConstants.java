/*
 * Holds one shared SDK version code as a boxed Integer constant.
 */
package ir.tapsell.sdk;

public final class SdkConstants {
    public static final Integer VERSION_CODE = 400800499;
}
