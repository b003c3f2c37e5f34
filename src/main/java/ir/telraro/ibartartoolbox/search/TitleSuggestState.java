package ir.telraro.ibartartoolbox.search;

/** The title suggestions for the text typed in the title field. */
public class TitleSuggestState extends SearchState {
    private final String text;

    public TitleSuggestState(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
