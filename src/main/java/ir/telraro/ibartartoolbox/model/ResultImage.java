/*
 * Holds up to four URLs for one image in different sizes and picks the smallest one that is set.
 */
package ir.telraro.ibartartoolbox.model;

import android.text.TextUtils;

public class ResultImage {
    public String FullSize;
    public String Large;
    public String Medium;
    public String Small;

    public ResultImage() {

    }

    /**
     * Checks Small, Medium, Large, then FullSize, skipping null or empty values. For example,
     * Small null and Medium "m.jpg" gives "m.jpg". With none set, it returns an empty string.
     */
    public String getSmallestUrl() {
        if (!TextUtils.isEmpty(this.Small)) {
            return this.Small;
        } else if (!TextUtils.isEmpty(this.Medium)) {
            return this.Medium;
        } else if (!TextUtils.isEmpty(this.Large)) {
            return this.Large;
        } else if (!TextUtils.isEmpty(this.FullSize)) {
            return this.FullSize;
        }
        return "";
    }
}
