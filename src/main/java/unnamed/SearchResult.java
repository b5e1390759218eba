package unnamed;

/**
 * One hit of the chat search: a conversation or a contact, under its shown title.
 */
public abstract class SearchResult {
    public final String title;

    SearchResult(String title, byte marker) {
        this.title = title;
    }
}
