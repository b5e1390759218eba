package unnamed;

import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;

/** Builds the empty case a conversation shows while it has no messages. */
public final class ConversationHeaderProvider {
    private final Context context;

    public ConversationHeaderProvider(Context context) {
        this.context = context;
    }

    /** A read-only group says that nobody can write in it; any other conversation invites a first message. */
    public ConversationHeader createHeader(ConversationWrapper conversation) {
        if (conversation.isReadOnlyGroup()) {
            return header(R.string.chat_emptycase_title_read_only_conversation,
                    R.string.chat_emptycase_read_only_conversation_explanation);
        }
        return header(R.string.chat_emptycase_title_individual_conversation,
                R.string.chat_emptycase_individual_conversation_explanation);
    }

    public ConversationHeader getFooter(ConversationWrapper conversation) {
        return createHeader(conversation);
    }

    private ConversationHeader header(int title, int explanation) {
        return new ConversationHeader(R.drawable.icn_emp_chat, context.getString(title), context.getString(explanation),
                Optional.empty());
    }
}
