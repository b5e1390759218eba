package unnamed;

import android.app.Activity;

import com.elrefen.chat.conversation.ConversationId;

/** Opens, from the screen of a search, the conversation that a result leads to. */
public final class SearchNavigator {
    private final Activity activity;
    private final ChatActivityIntentBuilderProvider intentBuilderProvider;

    public SearchNavigator(Activity activity, ChatActivityIntentBuilderProvider intentBuilderProvider) {
        this.activity = activity;
        this.intentBuilderProvider = intentBuilderProvider;
    }

    public void openConversation(ConversationId conversationId) {
        activity.startActivity(ChatActivityIntentBuilderProvider.build(activity, conversationId).build());
    }
}
