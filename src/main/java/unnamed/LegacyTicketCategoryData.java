package unnamed;

/** A category a legacy ticket can be opened about: its id, its text and the key sent with the ticket. */
public final class LegacyTicketCategoryData {
    public final String id;
    public final String text;
    public final int key;

    public LegacyTicketCategoryData(String id, String text, int key) {
        this.id = id;
        this.text = text;
        this.key = key;
    }
}
