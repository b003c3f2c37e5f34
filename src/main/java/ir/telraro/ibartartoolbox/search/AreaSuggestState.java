package ir.telraro.ibartartoolbox.search;

/** The area suggestions for the text typed in the area field. */
public class AreaSuggestState extends SearchState {
    private final String text;

    public AreaSuggestState(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
