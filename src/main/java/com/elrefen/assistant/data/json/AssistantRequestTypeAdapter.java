/*
 * Converts AssistantRequest values to and from JSON, using the enum in their "type" field to
 * decide the shape. serialize hands each known subtype to Gson under its concrete class and writes
 * the remaining types by hand as a three-field object. deserialize reads "type" back with valueOf
 * and either picks the matching class or rebuilds a MESSAGE request from its fields. The two
 * methods share no state, so one instance can serve both directions.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest;
import com.elrefen.assistant.data.model.ImBackAssistantRequest;
import com.elrefen.assistant.data.model.InternalRequest;
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest;
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest;
import com.elrefen.assistant.data.model.PostBackAssistantRequest;

import java.lang.reflect.Type;

public class AssistantRequestTypeAdapter implements JsonDeserializer<AssistantRequest>, JsonSerializer<AssistantRequest> {
    @Override
    public JsonElement serialize(AssistantRequest assistantRequest, Type type, JsonSerializationContext context) {
        // Switching on a null type throws NullPointerException, so every request passed in must
        // carry a type.
        switch (assistantRequest.type) {
            case IMBACK:
                // Serializing under the subclass makes Gson look up the serializer for that class,
                // so the subclass's own fields are written.
                return context.serialize(assistantRequest, ImBackAssistantRequest.class);
            case POSTBACK:
                return context.serialize(assistantRequest, PostBackAssistantRequest.class);
            case OPENURL:
                return context.serialize(assistantRequest, OpenUrlAssistantRequest.class);
            case NOTIFICATION:
                return context.serialize(assistantRequest, OpenNotificationAssistantRequest.class);
            case INTERNALREQUEST:
                return context.serialize(assistantRequest, InternalRequest.class);
            case ALFRED:
                return context.serialize(assistantRequest, GetDiscoverabilityElementsRequest.class);
            default:
                // Types without a subclass case, such as MESSAGE, are written field by field;
                // "type" holds the enum's toString(), which deserialize must be able to pass to
                // valueOf.
                JsonObject object = new JsonObject();
                object.addProperty("type", assistantRequest.type.toString());
                object.addProperty("is_voice", assistantRequest.isVoice);
                object.addProperty("request", assistantRequest.request);
                return object;
        }
    }

    @Override
    public AssistantRequest deserialize(JsonElement jsonObject, Type type, JsonDeserializationContext context) {
        // This fallback is returned when the input is not an object, has no "type", or is a
        // MESSAGE missing "request" or "is_voice".
        AssistantRequest assistantRequest = AssistantRequest.Companion.empty();
        if (jsonObject.isJsonObject()) {
            JsonObject object = jsonObject.getAsJsonObject();
            if (object.has("type")) {
                // valueOf throws IllegalArgumentException for a name that is no constant, so an
                // unknown "type" string aborts parsing instead of yielding the fallback.
                AssistantRequest.Type requestType = AssistantRequest.Type.valueOf(object.get("type").getAsString());
                switch (requestType) {
                    case IMBACK:
                        assistantRequest = context.deserialize(jsonObject, ImBackAssistantRequest.class);
                        break;
                    case POSTBACK:
                        assistantRequest = context.deserialize(jsonObject, PostBackAssistantRequest.class);
                        break;
                    case OPENURL:
                        assistantRequest = context.deserialize(jsonObject, OpenUrlAssistantRequest.class);
                        break;
                    case NOTIFICATION:
                        assistantRequest = context.deserialize(jsonObject, OpenNotificationAssistantRequest.class);
                        break;
                    case INTERNALREQUEST:
                        assistantRequest = context.deserialize(jsonObject, InternalRequest.class);
                        break;
                    case ALFRED:
                        assistantRequest = context.deserialize(jsonObject, GetDiscoverabilityElementsRequest.class);
                        break;
                    case MESSAGE:
                        // Both fields are needed to build the request; for example,
                        // {"type":"MESSAGE","request":"hi"} lacks "is_voice" and leaves the empty
                        // request in place.
                        if (object.has("request") && object.has("is_voice")) {
                            String request = object.get("request").getAsString();
                            boolean isVoice = object.get("is_voice").getAsBoolean();
                            assistantRequest = new AssistantRequest(request, AssistantRequest.Type.MESSAGE, isVoice);
                        }
                }
            }
        }
        return assistantRequest;
    }
}
