/*
 * Base for chat components: start registers the component with the shared JobEventListener through
 * onItemAdded, and stop unregisters it through onItemRemoved. The state begins as STOPPED.
 */
package unnamed;

import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.helper.ChatApi;

public abstract class ChatComponent {
    protected TChatCore.ComponentState componentState = TChatCore.ComponentState.STOPPED;
    protected JobEventListener registry;

    protected ChatComponent(JobEventListener jobEventListener) {
        this.registry = jobEventListener;
    }

    public void start(ChatApi chatApi) {
        this.registry.onItemAdded(this);
    }

    public void stop() {
        this.registry.onItemRemoved(this);
    }
}
