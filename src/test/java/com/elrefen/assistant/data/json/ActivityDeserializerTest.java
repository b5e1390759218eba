package com.elrefen.assistant.data.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Activity;
import unnamed.ChannelDataResponse;
import unnamed.DeferredFactory;
import unnamed.DialogContextHolder;
import unnamed.DirectLineStorage;
import unnamed.SharedPreferencesKeyValueStorage;

/** The bot's replies and the user's own activities come back on the socket with different channel data. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDeserializerTest {

    @Test
    public void theBotsChannelDataIsAResponseAndTheUsersOwnIsItsDialogContext() {
        DirectLineStorage storage = new DirectLineStorage(new SharedPreferencesKeyValueStorage(new DeferredFactory(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), null));
        storage.setDeviceId("aura-1");
        Gson gson = new GsonBuilder().registerTypeAdapter(Activity.class, new ActivityDeserializer(storage)).create();

        Activity reply = gson.fromJson("{\"type\":\"message\",\"from\":{\"id\":\"bot\"},\"replyToId\":\"a1\","
                + "\"channelData\":{\"hasMoreMessages\":true,\"intentResult\":{\"name\":\"balance\"},"
                + "\"dialogContext\":[{\"step\":\"2\"}]}}", Activity.class);
        ChannelDataResponse response = (ChannelDataResponse) reply.channelData;
        assertTrue(response.hasMoreMessages());
        assertEquals("balance", response.getIntentResult().name);
        assertEquals("2", response.getDialogContext().get(0).get("step"));

        Activity own = gson.fromJson("{\"type\":\"message\",\"from\":{\"id\":\"aura-1\"},"
                + "\"channelData\":{\"dialogContext\":[{\"step\":\"2\"}]}}", Activity.class);
        assertEquals(1, ((DialogContextHolder) own.channelData).dialogContext.size());
    }
}
