/*
 * Converts Graph values between JSON and model objects for Gson. Reading picks the concrete bar
 * class from the exact GraphType constant name in the "type" member and lets the context bind that
 * class's fields. Anything it cannot match becomes a fresh UnknownGraph with no fields read,
 * including non-object input, a missing "type" and the UNKNOWN constant. Writing skips the type
 * lookup and serializes whatever subclass the graph actually is.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.cards.AllowanceBar;
import com.elrefen.assistant.data.model.cards.CircularBar;
import com.elrefen.assistant.data.model.cards.CircularWithImageBar;
import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.assistant.data.model.cards.GraphType;
import com.elrefen.assistant.data.model.cards.RemainingBar;
import com.elrefen.assistant.data.model.cards.UnknownGraph;

import java.lang.reflect.Type;

public final class GraphTypeAdapter implements JsonDeserializer<Graph>, JsonSerializer<Graph> {
   @Override
   public Graph deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
      if (jsonElement.isJsonObject()) {
         JsonObject jsonObject = jsonElement.getAsJsonObject();
         if (jsonObject.has("type")) {
            // Matching is case-sensitive: "CIRCULAR" picks CircularBar but "circular" gives
            // UnknownGraph; a null or object value makes getAsString throw instead.
            String typeName = jsonObject.get("type").getAsString();
            // A "type" value naming no GraphType constant makes valueOf throw
            // IllegalArgumentException, which yields UnknownGraph.
            GraphType graphType;
            try {
               graphType = GraphType.valueOf(typeName);
            } catch (IllegalArgumentException e) {
               return new UnknownGraph();
            }
            switch(graphType) {
            case ALLOWANCE:
               return context.deserialize(jsonObject, AllowanceBar.class);
            case REMAINING:
               return context.deserialize(jsonObject, RemainingBar.class);
            case CIRCULAR:
               return context.deserialize(jsonObject, CircularBar.class);
            case CIRCULAR_WITH_IMAGE:
               return context.deserialize(jsonObject, CircularWithImageBar.class);
            case UNKNOWN:
               return new UnknownGraph();
            }
         }
      }

      // Non-objects, objects lacking "type", and any GraphType constant the switch does not list
      // all end here.
      return new UnknownGraph();
   }

   @Override
   public JsonElement serialize(Graph graph, Type type, JsonSerializationContext context) {
      // Uses the runtime subclass so its own fields are written
      return context.serialize(graph, graph.getClass());
   }
}
