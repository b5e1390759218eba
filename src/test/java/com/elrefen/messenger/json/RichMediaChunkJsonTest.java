package com.elrefen.messenger.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.richmedia.RichMediaGenericChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaStrChunk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import unnamed.RichMediaChunk;

/** The chunks of a rich message as they travel in a message's JSON, read the way GsonFactory sets Gson up. */
@RunWith(RobolectricTestRunner.class)
public class RichMediaChunkJsonTest {
    private static final Type LIST = new TypeToken<List<RichMediaChunk>>() {}.getType();
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LIST, new RichMediaListDeserializer())
            .registerTypeAdapter(RichMediaChunk.class, new RichMediaDeserializer())
            .create();

    @Test
    public void aSentLocationIsReadBackAsALocation() {
        List<RichMediaChunk> sent = Collections.singletonList(
                new RichMediaLocationChunk(40.4, -3.7, "", "Gran Via 1", "Gran Via 1"));
        List<RichMediaChunk> read = gson.fromJson(gson.toJson(sent, LIST), LIST);
        RichMediaLocationChunk location = (RichMediaLocationChunk) read.get(0);
        assertEquals(40.4, location.latitude, 0);
        assertEquals("Gran Via 1", location.label);
    }

    @Test
    public void unknownTypesBecomeGenericWithTheirUrlShownAndUntypedOnesAreDropped() {
        List<RichMediaChunk> read = gson.fromJson(
                "[{\"t\":\"string\",\"text\":\"hi\",\"bold\":true},{\"t\":\"poll\",\"url\":\"https://x\"},{\"text\":\"no type\"}]", LIST);
        assertEquals(2, read.size());
        assertTrue(((RichMediaStrChunk) read.get(0)).bold);
        assertEquals("https://x", ((RichMediaGenericChunk) read.get(1)).displayUrl);
    }
}
