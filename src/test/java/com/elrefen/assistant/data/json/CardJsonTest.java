package com.elrefen.assistant.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.assistant.data.model.AssistantResponseActions;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.AssistantResponseImage;
import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardActionUnknown;
import com.elrefen.assistant.data.model.cards.CardColumn;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardText;
import com.elrefen.assistant.data.model.cards.CardUnknown;
import com.elrefen.assistant.data.model.cards.Graph;
import com.elrefen.assistant.data.model.cards.UnknownGraph;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.junit.Test;

/** A reply's card JSON becomes the card classes its "type" names (the adapters GsonFactory registers). */
public class CardJsonTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(CardComponent.class, new CardComponentTypeAdapter())
            .registerTypeAdapter(CardAction.class, new CardActionTypeAdapter())
            .registerTypeAdapter(AssistantResponseComponent.class, new AssistantResponseComponentTypeAdapter())
            .registerTypeAdapter(Graph.class, new GraphTypeAdapter())
            .create();

    @Test
    public void componentsBecomeTheirCards() {
        List<CardComponent> components = gson.fromJson("["
                + "{\"type\":\"Text\",\"text\":\"Your balance\",\"textColor\":\"WARNING\",\"wrap\":true,\"spacing\":\"SMALL\"},"
                + "{\"type\":\"Column\",\"components\":[{\"type\":\"Text\",\"text\":\"inner\"}]},"
                + "{\"text\":\"no type\"}]", new TypeToken<List<CardComponent>>() { }.getType());
        CardText text = (CardText) components.get(0);
        assertEquals("Your balance", text.text);
        assertEquals(CardText.TextColor.WARNING, text.textColor);
        assertEquals(CardComponent.SpacingStyle.SMALL, text.spacing);
        assertTrue(text.wrap);
        assertEquals("inner", ((CardText) ((CardColumn) components.get(1)).components.get(0)).text);
        assertTrue(components.get(2) instanceof CardUnknown);
    }

    @Test
    public void replyComponentsBecomeImagesActionsAndCards() {
        List<AssistantResponseComponent> reply = gson.fromJson("["
                + "{\"type\":\"IMAGE\",\"assistantImage\":{\"url\":\"https://example.org/a.png\"}},"
                + "{\"type\":\"ACTIONS\",\"text\":\"Pick one\",\"actions\":[]},"
                + "{\"type\":\"COMPOSITE_CARD\",\"cards\":[{\"cardComponents\":[{\"type\":\"Text\",\"text\":\"2 GB left\"}],"
                + "\"cardActions\":[{\"type\":\"Action.OpenUrl\",\"url\":\"https://example.org\"}]}]},"
                + "{\"type\":\"UNKNOWN\"}]", new TypeToken<List<AssistantResponseComponent>>() { }.getType());
        assertTrue(reply.get(0) instanceof AssistantResponseImage);
        assertEquals("Pick one", ((AssistantResponseActions) reply.get(1)).text);
        AssistantResponseCompositeCard composite = (AssistantResponseCompositeCard) reply.get(2);
        assertEquals("2 GB left", ((CardText) composite.cards.get(0).cardComponents.get(0)).text);
        assertTrue(composite.cards.get(0).cardActions.get(0) instanceof CardActionOpenUrl);
        assertEquals(AssistantResponseComponent.ComponentType.UNKNOWN, reply.get(3).type);
    }

    @Test
    public void anUnlistedComponentTypeIsUnknown() {
        assertTrue(gson.fromJson("{\"type\":\"Carousel\"}", CardComponent.class) instanceof CardUnknown);
    }

    @Test
    public void anUnlistedGraphTypeIsAnUnknownGraph() {
        assertTrue(gson.fromJson("{\"type\":\"RADAR\"}", Graph.class) instanceof UnknownGraph);
    }

    @Test
    public void actionsBecomeOpenUrlOrUnknown() {
        List<CardAction> actions = gson.fromJson("["
                + "{\"type\":\"Action.OpenUrl\",\"title\":\"Open\",\"url\":\"https://example.org/plan\"},"
                + "{\"type\":\"Action.ShowCard\",\"title\":\"More\"}]", new TypeToken<List<CardAction>>() { }.getType());
        assertEquals("https://example.org/plan", ((CardActionOpenUrl) actions.get(0)).url);
        assertTrue(actions.get(1) instanceof CardActionUnknown);
        assertEquals("Action.OpenUrl", gson.toJsonTree(actions.get(0), CardAction.class).getAsJsonObject().get("type").getAsString());
    }
}
