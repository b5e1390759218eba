package unnamed;

/** A link under an explore module or card, with the action it runs. */
public final class LinkDto {
    public final String id;
    public final String source;
    public final String text;
    public final ActionDo action;

    public LinkDto(String id, String source, String text, ActionDo action) {
        this.id = id;
        this.source = source;
        this.text = text;
        this.action = action;
    }
}
