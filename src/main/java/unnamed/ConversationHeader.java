package unnamed;

import com.annimon.stream.Optional;

/** The empty case of a conversation without messages: its image, title, explanation and action. */
public final class ConversationHeader {

    public final int image;
    public final String title;
    public final String explanation;
    public final Optional<EmptyCaseAction> action;

    public ConversationHeader(int image, String title, String explanation, Optional<EmptyCaseAction> action) {
        this.image = image;
        this.title = title;
        this.explanation = explanation;
        this.action = action;
    }
}
