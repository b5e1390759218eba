/*
 * Registers this component with the shared registry when the chat API starts, and unregisters it
 * when the component stops.
 */
package unnamed;

import com.elrefen.chat.helper.ChatApi;

public final class ChatApiListener extends ChatComponent {

    public ChatApiListener(JobEventListener registry) {
        super(registry);
    }

    @Override
    public void start(final ChatApi chatApi) {
        registry.onItemAdded(this);
    }

    @Override
    public void stop() {
        registry.onItemRemoved(this);
    }
}
