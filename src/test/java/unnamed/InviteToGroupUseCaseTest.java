package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteToGroupUseCaseTest {
    private final DeferredObject<Void, Throwable, Void> invite = new DeferredObject<>();
    private final AtomicReference<Object> invited = new AtomicReference<>();

    private InviteToGroupUseCase useCase(boolean connected) {
        ChatGroupOperations api = (ChatGroupOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ChatGroupOperations.class}, (proxy, method, args) -> {
                    invited.set(args[1]);
                    return invite;
                });
        ConnectionMonitor monitor = (ConnectionMonitor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ConnectionMonitor.class}, (proxy, method, args) -> connected);
        return new InviteToGroupUseCase(api, monitor, new DeferredFactory());
    }

    @Test
    public void invitesTheUsersAsJidsAndResolvesWithThemOrFailsAsALostConnection() {
        List<String> users = Arrays.asList("ana", "bo");
        AtomicReference<Object> got = new AtomicReference<>();
        useCase(true).inviteUsers(new ConversationId("group1"), users).onDone(got::set).onFail(got::set);
        assertEquals(2, ((List<?>) invited.get()).size());
        invite.resolve(null);
        assertEquals(users, got.get());

        useCase(false).inviteUsers(new ConversationId("group1"), users).onFail(got::set);
        assertTrue(got.get() instanceof ConnectionLostException);
    }

    @Test
    public void aFailedInviteIsReportedAsALostConnection() {
        AtomicReference<Object> got = new AtomicReference<>();
        useCase(true).inviteUsers(new ConversationId("group1"), Arrays.asList("ana")).onFail(got::set);
        assertNull(got.get());
        invite.reject(new IllegalStateException("forbidden"));
        assertTrue(got.get() instanceof ConnectionLostException);
    }
}
