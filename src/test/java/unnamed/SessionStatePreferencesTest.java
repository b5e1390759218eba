package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrefen.messenger.ipcomms.domain.IpCommsStatus;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** The line's IP comms settings kept across starts: saved field by field, read back, cleared to unknown. */
@RunWith(RobolectricTestRunner.class)
public class SessionStatePreferencesTest {

    @Test
    public void savedSettingsReadBackAndClearedOnesAreUnknown() {
        DeferredFactory deferredFactory = new DeferredFactory();
        Context context = RuntimeEnvironment.getApplication();
        SessionStatePreferences store = new SessionStatePreferences(deferredFactory, null,
                new SharedPreferencesKeyValueStorage(deferredFactory,
                        context.getSharedPreferences("ipcomms_test", Context.MODE_PRIVATE), null));
        Set<String> emergency = Collections.singleton("112");
        store.save(new IpCommsSettings(false,
                new CandidateSet(new CandidateList(emergency, Collections.emptySet()),
                        new CandidateList(Collections.emptySet(), Collections.singleton("^\\*31#"))),
                SubscriptionStatus.ENABLED, SubscriptionStatus.DISABLED, "token-1", IpCommsStatus.NO_IPCOMMS_WITH_HIRE));

        IpCommsSettings loaded = store.load();
        assertEquals(false, loaded.isValid());
        assertTrue(loaded.isMobileEnabled());
        assertEquals(SubscriptionStatus.DISABLED, loaded.getOtherStatus());
        assertEquals("token-1", loaded.getUserToken().get());
        assertEquals(IpCommsStatus.NO_IPCOMMS_WITH_HIRE, loaded.getIpCommsStatus());
        assertEquals(emergency, loaded.getCandidates().emergency.values);

        store.clear();
        IpCommsSettings cleared = store.load();
        assertTrue(cleared.isUnknown());
        assertTrue(cleared.isValid());
        assertEquals(IpCommsStatus.IPCOMMS_UNKNOWN, cleared.getIpCommsStatus());
    }

    @Test
    public void theOverrideTweakReachesTheSettingsThatIsReadyResolves() throws InterruptedException {
        DeferredFactory deferredFactory = new DeferredFactory();
        Context context = RuntimeEnvironment.getApplication();
        android.content.SharedPreferences tweaks = context.getSharedPreferences("ipcomms_tweaks", Context.MODE_PRIVATE);
        tweaks.edit().putBoolean("tweak_IPCOMMS_FLAGS_OVERRIDE", true).putString("tweak_IPCOMMS_USER_STATUS", "disabled").commit();
        SessionStateRepository repository = new SessionStateRepository(new DeferredManagerSource(deferredFactory),
                new SessionStateMemoryCache(deferredFactory), null);
        IpCommsSettings stored = new IpCommsSettings();
        stored.mobileStatus = SubscriptionStatus.ENABLED;
        repository.memoryCache.store(stored);
        GetIpCommsConfigInteractor interactor = new GetIpCommsConfigInteractor(repository,
                new TweakPreferences(new TweakStorage(tweaks, deferredFactory), tweaks, new TweakChangeTask()));

        AtomicReference<IpCommsSettings> ready = new AtomicReference<>();
        com.elrefen.deferred.Promise<IpCommsSettings, ?, Void> promise = interactor.isReady();
        promise.await(5000);
        promise.onDone(ready::set);
        assertEquals(SubscriptionStatus.DISABLED, ready.get().getMobileStatus());
    }
}
