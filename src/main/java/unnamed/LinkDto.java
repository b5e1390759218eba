package unnamed;

import java.util.Objects;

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinkDto)) return false;
        LinkDto that = (LinkDto) other;
        return Objects.equals(id, that.id) && Objects.equals(source, that.source) && Objects.equals(text, that.text) && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, source, text, action);
    }
}
