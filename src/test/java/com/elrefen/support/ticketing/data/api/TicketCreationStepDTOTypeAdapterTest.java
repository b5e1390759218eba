package com.elrefen.support.ticketing.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import org.junit.Test;

import unnamed.LongTextStepDTO;
import unnamed.OptionsStepDTO;
import unnamed.TicketCreationUnknownStepDTO;

/** A ticket creation flow from the service: each step's "type" picks its class, down the nested steps. */
public class TicketCreationStepDTOTypeAdapterTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(TicketCreationStepDTO.class, new TicketCreationStepDTOTypeAdapter()).create();

    @Test
    public void readsEachStepByItsTypeAndKeepsUnknownTypesAsUnknownSteps() {
        String json = "{\"type\":\"options\",\"title\":\"Topic\",\"options\":["
                + "{\"id\":\"bill\",\"text\":\"Bills\",\"nextStep\":{\"type\":\"longText\",\"title\":\"Describe\",\"minLength\":20,\"maxLength\":500}},"
                + "{\"id\":\"other\",\"text\":\"Other\",\"nextStep\":{\"type\":\"video\"}}]}";

        OptionsStepDTO step = (OptionsStepDTO) gson.fromJson(json, TicketCreationStepDTO.class);

        assertEquals("Topic", step.title);
        LongTextStepDTO text = (LongTextStepDTO) step.options.get(0).nextStep;
        assertEquals(20, text.minLength);
        assertTrue(step.options.get(1).nextStep instanceof TicketCreationUnknownStepDTO);
    }

    @Test
    public void refusesAStepWithoutType() {
        assertThrows(JsonParseException.class, () -> gson.fromJson("{\"title\":\"Topic\"}", TicketCreationStepDTO.class));
    }
}
