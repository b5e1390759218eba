package com.elrefen.messenger.notifications.rtnotification;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.AppNotificationMessageDTO;
import unnamed.AppRatingMessageDTO;
import unnamed.ConfigChangedMessageDTO;
import unnamed.ContactsSyncMessageDTO;
import unnamed.ConversationMutedMessageDTO;
import unnamed.MessageDTO;
import unnamed.MvnoMessageDTO;
import unnamed.OwnProfileMessageDTO;
import unnamed.PushAvailabilityMessageDTO;
import unnamed.RtNotification;
import unnamed.TicketingMessageDTO;

/**
 * Reads a real-time message (XMPP) as the MessageDTO its "ty" field names, with the tags the push
 * messages use; the real-time-only messages (XmppRtNotificationManager's) under tags of their names.
 * Any other payload gives null, which RtParser reports as a malformed message.
 */
public class XmppRtMessageDTODeserializer implements JsonDeserializer<MessageDTO> {

    private static final String NOTIFICATION_TYPE_KEY = "ty";

    @Override
    public MessageDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        JsonElement type = object.get(NOTIFICATION_TYPE_KEY);
        if (type == null || !type.isJsonPrimitive()) {
            return null;
        }
        switch (type.getAsString()) {
            case "cc":
                return ConfigChangedMessageDTO.INSTANCE;
            case "mvno_v2":
                return context.deserialize(object, MvnoMessageDTO.class);
            case "ticketing":
                return context.deserialize(object, TicketingMessageDTO.class);
            case "app_rating":
                return context.deserialize(object, AppRatingMessageDTO.class);
            case "conversation_muted":
                return context.deserialize(object, ConversationMutedMessageDTO.class);
            case "push_availability":
                return PushAvailabilityMessageDTO.INSTANCE;
            case "own_profile":
                return OwnProfileMessageDTO.INSTANCE;
            case "contacts_sync":
                return context.deserialize(object, ContactsSyncMessageDTO.class);
            case "support_chat":
                return context.deserialize(object, RtNotification.class);
            case "app_notification":
                return context.deserialize(object, AppNotificationMessageDTO.class);
            default:
                return null;
        }
    }
}
