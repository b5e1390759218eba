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
import unnamed.TicketCreationFlowDTO;
import unnamed.TicketCreationUnknownStepDTO;

/** A ticket creation flow from the service: the steps by id, each step's "type" picks its class. */
public class TicketCreationStepDTOTypeAdapterTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(TicketCreationStepDTO.class, new TicketCreationStepDTOTypeAdapter()).create();

    @Test
    public void readsEachStepByItsTypeAndKeepsUnknownTypesAsUnknownSteps() {
        String json = "{\"initialStepId\":\"topic\",\"steps\":{"
                + "\"topic\":{\"type\":\"options\",\"title\":\"Topic\",\"options\":["
                + "{\"id\":\"bill\",\"text\":\"Bills\",\"hint\":\"describe\",\"nextStep\":{\"screenName\":\"ticket\",\"action\":\"bill\"}}]},"
                + "\"describe\":{\"type\":\"longText\",\"title\":\"Describe\",\"minLength\":20,\"maxLength\":500},"
                + "\"video\":{\"type\":\"video\"}}}";

        TicketCreationFlowDTO flow = gson.fromJson(json, TicketCreationFlowDTO.class);

        OptionsStepDTO step = (OptionsStepDTO) flow.steps.get(flow.initialStepId);
        assertEquals("Topic", step.title);
        assertEquals("describe", step.options.get(0).hint);
        assertEquals("bill", step.options.get(0).nextStep.action);
        LongTextStepDTO text = (LongTextStepDTO) flow.steps.get("describe");
        assertEquals(20, text.minLength);
        assertTrue(flow.steps.get("video") instanceof TicketCreationUnknownStepDTO);
    }

    @Test
    public void refusesAStepWithoutType() {
        assertThrows(JsonParseException.class, () -> gson.fromJson("{\"title\":\"Topic\"}", TicketCreationStepDTO.class));
    }
}
