package unnamed;

import com.elrefen.chat.bus.ChatEvent;

/**
 * Chat bus events about the single choice questions that arrive in a conversation.
 */
public final class QuestionEvents {

    private QuestionEvents() {
    }

    /** A single choice question arrived; carries its prompt. */
    public static final class QuestionReceived extends ChatEvent {
        public final String prompt;

        public QuestionReceived(String prompt) {
            this.prompt = prompt;
        }
    }
}
