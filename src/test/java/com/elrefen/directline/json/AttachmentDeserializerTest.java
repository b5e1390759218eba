package com.elrefen.directline.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;
import unnamed.Attachment;
import unnamed.AttachmentContent;
import unnamed.DirectLineCardAction;
import unnamed.HeroCard;

/** A bot attachment's content becomes the card class its content type names, with its buttons' values. */
public class AttachmentDeserializerTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Attachment.class, new AttachmentDeserializer())
            .registerTypeAdapter(DirectLineCardAction.class, new CardActionDeserializer())
            .create();

    @Test
    public void heroCardKeepsItsButtons() {
        Attachment attachment = gson.fromJson("{\"contentType\":\"application/vnd.microsoft.card.hero\",\"content\":{"
                + "\"title\":\"Plans\",\"buttons\":[{\"type\":\"imBack\",\"title\":\"Yes\",\"value\":\"yes please\"},"
                + "{\"type\":\"postBack\",\"title\":\"Top up\",\"value\":{\"intent\":\"topUp\",\"entities\":[]}}]}}", Attachment.class);
        HeroCard card = (HeroCard) attachment.content;
        assertEquals("Plans", card.getTitle());
        assertEquals("yes please", ((ImBackValue) card.getButtons().get(0).value).value);
        assertEquals("topUp", ((Intent) card.getButtons().get(1).value).getIntent());
    }

    @Test
    public void unknownContentTypeIsAPlainCardAndNoContentKeepsTheType() {
        Attachment unknown = gson.fromJson("{\"contentType\":\"application/x-other\",\"content\":{}}", Attachment.class);
        assertSame(AttachmentContent.class, unknown.content.getClass());
        Attachment image = gson.fromJson("{\"contentType\":\"image/png\",\"contentUrl\":\"https://example.org/a.png\"}", Attachment.class);
        assertEquals("image/png", image.contentType);
        assertEquals("https://example.org/a.png", image.contentUrl);
        assertNull(image.content);
    }
}
