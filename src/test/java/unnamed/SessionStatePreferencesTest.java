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
}
