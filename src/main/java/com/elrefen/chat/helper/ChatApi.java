/*
 * Declares the chat operations used elsewhere: group lookups, conversation detail loads, muting,
 * sending photos and attachments, setting topic or name, and removing a contact. getGroupsOf
 * returns its list directly, while fetchGroups and fetchConversationDetails return Promises with
 * GetGroupsNotAvailableException and ApiError as failure types; the remaining operations return
 * nothing.
 */
package com.elrefen.chat.helper;

import kotlin.Unit;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

import java.io.Serializable;
import java.util.List;

import unnamed.ApiError;
import unnamed.EmptyApiResult;
import unnamed.GroupChatInfoDTO;
import unnamed.UriCaptions;

public interface ChatApi {
    /**
     * Serializable so a support chat's id, name and avatar travel as one value; the ChatAvatar
     * field must also be serializable for that to succeed.
     */
    class SupportChatData implements Serializable {
        public String supportId;
        public String name;
        public ChatAvatar avatar;

        public SupportChatData(String supportId, String name, ChatAvatar avatar) {
            this.supportId = supportId;
            this.name = name;
            this.avatar = avatar;
        }
    }

    List<GroupChatInfoDTO> getGroupsOf(Jid jid);
    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> fetchGroups();

    void fetchConversationGroups(ConversationId conversationId);
    Promise<EmptyApiResult, ApiError, Void> fetchConversationDetails(ConversationId conversationId);

    void mute(ConversationId conversationId);
    void unmute(ConversationId conversationId);

    void sendMessage(ConversationId conversationId, UriCaptions photos);
    void sendAttachment(ConversationId conversationId, String filePath, byte[] data, int kind, boolean isAudio, String progressId);

    void setTopic(ConversationId conversationId, String topic);
    void setName(ConversationId conversationId, String name);

    void removeContact(Jid jid);
}
