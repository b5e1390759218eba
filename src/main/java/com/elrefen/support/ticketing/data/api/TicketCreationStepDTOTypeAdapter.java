package com.elrefen.support.ticketing.data.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.DuplicatedStepDTO;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LongTextStepDTO;
import unnamed.Metadata;
import unnamed.MissingContactInfoStepDTO;
import kotlin.NoWhenBranchMatchedException;
import unnamed.OptionsStepDTO;
import unnamed.PhoneNumberStepDTO;
import unnamed.TicketCreationUnknownStepDTO;

@Metadata(mv = {1, 1, 13}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0003B\u0005\u00a2\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J \u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000fH\u0016\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTOTypeAdapter;", "Lcom/google/gson/JsonDeserializer;", "Lcom/elrefen/support/ticketing/data/api/TicketCreationStepDTO;", "Lcom/google/gson/JsonSerializer;", "()V", "deserialize", "jsonElement", "Lcom/google/gson/JsonElement;", "typeOfT", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "serialize", "ticketCreationStepDTO", "type", "Lcom/google/gson/JsonSerializationContext;", "support_movistarARRelease"})
public final class TicketCreationStepDTOTypeAdapter implements JsonDeserializer<TicketCreationStepDTO>, JsonSerializer<TicketCreationStepDTO> {
  @Override
  public TicketCreationStepDTO deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
    Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
    Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
    Intrinsics.checkParameterIsNotNull(context, "context");
    JsonObject jsonObject = jsonElement.getAsJsonObject();
    if (!jsonObject.has("type")) {
      throw new IllegalStateException("Missing step type".toString());
    } 
    TicketCreationStepDTO.StepType.StepTypeCompanion stepTypeCompanion = TicketCreationStepDTO.StepType.Companion;
    JsonElement typeElement = jsonObject.get("type");
    Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(TicketCre\u2026ionStepDTO.TYPE)");
    String str = typeElement.getAsString();
    Intrinsics.checkExpressionValueIsNotNull(str, "jsonObject.get(TicketCre\u2026ionStepDTO.TYPE).asString");
    Intrinsics.checkParameterIsNotNull(str, "s");
    // Unrecognised type names fall back to UNKNOWN
    TicketCreationStepDTO.StepType type;
    switch (str) {
      case "longText":
        type = TicketCreationStepDTO.StepType.LONG_TEXT_STEP_TYPE;
        break;
      case "options":
        type = TicketCreationStepDTO.StepType.OPTIONS_STEP_TYPE;
        break;
      case "phoneNumber":
        type = TicketCreationStepDTO.StepType.PHONE_NUMBER_STEP_TYPE;
        break;
      case "missingContactInfo":
        type = TicketCreationStepDTO.StepType.MISSING_CONTACT_INFO_STEP_TYPE;
        break;
      case "duplicatedTicket":
        type = TicketCreationStepDTO.StepType.DUPLICATED_STEP_TYPE;
        break;
      default:
        type = TicketCreationStepDTO.StepType.UNKNOWN;
        break;
    } 
    Object step;
    switch (type) {
      case OPTIONS_STEP_TYPE:
        step = context.deserialize(jsonObject, OptionsStepDTO.class);
        Intrinsics.checkExpressionValueIsNotNull(step, "context.deserialize(json\u2026tionsStepDTO::class.java)");
        return (TicketCreationStepDTO)step;
      case PHONE_NUMBER_STEP_TYPE:
        step = context.deserialize(jsonObject, PhoneNumberStepDTO.class);
        Intrinsics.checkExpressionValueIsNotNull(step, "context.deserialize(json\u2026umberStepDTO::class.java)");
        return (TicketCreationStepDTO)step;
      case LONG_TEXT_STEP_TYPE:
        step = context.deserialize(jsonObject, LongTextStepDTO.class);
        Intrinsics.checkExpressionValueIsNotNull(step, "context.deserialize(json\u2026gTextStepDTO::class.java)");
        return (TicketCreationStepDTO)step;
      case DUPLICATED_STEP_TYPE:
        step = context.deserialize(jsonObject, DuplicatedStepDTO.class);
        Intrinsics.checkExpressionValueIsNotNull(step, "context.deserialize(json\u2026catedStepDTO::class.java)");
        return (TicketCreationStepDTO)step;
      case MISSING_CONTACT_INFO_STEP_TYPE:
        step = context.deserialize(jsonObject, MissingContactInfoStepDTO.class);
        Intrinsics.checkExpressionValueIsNotNull(step, "context.deserialize(json\u2026tInfoStepDTO::class.java)");
        return (TicketCreationStepDTO)step;
      case UNKNOWN:
        return (TicketCreationStepDTO)new TicketCreationUnknownStepDTO();
    } 
    throw new NoWhenBranchMatchedException();
  }
  
  @Override
  public JsonElement serialize(TicketCreationStepDTO ticketCreationStepDTO, Type type, JsonSerializationContext context) {
    Intrinsics.checkParameterIsNotNull(ticketCreationStepDTO, "ticketCreationStepDTO");
    Intrinsics.checkParameterIsNotNull(type, "type");
    Intrinsics.checkParameterIsNotNull(context, "context");
    JsonElement element = context.serialize(ticketCreationStepDTO, ticketCreationStepDTO.getClass());
    Intrinsics.checkExpressionValueIsNotNull(element, "context.serialize(ticket\u2026ationStepDTO::class.java)");
    return element;
  }
}
