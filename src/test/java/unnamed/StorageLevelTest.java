package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StorageLevelTest {

    private static StorageLevel<Integer, String, String, Void> level(Promise<Collection<String>, String, Unit> stored) {
        return level(stored, new ArrayList<>());
    }

    private static StorageLevel<Integer, String, String, Void> level(Promise<Collection<String>, String, Unit> stored,
            List<String> written) {
        FilterableStorage<String, String, Void> storage = new FilterableStorage<String, String, Void>() {
            public Promise<Collection<String>, String, Unit> getElements() { return stored; }
            public Promise<Unit, String, Unit> put(Collection<? extends String> elements) {
                written.addAll(elements);
                return null;
            }
            public Promise<Unit, String, Unit> delete(Collection<? extends String> elements) { return null; }
        };
        return new StorageLevel<>(storage, Integer::valueOf, String::valueOf);
    }

    @Test
    public void mapsStoredElementsToDomainOnceStorageResolvesAndPassesFailuresOn() {
        DeferredObject<Collection<String>, String, Unit> stored = new DeferredObject<>();
        AtomicReference<Object> got = new AtomicReference<>();
        level(stored).getElements().onDone(got::set);
        assertNull(got.get());
        stored.resolve(Arrays.asList("1", "22"));
        assertEquals(Arrays.asList(1, 22), got.get());

        DeferredObject<Collection<String>, String, Unit> failing = new DeferredObject<>();
        level(failing).getElements().onFail(got::set);
        failing.reject("disk full");
        assertEquals("disk full", got.get());
    }

    @Test
    public void fallbackReadsTheNextLevelWhenOneFailsAndWritesWhatItGotBack() {
        DeferredObject<Collection<String>, String, Unit> cache = new DeferredObject<>();
        DeferredObject<Collection<String>, String, Unit> api = new DeferredObject<>();
        List<String> cached = new ArrayList<>();
        FallbackStorage<Integer, String, Void> storage = new FallbackStorage<>(level(cache, cached), level(api));
        AtomicReference<Object> got = new AtomicReference<>();
        storage.getAll().onDone(got::set);
        cache.reject("miss");
        api.resolve(Arrays.asList("7"));
        assertEquals(Arrays.asList(7), got.get());
        assertEquals(Arrays.asList("7"), cached);
        assertEquals(1, storage.semaphore.availablePermits());
    }

    @Test
    public void mainThreadRunnerHandsABackgroundResultToTheMainLooper() throws Exception {
        DeferredObject<String, String, Unit> promise = new DeferredObject<>();
        AtomicReference<Looper> ranOn = new AtomicReference<>();
        DeferredBinder.done(promise, ActionRunner.Ui.Main.INSTANCE, value -> {
            ranOn.set(Looper.myLooper());
            return Unit.INSTANCE;
        });
        Thread worker = new Thread(() -> promise.resolve("ok"));
        worker.start();
        worker.join();
        assertNull(ranOn.get());
        ShadowLooper.idleMainLooper();
        assertSame(Looper.getMainLooper(), ranOn.get());
    }
}
