/*
 * Plain data holders: Page keeps a title, uuid, logo, guild (defaulting to an empty string) and
 * its source JSON. The nested Rates class keeps a rating count and three scores.
 */
package ir.telraro.ibartartoolbox.model;

import org.json.JSONObject;

public class Page {
    public String title;
    public String uuid;
    public String logo;
    public String guild = "";
    public JSONObject json;

    public static class Rates {
        public int count;
        public float credibility;
        public float reliability;
        public float popularity;
        public JSONObject json;

        /**
         * Compares count and the three scores with exact float equality, ignoring json. A
         * non-Rates argument makes the cast throw ClassCastException, and null throws
         * NullPointerException.
         */
        public boolean equals(Object obj){
            Rates r = (Rates) obj;
            return this.count == r.count &&
                    this.credibility == r.credibility &&
                    this.reliability == r.reliability &&
                    this.popularity == r.popularity;
        }
    }
}
