package com.elrefen.chat.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A chat message as stored in the Messages table; conversationId links it to its ConversationDO.
 */
@DatabaseTable(tableName = "Messages")
public class MessageDO {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField(columnName = "conversationId", foreign = true, canBeNull = false)
    public ConversationDO conversation;
    @DatabaseField(canBeNull = false)
    public String authorId;
    @DatabaseField(canBeNull = false)
    public String body;
    @DatabaseField
    public String richBody;
    @DatabaseField
    public Long timestamp;
    @DatabaseField(canBeNull = false)
    public String xmppTimestamp;
    @DatabaseField
    public Long sentTime;
    @DatabaseField
    public boolean isFromMe;
    @DatabaseField(index = true)
    public byte deliveryState;
    @DatabaseField
    public boolean historyConfirmedWithFinalState;
    @DatabaseField(canBeNull = false, defaultValue = "user")
    public String authorType;
    @DatabaseField
    public String authorFallbackName;
}
