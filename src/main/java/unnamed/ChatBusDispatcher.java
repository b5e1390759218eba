/*
 * Declares a chat event bus that is attached to a chat API, dispatches events and posted items,
 * and starts or stops listening.
 */
package unnamed;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.BusPostableItem;

public interface ChatBusDispatcher {
    void attachApi(ChatApi chatApi);

    void dispatch(Object event);

    void post(BusPostableItem busPostableItem);

    void startListening();

    void stopListening();
}
