/*
 * Holds one entry of a location suggestion list: its title, kind, icon resource and text color.
 * Static helpers build lists from plain titles and reorder them. Equality and toString use the
 * title only.
 */
package ir.telraro.ibartartoolbox.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LocationSuggestion {
    private String title;
    private SuggestionType type;
    private int iconResource;
    private int textColor;

    /**
     * Each kind carries an explicit number that differs from its ordinal: HISTORY is 0 and
     * SERVER_SUGGESTION is 1.
     */
    public enum SuggestionType{
        SERVER_SUGGESTION(1),
        HISTORY(0),
        PINNED_SECTION(2),
        HEADER(3);

    private final int value;

        SuggestionType(int value){
            this.value = value;
        }

        public int getValue(){
            return value;
        }
    }

    public LocationSuggestion(String title, SuggestionType type, int iconResource, int textColor) {
        this.title = title;
        this.type = type;
        this.iconResource = iconResource;
        this.textColor = textColor;
    }

    public LocationSuggestion(String title, SuggestionType type, int iconResource) {
        // The text color defaults to Color.WHITE.
        this(title, type, iconResource, Color.WHITE);
    }

    /**
     * Uses no icon resource (0), and the text color defaults to white.
     */
    public LocationSuggestion() {
        this("", SuggestionType.HISTORY, 0);
    }


    /**
     * A null or empty input gives a new empty list. Otherwise each title becomes one suggestion
     * sharing the given type and icon.
     */
    public static List<LocationSuggestion> fromArray(List<String> arr, SuggestionType type, int icon) {

        List<LocationSuggestion> final_list = new ArrayList<>();

        if (arr == null || arr.size() == 0) {
            return final_list;
        }

        for (String title : arr) {
            LocationSuggestion result = new LocationSuggestion(title, type, icon);
            final_list.add(result);
        }

        return final_list;
    }

    /**
     * Both branches append at the end, since add(size, d) equals add(d). The result is therefore a
     * new list in the input's order. A null input throws NullPointerException.
     */
    public static List<LocationSuggestion> sort(List<LocationSuggestion> InputSuggestion) {

        List<LocationSuggestion> final_list = new ArrayList<>();
        for (LocationSuggestion d: InputSuggestion) {
            if( d.getType() == SuggestionType.SERVER_SUGGESTION)
                final_list.add(d);
            else {
                final_list.add(final_list.size(), d);
            }
        }
        return final_list;
    }

    /**
     * Only titles are compared; type, icon and color are ignored. If the other suggestion's title
     * is null, this throws NullPointerException.
     */
    public boolean equals(Object o){
        if( ! (o instanceof LocationSuggestion) )
            return false;

        return ((LocationSuggestion)o).getTitle().equals(title);
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public SuggestionType getType() {
        return type;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(SuggestionType type) {
        this.type = type;
    }

    public String toString(){
        return title;
    }
}
