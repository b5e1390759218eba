package unnamed;

/**
 * A suggestion of the discoverability list that the user can tap: its id and its title.
 */
public final class SuggestionButton extends DiscoverabilityElement {
    public final String id;
    public final String title;

    public SuggestionButton(String id, String title) {
        super((byte) 0);
        this.id = id;
        this.title = title;
    }
}
