package com.elrefen.chat.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A conversation as stored in the Conversations table; lastPreview_id points at its preview row
 * in Messages.
 */
@DatabaseTable(tableName = "Conversations")
public class ConversationDO {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField(canBeNull = false)
    public String participantUserIdsJson;
    @DatabaseField(canBeNull = false, index = true)
    public String roomId;
    @DatabaseField
    public String albumId;
    @DatabaseField
    public String avatarKey;
    @DatabaseField
    public String avatarUrl;
    @DatabaseField
    public String groupCoverUrl;
    @DatabaseField(canBeNull = false)
    public boolean inactive;
    @DatabaseField
    public long muteEndTime;
    @DatabaseField
    public Long lastAlbumUpdate;
    @DatabaseField(canBeNull = false)
    public int totalPhotos;
    @DatabaseField
    public long lastHistoryFetched;
    @DatabaseField(foreign = true)
    public MessageDO lastPreview;
    @DatabaseField(canBeNull = false)
    public boolean hasMoreHistory;
    @DatabaseField
    public String subject;
    @DatabaseField
    public String invitationAuthor;
    @DatabaseField(canBeNull = false)
    public boolean isInvitationPending;
    @DatabaseField
    public long conversationTimestamp;
    @DatabaseField
    public String lastEditionTimestamp;
    @DatabaseField
    public boolean isReadOnly;
    @DatabaseField
    public boolean userIsMember;
    @DatabaseField(defaultValue = "0")
    public int unreadCount;
    @DatabaseField
    public String groupType;

    public void setId(String id) {
        this.id = id;
    }
}
