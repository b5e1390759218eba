package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The active account as the account manager announces it: waiters get the account id, a logout starts a new wait. */
public class DeferredSessionNotifierTest {

    private static String resolved(Promise<String, Void, Void> promise) {
        AtomicReference<String> value = new AtomicReference<>();
        promise.onDone(value::set);
        return value.get();
    }

    @Test
    public void anAccountResolvesTheWaitAndALogoutOpensANewOne() {
        DeferredSessionNotifier notifier = new DeferredSessionNotifier(new DeferredFactory());
        List<Object> seen = new ArrayList<>();
        notifier.addObserver(seen::add);
        Promise<String, Void, Void> first = notifier.getNameDeferred();
        assertTrue(first.isPending());

        notifier.applyValue(Optional.of("acc1"));
        assertEquals("acc1", resolved(first));

        notifier.applyValue(Optional.empty());
        Promise<String, Void, Void> second = notifier.getNameDeferred();
        assertTrue(second.isPending());

        notifier.applyValue(Optional.of("acc2"));
        assertEquals("acc2", resolved(second));
        assertEquals("acc1", resolved(first));
        assertEquals(List.of(Optional.of("acc1"), Optional.empty(), Optional.of("acc2")), seen);
    }
}
