/*
 * Stateless marker value; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

public final class ChatMessageParserError {
    public static final ChatMessageParserError INSTANCE = new ChatMessageParserError();

    private ChatMessageParserError() {
    }
}
