package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Paths are relative, so they resolve under the base URL, which must end in /.
 */
public interface DirectLineService {
    @ogg("v3/directline/conversations/{conversationId}")
    Observable<Conversation2> getActivities(@ogt("conversationId") String conversationId, @ogu("watermark") String watermark);

    @ogp("v3/directline/conversations")
    Observable<Conversation2> startConversationRequest();

    @ogl("Content-Type:application/json")
    @ogp("v3/directline/conversations/{conversationId}/activities")
    Completable postActivity(@ogt("conversationId") String conversationId, @ogb Activity2 activity);
}
