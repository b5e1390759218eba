/*
 * Converts polymorphic card components between JSON and model objects for Gson. Reading takes the
 * "type" member, maps it to a CardComponentType by exact constant name, and hands the same JSON
 * object back to the Gson context as the matching concrete card class. Writing switches on the
 * component's own type field and asks the context to write it as that concrete class. Because both
 * directions go through the context, Gson's own handling for each concrete class binds its fields.
 * Missing or unrecognised type names yield a CardUnknown rather than an error.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardColumnSet;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardComponentType;
import com.elrefen.assistant.data.model.cards.CardContainer;
import com.elrefen.assistant.data.model.cards.CardFact;
import com.elrefen.assistant.data.model.cards.CardFactSet;
import com.elrefen.assistant.data.model.cards.CardGraph;
import com.elrefen.assistant.data.model.cards.CardGraphContainer;
import com.elrefen.assistant.data.model.cards.CardImage;
import com.elrefen.assistant.data.model.cards.CardImageSet;
import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.assistant.data.model.cards.CardUnknown;

import java.lang.reflect.Type;

/**
 * Holds no state, so one instance can serve any number of Gson calls.
 */
public final class CardComponentTypeAdapter implements JsonDeserializer<CardComponent>, JsonSerializer<CardComponent> {
   @Override
   public CardComponent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
      // Elements without a "type" member become an unknown component
      CardComponent component = new CardUnknown();
      // Arrays, primitives and JsonNull fail this check and keep the CardUnknown set above.
      if (jsonElement.isJsonObject()) {
         JsonObject jsonObject = jsonElement.getAsJsonObject();
         if (jsonObject.has("type")) {
            // valueOf below matches constant names exactly, so "Text" selects CardText while
            // "text" or " Text" become Unknown; a null or object "type" value makes getAsString
            // throw instead of reaching that fallback.
            String typeName = jsonObject.get("type").getAsString();
            // A "type" string that names no CardComponentType constant is treated as Unknown and
            // falls back to CardUnknown.
            CardComponentType componentType;
            try {
               componentType = CardComponentType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
               componentType = CardComponentType.Unknown;
            }
            // Each branch passes the whole object, "type" member included, to the context with a
            // concrete class, so Gson binds the fields declared by that subclass rather than only
            // those of CardComponent.
            switch(componentType) {
            case Column:
               component = context.deserialize(jsonObject, CardColumn.class);
               break;
            case ColumnSet:
               component = context.deserialize(jsonObject, CardColumnSet.class);
               break;
            case Text:
               component = context.deserialize(jsonObject, CardText.class);
               break;
            case Fact:
               component = context.deserialize(jsonObject, CardFact.class);
               break;
            case FactSet:
               component = context.deserialize(jsonObject, CardFactSet.class);
               break;
            case Image:
               component = context.deserialize(jsonObject, CardImage.class);
               break;
            case ImageSet:
               component = context.deserialize(jsonObject, CardImageSet.class);
               break;
            case Container:
               component = context.deserialize(jsonObject, CardContainer.class);
               break;
            case GraphContainer:
               component = context.deserialize(jsonObject, CardGraphContainer.class);
               break;
            case Graph:
               component = context.deserialize(jsonObject, CardGraph.class);
               break;
            // Both the literal name "Unknown" and any unrecognised name land here, and every other
            // member of the object is dropped.
            case Unknown:
               component = new CardUnknown();
               break;
            }
         }
      }

      return component;
   }

   @Override
   public JsonElement serialize(CardComponent cardComponent, Type type, JsonSerializationContext context) {
      // Dispatch uses the stored type field, not the runtime class, so the chosen class follows
      // that field; a null type makes the enum switch throw NullPointerException.
      CardComponentType componentType = cardComponent.type;
      switch(componentType) {
      case Column:
         return context.serialize(cardComponent, CardColumn.class);
      case ColumnSet:
         return context.serialize(cardComponent, CardColumnSet.class);
      case Text:
         return context.serialize(cardComponent, CardText.class);
      case Fact:
         return context.serialize(cardComponent, CardFact.class);
      case FactSet:
         return context.serialize(cardComponent, CardFactSet.class);
      case Image:
         return context.serialize(cardComponent, CardImage.class);
      case ImageSet:
         return context.serialize(cardComponent, CardImageSet.class);
      case Container:
         return context.serialize(cardComponent, CardContainer.class);
      case Graph:
         return context.serialize(cardComponent, CardGraph.class);
      case GraphContainer:
         return context.serialize(cardComponent, CardGraphContainer.class);
      case Unknown:
         return context.serialize(cardComponent, CardUnknown.class);
      // Reached only by a CardComponentType constant that none of the cases above lists.
      default:
         throw new IllegalStateException();
      }
   }
}
