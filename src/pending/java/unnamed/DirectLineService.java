package unnamed;

/**
 * Paths are relative, so they resolve under the base URL, which must end in /.
 */
public interface DirectLineService {
    @ogg("v3/directline/conversations/{conversationId}")
    mer<Conversation2> getActivities(@ogt("conversationId") String conversationId, @ogu("watermark") String watermark);

    @ogp("v3/directline/conversations")
    mer<Conversation2> startConversationRequest();

    @ogl("Content-Type:application/json")
    @ogp("v3/directline/conversations/{conversationId}/activities")
    meh postActivity(@ogt("conversationId") String conversationId, @ogb Activity2 activity);
}
