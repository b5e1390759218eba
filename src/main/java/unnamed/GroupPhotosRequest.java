/*
 * Background task that loads one page of group photos. loadPhotos stores the conversation id and
 * page in fields, then calls start from BaseDeferredTask, which returns the promise. computeResult
 * reads those fields, so they must be set before start. It resolves the album id first and then
 * fetches that page; a GroupPhotosNotAvailableException from either step propagates out of
 * computeResult.
 */
package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.groupchat.profile.photos.model.GroupPhotosNotAvailableException;

import java.util.List;

public final class GroupPhotosRequest extends BaseDeferredTask<List<GroupPhoto>> implements GroupPhotosLoader {
    private ConversationId conversationId;
    private int page;
    private final GroupPhotosRepository repository;

    public GroupPhotosRequest(JobExecutor jobDispatcher, DeferredFactory deferredFactory, GroupPhotosRepository repository) {
        super(jobDispatcher, deferredFactory);
        this.repository = repository;
    }

    @Override
    public final Promise<List<GroupPhoto>, Exception, Void> loadPhotos(ConversationId id, int page) {
        this.conversationId = id;
        this.page = page;
        return super.start();
    }

    @Override
    public final List<GroupPhoto> computeResult() throws GroupPhotosNotAvailableException {
        String albumId = this.repository.getAlbumId(this.conversationId);
        return this.repository.getPhotos(this.conversationId, albumId, this.page);
    }
}
