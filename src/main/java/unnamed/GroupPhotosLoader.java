/*
 * Loads one page of a group's photos asynchronously, as a promise of the list.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

import java.util.List;

public interface GroupPhotosLoader {
    Promise<List<GroupPhoto>, Exception, Void> loadPhotos(ConversationId conversationId, int page);
}
