package unnamed;

/**
 * A sentence the discoverability list suggests the user say.
 */
public final class SuggestionText extends DiscoverabilityElement {
    public final String text;

    public SuggestionText(String text) {
        super((byte) 0);
        this.text = text;
    }
}
