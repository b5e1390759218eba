package com.elrefen.support.area.data.api;

import unnamed.Metadata;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.ContactAgentModuleDTO;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MainTopicsModuleDTO;
import kotlin.NoWhenBranchMatchedException;
import unnamed.OpenTicketModuleDTO;
import unnamed.SearchModuleDTO;
import unnamed.SupportRequestModule;
import unnamed.TicketsModule;
import unnamed.UnknownModuleDTO;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J \u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000fH\u0016\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/support/area/data/api/SupportAreaModuleDTOTypeAdapter;", "Lcom/google/gson/JsonDeserializer;", "Lcom/elrefen/support/area/data/api/SupportAreaModuleDTO;", "Lcom/google/gson/JsonSerializer;", "()V", "deserialize", "jsonElement", "Lcom/google/gson/JsonElement;", "typeOfT", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "serialize", "supportAreaModuleDTO", "type", "Lcom/google/gson/JsonSerializationContext;", "support_movistarARRelease"})
public final class SupportAreaModuleDTOTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        Intrinsics.checkParameterIsNotNull(type, "typeOfT");
        Intrinsics.checkParameterIsNotNull(jsonDeserializationContext, "context");
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        if (asJsonObject.has("type")) {
            String asString = asJsonObject.get("type").getAsString();
            Intrinsics.checkExpressionValueIsNotNull(asString, "jsonObject.get(SupportAreaModuleDTO.TYPE).asString");
            // Maps the wire value of the module type to its enum constant
            SupportAreaModuleDTO.ModuleType moduleType;
            switch (asString) {
                case "supportRequest":
                    moduleType = SupportAreaModuleDTO.ModuleType.SUPPORT_REQUEST;
                    break;
                case "tickets":
                    moduleType = SupportAreaModuleDTO.ModuleType.TICKETS;
                    break;
                case "search":
                    moduleType = SupportAreaModuleDTO.ModuleType.SEARCH;
                    break;
                case "openTicket":
                    moduleType = SupportAreaModuleDTO.ModuleType.OPEN_TICKET;
                    break;
                case "mainTopics":
                    moduleType = SupportAreaModuleDTO.ModuleType.MAIN_TOPICS;
                    break;
                case "contactAgent":
                    moduleType = SupportAreaModuleDTO.ModuleType.CONTACT_AGENT;
                    break;
                default:
                    moduleType = SupportAreaModuleDTO.ModuleType.UNKNOWN;
                    break;
            }
            if (moduleType == SupportAreaModuleDTO.ModuleType.SEARCH) {
                Object deserialized = jsonDeserializationContext.deserialize(asJsonObject, SearchModuleDTO.class);
                Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json\u2026rchModuleDTO::class.java)");
                return (SupportAreaModuleDTO) deserialized;
            } else if (moduleType == SupportAreaModuleDTO.ModuleType.MAIN_TOPICS) {
                Object deserialized = jsonDeserializationContext.deserialize(asJsonObject, MainTopicsModuleDTO.class);
                Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json\u2026icsModuleDTO::class.java)");
                return (SupportAreaModuleDTO) deserialized;
            } else if (moduleType == SupportAreaModuleDTO.ModuleType.OPEN_TICKET) {
                Object deserialized = jsonDeserializationContext.deserialize(asJsonObject, OpenTicketModuleDTO.class);
                Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json\u2026ketModuleDTO::class.java)");
                return (SupportAreaModuleDTO) deserialized;
            } else if (moduleType == SupportAreaModuleDTO.ModuleType.TICKETS) {
                Object deserialized = jsonDeserializationContext.deserialize(asJsonObject, TicketsModule.class);
                Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json\u2026etsModuleDTO::class.java)");
                return (SupportAreaModuleDTO) deserialized;
            } else if (moduleType == SupportAreaModuleDTO.ModuleType.SUPPORT_REQUEST) {
                Object deserialized = jsonDeserializationContext.deserialize(asJsonObject, SupportRequestModule.class);
                Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json\u2026estModuleDTO::class.java)");
                return (SupportAreaModuleDTO) deserialized;
            } else if (moduleType == SupportAreaModuleDTO.ModuleType.CONTACT_AGENT) {
                Object deserialized = jsonDeserializationContext.deserialize(asJsonObject, ContactAgentModuleDTO.class);
                Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(json\u2026entModuleDTO::class.java)");
                return (SupportAreaModuleDTO) deserialized;
            } else if (moduleType == SupportAreaModuleDTO.ModuleType.UNKNOWN) {
                return new UnknownModuleDTO();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            throw new IllegalStateException("Missing support area module type".toString());
        }
    }

    @Override
    public final JsonElement serialize(Object o, Type type, JsonSerializationContext jsonSerializationContext) {
        SupportAreaModuleDTO supportAreaModuleDTO = (SupportAreaModuleDTO) o;
        Intrinsics.checkParameterIsNotNull(supportAreaModuleDTO, "supportAreaModuleDTO");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(jsonSerializationContext, "context");
        if (supportAreaModuleDTO instanceof SearchModuleDTO) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, SearchModuleDTO.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026rchModuleDTO::class.java)");
            return serialized;
        } else if (supportAreaModuleDTO instanceof MainTopicsModuleDTO) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, MainTopicsModuleDTO.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026icsModuleDTO::class.java)");
            return serialized;
        } else if (supportAreaModuleDTO instanceof OpenTicketModuleDTO) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, OpenTicketModuleDTO.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026ketModuleDTO::class.java)");
            return serialized;
        } else if (supportAreaModuleDTO instanceof TicketsModule) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, TicketsModule.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026etsModuleDTO::class.java)");
            return serialized;
        } else if (supportAreaModuleDTO instanceof SupportRequestModule) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, SupportRequestModule.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026estModuleDTO::class.java)");
            return serialized;
        } else if (supportAreaModuleDTO instanceof ContactAgentModuleDTO) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, ContactAgentModuleDTO.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026entModuleDTO::class.java)");
            return serialized;
        } else if (supportAreaModuleDTO instanceof UnknownModuleDTO) {
            JsonElement serialized = jsonSerializationContext.serialize(supportAreaModuleDTO, UnknownModuleDTO.class);
            Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(suppor\u2026reaModuleDTO::class.java)");
            return serialized;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
