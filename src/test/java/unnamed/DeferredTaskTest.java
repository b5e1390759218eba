package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    private final List<Runnable> queued = new ArrayList<>();

    private PendingSlidesLoader loader(RuntimeException failure) {
        WalkthroughConfig config = new WalkthroughConfig();
        return new PendingSlidesLoader((ExecutionContext) queued::add, new DeferredFactory(), new WalkthroughRepository() {
            @Override
            public Optional<WalkthroughConfig> getSlides() {
                if (failure != null) {
                    throw failure;
                }
                return Optional.of(config);
            }

            @Override
            public boolean markSlidesSeen(WalkthroughConfig walkthroughConfig) {
                return false;
            }
        });
    }

    @Test
    public void startQueuesTheComputationAndSettlesThePromiseWhenTheJobRuns() {
        AtomicReference<Object> got = new AtomicReference<>();
        loader(null).start().onDone(got::set);
        assertNull(got.get());
        queued.get(0).run();
        assertEquals(1, queued.size());
        assertEquals(true, ((Optional<?>) got.get()).isPresent());

        IllegalStateException failure = new IllegalStateException("no slides");
        loader(failure).start().onFail(got::set);
        queued.get(1).run();
        assertSame(failure, got.get());
    }
}
