/*
 * Pairs a MessageElementFactory with a ConversationTitleResolver so both can be passed around as
 * one immutable value.
 */
package unnamed;

public final class ConversationWithResolver {
    public final MessageElementFactory conversation;
    public final ConversationTitleResolver resolver;

    public ConversationWithResolver(
        MessageElementFactory conversation,
        ConversationTitleResolver resolver
    ) {

        this.conversation = conversation;
        this.resolver = resolver;
    }
}
