package com.elrefen.support.area.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

import unnamed.TicketsModule;
import unnamed.UnknownModuleDTO;

/** The support area's modules from the service: each one's "type" picks its kind. */
public class SupportAreaModuleDTOTypeAdapterTest {

    @Test
    public void readsEachModuleByItsTypeAndKeepsUnknownKindsAsUnknownModules() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SupportAreaModuleDTO.class, new SupportAreaModuleDTOTypeAdapter()).create();
        List<SupportAreaModuleDTO> modules = gson.fromJson("[{\"type\":\"tickets\",\"openCount\":2},{\"type\":\"quiz\"}]",
                new TypeToken<List<SupportAreaModuleDTO>>() {}.getType());

        assertEquals(2, ((TicketsModule) modules.get(0)).openCount);
        assertTrue(modules.get(1) instanceof UnknownModuleDTO);
    }
}
