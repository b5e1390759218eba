package unnamed;

import kotlin.Unit;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The groups' lookup over the API (Chat getGroups, see GroupsRequest): the user's groups, the group of a conversation
 * or of a room's address. What each answer held is kept under the groups' room addresses for getCachedGroups.
 */
public final class NeoGroupListProvider implements GroupListProvider {
    private final Neo neoClient;
    private final Map<Jid, GroupChatInfoDTO> cache = new ConcurrentHashMap<>();

    public NeoGroupListProvider(Neo neoClient) {
        this.neoClient = neoClient;
    }

    @Override
    public Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getGroupsForConversation(ConversationId conversationId) {
        return fetch(new GroupsRequest(conversationId.toString(), null));
    }

    @Override
    public Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getGroupsByJid(Jid jid) {
        return fetch(new GroupsRequest(null, jid.getBare()));
    }

    @Override
    public Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getAllGroups() {
        return fetch(new GroupsRequest(null, null));
    }

    @Override
    public List<GroupChatInfoDTO> getCachedGroups(Jid jid) {
        GroupChatInfoDTO group = cache.get(new Jid(jid.getBare()));
        return group == null ? Collections.emptyList() : Collections.singletonList(group);
    }

    private Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> fetch(GroupsRequest request) {
        return neoClient.request(request).thenOrFail(this::keep, error -> new GetGroupsNotAvailableException());
    }

    private List<GroupChatInfoDTO> keep(GroupsResponse response) {
        List<GroupChatInfoDTO> groups = response.groups == null ? new ArrayList<>() : response.groups;
        for (GroupChatInfoDTO group : groups) {
            cache.put(new Jid(new Jid(group.jid).getBare()), group);
        }
        return groups;
    }
}
