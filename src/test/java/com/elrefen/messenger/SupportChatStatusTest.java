package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Unit;
import unnamed.AssistantInfo;
import unnamed.CreateLegacyTicket;
import unnamed.DeferredFactory;
import unnamed.GetDeviceModel;
import unnamed.LegacyTicketCategoryData;
import unnamed.LegacyTicketingApiClient;
import unnamed.LegacyTicketingRepository;
import unnamed.LegacyTicketingStorage;
import unnamed.RefreshSupportChatStatusInfo;
import unnamed.SupportChatConversationState;
import unnamed.SupportChatRepository;

/** The main screen's refresh of the support features at each start, and the legacy tickets, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SupportChatStatusTest {
    /** The chat's and the legacy tickets' status and the user's conversation state make the support chat's state. */
    @Test
    public void theStartsRefreshMakesTheSupportChatAvailableAsTheServerTells() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.supportChat.legacyTicketing = "MAINTENANCE";
            SupportChatRepository repository = LoginStartTest.logIn(server, "+541155550150")
                    .mainScreens.get().supportChatRepositoryProvider.get();
            new RefreshSupportChatStatusInfo(repository).invoke();
            AtomicReference<Object> state = new AtomicReference<>();
            repository.getStates().subscribe(either -> state.set(either.isRight() ? either.getRight() : either.getLeft()));
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && state.get() == null; ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(String.valueOf(state.get()), state.get() instanceof SupportChatConversationState.Available);
            assertEquals(new AssistantInfo(true, false), ((SupportChatConversationState.Available) state.get()).getAssistantInfo());
        }
    }

    /** A legacy ticket in a category the server lists, with the user's description, is kept by the server. */
    @Test
    public void aLegacyTicketInOneOfTheServersCategoriesReachesTheServer() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerAppComponent component = LoginStartTest.logIn(server, "+541155550151");
            // The legacy ticketing repository as the main screens build it (inside the support chat's repository).
            LegacyTicketingRepository tickets = new LegacyTicketingRepository(
                    new LegacyTicketingApiClient(component.neoProvider.get()), new DeferredFactory(), new LegacyTicketingStorage());
            Object categories = LoginStartTest.outcome(tickets.getLegacyTicketingCategories());
            assertTrue(String.valueOf(categories), categories instanceof List);
            // The user's pick, as the ticket flow's category step stores it.
            tickets.storage.legacyCategorySelected = ((List<LegacyTicketCategoryData>) categories).get(1).key;

            assertEquals(Unit.INSTANCE, LoginStartTest.outcome(
                    new CreateLegacyTicket(tickets, new DeferredFactory(), new GetDeviceModel()).invoke("Sin senal en casa")));
            JsonObject ticket = server.supportChat.tickets.get("+541155550151").get(0);
            assertEquals(2, ticket.get("category").getAsInt());
            assertEquals("Sin senal en casa", ticket.get("description").getAsString());
        }
    }
}
