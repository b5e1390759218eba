package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.AssistantInfo;
import unnamed.RefreshSupportChatStatusInfo;
import unnamed.SupportChatConversationState;
import unnamed.SupportChatRepository;

/** The main screen's refresh of the support features at each start, against the replacement server. */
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
            for (int i = 0; i < 100 && state.get() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(String.valueOf(state.get()), state.get() instanceof SupportChatConversationState.Available);
            assertEquals(new AssistantInfo(true, false), ((SupportChatConversationState.Available) state.get()).getAssistantInfo());
        }
    }
}
