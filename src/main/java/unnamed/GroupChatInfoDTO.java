package unnamed;

import com.elrefen.chat.data.api.GroupTypeDTO;

/**
 * A group as the chat server lists it (one of the user's groups): its conversation id and room,
 * name, photo, flags and kind. The flags the server may leave out are null then.
 */
public final class GroupChatInfoDTO {
    public String conversationId;
    public String jid;
    public String name;
    public boolean muted;
    public boolean invitationPending;
    public long timestamp;
    public Boolean readOnly;
    public Boolean userIsMember;
    public GroupTypeDTO groupType;
    public GroupPhotoDTO photo;
}
