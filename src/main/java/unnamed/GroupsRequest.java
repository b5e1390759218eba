package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Chat getGroups call, version 3 (the method's name and keys are a guess: no file names them): the signed-in user's
 * groups, or only the group of the conversation id or of the room's address given.
 */
@Internal
@ApiMethod(service = "Chat", version = "3", method = "getGroups")
public final class GroupsRequest implements ApiRequest<GroupsResponse> {
    @SerializedName("conversationId")
    public final String conversationId;
    @SerializedName("jid")
    public final String jid;

    public GroupsRequest(String conversationId, String jid) {
        this.conversationId = conversationId;
        this.jid = jid;
    }

    @Override
    public Class<GroupsResponse> getResponseClass() {
        return GroupsResponse.class;
    }
}
