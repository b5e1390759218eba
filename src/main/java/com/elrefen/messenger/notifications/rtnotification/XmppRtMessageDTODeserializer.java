package com.elrefen.messenger.notifications.rtnotification;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.ConfigChangedMessageDTO;
import unnamed.MessageDTO;
import unnamed.MvnoMessageDTO;

/**
 * Reads a real-time message (XMPP) as the MessageDTO its "ty" field names, with the tags the push
 * messages use. Any other payload gives null, which RtParser reports as a malformed message.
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
            default:
                return null;
        }
    }
}
