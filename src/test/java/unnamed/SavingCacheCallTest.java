package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrefen.deferred.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SavingCacheCallTest {

    @Test
    public void aSavedCallRecordingIsReadBackFromTheCacheAndAnUnsavedOneIsMissing() throws Exception {
        SavingCacheCall call = new SavingCacheCall(new DiskCacheProvider(RuntimeEnvironment.getApplication(),
                DefaultTaskRunnerTest.jobs(), new DeferredFactory()));
        DiskCache cache = settled(call.savingCache);
        byte[] clip = {1, 2, 3, 4};

        settled(cache.write("https://calls/1.aac", new ByteArrayInputStream(clip)));

        ByteArrayOutputStream read = new ByteArrayOutputStream();
        try (InputStream in = settled(cache.get("https://calls/1.aac")).getInputStream()) {
            for (int b; (b = in.read()) != -1; ) {
                read.write(b);
            }
        }
        assertArrayEquals(clip, read.toByteArray());
        assertFalse(settled(cache.get("https://calls/2.aac")).isPresent());
    }

    private static <D> D settled(Promise<D, ?, ?> promise) throws InterruptedException {
        AtomicReference<D> value = new AtomicReference<>();
        promise.onDone(value::set);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && promise.isPending(); ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }
}
